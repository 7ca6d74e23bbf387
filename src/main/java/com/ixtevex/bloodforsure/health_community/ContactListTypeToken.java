package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.model.SearchResponse2;
import com.google.gson.reflect.TypeToken;

/**
 * Same SearchResponse2 type as SearchResponseTypeToken, used when showProgress is false.
 */
class ContactListTypeToken extends TypeToken<SearchResponse2> {
    final ContactsMergeFunction owner;

    ContactListTypeToken(ContactsMergeFunction owner) {
        this.owner = owner;
    }
}
