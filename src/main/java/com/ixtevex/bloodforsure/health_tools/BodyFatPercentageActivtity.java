/*
 * Body fat percentage screen with paired unit fields for weight, height and forearm, wrist and hip
 * measurements. Each field carries its own text watcher, the fields are checked by validateInputs,
 * and the values are run through calculateMaleFat or calculateFemaleFat, with the percentage shown
 * in a dialog. onCreate binds the views and gives every watcher and click listener this activity.
 * The chosen gender lives in the static selectedGender, which validateInputs requires to be
 * non-null and onDestroy resets.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;

import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class BodyFatPercentageActivtity extends SessionGuardActivity {

    EditText mkg;
    EditText mpound;
    EditText mcm;
    EditText mInch;
    EditText cmForearm;
    EditText inchForearm;
    EditText cmWrist;
    EditText inchWrist;
    EditText cmHip;
    EditText inchHip;
    CardView mmale_cardview;
    CardView mfemale_cardview;
    Button calculateButton;
    Button resetButton;
    /**
     * Its visibility decides whether validateInputs checks the forearm, wrist and hip pairs.
     */
    LinearLayout female_detail_layout;


    TextWatcher kgWatcher, cmWatcher, poundWatcher, inchWatcher, cmForearmWatcher, inchForearmWatcher, cmWristWatcher,
            inchWristWatcher, cmHipWatcher, inchHipWatcher;
    /**
     * Static, so it outlives any one activity instance. validateInputs treats null as no gender
     * chosen, and onDestroy puts it back to null.
     */
    static String selectedGender;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_fat_percentage_activtity);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        toolbar.setTitle(R.string.title_activity_body_fat_percentage_activtity);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new BodyFatToolbarBackClickListener(this));

        kgWatcher = new BodyFatKgWatcher(this);
        poundWatcher = new BodyFatPoundWatcher(this);
        mkg.addTextChangedListener(kgWatcher);
        mpound.addTextChangedListener(poundWatcher);

        cmWatcher = new BodyFatCmWatcher(this);
        inchWatcher = new BodyFatInchWatcher(this);
        mInch.addTextChangedListener(inchWatcher);
        mcm.addTextChangedListener(cmWatcher);

        cmForearmWatcher = new BodyFatForearmWatcher(this);
        inchForearmWatcher = new BodyFatForearmInchToCmWatcher(this);
        inchForearm.addTextChangedListener(inchForearmWatcher);
        cmForearm.addTextChangedListener(cmForearmWatcher);

        cmWristWatcher = new BodyFatWristCmToInchWatcher(this);
        inchWristWatcher = new BodyFatWristInchToCmWatcher(this);
        inchWrist.addTextChangedListener(inchWristWatcher);
        cmWrist.addTextChangedListener(cmWristWatcher);

        cmHipWatcher = new BodyFatCmToInchHipWatcher(this);
        inchHipWatcher = new BodyFatInchToCmHipWatcher(this);
        inchHip.addTextChangedListener(inchHipWatcher);
        cmHip.addTextChangedListener(cmHipWatcher);

        mmale_cardview.setOnClickListener(new BodyFatMaleClickListener(this));
        mfemale_cardview.setOnClickListener(new BodyFatFemaleClickListener(this));

        resetButton.setOnClickListener(new BodyFatResetClickListener(this));
        calculateButton.setOnClickListener(new BodyFatSubmitClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this reset, a gender picked on an earlier visit would still count as chosen when
        // the screen is opened again.
        BodyFatPercentageActivtity.selectedGender = null;
    }

    /**
     * Reads kilograms and the mcm value, works in pounds and inches, and passes the percentage to
     * the dialog. Precondition: both values parse as numbers, or Float.parseFloat throws
     * NumberFormatException. Example: 80 kg and 90 give 176.37 lb and 35.43 in, a subtracted term
     * of 1.082*176.37 + 94.42 - 35.43*4.15 = 138.20, a remainder of 38.17, and about 21.64
     * percent.
     */
    public void calculateMaleFat() {
        float kgFloat = Float.parseFloat(mkg.getText().toString().trim());
        float cmFloat = Float.parseFloat(mcm.getText().toString().trim());
        double poundValue = kgFloat * 2.20462;
        double bodyFatValue = poundValue - (1.082 * poundValue + 94.42 - (cmFloat / 2.54) * 4.15);
        double bodyFatPercentage = (bodyFatValue / poundValue) * 100;
        // display the result in dialog
        showResultDialog(bodyFatPercentage);
    }

    /**
     * Uses the same weight and mcm inputs as calculateMaleFat, plus the centimetre wrist, hip and
     * forearm fields, each converted to inches. Only the cm field of each pair is read. These are
     * parsed untrimmed, and any non-number throws NumberFormatException.
     */
    final void calculateFemaleFat() {
        float kgFloat = Float.parseFloat(mkg.getText().toString().trim());
        float cmFloat = Float.parseFloat(mcm.getText().toString().trim());
        double poundValue = kgFloat * 2.20462;

        // converting wrist measurement into inches and dividing by 3.14
        double cmWristFloat = Double.parseDouble(cmWrist.getText().toString()) / 2.54 / 3.14;

        // Everything after 8.987 sits inside one parenthesised sum: the wrist term, minus 0.157
        // times mcm in inches, minus 0.249 times hip inches, plus 0.434 times forearm inches.
        double bodyFatValue = 8.987 + (cmWristFloat - (cmFloat / 2.54) * .157 - (Double.parseDouble(cmHip.getText().toString()) / 2.54) * .249 +
                (Double.parseDouble(cmForearm.getText().toString()) / 2.54) * .434);
        // The sum above plus 0.732 times the weight in pounds is subtracted from that weight, and
        // the remainder divided by the weight gives the percentage.
        bodyFatValue = poundValue - (.732 * poundValue + bodyFatValue);
        double bodyFatPercentage = (bodyFatValue / poundValue) * 100;

        //display the result in dialog
        showResultDialog(bodyFatPercentage);
    }

    /**
     * Multiplies by 2.54 and rounds half-up to two places, so "10" gives 25.4. Unparseable text
     * gives an empty string.
     */
    String inchToCm(String value) {
        if (isNumeric(value)) {
            double cm = (Double.parseDouble(value) * 2.54);
            BigDecimal pencentage = new BigDecimal(cm).setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(pencentage.doubleValue());
        } else {
            return "";
        }

    }

    /**
     * Divides by 2.54 with the same rounding, so "25.4" gives 10.0 and "30" gives 11.81.
     */
    String cmToInch(String value) {
        if (isNumeric(value)) {
            double inch = (Double.parseDouble(value) / 2.54);
            BigDecimal pencentage = new BigDecimal(inch).setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(pencentage.doubleValue());
        } else {
            return "";
        }

    }

    String poundToKg(String pound) {
        if (isNumeric(pound)) {
            double kg = (Double.parseDouble(pound) / 2.2046226218);
            BigDecimal kilogram = new BigDecimal(kg).setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(kilogram.doubleValue());
        } else
            return "";
    }

    /**
     * Same factor and two-place half-up rounding as poundToKg, so "70" kilograms gives 154.32
     * pounds.
     */
    String kgToPound(String kg) {
        if (isNumeric(kg)) {
            double pound = (Double.parseDouble(kg) * 2.2046226218);
            BigDecimal poundValue = new BigDecimal(pound).setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(poundValue.doubleValue());
        } else
            return "";
    }

    /**
     * True exactly when Double.parseDouble accepts the text; empty or non-numeric text returns
     * false.
     */
    boolean isNumeric(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }

    }

    /**
     * Checks in a fixed order and stops at the first failure: gender, then the weight pair, then
     * the height pair, then forearm, wrist and hip, these last three only while
     * female_detail_layout is shown. Only the exact texts "", "0" and "0.0" count as missing, and
     * the error is set on both fields of the failing pair.
     */
    boolean validateInputs() {
        if (BodyFatPercentageActivtity.selectedGender == null) {
            // A missing gender is reported by toast rather than by a field error.
            Toast.makeText(this, R.string.select_gender_small, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (mkg.getText().toString().equals("") || mkg.getText().toString().equals("0") || mkg.getText().toString().equals("0.0") || mpound.getText().toString().equals("") || mpound.getText().toString().equals("0") || mpound.getText().toString().equals("0.0")) {
            mkg.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            mpound.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        } else if (mcm.getText().toString().equals("") || mcm.getText().toString().equals("0") || mcm.getText().toString().equals("0.0") || mInch.getText().toString().equals("") || mInch.getText().toString().equals("0") || mInch.getText().toString().equals("0.0")) {
            mcm.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            mInch.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        } else if (female_detail_layout.isShown()) {
            if (cmForearm.getText().toString().equals("") || cmForearm.getText().toString().equals("0") || cmForearm.getText().toString().equals("0.0") || inchForearm.getText().toString().equals("") || inchForearm.getText().toString().equals("0") || inchForearm.getText().toString().equals("0.0")) {
                cmForearm.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
                inchForearm.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
                return false;
            } else if (cmWrist.getText().toString().equals("") || cmWrist.getText().toString().equals("0") || cmWrist.getText().toString().equals("0.0") || inchWrist.getText().toString().equals("") || inchWrist.getText().toString().equals("0") || inchWrist.getText().toString().equals("0.0")) {
                cmWrist.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
                inchWrist.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
                return false;
            } else if (cmHip.getText().toString().equals("") || cmHip.getText().toString().equals("0") || cmHip.getText().toString().equals("0.0") || inchHip.getText().toString().equals("") || inchHip.getText().toString().equals("0") || inchHip.getText().toString().equals("0.0")) {
                cmHip.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
                inchHip.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
                return false;
            } else
                return true;
        }
        return true;
    }

    /**
     * Receives the percentage from the calculate methods. The dialog setup matches the BMI
     * screen's, with its own icon, title and listeners.
     */
    public void showResultDialog(Double bmiValue) {

        DialogPlusBuilder alertDialog = DialogPlus.newDialog(this);
        alertDialog.setContentHolder(new ViewHolder(R.layout.alertdialogcall));
        alertDialog.setGravity(Gravity.CENTER);
        alertDialog.setCancelable(true);
        alertDialog.setContentBackgroundResource(R.drawable.content_color);
        alertDialog.setOverlayBackgroundResource(R.drawable.dialog_background);
        DialogPlus dialog = alertDialog.create();

        ((ImageView) dialog.getHolderView().findViewById(R.id.imageView)).setImageResource(R.drawable.fatcalculation_white);

        ((TextView) dialog.getHolderView().findViewById(R.id.title)).setText(R.string.body_fat_percentage);

        TextView message = dialog.getHolderView().findViewById(R.id.content);

        // DecimalFormat with "##.##" shows at most two decimals, rounding half-even and dropping
        // trailing zeros in the default locale, so 21.6394 appears as 21.64 and 20.5 as 20.5.
        message.setText(getString(R.string.body_fat_percentage_dialog, new DecimalFormat("##.##").format(bmiValue)));

        Button back = dialog.getHolderView().findViewById(R.id.no);
        back.setText(R.string.profile_incomplete_dialog_positive_OK);
        back.setOnClickListener(new BodyFatBackClickListener(this));

        Button tryAgain = (Button) dialog.getHolderView().findViewById(R.id.yes);
        tryAgain.setText(R.string.try_again);
        tryAgain.setOnClickListener(new BodyFatDialogClickListener(this, dialog));
        dialog.show();
    }
}
