/*
 * Estimates blood alcohol content from body weight, counts of beer, spirits and wine, hours
 * elapsed and a gender choice. onCreate binds the views and fills the explanatory text. It also
 * attaches watchers to the kilogram and pound fields and connects the gender cards and buttons to
 * listeners holding this activity. validateInputs guards the calculation. calculateMaleBac or
 * calculateFemaleBac then reads the kilogram field and the drink fields and passes the value to
 * showResultDialog. The static gender field carries the selection until onDestroy clears it.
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

public class BloodAlcoholContentActivity extends SessionGuardActivity {
    /**
     * Class-level selection; null means none has been chosen.
     */
    static String gender;
    EditText beer;
    EditText spirits;
    EditText wine;
    EditText time_elapsed;
    EditText mkg;
    EditText mpound;
    TextView drink_details_text;
    TextWatcher kgWatcher, poundWatcher;
    CardView mmale_cardview;
    CardView mfemale_cardview;
    Button resetButton;
    Button calculateButton;


    /**
     * Weights the drink counts by 1.3, 1.2 and 1.4, scales by 0.9672, divides by weight × 0.49,
     * then subtracts 0.017 per elapsed hour. For 70 kg, two beers and one hour, 2.51472 / 34.3 ≈
     * 0.0733, minus 0.017 ≈ 0.0563.
     */
    final void calculateFemaleBac() {
        float weight = Float.parseFloat(mkg.getText().toString().trim());
        // Drink counts go through Integer.parseInt, so they must be whole numbers. Elapsed time is
        // parsed as a double, so 1.5 hours is accepted.
        double beerCount = Integer.parseInt(beer.getText().toString().trim());
        double spiritsCount = Integer.parseInt(spirits.getText().toString().trim());
        double wineCount = Integer.parseInt(wine.getText().toString().trim());
        double bac = (beerCount * 1.3 + spiritsCount * 1.2 + wineCount * 1.4) * 0.9672000000000001 / (weight * 0.49)
                - Double.parseDouble(time_elapsed.getText().toString().trim()) * 0.017;

        showResultDialog(Double.valueOf(bac));
    }

    /**
     * "154" returns "69.85" after HALF_UP rounding to two places; unparsable text returns "".
     */
    String poundToKg(String pounds) {
        if (isNumeric(pounds)) {
            double kgData = Double.parseDouble(pounds) / 2.2046226218d;
            return String.valueOf(new BigDecimal(kgData).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }
        return "";
    }

    /**
     * "70" returns "154.32".
     */
    String kgToPound(String kg) {
        if (isNumeric(kg)) {
            double pounds = Double.parseDouble(kg) * 2.2046226218d;
            return String.valueOf(new BigDecimal(pounds).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }
        return "";
    }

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
        setContentView(R.layout.activity_blood_alcohol_content);
        // Must precede the following lines, which use drink_details_text, mkg, mpound, the cards
        // and the buttons filled in by the binding.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.blood_alcohol_content_heading));
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new BloodAlcoholBackClickListener(this));
        // The resource string is parsed as HTML, so its markup shows as styled text.
        drink_details_text.setText(CompatUtils.fromHtml(getString(R.string.blood_alcohol_content_drink_details)));
        kgWatcher = new BloodAlcoholKgWatcher(this);
        poundWatcher = new BloodAlcoholPoundWatcher(this);
        mkg.addTextChangedListener(kgWatcher);
        mpound.addTextChangedListener(poundWatcher);
        mmale_cardview.setOnClickListener(new BloodAlcoholMaleClickListener(this));
        mfemale_cardview.setOnClickListener(new BloodAlcoholFemaleClickListener(this));
        resetButton.setOnClickListener(new ResetBloodAlcoholClickListener(this));
        calculateButton.setOnClickListener(new CalculateBloodAlcoholClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        gender = null;
    }

    /**
     * Male variant: divides by weight × 0.58 and subtracts 0.015 per hour. For 70 kg, two beers
     * and one hour, 2.51472 / 40.6 ≈ 0.0619, minus 0.015 ≈ 0.0469.
     */
    public void calculateMaleBac() {
        float weight = Float.parseFloat(mkg.getText().toString().trim());
        double beerCount = Integer.parseInt(beer.getText().toString().trim());
        double spiritsCount = Integer.parseInt(spirits.getText().toString().trim());
        double wineCount = Integer.parseInt(wine.getText().toString().trim());
        double bac = (beerCount * 1.3 + spiritsCount * 1.2 + wineCount * 1.4) * 0.9672000000000001 / (weight * 0.58)
                - Double.parseDouble(time_elapsed.getText().toString().trim()) * 0.015;

        showResultDialog(Double.valueOf(bac));
    }

    /**
     * Checks gender, weight, beer, spirits, wine and elapsed time in that order and stops at the
     * first failure. The drink and time fields are only tested for emptiness, so "0" is an
     * accepted count.
     */
    boolean validateInputs() {
        if (gender == null) {
            Toast.makeText(this, R.string.select_gender_small, Toast.LENGTH_SHORT).show();
            return false;
        } else if (mkg.getText().toString().equals("") || mkg.getText().toString().equals("0") || mkg.getText().toString().equals("0.0") || mpound.getText().toString().equals("") || mpound.getText().toString().equals("0") || mpound.getText().toString().equals("0.0")) {
            // The weight pair fails when either field is "", "0" or "0.0", and both fields get the
            // red message.
            mkg.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            mpound.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        } else if (beer.getText().toString().length() == 0) {
            beer.setError(getString(R.string.enter_value));
            return false;
        } else if (spirits.getText().toString().length() == 0) {
            spirits.setError(getString(R.string.enter_value));
            return false;
        } else if (wine.getText().toString().length() == 0) {
            wine.setError(getString(R.string.enter_value));
            return false;
        } else if (time_elapsed.getText().toString().length() == 0) {
            time_elapsed.setError(getString(R.string.enter_value));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the same dialog layout as the other calculators. "##.###" has no required integer digit
     * and rounds half-even at three places, so 0.0469 shows as ".047".
     */
    public void showResultDialog(Double RESULT) {
        com.orhanobut.dialogplus.DialogPlusBuilder dialogBuilder = com.orhanobut.dialogplus.DialogPlus.newDialog(this);
        dialogBuilder.setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.alertdialogcall));
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setContentBackgroundResource(R.drawable.content_color);
        dialogBuilder.setOverlayBackgroundResource(R.drawable.dialog_background);
        com.orhanobut.dialogplus.DialogPlus dialog = dialogBuilder.create();
        ((ImageView) dialog.getHolderView().findViewById(R.id.imageView)).setImageResource(R.drawable.ic_blood_alcohol_white);
        ((TextView) dialog.getHolderView().findViewById(R.id.title)).setText(R.string.blood_alcohol_content_heading);
        ((TextView) dialog.getHolderView().findViewById(R.id.content)).setText(CompatUtils.fromHtml(getString(R.string.blood_alcohol_content_dialog, new DecimalFormat("##.###").format(RESULT))));
        // Id no carries the OK label and id yes carries try again; only the try-again listener is
        // also given the dialog.
        Button ok_button = (Button) dialog.getHolderView().findViewById(R.id.no);
        ok_button.setText(R.string.profile_incomplete_dialog_positive_OK);
        ok_button.setOnClickListener(new BackBloodAlcoholClickListener(this));
        Button try_button = (Button) dialog.getHolderView().findViewById(R.id.yes);
        try_button.setText(R.string.try_again);
        try_button.setOnClickListener(new DialogBloodAlcoholClickListener(this, dialog));
        dialog.show();
    }
}
