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
        // Both branches assign a BlogRequestOptions to requestOptions. When getMutableOptions()
        // already yields one it is reused; otherwise the current requestOptions is first copied
        // into a new BlogRequestOptions.
        if(getMutableOptions() instanceof BlogRequestOptions) {
            requestOptions = ((BlogRequestOptions)getMutableOptions()).setTimeoutMillis(timeout);
        } else {
            // The result of setTimeoutMillis is stored because it may be a clone rather than the
            // options it was called on.
            requestOptions = new BlogRequestOptions().apply(requestOptions).setTimeoutMillis(timeout);
        }
        return this;
    }
    /**
     * Applies {@link BlogRequestOptions#fallback(int)} to the request options.
     * @param timeout Resource Id
     * @return this builder
     */
    public BlogRequestBuilder<TranscodeType> setFallbackResource(int timeout) {
        // Same pattern as setErrorResource, but it applies fallback(int) instead of the timeout.
        if(getMutableOptions() instanceof BlogRequestOptions) {
            requestOptions = ((BlogRequestOptions)getMutableOptions()).fallback(timeout);
        } else {
            requestOptions = new BlogRequestOptions().apply(requestOptions).fallback(timeout);
        }
        return this;
    }


    @Override
    public BlogRequestBuilder<TranscodeType> clone() {
        return (BlogRequestBuilder<TranscodeType>)super.clone();
    }

    /**
     * Applies {@link BlogRequestOptions#placeholder(int)} to the request options.
     * @param timeout Resource Id
     * @return this builder
     */
    public BlogRequestBuilder<TranscodeType> setPlaceholderResource(int timeout) {
        // Same pattern, applying placeholder(int). Afterwards requestOptions always holds
        // BlogRequestOptions.
        if(getMutableOptions() instanceof BlogRequestOptions) {
            requestOptions = ((BlogRequestOptions)getMutableOptions()).placeholder(timeout);
        } else {
            requestOptions = new BlogRequestOptions().apply(requestOptions).placeholder(timeout);
        }
        return this;
    }

    /**
     * Applies {@link RequestOptions#error(int)}, the same way as the setters above.
     */
    public BlogRequestBuilder<TranscodeType> error(int resourceId) {
        if(getMutableOptions() instanceof BlogRequestOptions) {
            requestOptions = ((BlogRequestOptions)getMutableOptions()).error(resourceId);
        } else {
            requestOptions = new BlogRequestOptions().apply(requestOptions).error(resourceId);
        }
        return this;
    }

    /**
     * Applies {@link RequestOptions#override(int)}: a square of size pixels.
     */
    public BlogRequestBuilder<TranscodeType> override(int size) {
        if(getMutableOptions() instanceof BlogRequestOptions) {
            requestOptions = ((BlogRequestOptions)getMutableOptions()).override(size);
        } else {
            requestOptions = new BlogRequestOptions().apply(requestOptions).override(size);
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
