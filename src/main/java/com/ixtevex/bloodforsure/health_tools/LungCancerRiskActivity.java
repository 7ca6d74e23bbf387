/*
 * Estimates lung cancer risk from age, smoking history, years since quitting, an exposure figure,
 * a cough answer, weight and height, and shows a male and a female figure in one dialog. onCreate
 * binds the views and makes this activity the cough group's listener. It also attaches watchers to
 * the unit boxes and click listeners to the sex cards and buttons, each given this activity.
 * validateInputs checks the boxes in a fixed order. The calculate methods then parse them without
 * further checks, compute body-mass index, evaluate two score formulas and pass both percentages
 * to showRiskDialog.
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
import android.widget.RadioGroup;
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

public class LungCancerRiskActivity extends SessionGuardActivity implements RadioGroup.OnCheckedChangeListener{

    EditText smoking_years;
    EditText cig_per_day;
    EditText quit_years;
    EditText exposure;
    EditText age;
    EditText mkg;
    EditText mpound;
    EditText mcm;
    EditText mfeet;
    CardView mmale_cardview;
    CardView mfemale_cardview;

    Button calculateButton;

    Button resetButton;

    RadioGroup cough_rg;

    /**
     * Set to 1 when the yes cough button is checked and 0 for no; it starts at 0 and enters both
     * scores as a multiplier, so its coefficient is added only when it is 1.
     */
    int coughFlag;

    /**
     * Static, so the selection is shared by every instance of this activity until onDestroy sets
     * it to null, which validateInputs rejects.
     */
    static String gender;
    TextWatcher kgWatcher;
    TextWatcher poundWatcher;
    TextWatcher cmWatcher;
    TextWatcher feetWatcher;




    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other checked id, including -1 when the group is cleared, leaves coughFlag as it
        // was.
        switch (checkedId){
            case R.id.cough_rg_yes:
                this.coughFlag = 1;
                break;
            case R.id.cough_rg_no:
                this.coughFlag = 0;
                break;
        }

    }

    /**
     * Each of the four helpers parses the text, scales it by a fixed factor, rounds half-up to two
     * places and returns String.valueOf of the double, or "" when the text does not parse; "180"
     * gives "5.91".
     */
    String cmToFeet(String cm){
        if(isNumeric(cm)) {
            double feet = Double.parseDouble(cm) * 0.03280839895;
            return String.valueOf(new BigDecimal(feet).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }else return "";
    }

    String feetToCm(String feet){
        if(isNumeric(feet)) {
            double cm = Double.parseDouble(feet) / 0.03280839895;
            return String.valueOf(new BigDecimal(cm).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }else return "";
    }

    /**
     * "70" gives 154.3235835, returned as "154.32"; poundsToKg turns "154.32" back into "70.0".
     */
    String kgToPounds(String kg){
        if(isNumeric(kg)) {
            double pound = Double.parseDouble(kg) * 2.2046226218;
            return String.valueOf(new BigDecimal(pound).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }else return "";
    }

    String poundsToKg(String pound){
        if(isNumeric(pound)) {
            double kg = Double.parseDouble(pound) / 2.2046226218;
            return String.valueOf(new BigDecimal(kg).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }else return "";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lung_cancer_risk);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.lung_cancer_risk_heading));
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ExitLungCancerRiskClickListener(this));
        // Registered after bind, since cough_rg is null before it; the activity itself is the
        // listener, so onCheckedChanged keeps coughFlag up to date.
        cough_rg.setOnCheckedChangeListener(this);

        kgWatcher = new LungCancerRiskKgToPoundWatcher(this);
        poundWatcher = new LungCancerRiskPoundToKgWatcher(this);
        mkg.addTextChangedListener(kgWatcher);
        mpound.addTextChangedListener(poundWatcher);

        cmWatcher = new LungCancerRiskCmToFeetWatcher(this);
        feetWatcher = new LungCancerFeetTextWatcher(this);
        mfeet.addTextChangedListener(feetWatcher);
        mcm.addTextChangedListener(cmWatcher);

        mmale_cardview.setOnClickListener(new LungCancerGenderMaleListener(this));
        mfemale_cardview.setOnClickListener(new LungCancerRiskFemaleClickListener(this));
        resetButton.setOnClickListener(new LungCancerRiskResetClickListener(this));
        calculateButton.setOnClickListener(new LungCancerRiskClickListener(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        gender = null;
    }

    /**
     * True only when Double.parseDouble accepts the text; empty text gives false, and surrounding
     * spaces are tolerated.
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
     * Stops at the first failing check, in this order: sex, weight pair, height pair, age, smoking
     * years, cigarettes per day, quit years, exposure, cough. Weight and height fail only on the
     * exact texts "", "0" or "0.0". Age, smoking years, quit years and exposure are read with
     * Integer.parseInt, so they must hold whole-number text.
     */
    boolean validateInputs() {
        if (gender == null) {
            Toast.makeText(LungCancerRiskActivity.this, R.string.select_gender_small, Toast.LENGTH_SHORT).show();
            return false;
        } else if (mkg.getText().toString().equals("") || mkg.getText().toString().equals("0") || mkg.getText().toString().equals("0.0") || mpound.getText().toString().equals("") || mpound.getText().toString().equals("0") || mpound.getText().toString().equals("0.0")) {
            mkg.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            mpound.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        } else if (mcm.getText().toString().equals("") || mcm.getText().toString().equals("0") || mcm.getText().toString().equals("0.0") || mfeet.getText().toString().equals("") || mfeet.getText().toString().equals("0") || mfeet.getText().toString().equals("0.0")) {
            mcm.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            mfeet.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_value) + "</font>"));
            return false;
        } else if (age.getText().toString().length() == 0) {
            age.setError(getString(R.string.enter_value));
            return false;
        } else if (age.getText().toString().length() != 0 && (Integer.parseInt(age.getText().toString().trim()) > 130 || Integer.parseInt(age.getText().toString().trim()) < 2)) {
            age.setError(getString(R.string.enter_valid_age));
            return false;
        } else if (smoking_years.getText().toString().length() == 0) {
            smoking_years.setError(getString(R.string.enter_value));
            return false;
        } else if (smoking_years.getText().toString().length() != 0 && 6 > (Integer.parseInt(age.getText().toString().trim()) - Integer.parseInt(smoking_years.getText().toString().trim())) ) {
            smoking_years.setError(getString(R.string.enter_approx_value));
            return false;}
        else if (cig_per_day.getText().toString().length() == 0) {
            cig_per_day.setError(getString(R.string.enter_value));
            return false;
        } else if (quit_years.getText().toString().length() == 0) {
            quit_years.setError(getString(R.string.enter_value));
            return false;

        } else if((quit_years.getText().toString().length() != 0 && (Integer.parseInt(quit_years.getText().toString().trim()) >= (Integer.parseInt(age.getText().toString().trim()) - Integer.parseInt(smoking_years.getText().toString().trim()))))){
                quit_years.setError(getString(R.string.enter_approx_value));
                return false;

        }else if (exposure.getText().toString().length() == 0) {
            exposure.setError(getString(R.string.enter_value));
            return false;}
        else if (exposure.getText().toString().length() != 0 && Integer.parseInt(exposure.getText().toString().trim()) > 24) {
            exposure.setError(getString(R.string.enter_valid_hrs));
            return false;}
        else if (cough_rg.getCheckedRadioButtonId() == -1) {
            Toast.makeText(this, R.string.confirm_cough, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }


    }


    /**
     * Both risks are formatted with "##.#####", keeping up to five fraction digits, so 1.1612345
     * shows as "1.16123". They are placed into the dialog string, and the whole text passes
     * through CompatUtils.fromHtml. Buttons and listeners are set up as in the layout's OK and
     * try-again pattern, with the try-again listener handed the dialog.
     */
    public void showRiskDialog(Double maleRisk,Double femaleRisk){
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
        iconImageView.setImageResource(R.drawable.ic_lung_white);
        TextView titleTextView = (TextView) alertDialog.getHolderView().findViewById(R.id.title);
        titleTextView.setText(R.string.lung_cancer_risk_heading);
        TextView contentTextView = (TextView) alertDialog.getHolderView().findViewById(R.id.content);
        contentTextView.setText(CompatUtils.fromHtml(getString(R.string.lung_cancer_risk_dialog, new DecimalFormat("##.#####").format(maleRisk),new DecimalFormat("##.#####").format(femaleRisk))));
        Button okbutton = (Button) alertDialog.getHolderView().findViewById(R.id.no);
        okbutton.setText(R.string.profile_incomplete_dialog_positive_OK);
        okbutton.setOnClickListener(new BackLungCancerRiskClickListener(this));
        Button callbutton = (Button)alertDialog.getHolderView().findViewById(R.id.yes);
        callbutton.setText(R.string.try_again);
        callbutton.setOnClickListener(new DialogLungCancerRiskClickListener(this, alertDialog));
        alertDialog.show();
    }

    //Male lung cancer risk calculator

    final void calculateMaleLungCancerRisk() {


        // BMI is kilograms over metres squared, taken from the metric boxes only; 70 kg and 175 cm
        // give 70 / 3.0625 = 22.86.
        float mweight = Float.parseFloat(mkg.getText().toString().trim());
        float mheightinMeter = Float.parseFloat(mcm.getText().toString().trim()) / 100;
        float mBmi= mweight / (mheightinMeter * mheightinMeter);

        double mLCRMale = 1.18203062;

        // pow(age / 100, -1) equals 100 / age, so age 60 subtracts 1.985 × 1.6667 = 3.308.
        mLCRMale -= 1.985 * Math.pow((Double.parseDouble(age.getText().toString().trim()) / 100), -1);

        // The log argument is packs per day times years smoked; 20 a day for 30 years gives ln(30)
        // = 3.401, which adds 3.809.
        mLCRMale += 1.12 * Math.log(((Double.parseDouble(cig_per_day.getText().toString().trim()) / 20) * Integer.parseInt(smoking_years.getText().toString().trim())));

        mLCRMale -= 0.04 * (Double.parseDouble(cig_per_day.getText().toString().trim()));

        // A quit value of 0 is replaced by 1 so its log is 0 rather than negative infinity, and
        // the term adds nothing; the exposure term below does the same.
        mLCRMale -= 0.2402 * Math.log(Integer.parseInt(quit_years.getText().toString().trim()) == 0 ? 1 : Integer.parseInt(quit_years.getText().toString().trim()));

        mLCRMale -= 1.7024 * Math.log(mBmi);

        mLCRMale += 0.0807 * Math.log(Integer.parseInt(exposure.getText().toString().trim()) == 0 ? 1 : Integer.parseInt(exposure.getText().toString().trim())) + 0.4921 * this.coughFlag;

        // Logistic step to a percentage. In the running example (age 60, 20 a day for 30 years,
        // quit 0, BMI 22.86, exposure 0, no cough) the score is −4.444, so the result is about
        // 1.16.
        mLCRMale = (1/(1+Math.exp(-mLCRMale)))*100;




        // The female score starts at 0 and uses its own coefficients, but it follows the same
        // sequence of terms.
        double mLCRFemale = 0 ;
        mLCRFemale -= 2.0020557 *  Math.pow((Double.parseDouble(age.getText().toString().trim()) / 100), -1);

        mLCRFemale += 1.1630181 * Math.log(((Double.parseDouble(cig_per_day.getText().toString().trim()) / 20) * Integer.parseInt(smoking_years.getText().toString().trim())));

        mLCRFemale -= 0.0295406 * (Double.parseDouble(cig_per_day.getText().toString().trim()));

        mLCRFemale -= 0.2407998 * Math.log(Integer.parseInt(quit_years.getText().toString().trim()) == 0 ? 1 : Integer.parseInt(quit_years.getText().toString().trim()));

        mLCRFemale -= 1.2462656 * Math.log(mBmi);

        mLCRFemale += 0.1663201 * Math.log(Integer.parseInt(exposure.getText().toString().trim()) == 0 ? 1 : Integer.parseInt(exposure.getText().toString().trim()));

        mLCRFemale += 0.4059355 * this.coughFlag;

        // Turns the score into a probability as 1 − 0.05716^exp(score). With the same example the
        // score is −3.872, exp gives 0.0208, and the line below makes the risk about 5.78.
        mLCRFemale = 1- Math.pow(0.05716, (Math.exp(mLCRFemale)));

        mLCRFemale = mLCRFemale*100;

        // Both figures come from the same inputs and are shown together, whichever sex card was
        // selected.
        showRiskDialog(mLCRMale,mLCRFemale);
    }


    //Female lung cancer risk calculator
    public void calculateFemaleLungCancerRisk() {


        // Repeats the male method step for step, except for the starting constants: 1.49773062
        // instead of 1.18203062, and 0.12058190 instead of 0. With the running example, the two
        // figures become about 1.59 and 6.50.
        float mweight = Float.parseFloat(mkg.getText().toString().trim());
        float mheightinMeter = Float.parseFloat(mcm.getText().toString().trim()) / 100;
        float mBmi= mweight / (mheightinMeter * mheightinMeter);

        double mLCRMale = 1.49773062;

        mLCRMale -= 1.985 *  Math.pow((Double.parseDouble(age.getText().toString().trim()) / 100), -1);

        mLCRMale += 1.12 * Math.log(((Double.parseDouble(cig_per_day.getText().toString().trim()) / 20) * Integer.parseInt(smoking_years.getText().toString().trim())));

        mLCRMale -= 0.04 * (Double.parseDouble(cig_per_day.getText().toString().trim()));

        mLCRMale -= 0.2402 * Math.log(Integer.parseInt(quit_years.getText().toString().trim()) == 0 ? 1 : Integer.parseInt(quit_years.getText().toString().trim()));

        mLCRMale -= 1.7024*Math.log(mBmi);

        mLCRMale += 0.0807*Math.log(Integer.parseInt(exposure.getText().toString().trim()) == 0 ? 1 : Integer.parseInt(exposure.getText().toString().trim())) + 0.4921*this.coughFlag;

        mLCRMale = (1/(1+Math.exp(-mLCRMale)))*100;




        double mLCRFemale = 0 + 0.12058190 ;
        mLCRFemale -= 2.0020557 *  Math.pow((Double.parseDouble(age.getText().toString().trim()) / 100), -1);

        mLCRFemale += 1.1630181 * Math.log(((Double.parseDouble(cig_per_day.getText().toString().trim()) / 20) * Integer.parseInt(smoking_years.getText().toString().trim())));

        mLCRFemale -= 0.0295406 * (Double.parseDouble(cig_per_day.getText().toString().trim()));

        mLCRFemale -= 0.2407998 * Math.log(Integer.parseInt(quit_years.getText().toString().trim()) == 0 ? 1 : Integer.parseInt(quit_years.getText().toString().trim()));

        mLCRFemale -= 1.2462656 * Math.log(mBmi);

        mLCRFemale += 0.1663201 * Math.log(Integer.parseInt(exposure.getText().toString().trim()) == 0 ? 1 : Integer.parseInt(exposure.getText().toString().trim()));

        mLCRFemale += 0.4059355 * this.coughFlag;

        mLCRFemale = 1- Math.pow(0.05716, (Math.exp(mLCRFemale)));

        mLCRFemale = mLCRFemale*100;

        showRiskDialog(mLCRMale,mLCRFemale);
    }


}
