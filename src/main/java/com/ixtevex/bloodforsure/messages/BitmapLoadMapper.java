/*
 * Loads an image URL into a Bitmap through Glide as an RxJava map step, blocking the calling
 * thread until the bitmap is decoded.
 */
package com.ixtevex.bloodforsure.messages;

import android.graphics.Bitmap;

import com.ixtevex.bloodforsure.blog.GlideApp;

import java.util.concurrent.ExecutionException;

class BitmapLoadMapper implements io.reactivex.functions.Function<String, Bitmap> {

    final MessageActivity activity;

    BitmapLoadMapper(MessageActivity a) {
        activity = a;
    }

    @Override
    public Bitmap apply(String url) throws ExecutionException, InterruptedException {
        // Integer.MIN_VALUE for both sides is Glide's original-size value, so the image is not
        // resized. get() waits for the load and throws ExecutionException if it fails.
        return GlideApp.with(activity)
                .asBitmap()
                .load(url)
                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get();
    }

}
