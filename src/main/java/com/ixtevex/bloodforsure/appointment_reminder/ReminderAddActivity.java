/*
 * Edits one reminder, or creates one when the starting intent has no Reminder_ID extra; that check
 * chooses the title, the initial values, the save path and the discard path. The spinner picks how
 * long before the appointment the alarm fires. saveReminder turns that choice into an exact time,
 * writes the reminder to the local database and to the user's Firebase node, and schedules its
 * alarm through AlarmReceiver. It then returns the ID to AppointmentActivity, plus the list
 * position when editing. Result codes are 1 for an edit, RESULT_OK for an add, 4 for a delete and
 * 10 for back.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

public class ReminderAddActivity extends SessionGuardActivity implements AdapterView.OnItemSelectedListener {
    private EditText titleInput;
    private EditText descriptionInput;

    LinearLayout dateTimeLayout;

    Spinner reminderTimeSpinner;

    /**
     * Epoch milliseconds. reminderDateTime is used as it stands only when the custom spinner entry
     * is chosen; otherwise saveReminder derives the reminder time from apptDateTime.
     */
    long reminderDateTime;
    long apptDateTime;

    TextView apptTimeText;
    TextView apptDateText;

    /**
     * Set only in edit mode and null when adding; every use sits behind a Reminder_ID check.
     */
    Reminder reminder;
    ReminderDatabaseHelper reminderDb;
    TextView reminderDateText;
    TextView reminderTimeText;

    int reminderId;

    @Inject
    UserPreferences session;

    @Inject
    FirebaseAnalytics analytics;

    @Inject
    DatabaseReference database;

    @Override
    public void onBackPressed() {
        // AppointmentActivity does not handle result 10, so its list stays as it was.
        setResult(10);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_appointment_toolbar);

        ((VmedoApplication) getApplication()).getAppComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);

        if (getIntent().hasExtra("Reminder_ID")) {
            toolbar.setTitle(R.string.title_activity_edit_reminder);
        } else {
            toolbar.setTitle(R.string.title_activity_add_reminder);
        }
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.nav_icon_24dp));
        setSupportActionBar(toolbar);

        reminderDb = new ReminderDatabaseHelper(this);
        titleInput = findViewById(R.id.reminder_title);
        descriptionInput = findViewById(R.id.description);
        reminderDateText = findViewById(R.id.set_date_reminder);
        reminderTimeText = findViewById(R.id.set_time_reminder);

        // Edit mode takes both times and the text from the stored reminder; add mode starts both
        // times at the current time.
        if (getIntent().hasExtra("Reminder_ID")) {
            reminderId = getIntent().getIntExtra("Reminder_ID", 0);
            reminder = reminderDb.getReminder(reminderId);
            apptDateTime = reminder.getApptDateTime();
            reminderDateTime = reminder.getReminderDateTime();
            titleInput.setText(reminder.getmTitle());
            descriptionInput.setText(reminder.getDescription());
        } else {
            reminderDateTime = System.currentTimeMillis();
            apptDateTime = System.currentTimeMillis();
        }

        dateTimeLayout = findViewById(R.id.reminder_date_time_layout);
        apptTimeText = findViewById(R.id.appt_set_time);
        apptDateText = findViewById(R.id.appt_set_date);

        // The order of these entries is the reminderType value: saveReminder maps positions 0 to 4
        // to offsets, and onItemSelected treats 5 as custom.
        String[] timeItems = new String[]{getString(R.string.remind_b30), getString(R.string.remind_b1hr),
                getString(R.string.remind_b6hr), getString(R.string.remind_b12hr), getString(R.string.remind_b24hr),
                getString(R.string.remind_custom)};


        reminderTimeSpinner = findViewById(R.id.reminder_time_spinner);
        reminderTimeSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.weight_spinner_text_view, timeItems));

        // Edit mode restores the stored reminderType; a new reminder defaults to entry 1, one hour
        // before the appointment.
        if (getIntent().hasExtra("Reminder_ID")) {
            reminderTimeSpinner.setSelection(reminder.getReminderType());

        } else {
            reminderTimeSpinner.setSelection(1);
        }

        reminderDateText.setText(SimpleDateFormat.getDateInstance().format(reminderDateTime));
        reminderTimeText.setText(SimpleDateFormat.getTimeInstance().format(reminderDateTime));

        RelativeLayout time_layout = findViewById(R.id.time);
        RelativeLayout date_layout = findViewById(R.id.date);

        time_layout.setOnClickListener(new AppointmentTimeClickListener(this));
        date_layout.setOnClickListener(new AppointmentDateClickListener(this));

        apptDateText.setText(SimpleDateFormat.getDateInstance().format(apptDateTime));
        apptTimeText.setText(SimpleDateFormat.getTimeInstance().format(apptDateTime));

        RelativeLayout apptTimeLayout = findViewById(R.id.appt_time);
        RelativeLayout apptDateLayout = findViewById(R.id.appt_date);

        apptDateLayout.setOnClickListener(new ReminderDateClickListener(this));
        apptTimeLayout.setOnClickListener(new ReminderTimeClickListener(this));

        reminderTimeSpinner.setOnItemSelectedListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_reminder, menu);
        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the custom entry, position 5, shows the separate reminder date and time pickers.
        if (position == 5) {
            dateTimeLayout.setVisibility(View.VISIBLE);
        } else {
            dateTimeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save_reminder: {

                AnalyticsHelper.logSelectContent(session, analytics, "HealthCare_and_Insurance", "APPOINTMENTS_Save");

                // Saves only when both fields are filled; otherwise the errors set by
                // validateInput stay shown and the screen stays open.
                if (validateInput()) {
                    saveReminder();
                }
                return true;
            }

            case R.id.discard_reminder: {
                AnalyticsHelper.logSelectContent(session, analytics, "HealthCare_and_Insurance", "APPOINTMENTS_Delete");
                // Deleting an existing reminder removes it locally and from Firebase by its push
                // key, and cancels its alarm. It then returns result 4 with the list position so
                // the caller drops that row.
                if (getIntent().hasExtra("Reminder_ID")) {
                    Toast.makeText(getApplicationContext(), R.string.reminder_deleted, Toast.LENGTH_SHORT).show();
                    reminderDb.deleteReminder(reminder);
                    database.child(session.getFirebaseUid()).child(reminder.getPushKey()).removeValue();
                    AlarmReceiver alarm = new AlarmReceiver();
                    alarm.cancelReminder(getApplicationContext(), reminder.getmID());
                    Intent intent = new Intent();
                    intent.putExtra("Reminder_Position", getIntent().getIntExtra("Reminder_Position", 0));
                    setResult(4, intent);
                    finish();
                } else {
                    // A reminder being added was never stored, so discard only leaves through
                    // onBackPressed, which gives result 10.
                    Toast.makeText(getApplicationContext(), getString(R.string.removed), Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
                return true;

            }
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Computes the alarm time, stores the reminder locally and remotely, arms the alarm and
     * finishes with a result for AppointmentActivity.
     */
    public void saveReminder() {
        // Starts from the custom time; positions 0 to 4 replace it with an offset from the
        // appointment. Example: an appointment at 15:00 with position 2 gives 09:00, while
        // position 5 keeps reminderDateTime.
        long exactReminderDateTime = reminderDateTime;
        final Calendar apptCal = Calendar.getInstance();
        apptCal.setTimeInMillis(apptDateTime);

        if (reminderTimeSpinner.getSelectedItemPosition() == 0) {
            apptCal.add(Calendar.MINUTE, -30);
            exactReminderDateTime = apptCal.getTimeInMillis();

        } else if (reminderTimeSpinner.getSelectedItemPosition() == 1) {
            apptCal.add(Calendar.HOUR, -1);
            exactReminderDateTime = apptCal.getTimeInMillis();

        } else if (reminderTimeSpinner.getSelectedItemPosition() == 2) {
            apptCal.add(Calendar.HOUR, -6);
            exactReminderDateTime = apptCal.getTimeInMillis();

        } else if (reminderTimeSpinner.getSelectedItemPosition() == 3) {
            apptCal.add(Calendar.HOUR, -12);
            exactReminderDateTime = apptCal.getTimeInMillis();

        } else if (reminderTimeSpinner.getSelectedItemPosition() == 4) {
            apptCal.add(Calendar.HOUR, -24);
            exactReminderDateTime = apptCal.getTimeInMillis();

        }

        int id;
        String pushKey;

        // An edit keeps its push key and ID so both stores overwrite the same record. A new
        // reminder gets a fresh key from Firebase push() and ID 0 until the insert assigns one.
        if (getIntent().hasExtra("Reminder_ID")) {
            pushKey = reminder.getPushKey();
            id = reminder.getmID();
        } else {
            pushKey = database.child(session.getFirebaseUid()).push().getKey();
            id = 0;
        }
        Reminder reminder = new Reminder(id, titleInput.getText().toString().trim(),
                descriptionInput.getText().toString().trim(), exactReminderDateTime, apptDateTime,
                reminderTimeSpinner.getSelectedItemPosition(), pushKey);

        int reminderID;

        if (getIntent().hasExtra("Reminder_ID")) {
            reminderDb.updateReminder(reminder);
            reminderID = id;
        } else {
            // The returned ID is the one used by the alarm, the notification and the result
            // intent.
            reminderID = reminderDb.insertReminder(reminder);
        }
        // The Firebase write goes under this push key in both modes, so an edit replaces the
        // existing child instead of adding a new one.
        database.child(session.getFirebaseUid()).child(pushKey).setValue(reminder);

        final Calendar reminderCal = Calendar.getInstance();
        reminderCal.setTimeInMillis(exactReminderDateTime);


        final AlarmReceiver alarmReceiver = new AlarmReceiver();
        if (getIntent().hasExtra("Reminder_ID")) {
            // Cancel comes before scheduleAt, so the new alarm is the one left pending.
            alarmReceiver.cancelReminder(this, reminderID);
            alarmReceiver.scheduleAt(this, reminderCal, reminderID);

            Toast.makeText(this, R.string.edited, Toast.LENGTH_SHORT).show();

            Intent intent = new Intent();
            intent.putExtra("Reminder_ID", reminderID);
            intent.putExtra("Reminder_Position", getIntent().getIntExtra("Reminder_Position", 0));
            // Result 1 with the ID and position lets AppointmentActivity swap the edited row in
            // place.
            setResult(1, intent);

            finish();
        } else {

            alarmReceiver.scheduleAt(this, reminderCal, reminderID);

            Toast.makeText(this, R.string.saved, Toast.LENGTH_SHORT).show();

            Intent intent = new Intent();
            intent.putExtra("Reminder_ID", reminderID);
            // RESULT_OK answers request code 5; the caller appends the reminder it reads back by
            // this ID.
            setResult(Activity.RESULT_OK, intent);

            finish();

        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Checks the title before the description, so at most one field error is set per save attempt.
     */
    public Boolean validateInput() {

        if (titleInput.getText().toString().length() == 0) {

            titleInput.setError(getString(R.string.fill_title));
            return false;
        }

        if (descriptionInput.getText().toString().length() == 0) {

            descriptionInput.setError(getString(R.string.fill_description));
            return false;
        }

        return true;
    }


}
