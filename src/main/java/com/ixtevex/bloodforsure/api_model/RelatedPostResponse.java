/*
 * Gson model of a post reply: a status and one Response holding the post's title, image, content
 * and date, plus a list of RelatedPost entries. Each RelatedPost carries its own title, image and
 * date and a post_query string, the same key PostQuery uses. Content is the only field with a
 * setter, so it can be replaced after parsing.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelatedPostResponse {

    public Response getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("response")
    private Response response;

    public class Response {

        @Expose
        @SerializedName("post_title")
        private String postTitle;

        @Expose
        @SerializedName("post_image")
        private String postImage;

        @Expose
        @SerializedName("post_content")
        private String postContent;

        @Expose
        @SerializedName("post_date")
        private String postDate;

        /**
         * Null when related_post is missing, so a post without related entries may return null
         * rather than an empty list.
         */
        @Expose
        @SerializedName("related_post")
        private List<RelatedPost> relatedPosts = null;

        public String getPostContent() {
            return postContent;
        }

        public String getPostDate() {
            return postDate;
        }

        public String getPostImage() {
            return postImage;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public List<RelatedPost> getRelatedPosts() {
            return relatedPosts;
        }

        /**
         * Lets code overwrite the parsed content in place; every other field stays as Gson filled
         * it.
         */
        public void setPostContent(String postContent) {
            this.postContent = postContent;
        }

    }

    /**
     * Declared beside Response, not inside it, yet used as the element type of Response's
     * related_post list.
     */
    public class RelatedPost {

        @Expose
        @SerializedName("post_title")
        private String postTitle;
        @Expose
        @SerializedName("post_image")
        private String postImage;
        @Expose
        @SerializedName("post_query")
        private String postQuery;
        @Expose
        @SerializedName("post_date")
        private String postDate;

        public String getPostDate() {
            return postDate;
        }

        public String getPostImage() {
            return postImage;
        }

        public String getPostQuery() {
            return postQuery;
        }

        public String getPostTitle() {
            return postTitle;
        }
    }

}
