/*
 * Screen where the user records one blood donation: date, recipient, place, thoughts and donation
 * type. Tapping the date field opens a date picker capped at today. Save validates the fields,
 * pushes a WriteDonationListModel under the user's Firebase uid, and finishes with result code 5,
 * while back finishes with result code 9. Views are bound by ButterKnife, and the application
 * component injects the activity.
 */
package com.ixtevex.bloodforsure.profile;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.profile.Model.WriteDonationListModel;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import java.util.Calendar;
import java.util.Date;

/**Activity to save donation lists to firebase.*/
public class Write_Donation_List extends SessionGuardActivity implements View.OnClickListener
{
    Toolbar toolbar;

    EditText date_et;

    EditText whom_et;

    EditText location_et;

    EditText thoughts_et;

    Button save;

    Spinner spinner_blood_type;

    /**
     * Passed as the first value of the saved model; it must hold the picked date by the time save
     * is clicked, because validation checks only the date text.
     */
    long donationTime;

    /**
     * Used for the Firebase uid, the donation write and analytics, so they must be set before any
     * click reaches onClick.
     */
    UserPreferences sessionManager;
    DatabaseReference database;
    FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before ButterKnife.bind, which looks up views in it, and injection
        // happens before any listener can read the session data.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write__donation__list);
        ButterKnife.bind(this);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);

        //toolbar
        toolbar.setTitle(R.string.save_donation_list);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new DonationListClickListener(this));

        //set spinner value
        String[] bloodTypes = {getString(R.string.select_blood_type), getString(R.string.whole_blood),
                getString(R.string.platelets), getString(R.string.plasma), getString(R.string.css)};
        // Index 0 of the spinner is a prompt rather than a type, and validateFields rejects it.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.weight_spinner_text_view, bloodTypes);
        spinner_blood_type.setAdapter(spinnerAdapter);

        //click listeners
        save.setOnClickListener(this);
        date_et.setOnClickListener(this);

        thoughts_et.setOnEditorActionListener(new ThoughtsEditorActionListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back finishes with result code 9, which differs from the 5 set after a successful save.
        setResult(9);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if(v == save)
        {
            AnalyticsHelper.logSelectContentSecond(sessionManager, analytics,
                    "Profile_HealthCommunity", "DONATIONLIST_Save");
            saveDonation();
        }
        else if(v==date_et)
            showDatePicker();
    }

    /**
     * Saves only when every field passes; the location text is kept as typed, while the other
     * texts are trimmed.
     */
    final void saveDonation()
    {
        if(validateFields())
        {
            WriteDonationListModel donationListModel = new WriteDonationListModel(donationTime,
                    whom_et.getText().toString().trim(),
                    location_et.getText().toString(),
                    spinner_blood_type.getSelectedItem().toString().trim(),
                    thoughts_et.getText().toString().trim());
            // push creates a new unique child under the user's uid, so each save adds an entry;
            // the activity finishes without waiting for the write.
            database.child(sessionManager.getFirebaseUid()).push().setValue(donationListModel);

            setResult(5);
            finish();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error shows at a
     * time; a text failure is set on its field, and a spinner failure is shown as a toast.
     */
    private boolean validateFields() {
        if(date_et.getText().toString().isEmpty())
        {
            date_et.setError(CompatUtils.fromHtml("<font color='red'>"+getString(R.string.please_enter_date)+"</font>"));
            return false;
        }

        if(whom_et.getText().toString().isEmpty())
        {
            whom_et.setError(CompatUtils.fromHtml("<font color='red'>"+getString(R.string.please_enter_name)+"</font>"));
            return false;
        }

        if(location_et.getText().toString().isEmpty())
        {
            location_et.setError(CompatUtils.fromHtml("<font color='red'>"+getString(R.string.donation_place)+"</font>"));
            return false;
        }

        if(thoughts_et.getText().toString().isEmpty())
        {
            thoughts_et.setError(CompatUtils.fromHtml("<font color='red'>"+getString(R.string.don_blood_thoughts)+"</font>"));
            return false;
        }

        if(spinner_blood_type.getSelectedItemPosition()==0)
        {
            Toast.makeText(this, R.string.select_valid_bt, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    public void showDatePicker()
    {
        date_et.setError(null); //clear error if any
        // The picker opens on today and its maximum is now, so a future donation date cannot be
        // chosen.
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(Write_Donation_List.this,
                new DonationDateSetListener(this), year, month, day);

        datePickerDialog.setTitle(getString(R.string.select_date));
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }
}
