/*
 * Shows the latest recorded weight as four digit switchers with its date. When a height is stored
 * in preferences, it also shows the height, the BMI and a colored weight category. onCreateView
 * binds the views through ButterKnife and injects the helpers from the app component;
 * updateDisplay then reads the latest record and sets every view. dismiss, called on resume and by
 * the pager listener, redraws and starts a count-up in which WeightTrackStepper raises
 * currentValue by 0.1 from two below the weight on the shared handler. The edit-profile button
 * opens a height dialog whose save listener stores the height and calls updateDisplay.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;
import com.ixtevex.bloodforsure.weight_reminder.RecordWeight;
import com.ixtevex.bloodforsure.weight_reminder.WeightSetTarget;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightDatabaseHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class WeightTrack extends Fragment implements View.OnClickListener, Dismissible {
    /**
     * Set by WeightTrackInjector; weightRecords supplies the latest record and userPrefs holds
     * height at index 0 of getHeightWeight.
     */
    WeightDatabaseHelper weightRecords;

    UserPreferences userPrefs;

    /**
     * Every view field below is filled by WeightTrack_ViewBinding from the fragment's layout.
     */
    Button record_manually;
    TextView date;
    LinearLayout bmi_layout;
    TextView no_record;
    TextView height_data;
    TextView bmi_data;
    TextView text_to_calculate;
    TextView weight_status;
    View divider;
    Button edit_profile;
    LinearLayout bottom_layout;
    /**
     * Digit positions of a weight padded to the form "HTO.D"; dot only ever shows the point.
     */
    TextSwitcher hundred;
    TextSwitcher tens;
    TextSwitcher ones;
    TextSwitcher decimal;
    TextSwitcher dot;
    TextView kilo;

    FirebaseAnalytics analytics;

    /**
     * Count-up state shared with WeightTrackStepper, which adds step to currentValue on each tick.
     */
    BigDecimal step;
    BigDecimal currentValue;
    /**
     * Latest record as read by updateDisplay; null means there are no records, and startCounter
     * must not run then.
     */
    Weight currentWeight;
    Boolean animating = false;
    /**
     * Bound to the looper of the thread that constructs the fragment; the delayed start and every
     * stepper tick run there.
     */
    Handler handler = new Handler();
    Runnable animationTask = new WeightTrackStepper(this);
    /**
     * One factory instance serves all five switchers.
     */
    private ViewSwitcher.ViewFactory textViewFactory = new TextViewFactory(this);

    @Override
    public void dismiss() {
        // Redraws from the latest record; the count-up starts only when a record exists, because
        // startCounter reads currentWeight.
        updateDisplay();
        if (currentWeight != null)
            startCounter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume makes the display match records and height stored while the
        // fragment was paused.
        dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The target item opens WeightSetTarget; other items go to the default handling.
        switch (item.getItemId()) {
            case R.id.target:
                startActivity(new Intent(getActivity(), WeightSetTarget.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this, onCreateOptionsMenu is never called and the target item does not appear.
        this.setHasOptionsMenu(true);
    }

    /**
     * Starts the count two units below the weight: for 72.5, startValue is 70.5, formatted as
     * "070.5", and the first tick fires after 200 ms. step is a BigDecimal of 0.1, so repeated
     * additions stay exact rather than drifting as doubles would.
     */
    private void startCounter() {
        double startValue = currentWeight.getWeight() - 2;
        step = new BigDecimal("000.1");

        String start = formatWeight(startValue);

        currentValue = new BigDecimal(start);

        handler.postDelayed(animationTask, 200);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.weight_activity_main, container, false);
        // ButterKnife fills the view fields and the app component injects weightRecords, userPrefs
        // and analytics; both must happen before updateDisplay below uses them.
        ButterKnife.bind(this, view);
        ((VmedoApplication) this.getActivity().getApplication()).getAppComponent().inject(this);
        // The factories must be set before any setText, because a TextSwitcher has no child views
        // to show text in until its factory has made them.
        hundred.setFactory(textViewFactory);
        tens.setFactory(textViewFactory);
        ones.setFactory(textViewFactory);
        decimal.setFactory(textViewFactory);
        dot.setFactory(textViewFactory);
        dot.setText(".");

        record_manually.setOnClickListener(this);
        edit_profile.setOnClickListener(this);

        updateDisplay();

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.add_weight_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Called from onCreateView, dismiss and the height dialog's save listener, and also refreshes
     * currentWeight as a side effect.
     */
    final void updateDisplay() {
        currentWeight = weightRecords.getLatestWeight();
        if (currentWeight == null) {
            date.setVisibility(View.INVISIBLE);
            bmi_layout.setVisibility(View.GONE);
            kilo.setVisibility(View.GONE);
            no_record.setVisibility(View.VISIBLE);
            // With no record, only the ones and decimal digits are set, so hundred and tens keep
            // whatever they showed before.
            ones.setText("0");
            decimal.setText("0");
        } else {
            date.setVisibility(View.VISIBLE);
            bmi_layout.setVisibility(View.VISIBLE);
            kilo.setVisibility(View.VISIBLE);
            no_record.setVisibility(View.GONE);
            date.setText(formatDate(currentWeight.getDateTime()));
            // Digits are taken by position from the padded string: 72.5 gives "072.5", so hundred
            // is '0', tens '7', ones '2' and decimal '5', while index 3 is the point.
            String formatedWeight = formatWeight(currentWeight.getWeight());
            hundred.setText(String.valueOf(formatedWeight.charAt(0)));
            tens.setText(String.valueOf(formatedWeight.charAt(1)));
            ones.setText(String.valueOf(formatedWeight.charAt(2)));
            decimal.setText(String.valueOf(formatedWeight.charAt(4)));
            kilo.setText(R.string.weight_track_kg);
        }

        // Index 0 is the height in cm; zero means none is stored, which shows the edit-profile
        // prompt instead of height and BMI.
        if(userPrefs.getHeightWeight()[0] != 0) {
            if(currentWeight == null) {
                divider.setVisibility(View.VISIBLE);
                edit_profile.setVisibility(View.GONE);
                text_to_calculate.setVisibility(View.GONE);
                bottom_layout.setBackgroundColor(Color.parseColor("#ffffff"));
                weight_status.setVisibility(View.GONE);
                height_data.setText(R.string.weight_track_no_data);
                bmi_data.setText(R.string.weight_track_no_data);
            } else {
                divider.setVisibility(View.VISIBLE);
                edit_profile.setVisibility(View.GONE);
                text_to_calculate.setVisibility(View.GONE);
                bottom_layout.setBackgroundColor(Color.parseColor("#ffffff"));
                height_data.setText(getString(R.string.session_manager_get_height, userPrefs.getHeightWeight()[0]));
                // Example: height 170 and weight 72.5 give 725000 / 28900 = 25.09, which
                // showWeightStatus rates as over weight.
                String bmi = calculateBmi(String.valueOf(userPrefs.getHeightWeight()[0]), String.valueOf(currentWeight.getWeight()));
                bmi_data.setText(bmi);
                weight_status.setVisibility(View.VISIBLE);
                showWeightStatus(bmi, weight_status);
            }
        } else {
            divider.setVisibility(View.GONE);
            edit_profile.setVisibility(View.VISIBLE);
            text_to_calculate.setVisibility(View.VISIBLE);
            bottom_layout.setBackgroundColor(Color.parseColor("#f0f0f0"));
            weight_status.setVisibility(View.GONE);
            height_data.setText(R.string.weight_track_no_data);
            bmi_data.setText(R.string.weight_track_no_data);
        }
    }

    /**
     * The pattern uses the default locale; a Long is accepted because DateFormat.format(Object)
     * treats a Number as milliseconds.
     */
    private static String formatDate(Long dateTime) {
        return new SimpleDateFormat("EEE, MMM dd, hh:mm a").format(dateTime);
    }

    /**
     * Left-pads String.valueOf to five characters so the digit positions line up: 5.5 becomes
     * "005.5", 72.5 becomes "072.5", and 100.5 stays as it is. Double.toString keeps at least one
     * decimal digit, so 70.0 gives "070.0"; longer strings are returned unchanged.
     */
    String formatWeight(double weight) {
        if (String.valueOf(weight).length() == 3) {
            return "00" + String.valueOf(weight);
        } else if (String.valueOf(weight).length() == 4) {
            return "0" + String.valueOf(weight);
        }
        return String.valueOf(weight);
    }

    /**
     * Compares two padded strings position by position and sets only the switchers whose digit
     * changed, so only those animate. Example: "070.5" to "070.6" blanks the unchanged leading '0'
     * hundred and changes only decimal. A leading zero is blanked only when it is unchanged, and
     * tens only when hundred is also '0'.
     */
    void updateDigits(String oldNumber, String newNumber) {
        Character oldHundred = oldNumber.charAt(0);
        Character oldTens = oldNumber.charAt(1);
        Character oldOnes = oldNumber.charAt(2);
        // Index 3 + 1 skips the point at index 3 and reads the first decimal digit.
        Character oldDecimal = oldNumber.charAt(3 + 1);

        Character newHundred = newNumber.charAt(0);
        Character newTens = newNumber.charAt(1);
        Character newOnes = newNumber.charAt(2);
        Character newDecimal = newNumber.charAt(3 + 1);

        if (oldHundred.equals(newHundred)) {
            if (newHundred.equals('0')) {
                hundred.setText(" ");
            }
        } else {
            hundred.setText(newHundred.toString());
        }

        if (oldTens.equals(newTens)) {
            if (newTens.equals('0') && newHundred.equals('0')) {
                tens.setText(" ");
            }
        } else {
            tens.setText(newTens.toString());
        }

        if (!oldOnes.equals(newOnes)) {
            ones.setText(newOnes.toString());
        }

        if (!oldDecimal.equals(newDecimal)) {
            decimal.setText(newDecimal.toString());
        }
    }

    /**
     * Height is in cm and weight in kg; multiplying by 10000 turns cm squared into m squared. US
     * symbols keep '.' as the decimal point, which showWeightStatus needs for Double.parseDouble.
     * The pattern does not cut integer digits, so 105.3 prints as "105.30". updateDisplay calls
     * this only when the height is non-zero.
     */
    public static synchronized String calculateBmi(String height, String weight){
        Float weightKg = Float.parseFloat(weight.trim());
        Float mHeight = Float.parseFloat(height.trim());

        Float w = weightKg * 10000;
        Float h = mHeight * mHeight;

        float val = (w / (h));

        DecimalFormat df = new DecimalFormat("##.00", DecimalFormatSymbols.getInstance(Locale.US));
        return df.format(val);
    }

    /**
     * Each boundary falls in the lower band: exactly 18.5 is under weight, 25 is normal, 30 is
     * over weight, and only values above 30 are obese.
     */
    public static void showWeightStatus(String bmi, TextView weightstatus){
        Double bmiRounded = Double.parseDouble(bmi);

        if (bmiRounded <= 18.5) {
            weightstatus.setText(R.string.weight_track_under_weight);
            weightstatus.setTextColor(Color.parseColor("#FF83D2E3"));
        } else if (bmiRounded >= 18.5 && bmiRounded <= 25) {
            weightstatus.setText(R.string.weight_track_normal_weight);
            weightstatus.setTextColor(Color.parseColor("#FF69C202"));
        } else if (bmiRounded >= 25 && bmiRounded <= 30){
            weightstatus.setText(R.string.weight_track_over_weight);
            weightstatus.setTextColor(Color.parseColor("#FFF2861A"));
        } else if (bmiRounded > 30){
            weightstatus.setText(R.string.weight_track_obese_weight);
            weightstatus.setTextColor(Color.parseColor("#FFF44730"));
        }
    }

    /**
     * Builds a centered, cancelable dialog from weight_height_enter_dialog and looks up its views
     * in the holder view after create(). The cancel and save listeners receive the dialog so each
     * can dismiss it.
     */
    public void showHeightDialog(){
        com.orhanobut.dialogplus.DialogPlusBuilder builder = com.orhanobut.dialogplus.DialogPlus.newDialog(getContext());
        builder.setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.weight_height_enter_dialog));
        builder.setGravity(Gravity.CENTER);
        builder.setCancelable(true);
        builder.setContentBackgroundResource(R.drawable.weight_content_color);
        builder.setOverlayBackgroundResource(R.drawable.weight_dialog_background);
        com.orhanobut.dialogplus.DialogPlus dialog = builder.create();

        Button cancel = (Button) dialog.getHolderView().findViewById(R.id.cancel);
        Button save = (Button) dialog.getHolderView().findViewById(R.id.save);
        final EditText height = (EditText) dialog.getHolderView().findViewById(R.id.height);
        final TextInputLayout heightLayout = (TextInputLayout) dialog.getHolderView().findViewById(R.id.height_layout);

        cancel.setOnClickListener(new DismissDialogListener(this, dialog));

        save.setOnClickListener(new HeightSaveListener(this, height, dialog, heightLayout));

        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener and are told apart by identity; record_manually logs an
        // analytics event before opening RecordWeight.
        if (v == record_manually) {
            AnalyticsHelper.logSelectContentSecond(userPrefs, analytics, "Water_and_Weight", "WEIGHT_Record Manually");
            this.startActivity(new Intent(getActivity(), RecordWeight.class));
        } else if (v == edit_profile){
            showHeightDialog();
        }
    }
}
