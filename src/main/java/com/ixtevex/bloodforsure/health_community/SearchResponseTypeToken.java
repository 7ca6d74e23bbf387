package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.model.SearchResponse2;
import com.google.gson.reflect.TypeToken;

/**
 * Captures SearchResponse2 as a Gson type so the search response can be serialised.
 */
class SearchResponseTypeToken extends TypeToken<SearchResponse2> {
    final ContactsMergeFunction owner;

    SearchResponseTypeToken(ContactsMergeFunction owner) {
        this.owner = owner;
    }
}
