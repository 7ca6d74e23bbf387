/*
 * Receives the downloaded Bitmap on the main thread. It stores the bitmap in the session as a
 * Base64 PNG, so later loadProfile calls use the cache, and then shows it. A failure, in the
 * stream or while encoding, falls back to the default drawable.
 */
package com.ixtevex.bloodforsure.profile.Fragment;

import android.graphics.Bitmap;
import android.util.Base64;

import com.ixtevex.bloodforsure.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;

class ProfilePicObserver implements Observer<Bitmap> {
    final Profile profile;

    ProfilePicObserver(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Bitmap bitmap) {
        try {
            ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
            byte[] Imagebyte = byteArrayBitmapStream.toByteArray();
            // Flag 0 is Base64.DEFAULT, matching the decode in loadProfile. The bitmap is saved
            // before it is shown, so an error here leaves the default picture instead.
            this.profile.session.setPicBase64(Base64.encodeToString(Imagebyte, 0));
            this.profile.prfilepic.setImageBitmap(bitmap);
        } catch (Exception ex) {
            ex.printStackTrace();
            this.profile.prfilepic.setImageResource(R.drawable.profile_pic);
        }
    }

    @Override
    public void onError(Throwable error) {
        this.profile.prfilepic.setImageResource(R.drawable.profile_pic);

    }

    @Override
    public void onComplete() {

    }
}
