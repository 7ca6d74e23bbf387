package com.ixtevex.bloodforsure.blog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that creates {@link BlogRequestBuilder} requests
 * and uses {@link BlogRequestOptions} as request options.
 */
public class BlogGlideRequests extends RequestManager {
    public BlogGlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public BlogRequestBuilder<Drawable> asDrawable() {
        // This cast, and the ones in asBitmap() and load(String), succeed only if the superclass builds
        // its requests through as() below.
        return (BlogRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * Build a custom glide request with the custom BlogRequestBuilder
     * @param resourceClass
     * @param <ResourceType>
     * @return BlogRequestBuilder<ResourceType>
     */
    @Override
    public <ResourceType> BlogRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every builder this manager creates directly is a BlogRequestBuilder that shares its glide
        // and context.
        return new BlogRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public BlogRequestBuilder<Bitmap> asBitmap() {
        return (BlogRequestBuilder<Bitmap>) super.asBitmap();
    }

    /**
     * Generate glide request with custom builder for Loading String Url
     * @param string Url
     * @return BlogRequestBuilder<Drawable>
     */
    @Override
    public BlogRequestBuilder<Drawable> load(String string) {
        return (BlogRequestBuilder<Drawable>) super.load(string);
    }


    /**
     * Use custom BlogRequestOptions in Glide Requests.
     * @param requestOptions
     */
    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // Plain RequestOptions are copied into a new BlogRequestOptions first, so super always
        // receives BlogRequestOptions.
        if (requestOptions instanceof BlogRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new BlogRequestOptions().apply(requestOptions));
        }
    }
}
