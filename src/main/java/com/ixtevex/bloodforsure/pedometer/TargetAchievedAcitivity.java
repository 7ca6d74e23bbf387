/*
 * Shows a target-reached card with today's date and a distance worked out from the step count in
 * the launching intent, and lets the user share a screenshot of it. The distance divides by
 * targetForHeight, which picks 2400, 2200 or 2000 from the user's stored height. The share button
 * first secures the storage permissions, then shareScreenshot captures the screen_shot layout,
 * stores it through MediaStore and opens a share chooser.
 */
package com.ixtevex.bloodforsure.pedometer;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class TargetAchievedAcitivity extends SessionGuardActivity implements View.OnClickListener {
    ImageView close;
    Button share;
    TextView date_target_achieved;
    TextView distance_target_achieved;
    LinearLayout screen_shot;
    UserPreferences stepsHistory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the inflated layout takes MainPageTheme.
        setTheme(R.style.MainPageTheme);
        if(Build.VERSION.SDK_INT >= 21){
            // On API 21 and up the content is laid out under the status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        setContentView(R.layout.activity_target_achieved_acitivity);
        ButterKnife.bind(this);
        ((VmedoApplication)getApplication()).getAppComponent().inject(this);
        //fetching target steps for a particular height
        int targetSteps = targetForHeight(stepsHistory.getHeightWeight()[0]*2.54f);
        // distance covered by a single step
        float targetDist = 1f/(targetSteps/1.6f);
        //calculating distance walked
        float distWalked = targetDist * getIntent().getLongExtra("steps", 0);
        // Example: a stored first value of 70 scales to 177.8, so targetForHeight gives 2200 and
        // each step counts 1.6 / 2200 ≈ 0.000727; 10000 steps give 7.2727, which CEILING rounds up
        // to 7.28. A missing steps extra gives 0.00.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.CEILING);
        distance_target_achieved.setText(getString(R.string.distance_target_achieved, decimalFormat.format(distWalked)));
        date_target_achieved.setText(SimpleDateFormat.getDateInstance().format(System.currentTimeMillis()));
        close.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == close) {
            onBackPressed();
        } else if (v == share) {
            String[] permissions_etc = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            // Request code 5 must match the case in onRequestPermissionsResult; the share runs
            // here only when this call returns true, otherwise it waits for that callback.
            boolean permissionsGranted = CompatUtils.requestMissingPermissions(permissions_etc, 5, this);
            if (permissionsGranted) shareScreenshot();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 5: {
                //If permission is granted, we proceed to sharing image.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareScreenshot();
                } else {
                    Toast.makeText(this, R.string.permission_req_to_share_image, Toast.LENGTH_SHORT).show();
                }
                break;
            }

            default:
                break;
        }
    }



    /**
     * Shows a wait dialog, snapshots screen_shot, inserts it into the media store and sends it
     * with the share text through a chooser; the dialog is dismissed on both the normal and the
     * failure path.
     */
    public void shareScreenshot(){
        final LoadingDialog loadingDialog2 = new LoadingDialog(this);
        loadingDialog2.setMessage(getString(R.string.please_wait));
        loadingDialog2.show();
        try {
            // getDrawingCache needs the cache enabled; it is turned off again once the bitmap has
            // been made from it.
            screen_shot.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(screen_shot.getDrawingCache());
            screen_shot.setDrawingCacheEnabled(false);

            Uri uri = null;
            try {
                String path = MediaStore.Images.Media.insertImage(this.getContentResolver(),
                        bitmap, null, null);
                uri = Uri.parse(path);
            } catch (NullPointerException e) {
                // insertImage may return null; share without the image then
            }
            String shareText = getString(R.string.target_achieved_share);
            loadingDialog2.dismiss();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(shareIntent, "Share"));
        } catch (ActivityNotFoundException e) {
            loadingDialog2.dismiss();
            Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Up to 165.10 gives 2400, above that up to 180.34 gives 2200, anything larger gives 2000; the
     * limits equal 65 × 2.54 and 71 × 2.54, matching the 2.54 scaling in onCreate. A NaN fails
     * both tests and gets 2000.
     */
    public static int targetForHeight(float height) {
        int target;
        if (height <= 165.10) {
            target = 2400;
        } else if (height > 165.10 && height <= 180.34) {
            target = 2200;
        } else {
            target = 2000;
        }
        return target;
    }
}
