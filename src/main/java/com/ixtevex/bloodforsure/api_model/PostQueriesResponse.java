/*
 * Gson model of a reply whose response is a list of PostQuery entries, each carrying one
 * post_query string, along with a status.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostQueriesResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("response")
    private List<PostQuery> response = null;


    public List<PostQuery> getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

}
