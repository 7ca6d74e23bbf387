/*
 * Body mass index screen that keeps paired weight fields (kilograms and pounds) and height fields
 * (centimetres and feet), checks them, and reports the result in a dialog. onCreate binds the
 * views and sets up the toolbar. It then attaches one text watcher per field and listeners for the
 * reset and calculate buttons, and each of those helper objects is given this activity. Each
 * conversion method returns a two-decimal string, or an empty string when the input does not
 * parse.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;

import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BmiFirstActivity extends SessionGuardActivity {

    EditText mkg;
    EditText mpound;
    EditText mcm;
    EditText mfeet;
    Toolbar toolbar;

    float bmiFactorA, bmiFactorB;
    double bmiValue;

    TextWatcher kgWatcher, poundWatcher, cmWatcher, feetWatcher;

    Button calculate, clear;

    /**
     * Divides feet by 0.03280839895 feet per centimetre and rounds half-up to two places, so "6"
     * gives 182.88. Text that does not parse returns an empty string rather than throwing.
     */
    String feetToCm(String feet) {
        if (isNumeric(feet)) {
            double cm = (Double.parseDouble(feet) / 0.03280839895);
            BigDecimal cmValue = new BigDecimal(cm).setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(cmValue.doubleValue());
        } else
            return "";
    }

    /**
     * Inverse of feetToCm, multiplying by the same factor: "182.88" gives 6.0, because
     * String.valueOf drops trailing zeros but keeps at least one decimal.
     */
    String cmToFeet(String cm) {
        if (isNumeric(cm)) {
            double feet = (Double.parseDouble(cm) * 0.03280839895);
            BigDecimal feetValue = new BigDecimal(feet).setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(feetValue.doubleValue());
        } else
            return "";
    }

    /**
     * Divides by 2.2046226218 pounds per kilogram and rounds half-up to two places, so "154.32"
     * gives 70.0.
     */
    String poundToKg(String pound) {
        if (isNumeric(pound)) {
            double kg = (Double.parseDouble(pound) / 2.2046226218);
            BigDecimal kilogram = new BigDecimal(kg).setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(kilogram.doubleValue());
        } else
            return "";
    }

    /**
     * Multiplies by the same factor, so "70" gives 154.32 (154.3236 before rounding).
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
     * Accepts anything Double.parseDouble accepts, including surrounding whitespace, exponents,
     * "NaN" and "Infinity"; an empty or non-numeric string returns false.
     */
    boolean isNumeric(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi_first);
        // Binding fills the toolbar and field references used below; before this call they are
        // still null.
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.bmi);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new BmiFirstBackListener(this));

        kgWatcher = new BmiKgToPoundWatcher(this);
        poundWatcher = new PoundToKgWatcher(this);

        mkg.addTextChangedListener(kgWatcher);
        mpound.addTextChangedListener(poundWatcher);

        cmWatcher = new BmiCmToFeetWatcher(this);
        feetWatcher = new BmiFeetToCmWatcher(this);

        mfeet.addTextChangedListener(feetWatcher);
        mcm.addTextChangedListener(cmWatcher);

        // These lookups use the same ids the binding already filled these fields from.
        clear = findViewById(R.id.resetBtnId);
        calculate = findViewById(R.id.calculateBtnId);

        clear.setOnClickListener(new BmiClearClickListener(this));

        calculate.setOnClickListener(new BmiCalculateClickListener(this));
    }

    /**
     * Checks the weight pair before the height pair and stops at the first failure, so only the
     * weight pair is marked until it passes. Only the exact texts "", "0" and "0.0" count as
     * missing. The error is set on both fields of the failing pair.
     */
    boolean validateBmiInput() {
        if (mkg.getText().toString().equals("") || mkg.getText().toString().equals("0") || mkg.getText().toString().equals("0.0") || mpound.getText().toString().equals("") || mpound.getText().toString().equals("0") || mpound.getText().toString().equals("0.0")) {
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
     * Rounds half-up at the given number of decimals, and a negative count throws
     * IllegalArgumentException. new BigDecimal(double) takes the exact binary value, so 2.675
     * (stored just below that) rounds to 2.67, not 2.68.
     */
    public static double roundTo(double value, int decimalPlace) {
        if (decimalPlace < 0)
            throw new IllegalArgumentException();

        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(decimalPlace, RoundingMode.HALF_UP);
        return bd.doubleValue();

    }


    /**
     * Builds a centred, cancellable DialogPlus from the alertdialogcall layout, fills its icon,
     * title and message, and wires the two buttons. Only the second button's listener receives the
     * dialog itself.
     */
    public void showResultDialog(Double bmiValue) {

        DialogPlusBuilder alertDialog = DialogPlus.newDialog(this);
        alertDialog.setContentHolder(new ViewHolder(R.layout.alertdialogcall));
        alertDialog.setGravity(Gravity.CENTER);
        alertDialog.setCancelable(true);
        alertDialog.setContentBackgroundResource(R.drawable.content_color);
        alertDialog.setOverlayBackgroundResource(R.drawable.dialog_background);
        final DialogPlus dialog = alertDialog.create();

        ((ImageView) dialog.getHolderView().findViewById(R.id.imageView)).setImageResource(R.drawable.bmi_white);

        ((TextView) dialog.getHolderView().findViewById(R.id.title)).setText(R.string.bmi_val_in_body);

        TextView message = dialog.getHolderView().findViewById(R.id.content);

        // Branches are tested in order, so each boundary lands in the lower band: 18.5 reads as
        // under, 25.0 as normal and 30.0 as overweight. Each message shows the value rounded to
        // two places, so 22.857 appears as 22.86.
        if (bmiValue <= 18.5) {
            message.setText(CompatUtils.fromHtml(getString(R.string.bmi_result, getString(R.string.under), String.valueOf(roundTo(bmiValue, 2)))));
        } else if (bmiValue >= 18.5 && bmiValue <= 25.0) {
            message.setText(CompatUtils.fromHtml(getString(R.string.bmi_result, getString(R.string.normal), String.valueOf(roundTo(bmiValue, 2)))));
        } else if (bmiValue >= 25.0 && bmiValue <= 30.0) {
            message.setText(CompatUtils.fromHtml(getString(R.string.bmi_result, getString(R.string.overweight), String.valueOf(roundTo(bmiValue, 2)))));
        } else if (bmiValue > 30.0) {
            message.setText(CompatUtils.fromHtml(getString(R.string.bmi_result, getString(R.string.obese), String.valueOf(roundTo(bmiValue, 2)))));
        }

        Button back = dialog.getHolderView().findViewById(R.id.no);
        back.setText(R.string.profile_incomplete_dialog_positive_OK);
        back.setOnClickListener(new BmiFirstBackClickListener(this));

        Button tryAgain = (Button) dialog.getHolderView().findViewById(R.id.yes);
        tryAgain.setText(R.string.try_again);
        tryAgain.setOnClickListener(new BmiFirstActionClickListener(this, dialog));
        dialog.show();
    }

}
