package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.model.SearchResponse;
import com.google.gson.reflect.TypeToken;

/**
 * Captures SearchResponse as a Gson type so the search response can be serialised.
 */
class SearchResponseTypeToken extends TypeToken<SearchResponse> {
    final ContactsMergeFunction owner;

    SearchResponseTypeToken(ContactsMergeFunction owner) {
        this.owner = owner;
    }
}
