package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.model.SearchResponse2;

/**
 * Same type argument as InviteResponseTypeToken; used on the non-forced save path.
 */
class InviteResponseTypeToken2 extends com.google.gson.reflect.TypeToken<SearchResponse2> {
	final ContactSearchMapper owner;

	InviteResponseTypeToken2(ContactSearchMapper owner) {
		this.owner = owner;
	}
}
