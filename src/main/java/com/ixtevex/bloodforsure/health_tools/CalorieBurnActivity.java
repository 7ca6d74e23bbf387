/*
 * Converts weight between kilograms and pounds and distance between kilometres and miles, checks
 * that all four fields hold a value, and shows a calorie figure in a dialog. onCreate binds the
 * views, attaches a text watcher to each of the four fields and click listeners to the two
 * buttons, and fills the spinner with six walking and running paces. Each conversion helper takes
 * text and returns text, or an empty string when the input does not parse as a double.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.os.Bundle;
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

import butterknife.ButterKnife;

import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Calculates the calories burnt.
 */
public class CalorieBurnActivity extends SessionGuardActivity  implements AdapterView.OnItemSelectedListener {
    /**
     * These view fields are package-private and stay null until ButterKnife.bind in onCreate
     * assigns them through CalorieBurnActivity_ViewBinding. Unbinding sets them back to null.
     */
    EditText mkg;
    EditText mpound;
    EditText mkm;
    EditText mmiles;
    Button calculateButton;
    Button resetButton;
    TextView outputText;
    Spinner spinner;


    /**
     * Watchers are kept in fields rather than locals so the exact instance stays reachable after
     * onCreate. KgToPoundWatcher uses this pattern to detach and re-attach a watcher around a
     * programmatic setText.
     */
    TextWatcher kgWatcher;
    TextWatcher poundWatcher;
    TextWatcher kmWatcher;
    TextWatcher milesWatcher;

    /**
     * Divides pounds by 2.2046226218 and rounds half-up to two decimals, so "10" gives 4.5359237
     * and returns "4.54". "0" returns "0.0", because the rounded value goes back through a double
     * before becoming text.
     */
    String poundToKg(String input){

        if(isNumeric(input)) {
            double number = Double.parseDouble(input);
            double temp = number / 2.2046226218;


            String value = new BigDecimal(temp).setScale(2, RoundingMode.HALF_UP).doubleValue()+"";

            return value;
        }else {
            return "";
        }
    }


    /**
     * Divides miles by 0.621371192237, the miles in one kilometre, so "5" gives 8.04672 and
     * returns "8.05". An empty field or other non-numeric text yields "".
     */
    String milesToKm(String input){
        if(isNumeric(input)) {
            double number = Double.parseDouble(input);
            double temp = number / 0.621371192237;


            String value = new BigDecimal(temp).setScale(2, RoundingMode.HALF_UP).doubleValue()+"";

            return value;
        }else {
            return "";
        }
    }

    /**
     * Multiplies kilometres by 0.621371192237, so "3.54" gives 2.19965, which rounds to 2.20 and
     * comes back as "2.2". Trailing zeros drop in the double-to-text step.
     */
    String kmToMiles(String input){

        if(isNumeric(input)) {
            double number = Double.parseDouble(input);
            double temp = number * 0.621371192237;


            String value = new BigDecimal(temp).setScale(2, RoundingMode.HALF_UP).doubleValue()+"";

            return value;
        }else {
            return "";
        }
    }


    /**
     * Multiplies kilograms by 2.2046226218, so "70" gives 154.3235835 and returns "154.32".
     */
    String kgToPound(String input){

        if(isNumeric(input)) {
            double number = Double.parseDouble(input);
            double temp = number * 2.2046226218;


            String value = new BigDecimal(temp).setScale(2, RoundingMode.HALF_UP).doubleValue()+"";

            return value;
        }else {
            return "";
        }
    }

    /**
     * A string counts as numeric exactly when Double.parseDouble accepts it, so forms such as
     * "1e3" or a number with surrounding spaces also pass. The parsed value is discarded.
     */
    boolean isNumeric(String s){
        boolean stream;
        try{
            double d = Double.parseDouble(s);
            stream = true;
        }catch(NumberFormatException nfe){
            stream = false;
        }

        return stream;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calorie_burn);


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_activity_calorie_health_tools);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new BackCalorieBurnClickListener(this));


        // This call must come before the watchers and listeners below are attached, because the
        // view fields are null until it assigns them.
        ButterKnife.bind(this);

        kgWatcher = new CalorieBurnKgToPoundWatcher(this);
        poundWatcher = new CalorieBurnPoundToKgWatcher(this);
        mkg.addTextChangedListener(kgWatcher);
        mpound.addTextChangedListener(poundWatcher);


        kmWatcher = new CalorieBurnKmToMilesWatcher(this);
        milesWatcher = new CalorieBurnMilesToKmWatcher(this);
        mkm.addTextChangedListener(kmWatcher);
        mmiles.addTextChangedListener(milesWatcher);

        spinner.setOnItemSelectedListener(this);


        // The array order fixes the spinner positions, from 0 for the slow walk up to 5 for the
        // fast run.
        final String[] SPINNER_OPTIONS = {
                getString(R.string.walk_slow), getString(R.string.walk_normal),
                getString(R.string.walk_fast), getString(R.string.run_slowly),
                getString(R.string.run_normal), getString(R.string.run_fast)};


        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, SPINNER_OPTIONS);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter2);


        resetButton.setOnClickListener(new CalorieBurnClearListener(this));
        calculateButton.setOnClickListener(new CalorieBurnCalculateListener(this));
    }

    /**
     * Required by OnItemSelectedListener. A selection change does no work here.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }



    /**
     * Only the exact strings "", "0" and "0.0" count as missing, so "0.00" passes. If either
     * weight field fails, only the two weight fields get the red error and the distance fields are
     * not examined.
     */
    boolean validateInputs(){

        if (!(mkg.getText().toString().equals("") || mkg.getText().toString().equals("0")
                || mkg.getText().toString().equals("0.0"))
                && !(mpound.getText().toString().equals("") || mpound.getText().toString().equals("0")
                || mpound.getText().toString().equals("0.0"))) {


            if (!(mkm.getText().toString().equals("") || mkm.getText().toString().equals("0")
                    || mkm.getText().toString().equals("0.0"))
                    && !(mmiles.getText().toString().equals("") || mmiles.getText().toString().equals("0")
                    || mmiles.getText().toString().equals("0.0"))) {

                return true;


            }else {
                mkm.setError(CompatUtils.fromHtml("<font color='red'>"+getString(R.string.enter_value)+"</font>"));
                mmiles.setError(CompatUtils.fromHtml("<font color='red'>"+getString(R.string.enter_value)+"</font>"));
                return false;
            }
        } else {
            mkg.setError(CompatUtils.fromHtml("<font color='red'>"+getString(R.string.enter_value)+"</font>"));
            mpound.setError(CompatUtils.fromHtml("<font color='red'>"+getString(R.string.enter_value)+"</font>"));
            return false;
        }

    }


    /**
     * The builder options must be set before create(). The created dialog's holder view supplies
     * the image, title, text and buttons that are filled in below.
     */
    public void showCaloriesDialog(Double calories){
        DialogPlusBuilder confirmDialogBuilder = DialogPlus.newDialog(this);


        confirmDialogBuilder.setContentHolder(new ViewHolder(R.layout.alertdialogcall));

        confirmDialogBuilder.setGravity(Gravity.CENTER);
        confirmDialogBuilder.setCancelable(true);
        confirmDialogBuilder.setContentBackgroundResource(R.drawable.content_color);
        confirmDialogBuilder.setOverlayBackgroundResource(R.drawable.dialog_background);


        DialogPlus morePlusDialog = confirmDialogBuilder.create();



        ImageView imageView = morePlusDialog.getHolderView().findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.calorie_white);

        TextView title = morePlusDialog.getHolderView().findViewById(R.id.title);
        title.setText(R.string.calories_burnt);

        TextView content = morePlusDialog.getHolderView().findViewById(R.id.content);
        // The "##.##" pattern prints at most two fraction digits and no trailing zeros, so 123.456
        // shows as "123.46" and 50.0 shows as "50".
        content.setText(getString(R.string.caloriedialogcontent, new DecimalFormat("##.##").format(calories)));


        Button no = morePlusDialog.getHolderView().findViewById(R.id.no);
        no.setText(getString(R.string.profile_incomplete_dialog_positive_OK));

        no.setOnClickListener(new CalorieBurnBackClickListener(this));



        Button yes = morePlusDialog.getHolderView().findViewById(R.id.yes);
        yes.setText(R.string.try_again);


        // This listener receives the dialog instance itself, while the OK button's listener gets
        // only the activity.
        yes.setOnClickListener(new CalorieBurnDialogClickListener(this, morePlusDialog));

        morePlusDialog.show();

    }





}
