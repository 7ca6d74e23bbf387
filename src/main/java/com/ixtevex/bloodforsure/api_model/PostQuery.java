/*
 * Gson model wrapping a single post_query string, usable both as a parsed list entry and as a
 * hand-built value.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostQuery {

    @Expose
    @SerializedName("post_query")
    private String postQuery;


    public PostQuery(String postQuery) {
        this.postQuery = postQuery;
    }

    public String getPostQuery() {
        return postQuery;
    }


}
