/*
 * Downloads one image as a bitmap through Glide when subscribed, stores it on the given
 * ImageString and then emits that same object and completes. The get() call blocks the subscribing
 * thread until the load ends. A failed load throws out of subscribe, and RxJava delivers that as
 * onError.
 */
package com.ixtevex.bloodforsure.utility;

import android.graphics.Bitmap;

class BitmapLoadEmitter implements io.reactivex.ObservableOnSubscribe<FireBaseInAppNotificationJobService.ImageString> {
    final FireBaseInAppNotificationJobService service;
    final FireBaseInAppNotificationJobService.ImageString string;

    BitmapLoadEmitter(FireBaseInAppNotificationJobService service, FireBaseInAppNotificationJobService.ImageString string) {
        this.service = service;
        this.string = string;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<FireBaseInAppNotificationJobService.ImageString> e) throws Exception {
        // The disposed check skips the blocking download when the subscriber has already gone, and
        // the second check avoids completing a disposed stream.
        if (!e.isDisposed()) {
            // Integer.MIN_VALUE loads the image at its original size
            string.setBitmap(com.bumptech.glide.Glide.with(service).asBitmap().load(string.getUrl()).submit(Integer.MIN_VALUE,Integer.MIN_VALUE).get());
            e.onNext(string);
        }

        if (!e.isDisposed()) {
            e.onComplete();
        }
    }
}
