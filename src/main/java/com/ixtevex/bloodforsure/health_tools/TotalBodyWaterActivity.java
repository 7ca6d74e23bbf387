/*
 * Total body water calculator: the user enters weight in kg or pounds, height in cm or feet, age
 * and gender, and the result appears in a dialog. onCreate binds the views and attaches four text
 * watchers plus click listeners for the gender cards, reset and calculate. The conversion helpers
 * turn text into the other unit, rounded to two decimals. validateInputs gates the male or female
 * formula, and both formulas read only the kg and cm fields. gender is held in a static field that
 * onDestroy resets to null.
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

import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;

public class TotalBodyWaterActivity extends SessionGuardActivity {

    EditText age;

    EditText mkg;

    EditText mpound;

    EditText mcm;

    EditText mfeet;

    CardView mmale_cardview;

    CardView mfemale_cardview;

    Button calculateButton;

    Button resetButton;

    TextWatcher kgWatcher;
    TextWatcher poundWatcher;
    TextWatcher cmWatcher;
    TextWatcher feetWatcher;
    /**
     * Static, so one value serves all instances of this activity; null means no gender has been
     * chosen, which validateInputs rejects.
     */
    static String gender;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_body_water);
        // Views must be bound before the watchers and listeners below are attached to them.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.total_body_heading));
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(
                new TotalBodyWaterToolbarBackClickListener(
                        this));


        kgWatcher = new TotalBodyWaterKgWatcher(this);
        poundWatcher = new TotalBodyWaterPoundWatcher(this);

        mkg.addTextChangedListener(kgWatcher);
        mpound.addTextChangedListener(poundWatcher);

        cmWatcher = new TotalBodyWaterCmWatcher(this);
        feetWatcher = new TotalBodyWaterFeetWatcher(this);

        mfeet.addTextChangedListener(feetWatcher);
        mcm.addTextChangedListener(cmWatcher);


        mmale_cardview.setOnClickListener(
                new TotalBodyWaterMaleClickListener(
                        this));

        mfemale_cardview.setOnClickListener(
                new TotalBodyWaterFemaleClickListener(
                        this));

        resetButton.setOnClickListener(
                new ResetTotalBodyWaterClickListener(
                        this));

        calculateButton.setOnClickListener(
                new CalculateTotalBodyWaterClickListener(
                        this));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static gender stops a choice made on this screen from carrying into the
        // next instance.
        gender = null;
    }

    /**
     * Divides by 0.03280839895 feet per cm, then rounds half-up to two decimals through
     * BigDecimal. For example, 5.9 feet gives 179.832, returned as 179.83. Text that isNumber
     * rejects gives an empty string.
     */
    String feetToCm(String userInput) {
        //Declare and initialize variable to hold computed value
        double result = 0;

        if(isNumber(userInput)) {
            result = Double.parseDouble(userInput)/0.03280839895;
            return String.valueOf(new BigDecimal(result).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }

        return "";
    }

    /**
     * Multiplies cm by 0.03280839895 and rounds half-up to two decimals; 180 cm gives 5.9055…,
     * returned as 5.91. Non-numeric text returns an empty string.
     */
    String cmToFeet(String userInput) {
        //Declare and initialize variable to hold computed value
        double result = 0;

        if(isNumber(userInput)) {
            result = Double.parseDouble(userInput)*0.03280839895;
            return String.valueOf(new BigDecimal(result).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }

        return "";
    }

    /**
     * Divides pounds by 2.2046226218 and rounds half-up to two decimals; 154 lb gives 69.853…,
     * returned as 69.85. String.valueOf keeps one decimal on whole results, so 0 comes back as
     * 0.0, which validateInputs also rejects.
     */
    String poundToKg(String userInput) {
        //Declare and initialize variable to hold computed value
        double result = 0;

        if(isNumber(userInput)) {
            result = Double.parseDouble(userInput)/2.2046226218;
            return String.valueOf(new BigDecimal(result).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }

        return "";
    }

    /**
     * Multiplies kg by 2.2046226218 and rounds half-up to two decimals; 70 kg gives 154.3235…,
     * returned as 154.32.
     */
    String kgToPound(String userInput) {
        //Declare and initialize variable to hold computed value
        double result = 0;

        if(isNumber(userInput)) {
            result = Double.parseDouble(userInput)*2.2046226218;
            return String.valueOf(new BigDecimal(result).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }

        return "";
    }

    /**
     * True when Double.parseDouble accepts the text, which includes forms such as 1e3 and text
     * with surrounding whitespace; an empty string is rejected.
     */
    boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch(NumberFormatException nfe) {
            return false;
        }
    }

    /**
     * The male formula uses age, height and weight, and reads only the kg and cm fields, never
     * pound or feet. validateInputs must pass first, since parseFloat and parseInt throw on empty
     * text.
     */
    public void calculateMaleBodyWater(){
        float weight = Float.parseFloat(mkg.getText().toString().trim());
        float height = Float.parseFloat(mcm.getText().toString().trim());
        double age = Integer.parseInt(this.age.getText().toString().trim());


        // Worked example: age 30, 175 cm and 70 kg give 2.447 − 2.8548 + 18.795 + 23.534 =
        // 41.9212.
        Double totalWater = 2.447 - 0.09516*age + 0.1074*height + 0.3362*weight ;

        showResultDialog(totalWater);

    }


    /**
     * The female formula has no age term. Example: 175 cm and 60 kg give −2.097 + 18.7075 + 14.796
     * = 31.4065, which the dialog shows as 31.41.
     */
    final void calculateFemaleBodyWater(){
        float weight = Float.parseFloat(mkg.getText().toString().trim());
        double height = Float.parseFloat(mcm.getText().toString().trim());


        Double totalWater = -2.097 + 0.1069*height + 0.2466*weight ;

        showResultDialog(totalWater);

    }

    /**
     * Checks gender, then weight, then height, then age, and returns false at the first failure,
     * so only that problem is flagged.
     */
    boolean validateInputs() {

        if(gender == null){
            Toast.makeText(this, R.string.select_gender_small, Toast.LENGTH_SHORT).show();
            return false;
        }

        //If the input value is 0.0 or 0
        if(mkg.getText().toString().equals("") || mkg.getText().toString().equals("0") || mkg.getText().toString().equals("0.0") || mpound.getText().toString().equals("") || mpound.getText().toString().equals("0") || mpound.getText().toString().equals("0.0")){
            // If either weight field is empty, 0 or 0.0, both kg and pound are marked; the match
            // is on exact text.
            mkg.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            mpound.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        }

        if(mcm.getText().toString().equals("") || mcm.getText().toString().equals("0") || mcm.getText().toString().equals("0.0") || mfeet.getText().toString().equals("") || mfeet.getText().toString().equals("0") || mfeet.getText().toString().equals("0.0")){
            // The height fields get the same treatment: one bad value flags both cm and feet.
            mcm.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            mfeet.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        }


        if (age.getText().toString().length() == 0) {
            age.setError(
                    getString(R.string.enter_value));
            return false;
        }

        // Age must be an integer from 2 to 130 inclusive; parseInt throws on text such as 30.5.
        if (age.getText().toString().length() != 0 && (Integer.parseInt(
                age.getText().toString().trim()) > 130 || Integer.parseInt(
                age.getText().toString().trim()) < 2)) {
            age.setError(
                    getString(R.string.enter_valid_age));
            return false;
        }



        return true;
    }

    /**
     * Builds a centred, cancelable DialogPlus from the alertdialogcall layout and fills in its
     * image, title and message. DecimalFormat ##.## keeps at most two decimals, so 41.9212 shows
     * as 41.92. The no button, labelled OK, gets the back listener; the yes button, labelled try
     * again, gets the action listener along with the dialog.
     */
    public void showResultDialog(Double totalWater) {

        DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(this);
        dialogBuilder.setContentHolder(new ViewHolder(R.layout.alertdialogcall));
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setContentBackgroundResource(R.drawable.content_color);
        dialogBuilder.setOverlayBackgroundResource(R.drawable.dialog_background);
        final DialogPlus dialog = dialogBuilder.create();
        final ImageView imageView2 = dialog.getHolderView().findViewById(R.id.imageView);
        imageView2.setImageResource(R.drawable.totalwater_white);
        final TextView title2 = dialog.getHolderView().findViewById(R.id.title);
        title2.setText(R.string.total_body_heading);
        final TextView content = dialog.getHolderView().findViewById(R.id.content);
        content.setText(CompatUtils.fromHtml(getString(R.string.total_body_dialog,
                new DecimalFormat("##.##").format(totalWater))));
        final Button no = dialog.getHolderView().findViewById(R.id.no);
        no.setText(R.string.profile_incomplete_dialog_positive_OK);
        no.setOnClickListener(
                new TotalBodyWaterBackClickListener(
                        this));

        final Button yes = dialog.getHolderView().findViewById(R.id.yes);
        yes.setText(R.string.try_again);
        yes.setOnClickListener(
                new TotalBodyWaterActionClickListener(
                        this,
                        dialog));
        dialog.show();
    }
}
