/*
 * Activity that estimates ideal body weight from height and gender. Height can be typed in feet or
 * in centimetres, and two text watchers built around feetToCm and cmToFeet tie the two fields
 * together. The gender choice lives in the static selectedGender, which validateInputs requires
 * and onDestroy resets. The calculate methods read only the centimetre field, apply a male or
 * female linear formula and pass the weight to showResultDialog, which shows it with up to two
 * decimals.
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

public class IdealWeightActivity extends SessionGuardActivity {

    /**
     * Bound by IdealWeightActivity_ViewBinding during ButterKnife.bind in onCreate and nulled
     * again by its unbind.
     */
    EditText mfeet;
    EditText mcm;

    CardView mmale_cardview;
    CardView mfemale_cardview;

    ImageView maleimg;
    ImageView femaleimg;

    Button calculateButton;
    Button resetButton;
    Toolbar toolbar;
    /**
     * The watcher instances attached in onCreate, kept in fields so they stay reachable through
     * this activity.
     */
    TextWatcher cmWatcher;
    TextWatcher feetWatcher;
    /**
     * Static, so it is shared by every instance of the activity and is not tied to one screen's
     * state. A null value means no gender has been chosen, and validateInputs rejects that.
     */
    static String selectedGender;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ideal_weight);
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.ideal_weight);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new IdealWeightBackClickListener(this));
        // The watchers are created only after ButterKnife.bind, so the EditText fields they are
        // attached to are already set.
        cmWatcher = new IdealWeightCmToFeetWatcher(this);
        feetWatcher = new IdealWeightFeetToCmWatcher(this);
        mfeet.addTextChangedListener(feetWatcher);
        mcm.addTextChangedListener(cmWatcher);
        mmale_cardview.setOnClickListener(new IdealWeightMaleClickListener(this));
        mfemale_cardview.setOnClickListener(new IdealWeightFemaleClickListener(this));
        // These lookups use the same ids as the binding, so the two buttons are fetched again
        // after ButterKnife.bind has set them.
        calculateButton = findViewById(R.id.calculateBtnId);
        resetButton = findViewById(R.id.resetBtnId);
        resetButton.setOnClickListener(new IdealWeightResetClickListener(this));
        calculateButton.setOnClickListener(new IdealWeightSubmitClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting the static choice means a later launch of the screen starts with no gender, so
        // validateInputs asks for one again.
        selectedGender = null;
    }

    // Height in cm is converted to inches; the formula counts inches over 60
    final void calculateMaleIdealWeight() {
        double idealweight_male;
        // For example, 170 cm is 66.93 in, or 6.93 over 60, giving 1.41*6.93+56.2 = 65.97. Heights
        // under 152.4 cm make the excess negative, so the result drops below 56.2.
        float ideal_male = (float) (Float.parseFloat(mcm.getText().toString().trim()) * 0.3937) - 60;
        idealweight_male = (1.41 * ideal_male + 56.2);
        showResultDialog(idealweight_male);
    }

    public void calculateFemaleIdealWeight() {
        double idealweight_female;
        // Uses the same excess over 60 inches as the male case. For 170 cm it gives 1.36*6.93+53.1
        // = 62.52.
        float ideal_female = (float) (Float.parseFloat(mcm.getText().toString().trim()) * 0.3937) - 60;
        idealweight_female = (1.36 * ideal_female + 53.1);
        showResultDialog(idealweight_female);
    }

    /**
     * Returns the centimetre value as text with two decimals, or an empty string when the input is
     * not a number, which includes an empty field. Dividing by feet per centimetre converts it:
     * 5.5 ft / 0.03280839895 = 167.64 cm.
     */
    String feetToCm(String tx) {
        String i = "";
        if (isNumeric(tx)) {
            double cm = Double.parseDouble(tx) / 0.03280839895;
            BigDecimal bd = new BigDecimal(cm);
            // HALF_UP rounding keeps two places. String.valueOf on the double then drops trailing
            // zeros, so 167.60 is shown as 167.6.
            bd = bd.setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(bd.doubleValue());
        }
        return i;
    }

    /**
     * Mirror of feetToCm: 170 cm * 0.03280839895 = 5.5774..., which rounds half up to 5.58 ft.
     * Non-numeric input gives an empty string.
     */
    String cmToFeet(String tx) {
        String i = "";
        if (isNumeric(tx)) {
            double feet = Double.parseDouble(tx) * 0.03280839895;
            BigDecimal bd = new BigDecimal(feet);
            bd = bd.setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(bd.doubleValue());
        }
        return i;
    }

    /**
     * Accepts whatever Double.parseDouble accepts, including surrounding whitespace, a sign and
     * exponent forms such as 1e2; an empty string throws NumberFormatException and so gives false.
     */
    boolean isNumeric(String i) {
        try {
            Double.parseDouble(i);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Gender is checked first and reported with a toast; height is checked only after a gender is
     * set. Either height check puts the same red error on both the centimetre field and the feet
     * field.
     */
    boolean validateInputs() {
        if (selectedGender == null) {
            Toast.makeText(this, R.string.select_gender_small, Toast.LENGTH_SHORT).show();
            return false;
        }
        // Only the exact strings "", "0" and "0.0" count as a missing height in either field.
        if ((mcm.getText().toString().equals("")) || (mcm.getText().toString().equals("0")) || (mcm.getText().toString().equals("0.0"))) {
            mcm.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            mfeet.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        } else if ((mfeet.getText().toString().equals("")) || (mfeet.getText().toString().equals("0")) || (mfeet.getText().toString().equals("0.0"))) {
            mcm.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            mfeet.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        }
        return true;
    }

    /**
     * Uses the same dialog layout and styling as the heart rate tool. The weight is formatted with
     * at most two decimals, so 62.5 shows as 62.5 and not 62.50.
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
        imageView.setImageResource(R.drawable.idealweight_white);

        TextView title = dialog.getHolderView().findViewById(R.id.title);
        title.setText(R.string.ideal_weight);

        TextView content = dialog.getHolderView().findViewById(R.id.content);
        DecimalFormat formatter = new DecimalFormat("##.##");
        content.setText(getString(R.string.ideal_weight_dialog_content, formatter.format(result)));

        // The no button gets the OK label and the yes button the try-again label; only the second
        // listener is given the dialog.
        Button button1 = dialog.getHolderView().findViewById(R.id.no);
        button1.setText(R.string.profile_incomplete_dialog_positive_OK);
        button1.setOnClickListener(new IdealWeightDialogOkClickListener(this));

        Button button2 = dialog.getHolderView().findViewById(R.id.yes);
        button2.setText(R.string.try_again);
        button2.setOnClickListener(new IdealWeightActionClickListener(this, dialog));

        dialog.show();
    }
}
