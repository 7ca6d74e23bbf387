package com.ixtevex.bloodforsure.health_community;

import android.support.annotation.NonNull;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * End of the image update chain: closes the loading dialog, and says so when any step failed.
 */
class ImageUploadCompleteListener implements OnCompleteListener<Void> {
    final EditGroup group;
    final LoadingDialog dialog;

    ImageUploadCompleteListener(EditGroup group, LoadingDialog dialog) {
        this.group = group;
        this.dialog = dialog;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        dialog.dismiss();
        if (!task.isSuccessful()) {
            Toast.makeText(group, R.string.try_again, Toast.LENGTH_SHORT).show();
        }
    }
}
