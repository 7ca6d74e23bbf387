package com.ixtevex.bloodforsure.blog;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request builder that applies {@link BlogRequestOptions} to its requests.
 */
public class BlogRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so builders are created through BlogGlideRequests.as().
     */
    BlogRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Sets the timeout of the request through {@link BlogRequestOptions#setTimeoutMillis(int)}.
     * @param timeout Timeout value
     * @return this builder
     */
    public BlogRequestBuilder<TranscodeType> setErrorResource(int timeout) {
        // Both branches assign a BlogRequestOptions to h. When a() already yields one it is
        // reused; otherwise the current h is first copied into a new BlogRequestOptions.
        if(a() instanceof BlogRequestOptions) {
            h = ((BlogRequestOptions)a()).setTimeoutMillis(timeout);
        } else {
            // The result of setTimeoutMillis is stored because it may be a clone rather than the
            // options it was called on.
            h = new BlogRequestOptions().apply(h).setTimeoutMillis(timeout);
        }
        return this;
    }
    /**
     * Applies {@link BlogRequestOptions#c(int)} to the request options.
     * @param timeout Resource Id
     * @return this builder
     */
    public BlogRequestBuilder<TranscodeType> setFallbackResource(int timeout) {
        // Same pattern as setErrorResource, but it applies c(int) instead of the timeout.
        if(a() instanceof BlogRequestOptions) {
            h = ((BlogRequestOptions)a()).c(timeout);
        } else {
            h = new BlogRequestOptions().apply(h).c(timeout);
        }
        return this;
    }


    @Override
    public BlogRequestBuilder<TranscodeType> clone() {
        return (BlogRequestBuilder<TranscodeType>)super.clone();
    }

    /**
     * Applies {@link BlogRequestOptions#a(int)} to the request options.
     * @param timeout Resource Id
     * @return this builder
     */
    public BlogRequestBuilder<TranscodeType> setPlaceholderResource(int timeout) {
        // Same pattern, applying a(int). Afterwards h always holds BlogRequestOptions.
        if(a() instanceof BlogRequestOptions) {
            h = ((BlogRequestOptions)a()).a(timeout);
        } else {
            h = new BlogRequestOptions().apply(h).a(timeout);
        }
        return this;
    }

    @Override
    public BlogRequestBuilder<TranscodeType> apply(RequestOptions options) {
        // Returns this rather than the result of super, so chaining keeps the BlogRequestBuilder
        // type.
        super.apply(options);
        return this;
    }

    @Override
    public BlogRequestBuilder<TranscodeType> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public BlogRequestBuilder<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }
}
