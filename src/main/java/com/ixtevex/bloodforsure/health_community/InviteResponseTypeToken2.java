package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.model.SearchResponse;

/**
 * Same type argument as InviteResponseTypeToken; used on the non-forced save path.
 */
class InviteResponseTypeToken2 extends com.google.gson.reflect.TypeToken<SearchResponse> {
	final ContactSearchMapper owner;

	InviteResponseTypeToken2(ContactSearchMapper owner) {
		this.owner = owner;
	}
}
