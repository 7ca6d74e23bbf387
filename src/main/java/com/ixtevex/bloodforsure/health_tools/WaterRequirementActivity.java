/*
 * Takes body weight in linked kilogram and pound fields for a water-requirement estimate. onCreate
 * wires two watchers that convert each field into the other, plus reset and calculate listeners.
 * validateInputs rejects empty or zero weight, and showResultDialog presents two computed values
 * in a DialogPlus popup.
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

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class WaterRequirementActivity extends SessionGuardActivity {

    EditText mkg;
    EditText mpound;
    Button calulate;
    Button reset;
    TextWatcher kgWatcher;
    TextWatcher poundWatcher;

    /**
     * Divides pounds by 2.2046226218 and rounds half-up to two decimals, so "154" gives "69.85";
     * non-numeric or empty text gives "", which clears the kg field.
     */
    String poundsToKg(String s){
        if(isNumeric(s)) {
            double pounds = Double.parseDouble(s);
            double kg;

            kg = pounds / 2.2046226218;
            BigDecimal bd = new BigDecimal(kg);
            bd = bd.setScale(2, RoundingMode.HALF_UP);

            return String.valueOf(bd.doubleValue());
        }else {

            return "";
        }
    }

    /**
     * Multiplies kg by 2.2046226218 and rounds half-up to two decimals, so "70" gives "154.32";
     * non-numeric or empty text gives "".
     */
    String kgToPounds(String s){
        if(isNumeric(s)) {
            double kg = Double.parseDouble(s);
            double pounds;

            pounds=kg * 2.2046226218;
            BigDecimal bd = new BigDecimal(pounds);
            bd = bd.setScale(2, RoundingMode.HALF_UP);

            return String.valueOf(bd.doubleValue());
        }else {

            return "";
        }

    }

    /**
     * Returns true whenever Double.parseDouble accepts the text, which includes forms such as
     * "1e3"; the parsed value is discarded.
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
        // The layout must be set before the toolbar and field lookups below, otherwise they find
        // nothing.
        setContentView(R.layout.activity_water_requirement);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        myToolbar.setTitle(R.string.water_req);
        myToolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(myToolbar);
        myToolbar.setNavigationOnClickListener(new WaterRequirementBackClickListener(this));

        // bind and the four findViewById calls use the same IDs, so both leave the fields pointing
        // at the same views.
        ButterKnife.bind(this);
        mkg = findViewById(R.id.kg);
        mpound = findViewById(R.id.pound);
        calulate = findViewById(R.id.calculateBtnId);
        reset = findViewById(R.id.resetBtnId);

        // The watchers are kept in fields so each one can detach the other while it writes its
        // converted value.
        kgWatcher = new KgToPoundWatcher(this);
        poundWatcher = new PoundsToKgWatcher(this);
        mkg.addTextChangedListener(kgWatcher);
        mpound.addTextChangedListener(poundWatcher);

        reset.setOnClickListener(new WaterClearListener(this));

        calulate.setOnClickListener(new WaterRequirementCalculateListener(this));
    }

    boolean validateInputs(){
        // Uses an exact text comparison. Empty, "0" or "0.0" in either weight field puts the error
        // on both, because the two fields mirror each other.
        if (mkg.getText().toString().equals("") || mkg.getText().toString().equals("0")
                || mkg.getText().toString().equals("0.0") || mpound.getText().toString().equals("")
                || mpound.getText().toString().equals("0") || mpound.getText().toString().equals("0.0") ) {
            mkg.setError(CompatUtils.fromHtml("<font color='red'>"+getString(R.string.enter_value)+"</font>"));
            mpound.setError(CompatUtils.fromHtml("<font color='red'>"+getString(R.string.enter_value)+"</font>"));
            return false;

        }

        return true;
    }

    /**
     * Formats each value with at most two decimals into water_req_dialog_content, so 2.456 appears
     * as 2.46. Unlike the vital capacity dialog, the content is not passed through fromHtml.
     */
    public void showResultDialog(Double x1, Double x2){
        final com.orhanobut.dialogplus.DialogPlusBuilder dialogBuilder = com.orhanobut.dialogplus.DialogPlus.newDialog(this);
        dialogBuilder.setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.alertdialogcall));
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setContentBackgroundResource(R.drawable.content_color);
        dialogBuilder.setOverlayBackgroundResource(R.drawable.dialog_background);
        final com.orhanobut.dialogplus.DialogPlus mDialog = dialogBuilder.create();

        ((ImageView)mDialog.getHolderView().findViewById(R.id.imageView)).setImageResource(R.drawable.waterrequirement_white);
        ((TextView)mDialog.getHolderView().findViewById(R.id.title)).setText(R.string.water_required);
        ((TextView)mDialog.getHolderView().findViewById(R.id.content)).setText(getString(R.string.water_req_dialog_content, new DecimalFormat("##.##").format(x1), new DecimalFormat("##.##").format(x2)));

        // The "no" button is relabelled OK and the "yes" button Try again; only the second
        // listener receives mDialog.
        Button yourButton = mDialog.getHolderView().findViewById(R.id.no);
        yourButton.setText(R.string.profile_incomplete_dialog_positive_OK);
        yourButton.setOnClickListener(new WaterRequirementBackListener(this));
        Button yourButton2 = mDialog.getHolderView().findViewById(R.id.yes);
        yourButton2.setText(R.string.try_again);
        yourButton2.setOnClickListener(new WaterRequirementDismissListener(this, mDialog));
        mDialog.show();
    }
}
