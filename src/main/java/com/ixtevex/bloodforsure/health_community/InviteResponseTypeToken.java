package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.model.SearchResponse2;

/**
 * Fixes the type argument to SearchResponse2 for saving the search response.
 */
class InviteResponseTypeToken extends com.google.gson.reflect.TypeToken<SearchResponse2> {
	final ContactSearchMapper owner;

	InviteResponseTypeToken(ContactSearchMapper owner) {
		this.owner = owner;
	}
}
