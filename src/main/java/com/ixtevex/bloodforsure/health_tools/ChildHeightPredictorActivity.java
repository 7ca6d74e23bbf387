/*
 * Predicts an adult height range from two centimetre entries and shows it in a dialog in both
 * centimetres and feet. onCreate binds two centimetre/feet field pairs, puts a watcher on each
 * field and wires the clear and calculate buttons. predictHeight averages the two centimetre
 * values, widens the average by 6.5 on each side and joins both bounds into one
 * apostrophe-separated string. showHeightDialog splits that string back apart and converts each
 * bound with cmToFeet.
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

import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Activity that calculates and gives
 * child's predicted height.
 */
public class ChildHeightPredictorActivity extends SessionGuardActivity {

    TextWatcher cmWatcher;
    TextWatcher feetWatcher;
    TextWatcher cmMWatcher;
    TextWatcher feetMWatcher;
    /**
     * The fields mcm/mfeet and cmM/feetM form two centimetre/feet pairs. Only the centimetre field
     * of each pair feeds predictHeight.
     */
    EditText mcm;
    EditText mfeet;
    EditText cmM;
    EditText feetM;
    Button calculateButton;
    Button resetButton;


    /**
     * Divides feet by 0.03280839895, the feet in one centimetre, and rounds half-up to two
     * decimals, so "6" gives 182.88 and returns "182.88". The input must be a single decimal
     * number, so "5'10" returns "".
     */
    String feetToCm(String input){

        if(isNumeric(input)) {
            double number = Double.parseDouble(input);
            double temp = number / 0.03280839895;


            return new BigDecimal(temp).setScale(2, RoundingMode.HALF_UP).doubleValue() + "";
        }else {
            return "";
        }
    }

    /**
     * Multiplies centimetres by 0.03280839895, so "100" gives 3.2808 and returns "3.28".
     */
    String cmToFeet(String input){

        if(isNumeric(input)) {
            double number = Double.parseDouble(input);
            double temp = number * 0.03280839895;


            return new BigDecimal(temp).setScale(2, RoundingMode.HALF_UP).doubleValue()+"";
        }else {
            return "";
        }
    }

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


    /**
     * childHeight must be two numbers joined by an apostrophe, as predictHeight builds it. Without
     * an apostrophe, prediction[1] is out of range and the call throws.
     */
    public void showHeightDialog(String childHeight){
        DialogPlusBuilder confirmDialogBuilder = DialogPlus.newDialog(this);


        confirmDialogBuilder.setContentHolder(new ViewHolder(R.layout.alertdialogcall));

        confirmDialogBuilder.setGravity(Gravity.CENTER);
        confirmDialogBuilder.setCancelable(true);
        confirmDialogBuilder.setContentBackgroundResource(R.drawable.content_color);
        confirmDialogBuilder.setOverlayBackgroundResource(R.drawable.dialog_background);


        DialogPlus heightDialog = confirmDialogBuilder.create();



        ImageView imageView = heightDialog.getHolderView().findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.ic_child_height_white);

        TextView title = heightDialog.getHolderView().findViewById(R.id.title);
        title.setText(R.string.child_height_heading);

        TextView content = heightDialog.getHolderView().findViewById(R.id.content);

        // For example, "158.5'171.5" splits into "158.5" and "171.5", which cmToFeet turns into
        // "5.2" and "5.63".
        String[] prediction = childHeight.split("'");



        String childCm = prediction[0];
        String childFeet = cmToFeet(prediction[0]);
        String childCm1 = prediction[1];
        String childFeet1 = cmToFeet(prediction[1]);

        content.setText(CompatUtils.fromHtml(getString(R.string.child_height_value,  childCm,
                childFeet, childCm1, childFeet1)));


        Button no = heightDialog.getHolderView().findViewById(R.id.no);
        no.setText(R.string.profile_incomplete_dialog_positive_OK);

        no.setOnClickListener(new ChildHeightDialogOkListener(this));



        Button yes = heightDialog.getHolderView().findViewById(R.id.yes);
        yes.setText(R.string.try_again);


        yes.setOnClickListener(new ChildHeightDialogDismissListener(this, heightDialog));

        heightDialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_height_predictor);


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.ch_height_pred);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ChildHeightBackListener(this));



        // Binding must happen before any watcher is attached, because the view fields are null
        // until then.
        ButterKnife.bind(this);
        cmWatcher = new CmToFeetWatcher(this);
        feetWatcher = new FeetToCmWatcher(this);
        mfeet.addTextChangedListener(feetWatcher);
        mcm.addTextChangedListener(cmWatcher);

        cmMWatcher = new ChildCmToFeetWatcher(this);
        feetMWatcher = new FeetToCmTextWatcher(this);
        feetM.addTextChangedListener(feetMWatcher);
        cmM.addTextChangedListener(cmMWatcher);

        resetButton.setOnClickListener(new ChildHeightClearListener(this));
        calculateButton.setOnClickListener(new ChildHeightCalculateListener(this));


    }

    /**
     * Both cmM and mcm must hold text that Float.parseFloat accepts, or it throws
     * NumberFormatException. For example, 170 and 160 average to 165.0, which gives bounds of
     * 158.5 and 171.5.
     */
    public void predictHeight(){
        float mHeight = Float.parseFloat(cmM.getText().toString().trim());
        float fHeight = Float.parseFloat(mcm.getText().toString().trim());

        float pHeight =(mHeight+fHeight)/2;

        double minHeight = pHeight - 6.5;
        double maxHeight = pHeight + 6.5;


        // The apostrophe here is only a separator that showHeightDialog splits on. It does not
        // mark feet.
        String predictedHeight = minHeight+"'"+maxHeight;

        showHeightDialog(predictedHeight);

    }


    /**
     * The cmM/feetM pair is checked first, and if it fails only that pair is marked with an error.
     * Only "", "0" and "0.0" count as missing.
     */
    boolean validateInputs(){
        if (!(cmM.getText().toString().equals("") || cmM.getText().toString().equals("0")
                || cmM.getText().toString().equals("0.0"))
                && !(feetM.getText().toString().equals("") || feetM.getText().toString().equals("0")
                || feetM.getText().toString().equals("0.0"))) {


            if (!(mcm.getText().toString().equals("") || mcm.getText().toString().equals("0")
                    || mcm.getText().toString().equals("0.0"))
                    && !(mfeet.getText().toString().equals("") || mfeet.getText().toString().equals("0")
                    || mfeet.getText().toString().equals("0.0"))) {

                return true;


            }else {
                mcm.setError(CompatUtils.fromHtml("<font color='red'>"+getString(R.string.enter_value)+"</font>"));
                mfeet.setError(CompatUtils.fromHtml("<font color='red'>"+getString(R.string.enter_value)+"</font>"));
                return false;
            }
        } else {
            cmM.setError(CompatUtils.fromHtml("<font color='red'>"+getString(R.string.enter_value)+"</font>"));
            feetM.setError(CompatUtils.fromHtml("<font color='red'>"+getString(R.string.enter_value)+"</font>"));
            return false;
        }
    }



}
