package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.model.SearchResponse;

/**
 * Fixes the type argument to SearchResponse for saving the search response.
 */
class RefreshSearchResponseTypeToken extends com.google.gson.reflect.TypeToken<SearchResponse> {
	final ContactSearchMapper owner;

	RefreshSearchResponseTypeToken(ContactSearchMapper owner) {
		this.owner = owner;
	}
}
