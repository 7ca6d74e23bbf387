package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.model.SearchResponse;
import com.google.gson.reflect.TypeToken;

/**
 * Same SearchResponse type as SearchResponseTypeToken, used when showProgress is false.
 */
class ContactListTypeToken extends TypeToken<SearchResponse> {
    final ContactsMergeFunction owner;

    ContactListTypeToken(ContactsMergeFunction owner) {
        this.owner = owner;
    }
}
