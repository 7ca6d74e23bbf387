/*
 * Shares a loaded bitmap with text. It shows a loading dialog on subscribe, saves the bitmap to
 * the media store, opens a share chooser for it, and hides the dialog when the stream ends or
 * fails.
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

class ShareBitmapObserver implements io.reactivex.Observer<Bitmap> {

    final MessageActivity activity;
    final LoadingDialog progressDialog;
    final String shareText;

    ShareBitmapObserver(MessageActivity a, LoadingDialog pd, String st) {
        activity = a;
        progressDialog = pd;
        shareText = st;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        progressDialog.show();
    }

    @Override
    public void onNext(Bitmap bitmap) {
        try {
            // insertImage titles the image with the current time in milliseconds, gives it no
            // description, and returns its content URI as a string, or null when saving fails.
            String pathofBmp = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, String.valueOf(System.currentTimeMillis()), null);
            if (pathofBmp == null) {
                Toast.makeText(activity, activity.getString(R.string.failed), Toast.LENGTH_LONG).show();
                return;
            }
            Uri bmpUri = Uri.parse(pathofBmp);
            final Intent emailIntent1 = new Intent(Intent.ACTION_SEND);
            emailIntent1.setType("image/*");
            emailIntent1.putExtra(Intent.EXTRA_STREAM, bmpUri);
            emailIntent1.putExtra(Intent.EXTRA_TEXT, shareText);
            activity.startActivity(Intent.createChooser(emailIntent1, "Share"));
        } catch (ActivityNotFoundException e) {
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
