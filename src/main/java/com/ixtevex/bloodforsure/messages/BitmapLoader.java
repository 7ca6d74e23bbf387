/*
 * Maps an image URL to a full-size Bitmap by running a Glide request tied to the TagResult
 * activity and blocking until it finishes. TagResult.shareImage places it after subscribeOn(io),
 * so the wait happens off the main thread.
 */
package com.ixtevex.bloodforsure.messages;

import android.graphics.Bitmap;

import com.ixtevex.bloodforsure.blog.GlideApp;

import java.util.concurrent.ExecutionException;

import io.reactivex.functions.Function;

class BitmapLoader implements Function<String, Bitmap> {

    final TagResult tagResult;

    BitmapLoader(TagResult tagResult) {
        this.tagResult = tagResult;
    }

    @Override
    public Bitmap apply(String s) throws ExecutionException, InterruptedException {
        // Integer.MIN_VALUE requests the original image size
        return GlideApp.with(tagResult)
                .asBitmap()
                .load(s)
                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get();
    }
}
