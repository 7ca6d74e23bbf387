package com.ixtevex.bloodforsure.blog;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options used for blog images.
 * Adds a custom timeout setting to the Glide options.
 */

public final class BlogRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Custom method to set time out to Glide requests.
     * @see com.bumptech.glide.request.RequestOptions
     * @param value Timeout in milliseconds
     * @return BlogRequestOptions
     */
    public BlogRequestOptions setTimeoutMillis(int value) {
        // When isAutoCloneEnabled() is true, the change goes to a clone and the clone is returned. Callers must
        // keep the returned object, not this one.
        if (isAutoCloneEnabled()) {
            return clone().setTimeoutMillis((value));
        }
        // When isAutoCloneEnabled() is false, the timeout is written through OptionsHelper and this same object is
        // returned for chaining.
        OptionsHelper.applyInt(this, value);
        return this;
    }

    /**
     * Returns this rather than the result of super.lock(), so the caller keeps the same instance.
     */
    @Override
    public final BlogRequestOptions lock() {
        super.lock();
        return this;
    }

    /**
     * These overrides only narrow the return type so chains stay typed as BlogRequestOptions. Each
     * cast throws ClassCastException if super returns another type.
     */
    @Override
    public final BlogRequestOptions optionalCenterCrop() {
        return (BlogRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final BlogRequestOptions optionalCenterInside() {
        return (BlogRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final BlogRequestOptions optionalFitCenter() {
        return (BlogRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final BlogRequestOptions fallback(int placeholderResourceId) {
        return (BlogRequestOptions) super.fallback(placeholderResourceId);
    }

    /**
     * @see RequestOptions#clone()
     */
    @Override
    public final BlogRequestOptions clone() {
        // Used by setTimeoutMillis when isAutoCloneEnabled() is true. The cast holds only if the clone keeps this
        // runtime class.
        return (BlogRequestOptions) super.clone();
    }

    @Override
    public final BlogRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (BlogRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public final BlogRequestOptions timeout(int timeout) {
        return (BlogRequestOptions) super.timeout(timeout);
    }

    @Override
    public final BlogRequestOptions centerCrop() {
        return (BlogRequestOptions) super.centerCrop();
    }

    @Override
    public final BlogRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (BlogRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public final BlogRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (BlogRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public final BlogRequestOptions priority(Priority priority) {
        return (BlogRequestOptions) super.priority(priority);
    }

    @Override
    public final BlogRequestOptions placeholder(int placeholderResourceId) {
        return (BlogRequestOptions) super.placeholder(placeholderResourceId);
    }

    @Override
    public final BlogRequestOptions onlyRetrieveFromCache(boolean isCacheable) {
        return (BlogRequestOptions) super.onlyRetrieveFromCache(isCacheable);
    }

    @Override
    public final BlogRequestOptions override(int overrideWidth, int overrideHeight) {
        return (BlogRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public final BlogRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (BlogRequestOptions) super.signature(key);
    }

    @Override
    public final <T> BlogRequestOptions set(Option<T> option, T value) {
        return (BlogRequestOptions) super.set(option, value);
    }

    @Override
    public final BlogRequestOptions decode(Class<?> clazz) {
        return (BlogRequestOptions) super.decode(clazz);
    }

    @Override
    public final BlogRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (BlogRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public final BlogRequestOptions transform(Transformation<Bitmap> transformation) {
        return (BlogRequestOptions) super.transform(transformation);
    }

    /**
     * BlogRequestBuilder and BlogGlideRequests call this on a new instance to copy plain
     * RequestOptions into a BlogRequestOptions.
     */
    @Override
    public final BlogRequestOptions apply(RequestOptions o) {
        return (BlogRequestOptions) super.apply(o);
    }

    @Override
    public final BlogRequestOptions autoClone() {
        return (BlogRequestOptions) super.autoClone();
    }
}
