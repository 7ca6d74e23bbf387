/*
 * Estimates vital capacity from height, age and gender. onCreate binds the views, links the cm and
 * feet fields through two watchers that convert each into the other, and wires the gender cards,
 * reset and calculate buttons to listeners. The chosen gender lives in a static field that
 * onDestroy clears. validateInputs checks gender, height and age; the male and female formulas
 * read mcm and age and pass their result to showResultDialog, which shows it in a DialogPlus
 * popup.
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

public class VitalCapacityActivity extends SessionGuardActivity {
    EditText age;
    EditText mcm;
    EditText mfeet;
    CardView mmale_cardview;
    CardView mfemale_cardview;
    Button calculateButton;
    Button resetButton;
    /**
     * The field is static, so it outlives any one instance; null means no gender has been chosen
     * yet.
     */
    static String gender;//use to hold user gender
    /**
     * The watchers are kept in fields so each one can detach the other while it writes its
     * converted value.
     */
    TextWatcher cmWatcher;
    TextWatcher feetWatcher;

    /**
     * Divides feet by 0.03280839895 and rounds half-up to two decimals, so "6" gives "182.88".
     * Text that isNumeric rejects, including empty text, gives "", so clearing feet also clears
     * cm.
     */
    String feetToCm(String s){
        if(isNumeric(s)) {
            double feet = Double.parseDouble(s);
            double cm;

            cm=feet/0.03280839895;
            // new BigDecimal(double) keeps the exact binary value, so the two-decimal rounding
            // works on that value before it becomes a double again.
            BigDecimal bd = new BigDecimal(cm);
            bd = bd.setScale(2, RoundingMode.HALF_UP);

            return String.valueOf(bd.doubleValue());
        }else {

            return "";
        }
    }


    /**
     * Multiplies cm by 0.03280839895 and rounds half-up to two decimals, so "180" gives 5.9055…
     * and then "5.91"; non-numeric or empty text gives "".
     */
    String cmToFeet(String s){
        if(isNumeric(s)) {
            double cm = Double.parseDouble(s);
            double feet;
            feet=cm * 0.03280839895;
            BigDecimal bd = new BigDecimal(feet);
            bd = bd.setScale(2, RoundingMode.HALF_UP);

            return String.valueOf(bd.doubleValue());
        }else {

            return "";
        }
    }


    /**
     * Returns true whenever Double.parseDouble accepts the text, which includes forms such as
     * "1e3" or "NaN"; the parsed value itself is discarded.
     */
    boolean isNumeric(String str)
    {
        try
        {
            double d = Double.parseDouble(str);
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vital_capacity);
        // Binding fills the age, height, card and button fields. It must follow setContentView and
        // come before the listener setup below, which uses those fields.
        ButterKnife.bind(this);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        myToolbar.setTitle(getString(R.string.vital_capacity_heading));
        myToolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(myToolbar);
        myToolbar.setNavigationOnClickListener(new BackVitalCapacityClickListener(this));

        // The watchers are created before either is attached, because each one refers to the other
        // through these fields.
        cmWatcher = new VitalCapacityCmToFeetWatcher(this);
        feetWatcher =  new VitalCapacityFeetToCmWatcher(this);
        mfeet.addTextChangedListener(feetWatcher);
        mcm.addTextChangedListener(cmWatcher);

        mmale_cardview.setOnClickListener(new MaleVitalCapacityClickListener(this));

        mfemale_cardview.setOnClickListener(new FemaleVitalCapacityClickListener(this));

        resetButton.setOnClickListener(new ResetVitalCapacityClickListener(this));

        calculateButton.setOnClickListener(new VitalCapacitySubmitListener(this));

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static choice makes the next screen ask for a gender again in
        // validateInputs.
        gender = null;
    }

    /**
     * Reads height from mcm only and expects validateInputs to have passed. For example, age 30
     * and 180 gives (27.63 - 3.36) * 180 / 1000 = 4.3686.
     */
    public void calculateMaleVitalCapacity(){
        double cm = Float.parseFloat(mcm.getText().toString().trim());
        int age1 = Integer.parseInt(age.getText().toString().trim());
        double vitalCapacity = (27.63 - 0.112*age1)*cm/1000;
        showResultDialog(vitalCapacity);

    }

    /**
     * This is the same pattern with female coefficients: age 30 and 180 gives (21.78 - 3.03) * 180
     * / 1000 = 3.375.
     */
    final void calculateFemaleVitalCapacity(){
        double cm = Float.parseFloat(mcm.getText().toString().trim());
        int age1 = Integer.parseInt(age.getText().toString().trim());
        double vitalCapacity = (21.78 - 0.101*age1)*cm/1000;
        showResultDialog(vitalCapacity);

    }

    /**
     * Checks gender, then height, then age, and stops at the first failure; it returns true only
     * when all three pass.
     */
    boolean validateInputs(){
        if ( gender == null){
            Toast.makeText(this, R.string.select_gender_small, Toast.LENGTH_SHORT).show();
            return false;

        }
        // Uses an exact text comparison. Empty, "0" or "0.0" in either height field puts the error
        // on both, because the two fields mirror each other.
        if (mcm.getText().toString().equals("") || mcm.getText().toString().equals("0")
                || mcm.getText().toString().equals("0.0") || mfeet.getText().toString().equals("")
                || mfeet.getText().toString().equals("0") || mfeet.getText().toString().equals("0.0") ) {
            mcm.setError(CompatUtils.fromHtml("<font color='red'>"+getString(R.string.enter_value)+"</font>"));
            mfeet.setError(CompatUtils.fromHtml("<font color='red'>"+getString(R.string.enter_value)+"</font>"));
            return false;

        }
        else if(age.getText().toString().length() == 0){
            age.setError(getString(R.string.enter_value));
            return false;
        }
        else if(age.getText().toString().length() != 0 && (Integer.parseInt(age.getText().toString().trim()) > 130 || Integer.parseInt(age.getText().toString().trim()) < 2)) {
            age.setError(getString(R.string.enter_valid_age));
            return false;
        }

        return true;
    }

    /**
     * Shows x in a centred, cancelable DialogPlus built from alertdialogcall, with at most three
     * decimals, so 4.3686 appears as 4.369.
     */
    public void showResultDialog(Double x)
    {
        final com.orhanobut.dialogplus.DialogPlusBuilder dialogBuilder = com.orhanobut.dialogplus.DialogPlus.newDialog(this);
        dialogBuilder.setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.alertdialogcall));
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setContentBackgroundResource(R.drawable.content_color);
        dialogBuilder.setOverlayBackgroundResource(R.drawable.dialog_background);
        final com.orhanobut.dialogplus.DialogPlus mDialog = dialogBuilder.create();

        ((ImageView)mDialog.getHolderView().findViewById(R.id.imageView)).setImageResource(R.drawable.ic_vital_cap_white);
        ((TextView)mDialog.getHolderView().findViewById(R.id.title)).setText(R.string.vital_capacity_heading);
        ((TextView)mDialog.getHolderView().findViewById(R.id.content)).setText(CompatUtils.fromHtml(getString(R.string.vital_capacity_dialog, new DecimalFormat("##.###").format(x))));

        // The "no" button is relabelled OK and the "yes" button Try again; only the second
        // listener receives mDialog.
        Button yourButton = mDialog.getHolderView().findViewById(R.id.no);
        yourButton.setText(R.string.profile_incomplete_dialog_positive_OK);
        yourButton.setOnClickListener(new VitalCapacityBackListener(this));
        Button yourButton2 = mDialog.getHolderView().findViewById(R.id.yes);
        yourButton2.setText(R.string.try_again);
        yourButton2.setOnClickListener(new VitalCapacityDialogClickListener(this, mDialog));
        mDialog.show();
    }

}
