/*
 * Each call posts a SearchRequest as JSON and returns an RxJava Observable, so callers choose the
 * schedulers and the request is sent on subscription.
 */
package com.ixtevex.bloodforsure.Retrofit;

import com.ixtevex.bloodforsure.api_model.PostQueriesResponse;
import com.ixtevex.bloodforsure.api_model.RelatedPostResponse;
import com.ixtevex.bloodforsure.api_model.SearchRequest;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The blog, relative to the base URL in the blog_base_url string.
 */
public interface ApiInterfaceVmedo {

    @POST("blogArticleList")
    Observable<PostQueriesResponse> blogArticleList(@Body SearchRequest request);

    /**
     * Takes the same request model as the list call but is answered with a RelatedPostResponse.
     */
    @POST("blogArticle")
    Observable<RelatedPostResponse> blogArticle(@Body SearchRequest request);
}
