/*
 * Gson request body pairing a uid with a list of strings sent under the blog_list key.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlogListRequest {

    /**
     * Stays null after the no-arg constructor, and Gson leaves blog_list out of the JSON by
     * default when it is null.
     */
    @Expose
    @SerializedName("blog_list")
    public List<String> blogList = null;
    @Expose
    @SerializedName("uid")
    public String uid;

    public BlogListRequest() {
    }

    public BlogListRequest(String uid, List<String> blogList) {
        this.uid = uid;
        this.blogList = blogList;
    }

}
