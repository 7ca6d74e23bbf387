/*
 * RxJava mapping step that turns a photo URL into a Bitmap by blocking on a Glide request.
 * Profile.loadProfilePic runs it on the io scheduler, so the wait stays off the main thread.
 */
package com.ixtevex.bloodforsure.profile.Fragment;

import android.graphics.Bitmap;

import com.ixtevex.bloodforsure.blog.GlideApp;

import io.reactivex.functions.Function;

import java.util.concurrent.ExecutionException;

class ProfilePicLoader implements Function<String, Bitmap> {
    final Profile profile;

    ProfilePicLoader(Profile profile) {
        this.profile = profile;
    }

    @Override
    public Bitmap apply(String url) throws ExecutionException, InterruptedException {
        // Integer.MIN_VALUE is Glide's original-size value, so the image is not scaled. get
        // blocks, and a failed load throws, which reaches the observer's onError.
        return GlideApp.with(this.profile.getContext()).asBitmap().load(url).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
    }
}
