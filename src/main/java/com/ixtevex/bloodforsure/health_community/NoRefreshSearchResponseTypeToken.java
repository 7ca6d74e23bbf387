package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.model.SearchResponse;

/**
 * Same type argument as RefreshSearchResponseTypeToken; used on the non-forced save path.
 */
class NoRefreshSearchResponseTypeToken extends com.google.gson.reflect.TypeToken<SearchResponse> {
	final ContactSearchMapper owner;

	NoRefreshSearchResponseTypeToken(ContactSearchMapper owner) {
		this.owner = owner;
	}
}
