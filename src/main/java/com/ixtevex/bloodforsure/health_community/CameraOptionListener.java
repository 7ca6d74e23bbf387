package com.ixtevex.bloodforsure.health_community;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * Opens the camera so the photo is written to a file from createImageFile. The result returns with
 * request code 2.
 */
class CameraOptionListener implements DialogInterface.OnClickListener {
    final EditGroup activity;

    CameraOptionListener(EditGroup activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            // An IOException leaves photoFile null. The camera then opens with no output file.
            photoFile = activity.createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File

        }
        // Continue only if the File was successfully created
        if (photoFile != null)
        {
            Uri photoURI = Uri.fromFile(photoFile);
            if (Build.VERSION.SDK_INT < 24)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            else
            {
                File file = new File(photoURI.getPath());
                photoURI = FileProvider.getUriForFile(activity.getApplicationContext(),
                                activity.getApplicationContext().getPackageName() + ".provider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            }
        }
        // Lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(activity.getApplicationContext().getPackageManager()) != null) {
            activity.startActivityForResult(intent, 2);
        }
    }
}
