/*
 * Estimates blood volume from weight, height and gender. Weight can be entered in kg or pounds,
 * and height in cm or feet. Each field has a TextWatcher from a separate class, and the conversion
 * helpers here turn a numeric string into the other unit rounded to two decimals. Gender and
 * calculate clicks go to listener classes given this activity. validateInputs requires a gender
 * and non-zero text in all four fields. The male and female methods then apply a formula to the kg
 * and cm values and pass the result to showResultDialog.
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

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

public class BloodVolumeActivity extends SessionGuardActivity {

    EditText mkg;
    EditText mpound;
    EditText mcm;
    EditText mfeet;
    CardView mmale_cardview;
    CardView mfemale_cardview;
    ImageView maleimg;
    ImageView femaleimg;
    Button calculateButton;
    Button resetButton;
    /**
     * null means no gender has been chosen, and validateInputs rejects that. Because it is static,
     * the value outlives an activity instance, so onDestroy resets it.
     */
    static String gender;

    TextWatcher kgTextWatcher, poundTextWatcher, cmTextWatcher, feetTextWatcher;

    /**
     * Divides by the feet-per-centimetre factor. For example, "6" becomes 182.88 and "5" becomes
     * "152.4", because the rounded BigDecimal is turned back into a double, which drops trailing
     * zeros. Non-numeric text gives "".
     */
    String feetToCm(String feet) {
        if (isNumeric(feet)) {
            double a = Double.parseDouble(feet) / 0.03280839895;
            BigDecimal bd = new BigDecimal(a).setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(bd.doubleValue());
        } else {
            return "";
        }
    }

    /**
     * Multiplies by the same factor and rounds half-up to two decimals. For example, "180" gives
     * 5.9055… and returns "5.91".
     */
    String cmToFeet(String cm) {
        if (isNumeric(cm)) {
            double a = Double.parseDouble(cm) * 0.03280839895;
            BigDecimal bd = new BigDecimal(a).setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(bd.doubleValue());
        } else {
            return "";
        }
    }

    /**
     * For example, "150" / 2.2046226218 = 68.0388… and returns "68.04". Text that does not parse
     * returns "".
     */
    String poundsToKg(String pounds) {
        if (isNumeric(pounds)) {
            double poundsDouble = Double.parseDouble(pounds);
            double a = poundsDouble / 2.2046226218;
            BigDecimal bd = new BigDecimal(a);
            bd = bd.setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(bd.doubleValue());
        } else {
            return "";
        }
    }

    /**
     * For example, "70" × 2.2046226218 = 154.3235… and returns "154.32".
     */
    String kgToPounds(String kg) {
        if (isNumeric(kg)) {
            double a = Double.parseDouble(kg) * 2.2046226218;
            BigDecimal bd = new BigDecimal(a).setScale(2, RoundingMode.HALF_UP);
            return String.valueOf(bd.doubleValue());
        } else {
            return "";
        }
    }

    /**
     * Accepts anything Double.parseDouble accepts, including surrounding whitespace. An empty
     * string returns false, and the argument must not be null.
     */
    boolean isNumeric(String test) {
        try {
            double d = Double.parseDouble(test);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_volume);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.blood_volume);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new BloodVolumeToolbarBackListener(this));
        kgTextWatcher = new BloodVolumeKgToPoundWatcher(this);
        poundTextWatcher = new BloodVolumePoundToKgWatcher(this);
        mkg.addTextChangedListener(kgTextWatcher);
        mpound.addTextChangedListener(poundTextWatcher);

        cmTextWatcher = new BloodCmToFeetWatcher(this);
        feetTextWatcher = new BloodFeetToCmWatcher(this);
        mfeet.addTextChangedListener(feetTextWatcher);
        mcm.addTextChangedListener(cmTextWatcher);

        mmale_cardview.setOnClickListener(new BloodMaleSelectListener(this));
        mfemale_cardview.setOnClickListener(new BloodFemaleSelectListener(this));
        resetButton.setOnClickListener(new BloodVolumeResetListener(this));
        calculateButton.setOnClickListener(new BloodVolumeCalculateListener(this));
    }

    /**
     * Clears the static gender so the next instance of this screen starts with no gender selected.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        gender = null;
    }

    /**
     * Expects the kg and cm fields to parse as floats, otherwise parseFloat throws. Height is
     * cubed in metres. For example, 70 kg and 175 cm give 0.6041 + 2.2533 + 0.3669 × 5.359375 ≈
     * 4.824, which the dialog shows as 4.82.
     */
    public void calculateMaleMetricVolume() {
        float weightFloat = Float.parseFloat(mkg.getText().toString().trim());
        float heightCmFloat = Float.parseFloat(mcm.getText().toString().trim());
        float heightMeterFloat = heightCmFloat / 100;
        double bloodVolumeMale = 0.6041 + ((0.03219 * weightFloat) + (0.3669 * (heightMeterFloat * heightMeterFloat * heightMeterFloat)));

        showResultDialog(bloodVolumeMale);

    }

    /**
     * Uses the same inputs with different constants. For example, 60 kg and 165 cm give 0.1833 +
     * 1.9848 + 0.3561 × 4.492125 ≈ 3.768, shown as 3.77.
     */
    final void calculateFemaleMetricVolume() {
        float weightFloat = Float.parseFloat(mkg.getText().toString().trim());
        float heightCmFloat = Float.parseFloat(mcm.getText().toString().trim());
        float heightMeterFloat = heightCmFloat / 100;
        double bloodVolumeFemale = 0.1833 + ((0.03308 * weightFloat) + (0.3561 * ((heightMeterFloat * heightMeterFloat * heightMeterFloat))));

        showResultDialog(bloodVolumeFemale);

    }

    /**
     * Checks gender first, then the weight pair, then the height pair. A blank or zero in either
     * field of a pair marks both fields with an error. Only the exact texts "", "0" and "0.0"
     * count as missing.
     */
    boolean validateInputs() {

        if (gender == null) {
            Toast.makeText(this, R.string.select_gender_small, Toast.LENGTH_SHORT).show();
            return false;
        } else if (mkg.getText().toString().equals("") ||
                mkg.getText().toString().equals("0") ||
                mkg.getText().toString().equals("0.0") ||
                mpound.getText().toString().equals("") ||
                mpound.getText().toString().equals("0") ||
                mpound.getText().toString().equals("0.0")) {

            mkg.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            mpound.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        } else if (mcm.getText().toString().equals("") ||
                mcm.getText().toString().equals("0") ||
                mcm.getText().toString().equals("0.0") ||
                mfeet.getText().toString().equals("") ||
                mfeet.getText().toString().equals("0") ||
                mfeet.getText().toString().equals("0.0")) {

            mcm.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            mfeet.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        } else {
            return true;
        }
    }

    /**
     * DecimalFormat "##.##" prints at most two decimals with no trailing zeros, so 5.0 shows as
     * "5". The try-again listener receives the dialog so it can act on it.
     */
    public void showResultDialog(Double bloodVol) {

        DialogPlusBuilder builder = DialogPlus.newDialog(this);
        builder.setContentHolder(new ViewHolder(R.layout.alertdialogcall));
        builder.setGravity(Gravity.CENTER);
        builder.setCancelable(true);
        builder.setContentBackgroundResource(R.drawable.content_color);
        builder.setOverlayBackgroundResource(R.drawable.dialog_background);
        DialogPlus userAuthLockedDialog = builder.create();
        ImageView img = userAuthLockedDialog.getHolderView().findViewById(R.id.imageView);
        img.setImageResource(R.drawable.ic_blood_volume_white);
        TextView title = userAuthLockedDialog.getHolderView().findViewById(R.id.title);
        title.setText(R.string.blood_vol_in_body);
        TextView content = userAuthLockedDialog.getHolderView().findViewById(R.id.content);
        DecimalFormat df = new DecimalFormat("##.##");
        content.setText(getString(R.string.blood_vol_act_dialog,
                df.format(bloodVol)));
        Button noBtn = userAuthLockedDialog.getHolderView().findViewById(R.id.no);
        noBtn.setText(R.string.profile_incomplete_dialog_positive_OK);
        noBtn.setOnClickListener(new BloodVolumeBackListener(this));
        Button yesBtn = userAuthLockedDialog.getHolderView().findViewById(R.id.yes);
        yesBtn.setText(R.string.try_again);
        yesBtn.setOnClickListener(new BloodVolumeDialogDismissListener(this, userAuthLockedDialog));
        userAuthLockedDialog.show();
    }

}
