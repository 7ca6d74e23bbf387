/*
 * Estimates lean body mass from a weight in kilograms, a height in centimetres and a chosen sex,
 * with metric and imperial entry boxes shown side by side. onCreate binds the views. It then
 * attaches text watchers to the four unit boxes and click listeners to the two sex cards and the
 * two buttons. Each listener object receives this activity, so it can reach the package-visible
 * fields and helpers. validateInputs checks that a sex is chosen and that the weight and height
 * boxes are filled. The calculate methods then parse only the kilogram and centimetre boxes, with
 * no checks of their own, and pass the result to showResultDialog.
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

public class LeanBodyMassActivity extends SessionGuardActivity {

    EditText mkg;
    EditText mpound;
    EditText mcm;
    EditText mfeet;
    CardView mmale_cardview;
    CardView mfemale_cardview;

    Button calculateButton;

    Button resetButton;


    /**
     * Static, so one choice is shared by every instance of this activity and lasts until onDestroy
     * sets it back to null; null means no sex has been picked, and validateInputs fails on it.
     */
    static String gender;
    TextWatcher kgWatcher;
    TextWatcher poundWatcher;
    TextWatcher cmWatcher;
    TextWatcher feetWatcher;

    /**
     * Parses the text, scales it, rounds half-up to two places and returns String.valueOf of the
     * double, or "" when the text does not parse; "180" gives 5.905511811 and then "5.91", and a
     * whole result reads like "6.0", not "6".
     */
    String cmToFeet(String cm){
        if(isNumeric(cm)) {
            double feet = Double.parseDouble(cm) * 0.03280839895;
            return String.valueOf(new BigDecimal(feet).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }else return "";
    }

    /**
     * Divides by the same factor that cmToFeet multiplies by, so "5.91" gives 180.1368 and then
     * "180.14"; converting back and forth can drift by the rounding.
     */
    String feetToCm(String feet){
        if(isNumeric(feet)) {
            double cm = Double.parseDouble(feet) / 0.03280839895;
            return String.valueOf(new BigDecimal(cm).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }else return "";
    }

    /**
     * "70" gives 154.3235835, returned as "154.32"; empty or non-numeric text gives "".
     */
    String kgToPound(String kg){
        if(isNumeric(kg)) {
            double pound = Double.parseDouble(kg) * 2.2046226218;
            return String.valueOf(new BigDecimal(pound).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }else return "";
    }

    /**
     * Divides by the same factor, so "154.32" comes back as 69.9984, rounded to "70.0"; this ".0"
     * form of String.valueOf is why validateInputs also rejects "0.0".
     */
    String poundToKg(String pound){
        if(isNumeric(pound)) {
            double kg = Double.parseDouble(pound) / 2.2046226218;
            return String.valueOf(new BigDecimal(kg).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }else return "";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lean_body_mass);
        // Must follow setContentView, because binding looks the views up in the content view;
        // every view field used below stays null until this call fills it.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.lean_body_mass_title);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new LeanBodyMassToolbarBackClickListener(this));

        // Kept in fields as well as registered, so code holding this activity can reach the exact
        // watcher instances attached to the boxes.
        kgWatcher = new LeanBodyMassKgWatcher(this);
        poundWatcher = new LeanBodyMassPoundWatcher(this);
        mkg.addTextChangedListener(kgWatcher);
        mpound.addTextChangedListener(poundWatcher);

        cmWatcher = new LeanBodyMassCmWatcher(this);
        feetWatcher = new LeanBodyMassFeetWatcher(this);
        mfeet.addTextChangedListener(feetWatcher);
        mcm.addTextChangedListener(cmWatcher);

        mmale_cardview.setOnClickListener(new LeanBodyMassMaleClickListener(this));
        mfemale_cardview.setOnClickListener(new LeanBodyMassFemaleClickListener(this));
        resetButton.setOnClickListener(new ResetLeanBodyMassClickListener(this));
        calculateButton.setOnClickListener(new CalculateLeanBodyMassClickListener(this));

    }

    /**
     * Resetting the static gender here stops a later instance of the activity from starting with
     * the previous selection.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        gender = null;
    }

    /**
     * Reports whether Double.parseDouble accepts the text; empty text or letters give false, while
     * leading and trailing spaces are accepted because parseDouble trims them.
     */
    boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Stops at the first failure, in this order: sex, then the weight pair, then the height pair.
     * A box fails only when its text is exactly "", "0" or "0.0", so "00" passes. Both boxes of a
     * failing pair get the red error text.
     */
    boolean validateInputs() {
        if (gender == null) {
            Toast.makeText(LeanBodyMassActivity.this, R.string.select_gender_small, Toast.LENGTH_SHORT).show();
            return false;
        } else if (mkg.getText().toString().equals("") || mkg.getText().toString().equals("0") || mkg.getText().toString().equals("0.0") || mpound.getText().toString().equals("") || mpound.getText().toString().equals("0") || mpound.getText().toString().equals("0.0")) {
            mkg.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            mpound.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        } else if (mcm.getText().toString().equals("") || mcm.getText().toString().equals("0") || mcm.getText().toString().equals("0.0") || mfeet.getText().toString().equals("") || mfeet.getText().toString().equals("0") || mfeet.getText().toString().equals("0.0")) {
            mcm.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            mfeet.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds a centred, cancellable DialogPlus on the shared alert layout and fills in its icon,
     * title and text. "##.##" keeps at most two fraction digits, so 57.3512 shows as "57.35" and
     * 42.5 as "42.5". The layout's "no" button becomes OK and its "yes" button becomes try-again,
     * and the try-again listener is handed the dialog object itself.
     */
    public void showResultDialog(Double value){
        DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(this);
        ViewHolder textLayout = new ViewHolder(R.layout.alertdialogcall);
        dialogBuilder.setContentHolder(textLayout);
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setContentBackgroundResource(R.drawable.content_color);
        dialogBuilder.setOverlayBackgroundResource(R.drawable.dialog_background);
        DialogPlus alertDialog= dialogBuilder.create();
        // fill in the views of the custom layout
        ImageView iconImageView = (ImageView) alertDialog.getHolderView().findViewById(R.id.imageView);
        iconImageView.setImageResource(R.drawable.ic_lean_body_white);
        TextView titleTextView = (TextView) alertDialog.getHolderView().findViewById(R.id.title);
        titleTextView.setText(R.string.lean_body_mass);
        TextView contentTextView = (TextView) alertDialog.getHolderView().findViewById(R.id.content);
        DecimalFormat df = new DecimalFormat("##.##");
        contentTextView.setText(getString(R.string.lean_body_mass_dialog, df.format(value)));
        Button okbutton = (Button) alertDialog.getHolderView().findViewById(R.id.no);
        okbutton.setText(R.string.profile_incomplete_dialog_positive_OK);
        okbutton.setOnClickListener(new LeanBodyMassBackClickListener(this));
        Button callbutton = (Button) alertDialog.getHolderView().findViewById(R.id.yes);
        callbutton.setText(R.string.try_again);
        callbutton.setOnClickListener(new LeanBodyMassActionClickListener(this, alertDialog));
        alertDialog.show();
    }

    //Male Lean Body Mass Calculation
    // lean body mass = -19.2 + 0.267 x height (cm) + 0.407 x weight (kg)
    final void calculateMaleLeanBodyMass() {

        // Only the kilogram and centimetre boxes are read here, and both must hold text that
        // Float.parseFloat accepts.
        float mweight = Float.parseFloat(mkg.getText().toString().trim());
        // The division by 100 is undone by the multiplication by 100 below, so the height term
        // equals 0.267 times the height in centimetres.
        float mheightInMeter = Float.parseFloat(mcm.getText().toString().trim()) / 100;
        // heightInMeter × 0.267 × 100 equals 0.267 × height in cm. For example, 70 kg and 180 cm
        // give 28.49 + 48.06 − 19.2 = 57.35.
        double mlbmmale = 0.407 * mweight + (mheightInMeter * 0.267) * 100 - 19.2;
        showResultDialog(mlbmmale);
    }

    //Female Lean Body Mass Calculation
    //lean body mass female= -48.3 + 0.473 x height (cm) + 0.252 x weight (kg)
    public void calculateFemaleLeanBodyMass() {

        // Reads the same two boxes as the male method; only the coefficients and the constant
        // differ.
        float mweight = Float.parseFloat(mkg.getText().toString().trim());
        float mheightInMeter = Float.parseFloat(mcm.getText().toString().trim()) / 100;
        // For example, 60 kg and 160 cm give 15.12 + 75.68 − 48.3 = 42.5.
        double mlbmfemale = 0.252 * mweight + (mheightInMeter * 0.473) * 100 - 48.3;
        // The double result is boxed to a Double for showResultDialog, which formats it to at most
        // two decimals.
        showResultDialog(mlbmfemale);
    }
}
