/*
 * Turns a successful post-list response into the pager adapter for BlogActivity; any other status
 * gives null.
 */
package com.ixtevex.bloodforsure.blog;

import com.ixtevex.bloodforsure.api_model.PostQuery;
import com.ixtevex.bloodforsure.api_model.PostQueriesResponse;
import com.ixtevex.bloodforsure.api_model.SearchRequest;

import io.reactivex.functions.Function;

class BlogMapper implements Function<PostQueriesResponse, BlogActivity.MyAdapter> {

    final SearchRequest request;
    final BlogActivity activity;

    BlogMapper(BlogActivity activity, SearchRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public BlogActivity.MyAdapter apply(PostQueriesResponse response) throws Exception {
        if (response.getStatus().equals("success")) {
            // For a real slug, the requested post is inserted at index 2 and the first five
            // entries are kept. With [a, b, c, d, e, f] and slug x the pager gets [a, b, x, c, d],
            // so the requested post is the middle page that BlogSubscriber selects.
            if( !request.getQuery().equals("blog")) {
                PostQuery query = new PostQuery(request.getQuery());
                response.getResponse().add(2, query);
            }
            return activity.new MyAdapter(activity.getSupportFragmentManager(), response.getResponse().subList(0, 5));
        }
        return null;
    }
}
