/*
 * Activity that computes a target heart rate from age, resting rate and an intensity percentage.
 * onCreate binds the views through ButterKnife, fills the five zone labels from HTML string
 * resources, and wires the toolbar, reset and calculate buttons to listener objects that get this
 * activity. calculateHeartRate parses the fields without checking them, so they must already hold
 * whole numbers that validateInputs accepts. The derived rate goes to showResultDialog, which
 * shows it rounded in a DialogPlus with two buttons.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.health_tools.HeartRateBackListener;
import com.ixtevex.bloodforsure.health_tools.HeartRateClearListener;
import com.ixtevex.bloodforsure.health_tools.HeartRateCalculateClickListener;
import com.ixtevex.bloodforsure.health_tools.HeartRateBackClickListener;
import com.ixtevex.bloodforsure.health_tools.HeartRateDialogDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;

import java.text.DecimalFormat;

public class HeartRateCalculator extends SessionGuardActivity {


    /**
     * Set by HeartRateCalculator_ViewBinding when ButterKnife.bind runs in onCreate; these fields
     * are null before that and after unbind.
     */
    EditText intensity;
    EditText age;
    EditText rest_heart_rate;

    Button calculateButton;
    Button resetButton;

    /**
     * Labels for the five intensity zones, each filled from an HTML string resource in onCreate.
     */
    TextView moderate_text;
    TextView fat_burn_text;
    TextView aerobic_text;
    TextView anaerobic_text;
    TextView redline_text;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_rate_calculator);
        // Must run before any bound field is used; the zone labels and buttons below are null
        // until it fills them.
        ButterKnife.bind(this);

        // The toolbar is not one of the bound fields, so it is looked up by id here.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.heart_rate_heading));
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new HeartRateBackListener(this));
        moderate_text.setText(CompatUtils.fromHtml(getString(R.string._50_60_)));
        fat_burn_text.setText(CompatUtils.fromHtml(getString(R.string._60_70_)));
        aerobic_text.setText(CompatUtils.fromHtml(getString(R.string._70_80_)));
        anaerobic_text.setText(CompatUtils.fromHtml(getString(R.string._80_90_)));
        redline_text.setText(CompatUtils.fromHtml(getString(R.string._90_100_)));


        resetButton.setOnClickListener(new HeartRateClearListener(this));
        calculateButton.setOnClickListener(new HeartRateCalculateClickListener(this));

    }
    // Target rate = rest + intensity * (220 - age - rest)
    final void calculateHeartRate(){
        double rest_heart_rate_value = Integer.parseInt(rest_heart_rate.getText().toString());
        // Intensity is typed as a percent and scaled to a fraction, so 60 becomes 0.6.
        double intensity_value = Double.parseDouble(intensity.getText().toString().trim())/100;
        // Example: age 30, rest 70, intensity 60 gives 220-70-30 = 120 as the reserve, then
        // 0.6*120+70 = 142.
        double max_rate_value = 220-Integer.parseInt(rest_heart_rate.getText().toString())-Integer.parseInt(age.getText().toString());

        showResultDialog(intensity_value*max_rate_value+rest_heart_rate_value);

    }
    /**
     * Checks age, then resting rate, then intensity, and stops at the first problem, so only that
     * one field shows an error. Returns true only when all three pass. The accepted ranges are age
     * 2 to 130, resting rate at most 110, and intensity 50 to 100, all inclusive.
     */
    boolean validateInputs(){
        if (age.getText().toString().length() == 0) {
            age.setError(getString(R.string.enter_value));
        } else if (age.getText().toString().length() != 0 && (Integer.parseInt(age.getText().toString().trim())>130 || Integer.parseInt(age.getText().toString().trim())<2)) {
            age.setError(getString(R.string.enter_valid_age));
        }
        else if (rest_heart_rate.getText().toString().length() == 0) {
            rest_heart_rate.setError(getString(R.string.enter_value));
        } else if (rest_heart_rate.getText().toString().length() != 0 && Integer.parseInt(rest_heart_rate.getText().toString().trim())>110) {
            rest_heart_rate.setError(getString(R.string.enter_valid_heart_rate));
        }
        else if (intensity.getText().toString().length() == 0) {
            intensity.setError(getString(R.string.enter_value));
        } else if(intensity.getText().toString().length() != 0 && (Integer.parseInt(intensity.getText().toString().trim())<50 || Integer.parseInt(intensity.getText().toString().trim())>100)){
            intensity.setError(getString(R.string.enter_from_below_chart));
        }
        else {
            return true;
        }
        return false;
    }
    /**
     * Builds a centred, cancelable DialogPlus on the shared alert layout, sets its icon, title and
     * result text, and then shows it.
     */
    public void showResultDialog(Double result) {

        DialogPlusBuilder builder = DialogPlus.newDialog(this);

        builder.setContentHolder(new ViewHolder(R.layout.alertdialogcall));
        builder.setGravity(Gravity.CENTER);

        builder.setCancelable(true);
        builder.setContentBackgroundResource(R.drawable.content_color);
        builder.setOverlayBackgroundResource(R.drawable.dialog_background);

        DialogPlus dialog = builder.create();

        ImageView imageView = dialog.getHolderView().findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.ic_heart_rate_white);

        TextView title = dialog.getHolderView().findViewById(R.id.title);
        title.setText(R.string.heart_rate_heading);

        TextView content = dialog.getHolderView().findViewById(R.id.content);
        // The pattern has no decimal places, so the rate is shown as a whole number. DecimalFormat
        // rounds half-even by default, so 142.5 shows as 142.
        DecimalFormat rounder = new DecimalFormat("##");
        content.setText(CompatUtils.fromHtml(getString(R.string.heart_rate_dialog, rounder.format(result))));

        // The layout's no button carries the OK label and its yes button carries the try-again
        // label; only the second listener receives the dialog.
        Button button1 = dialog.getHolderView().findViewById(R.id.no);
        button1.setText(R.string.profile_incomplete_dialog_positive_OK);
        button1.setOnClickListener(new HeartRateBackClickListener(this));

        Button button2 = dialog.getHolderView().findViewById(R.id.yes);
        button2.setText(R.string.try_again);
        button2.setOnClickListener(new HeartRateDialogDismissListener(this, dialog));

        dialog.show();

    }
}
