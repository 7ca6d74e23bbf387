package com.ixtevex.bloodforsure.blog;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Entry point for Glide requests that use the blog request classes.
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static BlogGlideRequests with(Context context) {
        // Throws ClassCastException unless the manager Glide returns is a BlogGlideRequests.
        return (BlogGlideRequests) Glide.with(context);
    }

    public static BlogGlideRequests with(android.support.v4.app.Fragment fragment) {
        // The same cast rule applies for the fragment overload.
        return (BlogGlideRequests) Glide.with(fragment);
    }
}
