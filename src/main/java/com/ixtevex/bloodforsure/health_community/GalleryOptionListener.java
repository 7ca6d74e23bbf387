package com.ixtevex.bloodforsure.health_community;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Opens the gallery to pick a group image. The picked Uri returns with request code 5.
 */
class GalleryOptionListener implements DialogInterface.OnClickListener {
    final EditGroup activity;

    GalleryOptionListener(EditGroup activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 5);
    }
}
