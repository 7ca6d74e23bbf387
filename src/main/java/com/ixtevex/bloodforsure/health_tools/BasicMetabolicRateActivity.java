/*
 * Computes basal metabolic rate from weight, height, age and a gender choice. The screen keeps
 * paired metric and imperial fields for weight and height. onCreate binds the views, attaches a
 * text watcher to each of the four measurement fields, and connects the gender cards and buttons
 * to listener objects that call back into this activity. A calculation is expected to pass
 * validateInputs first. calculateMaleBmr or calculateFemaleBmr then reads only the metric fields
 * and hands the value to showResultDialog. The static gender field holds the selection and is
 * cleared in onDestroy.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class BasicMetabolicRateActivity extends SessionGuardActivity {
    /**
     * Held at class level, so it outlives a single instance until onDestroy resets it;
     * validateInputs treats null as no choice made.
     */
    static String gender;

    EditText age;
    TextWatcher cmWatcher;
    Button calculateButton;
    TextWatcher feetWatcher;
    EditText mcm;
    EditText mfeet;
    CardView mfemale_cardview;
    EditText mkg;
    CardView mmale_cardview;
    EditText mpound;
    TextWatcher kgWatcher, poundWatcher;
    Button resetButton;

    /**
     * Applies 10·kg + 6.25·cm − 5·age − 161 to the kilogram, centimetre and age fields. For 70 kg,
     * 175 cm and age 30 this gives 700 + 1093.75 − 150 − 161 = 1482.75. It relies on
     * validateInputs having passed, since the parse calls throw NumberFormatException on empty
     * text.
     */
    final void calculateFemaleBmr() {
        float weight = Float.parseFloat(this.mkg.getText().toString().trim());
        float cm1 = Float.parseFloat(this.mcm.getText().toString().trim());
        double weightTerm = (double) (10.0f * weight);
        double heightTerm = (double) cm1;
        Double.isNaN(heightTerm);
        Double.isNaN(weightTerm);
        double ageValue = (double) (Integer.parseInt(this.age.getText().toString().trim()) * 5);
        Double.isNaN(ageValue);
        showResultDialog(Double.valueOf((((weightTerm + (heightTerm * 6.25d)) - ageValue) - 161.0d)));
    }

    /**
     * Treats the text as decimal feet and divides by the feet-per-centimetre factor, so "6"
     * becomes "182.88"; text that does not parse returns an empty string.
     */
    String feetToCm(String feet) {
        if (isNumeric(feet)) {
            double cms = Double.parseDouble(feet) / 0.03280839895d;
            // new BigDecimal(double) keeps the exact binary value, then HALF_UP rounds to two
            // places before converting back; a whole result still prints with ".0", so "0" gives
            // "0.0".
            return String.valueOf(new BigDecimal(cms).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }
        return "";
    }

    /**
     * Inverse of feetToCm with the same factor: "180" gives 5.9055… and returns "5.91".
     */
    String cmToFeet(String cm) {
        if (isNumeric(cm)) {
            double feetData = Double.parseDouble(cm) * 0.03280839895d;
            return String.valueOf(new BigDecimal(feetData).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }
        return "";
    }

    /**
     * Divides by the pounds-per-kilogram factor: "154" gives 69.853… and returns "69.85";
     * unparsable text returns "".
     */
    String poundToKg(String pounds) {
        if (isNumeric(pounds)) {
            double kgData = Double.parseDouble(pounds) / 2.2046226218d;
            return String.valueOf(new BigDecimal(kgData).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }
        return "";
    }

    /**
     * "70" gives 154.3236… and returns "154.32".
     */
    String kgToPound(String kg) {
        if (isNumeric(kg)) {
            double pounds = Double.parseDouble(kg) * 2.2046226218d;
            return String.valueOf(new BigDecimal(pounds).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }
        return "";
    }

    /**
     * True for any text Double.parseDouble accepts, including surrounding whitespace and exponent
     * forms such as "1e3"; false only when it throws NumberFormatException.
     */
    boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_metabolic_rate);

        // Must follow setContentView, because ButterKnife looks the views up in the inflated
        // layout and fills age, mkg, mpound, mcm, mfeet, the cards and the buttons that every line
        // below dereferences.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.bmr_heading));
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new BasicMetabolicRateToolbarBackListener(this));
        toolbar.setNavigationOnClickListener(new BasicMetabolicRateHomeBackListener(this));
        // Each watcher and listener receives this activity so it can reach its package-private
        // fields and methods.
        this.kgWatcher = new BasicMetabolicRateKgToPoundWatcher(this);
        this.poundWatcher = new BasicMetabolicRatePoundToKgWatcher(this);
        mkg.addTextChangedListener(kgWatcher);
        mpound.addTextChangedListener(poundWatcher);
        this.cmWatcher = new BasicMetabolicRateCmToFeetWatcher(this);
        this.feetWatcher = new BasicMetabolicRateFeetToCmWatcher(this);
        mfeet.addTextChangedListener(feetWatcher);
        mcm.addTextChangedListener(cmWatcher);
        mmale_cardview.setOnClickListener(new BasicMetabolicRateMaleClickListener(this));
        mfemale_cardview.setOnClickListener(new BasicMetabolicRateFemaleClickListener(this));
        resetButton.setOnClickListener(new BasicMetabolicRateResetClickListener(this));
        calculateButton.setOnClickListener(new BmrCalculateClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting the static selection keeps a later instance from starting with the previous
        // gender already chosen.
        gender = null;
    }

    /**
     * Same steps as calculateFemaleBmr but adds 5 instead of subtracting 161, so 70 kg, 175 cm and
     * age 30 give 1648.75.
     */
    public void calculateMaleBmr() {
        float weight = Float.parseFloat(this.mkg.getText().toString().trim());
        float cm1 = Float.parseFloat(this.mcm.getText().toString().trim());
        double weightTerm = (double) (10.0f * weight);
        double heightTerm = (double) cm1;
        Double.isNaN(heightTerm);
        Double.isNaN(weightTerm);
        double ageValue = (double) (Integer.parseInt(this.age.getText().toString().trim()) * 5);
        Double.isNaN(ageValue);
        showResultDialog(Double.valueOf((((weightTerm + (heightTerm * 6.25d)) - ageValue) + 5.0d)));
    }

    /**
     * Checks gender, then weight, then height, then age, and stops at the first failure with a
     * toast or field error. It returns true only when age parses to a value from 2 to 130.
     */
    boolean validateInputs() {
        if (gender == null) {
            Toast.makeText(this, R.string.select_gender_small, Toast.LENGTH_SHORT).show();
            return false;
        } else if (this.mkg.getText().toString().equals("") || this.mkg.getText().toString().equals("0") || this.mkg.getText().toString().equals("0.0") || this.mpound.getText().toString().equals("") || this.mpound.getText().toString().equals("0") || this.mpound.getText().toString().equals("0.0")) {
            // Only the exact strings "", "0" and "0.0" in either field reject the pair, and both
            // fields get the red message built through CompatUtils.fromHtml.
            this.mkg.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            this.mpound.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        } else if (this.mcm.getText().toString().equals("") || this.mcm.getText().toString().equals("0") || this.mcm.getText().toString().equals("0.0") || this.mfeet.getText().toString().equals("") || this.mfeet.getText().toString().equals("0") || this.mfeet.getText().toString().equals("0.0")) {
            this.mcm.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            this.mfeet.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        } else if (this.age.getText().toString().length() == 0) {
            // Testing for empty text first keeps Integer.parseInt in the next branch from seeing
            // an empty string.
            this.age.setError(getString(R.string.enter_value));
            return false;
        } else if (this.age.getText().toString().length() == 0 || (Integer.parseInt(this.age.getText().toString().trim()) <= 130 && Integer.parseInt(this.age.getText().toString().trim()) >= 2)) {
            // Bounds are inclusive, so 2 and 130 pass while 1 or 131 reach the error branch.
            return true;
        } else {
            this.age.setError(getString(R.string.enter_valid_age));
            return false;
        }
    }

    /**
     * Builds a centered, cancelable DialogPlus from the alertdialogcall layout and fills its icon,
     * title and message. The pattern "##.##" keeps at most two fraction digits and drops trailing
     * zeros, so 1500.5 shows as "1500.5" and 1500.0 as "1500".
     */
    public void showResultDialog(Double RESULT) {
        com.orhanobut.dialogplus.DialogPlusBuilder dialogBuilder = com.orhanobut.dialogplus.DialogPlus.newDialog(this);
        dialogBuilder.setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.alertdialogcall));
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setContentBackgroundResource(R.drawable.content_color);
        dialogBuilder.setOverlayBackgroundResource(R.drawable.dialog_background);
        com.orhanobut.dialogplus.DialogPlus dialog = dialogBuilder.create();
        ((ImageView) dialog.getHolderView().findViewById(R.id.imageView)).setImageResource(R.drawable.ic_bmr_white);
        ((TextView) dialog.getHolderView().findViewById(R.id.title)).setText(R.string.bmr_heading);
        ((TextView) dialog.getHolderView().findViewById(R.id.content)).setText(CompatUtils.fromHtml(getString(R.string.bmr_dialog, new DecimalFormat("##.##").format(RESULT))));
        // The view with id no gets the OK label and the view with id yes gets try again; only the
        // try-again listener also receives the dialog.
        Button ok_button = (Button) dialog.getHolderView().findViewById(R.id.no);
        ok_button.setText(R.string.profile_incomplete_dialog_positive_OK);
        ok_button.setOnClickListener(new BasicMetabolicRateNavBackListener(this));
        Button try_button = (Button) dialog.getHolderView().findViewById(R.id.yes);
        try_button.setText(R.string.try_again);
        try_button.setOnClickListener(new BasicMetabolicRateActionClickListener(this, dialog));
        dialog.show();
    }
}
