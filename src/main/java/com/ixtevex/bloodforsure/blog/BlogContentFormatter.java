/*
 * Used as an RxJava map step on a RelatedPostResponse. apply delegates to formatContent, which
 * edits the post content in place when the status is "success" and returns the same object. Any
 * other status passes through unchanged.
 */
package com.ixtevex.bloodforsure.blog;

import com.ixtevex.bloodforsure.api_model.RelatedPostResponse;

import io.reactivex.functions.Function;

class BlogContentFormatter implements Function<RelatedPostResponse, RelatedPostResponse> {
    final BlogFragment fragment;

    BlogContentFormatter(BlogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public RelatedPostResponse apply(RelatedPostResponse rpr) throws Exception {
        return formatContent(rpr);
    }

    /**
     *
     * @param rpr the content to be reformatted
     * @return RelatedPostResponse with formatted string
     * @throws Exception
     */
    public RelatedPostResponse formatContent(RelatedPostResponse rpr) throws Exception {
        // The status must be non-null; any value other than "success" skips the formatting.
        if (rpr.getStatus().equals("success")) {
            // Carriage returns become HTML line breaks, so "a\rb" turns into "a<br>b".
            String formattedContent = rpr.getResponse().getPostContent().replaceAll("\\r", "<br>").replaceAll("'", "\\'");
            rpr.getResponse().setPostContent(formattedContent);
        }
        return rpr;
    }
}
