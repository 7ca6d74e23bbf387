/*
 * Receives the bitmap that TagResult.shareImage loads, saves it to the device's MediaStore and
 * opens a share chooser with the image and the given text. The loading dialog is shown on
 * subscribe and dismissed when the stream completes or fails. A failed load, a failed save or a
 * missing share target each show the "failed" toast.
 */
package com.ixtevex.bloodforsure.messages;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;

class ShareImageObserver implements io.reactivex.Observer<Bitmap> {

    final TagResult activity;
    final LoadingDialog progressDialog;
    final String shareText;

    ShareImageObserver(TagResult activity, LoadingDialog progressDialog, String shareText) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.shareText = shareText;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        this.progressDialog.show();
    }

    @Override
    public void onNext(Bitmap resource) {
        try {
            // The image title is the current time in milliseconds; insertImage returns null when
            // the save fails.
            final String insertedUri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), resource, String.valueOf(System.currentTimeMillis()), null);
            if (insertedUri == null) {
                Toast.makeText(activity, activity.getString(R.string.failed), Toast.LENGTH_LONG).show();
                // Returning here still leaves the dialog to onComplete, which the single-item
                // Observable.just stream sends after this item.
                return;
            }
            final Uri shareUri = Uri.parse(insertedUri);
            final Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            // The chooser wraps the send intent; only an ActivityNotFoundException from starting
            // it is caught.
            activity.startActivity(Intent.createChooser(shareIntent, "Share"));
        } catch (ActivityNotFoundException ae) {
            Toast.makeText(activity, activity.getString(R.string.failed), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, activity.getString(R.string.failed), Toast.LENGTH_LONG).show();
        progressDialog.dismiss();
    }

    @Override
    public void onComplete() {
        progressDialog.dismiss();
    }
}
