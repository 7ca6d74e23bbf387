/*
 * Estimates plasma volume from weight, height, sex and a hematocrit percentage, then shows the
 * result in a dialog. onCreate binds the views, pairs unit watchers on the kg/pound and cm/feet
 * fields, and attaches click listeners that set or clear the static gender field and lead to
 * validateInput and the two calculate methods. The calculations read only the metric fields, so
 * the pound and feet fields matter only to validation.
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

import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * The binding class and the listeners in this package read and assign these package-private fields
 * directly, so they cannot be made private without breaking them.
 */
public class PlasmaVolumeActivity extends SessionGuardActivity {

    /**
     * gender type variable
     */
    static String gender;
    /**
     * X-Weight edittext Kg
     */
    EditText mkg;
    /**
     * X-Weight edittext Pound
     */
    EditText mpound;
    /**
     * Y-Height Edit text Feet
     */
    EditText mfeet;
    /**
     * Y Height Edit text cm
     */
    EditText mcm;
    /**
     * Male Gender card view
     */
    CardView mmale_cardview;
    /**
     * Female Gender card view
     */
    CardView mfemale_cardview;
    /**
     * Text Watchers for the Kg and Pound
     */
    TextWatcher kgWatcher, poundWatcher;
    /**
     * Text Watchers for feet and cm
     */
    TextWatcher cmWatcher, feetWatcher;
    /**
     * calculate button
     */
    Button calculateButton;
    /**
     * reset button
     */
    Button resetButton;
    TextView hematocrit_text;
    /**
     * Holds a whole-number hematocrit percentage; validateInput accepts only 34 to 58 inclusive,
     * and the calculations divide it by 100.
     */
    EditText hematocrit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Set the Content View of layout
        setContentView(R.layout.activity_plasma_volume);
        // Must come after setContentView, because the binding looks views up in the inflated
        // layout, and before any bound field is used below, since those fields are null until
        // then.
        ButterKnife.bind(this);// To bind all the views of this layout

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.plasma_volume_heading));
        //Set up the toolbar icon and the back button click listener
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);

        setSupportActionBar(toolbar);
        //Click event for the back button
        toolbar.setNavigationOnClickListener(new PlasmaVolumeBackButtonListener(this));

        hematocrit_text.setText(CompatUtils.fromHtml(getString(R.string.plasma_volume_hematocritdetails)));

        /**
         * Text Watchers for the kg, pound and cm, feet edit texts.
         */
        kgWatcher = new PlasmaVolumeKgToPoundWatcher(this);
        // validateInput rejects the form when either weight field is blank or zero, so the kg and
        // pound fields must both hold a value.
        poundWatcher = new PlasmaPoundToKgWatcher(this);
        mkg.addTextChangedListener(kgWatcher);
        mpound.addTextChangedListener(poundWatcher);

        cmWatcher = new PlasmaCmToFeetWatcher(this);
        feetWatcher = new PlasmaFeetToCmWatcher(this);
        mfeet.addTextChangedListener(feetWatcher);
        mcm.addTextChangedListener(cmWatcher);

        /**
         * Click events for the gender card views and the calculate, reset button.
         */
        mmale_cardview.setOnClickListener(new PlasmaMaleSelectListener(this));
        // The female card's listener highlights that card and stores "female"; validateInput
        // refuses to calculate while gender is still null.
        mfemale_cardview.setOnClickListener(new PlasmaVolumeFemaleListener(this));
        resetButton.setOnClickListener(new PlasmaVolumeResetListener(this));
        calculateButton.setOnClickListener(new PlasmaVolumeGenderListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // gender is static, so without this line the previous instance's choice would carry into
        // the next one.
        gender = null;
    }

    // Conversion Formula for the Feet - Cm
    String feetToMeters(String cm) {
        // Takes a feet value and returns centimetres by dividing by 0.03280839895 and rounding
        // half-up to two places, so "5.5" gives "167.64"; non-numeric or empty text gives an empty
        // string.
        if (isNumeric(cm)) {
            BigDecimal meters = new BigDecimal((Double.parseDouble(cm) / 0.03280839895));
            // A BigDecimal built from a double holds its exact binary value, and setScale then
            // rounds that to two decimals.
            meters = meters.setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(meters.doubleValue());
        } else {
            return "";
        }
    }

    // Conversion Formula for the Cm - Feet
    String metersToFeet(String meters) {
        // Takes centimetres and returns feet: 170 times 0.03280839895 is about 5.5774, which
        // rounds to "5.58".
        if (isNumeric(meters)) {
            BigDecimal cm = new BigDecimal((Double.parseDouble(meters) * 0.03280839895));
            cm = cm.setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(cm.doubleValue());
        } else {
            return "";
        }
    }

    // Conversion Formula for the Pound - Kg
    String poundsToKilograms(String kilograms) {
        // Takes pounds and returns kilograms: 150 divided by 2.2046226218 is about 68.039, which
        // rounds to "68.04".
        if (isNumeric(kilograms)) {
            BigDecimal pound = new BigDecimal((Double.parseDouble(kilograms) / 2.2046226218));
            pound = pound.setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(pound.doubleValue());
        } else {
            return "";
        }
    }

    // Conversion Formula for the Kg - Pound
    String kilogramsToPounds(String pounds) {
        // Takes kilograms and returns pounds: 70 times 2.2046226218 is about 154.324, which rounds
        // to "154.32".
        if (isNumeric(pounds)) {
            BigDecimal kilogram = new BigDecimal((Double.parseDouble(pounds) * 2.2046226218));
            kilogram = kilogram.setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(kilogram.doubleValue());
        } else {
            return "";
        }
    }

    // To check whether the strings are numeric or not
    boolean isNumeric(String str) {
        // The test is whatever Double.parseDouble accepts, including forms such as "1e3" or text
        // with surrounding spaces; the parsed value is thrown away.
        try {
            double d = Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * The calculation formula for the male plasma volume inputs
     */
    public void calculateMalePlasmaVolume() {
        // Expects validateInput to have passed, because it parses the kg, cm and hematocrit text
        // directly and blank text would throw NumberFormatException.
        double plasmavolume;
        float mkg_text = Float.parseFloat(mkg.getText().toString().trim());
        float mcm_text = Float.parseFloat(mcm.getText().toString().trim());
        double M_height = mcm_text / 100;
        double hematocrit_value = Double.parseDouble(hematocrit.getText().toString().trim()) / 100;
        // Example: 70 kg, 175 cm and hematocrit 45 give 0.3669 times 1.75 cubed, about 1.966, plus
        // 2.253 plus 0.6041, about 4.824; the next line multiplies by 0.55, giving about 2.653.
        plasmavolume = (0.3669 * M_height * M_height * M_height) + (0.03219 * mkg_text) + 0.6041;
        plasmavolume = plasmavolume * (1 - hematocrit_value);
        showResultDialog(plasmavolume);
    }

    /**
     * The calculation formula for the female plasma volume inputs
     */
    final void calculateFemalePlasmaVolume() {
        // Same steps as the male method but with coefficients 0.3561, 0.03308 and 0.1833: 60 kg,
        // 165 cm and hematocrit 40 give about 1.600 + 1.985 + 0.183 = 3.768, times 0.6, which is
        // about 2.261.
        double plasmavolume;
        float fkg_text = Float.parseFloat(mkg.getText().toString().trim());
        float fcm_text = Float.parseFloat(mcm.getText().toString().trim());
        double F_height = fcm_text / 100;
        double hematocrit_value = Double.parseDouble(hematocrit.getText().toString().trim()) / 100;
        plasmavolume = (0.3561 * F_height * F_height * F_height) + (0.03308 * fkg_text) + 0.1833;
        plasmavolume = plasmavolume * (1 - hematocrit_value);
        showResultDialog(plasmavolume);
    }

    /**
     * Validations
     *
     * @return The boolean value whether the given inputs are valid or not.
     */
    boolean validateInput() {
        // Checks run in order and stop at the first failure (gender, weight, height, then
        // hematocrit), so each tap reports only one problem.
        if (gender == null) {
            Toast.makeText(this, R.string.select_gender_small, Toast.LENGTH_SHORT).show();
            return false;
        } else if ((mkg.getText().toString().equals("")) || (mkg.getText().toString().equals("0")) || (mkg.getText().toString().equals("0.0")) || (mpound.getText().toString().equals("")) || (mpound.getText().toString().equals("0")) || (mpound.getText().toString().equals("0.0"))) {
            mkg.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            mpound.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        } else if ((mcm.getText().toString().equals("")) || (mcm.getText().toString().equals("0")) || (mcm.getText().toString().equals("0.0")) || (mfeet.getText().toString().equals("")) || (mfeet.getText().toString().equals("0")) || (mfeet.getText().toString().equals("0.0"))) {
            mcm.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            mfeet.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        } else {
            if (hematocrit.getText().toString().length() == 0) {
                hematocrit.setError(getString(R.string.enter_value));
                return false;
            } else if ((hematocrit.getText().toString().length() != 0)) {
                // The text must parse as a whole number; 34 and 58 pass, while 33 or 59 get the
                // error.
                int age = Integer.parseInt(hematocrit.getText().toString().trim());
                if ((age > 58) || (age < 34)) {
                    hematocrit.setError(getString(R.string.enter_valid_age));
                    return false;
                } else {
                    return true;
                }
            }
            return true;
        }
    }

    public void showResultDialog(Double plasmavolume) {
        //Custom Dialog Builder
        final DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(this);
        dialogBuilder.setContentHolder(new ViewHolder(R.layout.alertdialogcall));
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setContentBackgroundResource(R.drawable.content_color);
        dialogBuilder.setOverlayBackgroundResource(R.drawable.dialog_background);

        // The result text uses the pattern "##.###", which shows at most three decimals and no
        // trailing zeros, so 2.6530651 appears as 2.653 and 2.5 as 2.5.
        final DialogPlus dialog = dialogBuilder.create();

        //Setting the dialog icon
        ((ImageView) dialog.getHolderView().findViewById(R.id.imageView)).setImageResource(R.drawable.ic_plasma_new);

        //Assigning the Text
        ((TextView) dialog.getHolderView().findViewById(R.id.title)).setText(R.string.plasma_volume_heading);
        ((TextView) dialog.getHolderView().findViewById(R.id.content)).setText(CompatUtils.fromHtml(getString(R.string.plasma_volume_dialog, new DecimalFormat("##.###").format(plasmavolume))));
        //Negative Button is ok
        Button negativeButton = (Button) dialog.getHolderView().findViewById(R.id.no);
        negativeButton.setText(R.string.profile_incomplete_dialog_positive_OK);

        negativeButton.setOnClickListener(new PlasmaVolumeBackListener(this));
        //Positive Button is try again
        Button button = (Button) dialog.getHolderView().findViewById(R.id.yes);
        button.setText(R.string.try_again);
        // Of the two button listeners, only this one is given the dialog instance itself.
        button.setOnClickListener(new PlasmaVolumeDialogDismissListener(this, dialog));
        dialog.show();
    }
}
