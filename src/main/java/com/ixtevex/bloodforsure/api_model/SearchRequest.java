/*
 * Gson body holding one query string, built with the query or left empty for deserialization, and
 * read back through getQuery.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchRequest {
    @Expose
    @SerializedName("query")
    private String query;

    public SearchRequest() {
    }

    public String getQuery() {
        return query;
    }


    public SearchRequest(String query) {
        this.query = query;
    }


}
