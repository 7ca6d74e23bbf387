package com.ixtevex.bloodforsure.health_tools;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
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
 * Protein intake calculator. Same weight and height inputs as the plasma screen, plus an age field
 * and a spinner whose choice sets the activity factor.
 */
public class ProteinIntakeActivity extends SessionGuardActivity implements AdapterView.OnItemSelectedListener {

    /**
     * gender type variable
     */
    static String gender;
    /**
     * Age Edit Text
     */
    EditText age;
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
    /**
     * Daily Activity Managed by the Spinner
     */
    Spinner activity_level;
    /**
     * Activity Factor float value
     */
    float activityFactor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Set the Content View of layout
        setContentView(R.layout.activity_protein_intake);
        // Must follow setContentView and come before any use of the bound fields, including
        // activity_level below.
        ButterKnife.bind(this);// To bind all the views of this layout

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        //Set up the toolbar icon and the back button click listener
        toolbar.setTitle(R.string.protein_intake);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);

        setSupportActionBar(toolbar);
        //Click event for the back button
        toolbar.setNavigationOnClickListener(new ProteinIntakeExitListener(this));

        /**
         * Spinner setup for the Daily Activity
         */

        String[] numbers = {getString(R.string.select_ac_level), getString(R.string.no_act_sed), getString(R.string.exercise_1_2), getString(R.string.exercise_2_3tpw), getString(R.string.exercise_3_5tpw), getString(R.string.exercise_6_7tpw)};
        // Item order fixes the positions used in onItemSelected. Position 0 is a prompt, not a
        // level, so inserting or reordering entries shifts every factor.
        ArrayAdapter<String> aa = new ArrayAdapter<>(this, R.layout.spinner_textview, numbers);
        activity_level.setAdapter(aa);
        activity_level.setOnItemSelectedListener(this);

        /**
         * Text Watchers for the kg, pound and cm, feet edit texts.
         */
        kgWatcher = new ProteinKgToPoundWatcher(this);
        poundWatcher = new ProteinPoundToKgWatcher(this);
        mkg.addTextChangedListener(kgWatcher);
        mpound.addTextChangedListener(poundWatcher);

        cmWatcher = new ProteinCmToFeetWatcher(this);
        feetWatcher = new ProteinFeetToCmWatcher(this);
        mfeet.addTextChangedListener(feetWatcher);
        mcm.addTextChangedListener(cmWatcher);

        /**
         * Click events for the gender card views and the calculate, reset button.
         */

        mmale_cardview.setOnClickListener(new ProteinGenderClickListener(this));
        mfemale_cardview.setOnClickListener(new ProteinIntakeFemaleClickListener(this));
        resetButton.setOnClickListener(new ProteinIntakeResetClickListener(this));
        calculateButton.setOnClickListener(new ProteinIntakeSubmitClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // gender is static and outlives this instance; clearing it makes the next opening start
        // with no gender chosen.
        gender = null;
    }

    // Conversion Formula for the Feet - Cm
    String feetToMeters(String cm) {
        // Takes feet and returns centimetres to two places, e.g. "5.5" gives "167.64"; non-numeric
        // input gives "".
        if (isNumeric(cm)) {
            BigDecimal meters = new BigDecimal((Double.parseDouble(cm) / 0.03280839895));
            meters = meters.setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(meters.doubleValue());
        } else {
            return "";
        }
    }

    // Conversion Formula for the Cm - Feet
    String metersToFeet(String meters) {
        // Takes centimetres and returns feet to two places, e.g. "170" gives "5.58"; non-numeric
        // input gives "".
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
        // Takes pounds and returns kilograms to two places, e.g. "150" gives "68.04"; non-numeric
        // input gives "".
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
        // Takes kilograms and returns pounds to two places, e.g. "70" gives "154.32"; non-numeric
        // input gives "".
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
        // Only NumberFormatException is caught, so "" gives false but a null argument throws.
        try {
            double d = Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Activity Level Spinner Click listener
     *
     * @param parent   Parent view
     * @param view     this view
     * @param position position of the item
     * @param id       id of the item
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 leaves activityFactor unchanged, so it keeps the last real choice or its
        // default of 0. validateInput blocks calculation while position 0 is selected.
        switch (position) {
            case 0:
                break;
            case 1:
                activityFactor = 1.2f;
                break;
            case 2:
                activityFactor = 1.3f;
                break;
            case 3:
                activityFactor = 1.4f;
                break;
            case 4:
                activityFactor = 1.5f;
                break;
            case 5:
                activityFactor = 1.7f;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * The calculation formula for the male protein intake using age, metric weight and metric height
     */
    public void calculateMaleProteinIntake() {
        // Assumes validateInput has passed, since every field is parsed without a fallback.
        // Example: 70 kg, 175 cm and age 30 give 700 + 1093.75 − 150 + 5 = 1648.75.
        double protein_intake = 0;
        float mkg_text = Float.parseFloat(mkg.getText().toString().trim());
        float mcm_text = Float.parseFloat(mcm.getText().toString().trim());
        protein_intake = ((10 * mkg_text) + 6.25 * (mcm_text) - (5 * Integer.parseInt(age.getText().toString())) + 5);
        // Divided by 10 and then by 4, so 1648.75 becomes 41.22.
        protein_intake = (protein_intake / 10) / 4;
        // With factor 1.2, 41.22 becomes 49.46 as shown.
        protein_intake = protein_intake * activityFactor;
        showResultDialog(protein_intake);
    }

    /**
     * The calculation formula for the female protein intake using age, metric weight and metric height
     */
    final void calculateFemaleProteinIntake() {
        // Same as the male formula with −161 in place of +5. Example: 60 kg, 160 cm, age 30 and
        // factor 1.3 give 1289 / 40 × 1.3 = 41.89.
        double protein_intake;
        float mkg_text = Float.parseFloat(mkg.getText().toString().trim());
        float mcm_text = Float.parseFloat(mcm.getText().toString().trim());
        protein_intake = ((10 * mkg_text) + 6.25 * (mcm_text) - (5 * Integer.parseInt(age.getText().toString())) + -161);
        protein_intake = (protein_intake / 10) / 4;
        protein_intake = protein_intake * activityFactor;
        showResultDialog(protein_intake);
    }

    /**
     * Validations
     *
     * @return The boolean value whether the given inputs are valid or not.
     */
    boolean validateInput() {
        // Checks run in order and stop at the first failure: gender, weight, height, activity
        // level, then age.
        if (gender == null) {
            Toast.makeText(this, R.string.select_gender_small, Toast.LENGTH_SHORT).show();
            return false;
        } else if ((mkg.getText().toString().equals("")) || (mkg.getText().toString().equals("0")) || (mkg.getText().toString().equals("0.0")) || (mpound.getText().toString().equals("")) || (mpound.getText().toString().equals("0")) || (mpound.getText().toString().equals("0.0"))) {
            // Only the exact texts "", "0" and "0.0" count as missing, in either the kg or the
            // pound field; both fields get the error.
            mkg.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            mpound.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        } else if ((mcm.getText().toString().equals("")) || (mcm.getText().toString().equals("0")) || (mcm.getText().toString().equals("0.0")) || (mfeet.getText().toString().equals("")) || (mfeet.getText().toString().equals("0")) || (mfeet.getText().toString().equals("0.0"))) {
            // Same rule for the height pair, cm and feet.
            mcm.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            mfeet.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        } else if (activity_level.getSelectedItemPosition() == 0) {
            // Rejects the prompt at position 0, which has no activity factor.
            Toast.makeText(this, R.string.pls_sel_valid_Aact, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if ((age.getText().toString().length() == 0)) {
                age.setError(getString(R.string.enter_value));
                return false;
            } else if ((age.getText().toString().length() != 0)) {
                // Age is parsed as an int and accepted only from 2 to 130 inclusive.
                int age_text = Integer.parseInt(age.getText().toString().trim());
                if ((age_text > 130) || (age_text < 2)) {
                    age.setError(getString(R.string.enter_valid_age));
                    return false;
                } else {
                    return true;
                }
            }
            return true;
        }
    }

    /**
     * Shows at most two decimals, e.g. 49.4625 as "49.46".
     */
    public void showResultDialog(Double protein_intake) {
        //Custom Dialog Builder
        final DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(this);
        dialogBuilder.setContentHolder(new ViewHolder(R.layout.alertdialogcall));
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setContentBackgroundResource(R.drawable.content_color);
        dialogBuilder.setOverlayBackgroundResource(R.drawable.dialog_background);

        final DialogPlus dialog = dialogBuilder.create();

        //Setting the dialog icon
        ((ImageView) dialog.getHolderView().findViewById(R.id.imageView)).setImageResource(R.drawable.ic_protein_intake_white);

        //Assigning the Text
        ((TextView) dialog.getHolderView().findViewById(R.id.title)).setText(R.string.protein_intake_heading);
        ((TextView) dialog.getHolderView().findViewById(R.id.content)).setText(CompatUtils.fromHtml(getString(R.string.protein_intake_dialog, new DecimalFormat("##.##").format(protein_intake))));
        //Negative Button is ok
        Button negativeButton = (Button) dialog.getHolderView().findViewById(R.id.no);
        // The button with id no carries the OK label; the one with id yes carries try again.
        negativeButton.setText(R.string.profile_incomplete_dialog_positive_OK);
        negativeButton.setOnClickListener(new ProteinIntakeBackListener(this));
        //Positive Button is try again
        Button button = (Button) dialog.getHolderView().findViewById(R.id.yes);
        button.setText(R.string.try_again);
        button.setOnClickListener(new ProteinIntakeDialogDismissListener(this, dialog));
        dialog.show();
    }
}
