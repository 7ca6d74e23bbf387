/*
 * Lets the user switch water reminders on or off, pick sound and vibration, and choose one to five
 * daily times shown as "HH:mm" text fields. onCreate binds views, injects dependencies and wires
 * the switch, check boxes and spinner; loadSettings then fills the screen from WaterPreferences
 * and the reminders stored in WaterDatabaseHelper. Tapping a time field opens a TimePickerDialog,
 * and its ReminderTimeListener writes the new time back into that field. On save, the flags go to
 * preferences. If reminders are enabled, every stored reminder is deleted and its alarm cancelled,
 * and then one stored reminder and alarm is created for each visible time field.
 */
package com.ixtevex.bloodforsure.water_reminder;

import android.app.TimePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.water_reminder.data.WaterDatabaseHelper;
import com.ixtevex.bloodforsure.water_reminder.data.WaterPreferences;
import com.ixtevex.bloodforsure.water_reminder.utility.WaterAlarmReceiver;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class WaterSetReminder extends SessionGuardActivity implements AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {

    UserPreferences appTracker;
    FirebaseAnalytics analytics;
    WaterPreferences settings;

    /**
     * Stores one WaterReading per scheduled reminder; its insert returns the id that is used as
     * the alarm id.
     */
    WaterDatabaseHelper reminderStore;

    /**
     * Position p (0 to 4) means p + 1 reminders per day; it decides which time fields are visible
     * and which are saved.
     */
    Spinner reminding_times;

    /**
     * Each time field holds an "HH:mm" string that timeToMillis and parseTimeField split on the
     * colon.
     */
    TextView time1;

    TextView time2;

    TextView time3;

    TextView time4;

    TextView time5;

    TextView switch_status;

    CheckBox notification_vibration;

    CheckBox notification_sound;

    Switch m_switch;

    ScrollView scrollView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.water_activity_set_reminder);
        // Fills the view fields from the layout; they must be bound before the listener calls
        // below dereference them.
        ButterKnife.bind(this);

        // Inject Dependencies
        VmedoApplication application = (VmedoApplication) getApplication();
        // Provides appTracker and analytics, which the analytics call at the end of onCreate
        // needs.
        application.getAppComponent().inject(this);

        Toolbar toolbar =  (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.water_title_activity_set_reminder);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_water_reminder));
        setSupportActionBar(toolbar);

        // Load user preferences
        settings = new WaterPreferences(this);
        reminderStore = new WaterDatabaseHelper(this);

        notification_sound.setOnCheckedChangeListener(this);
        notification_vibration.setOnCheckedChangeListener(this);
        m_switch.setOnCheckedChangeListener(this);

        // Labels run in order from one to five times, matching spinner positions 0 to 4.
        String[] items = new String[]{getString(R.string.water_set_reminder_once), getString(R.string.water_set_reminder_twice),
                                      getString(R.string.water_set_reminder_thrice), getString(R.string.water_set_reminder_four_times),
                                      getString(R.string.water_set_reminder_five_times), };

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.weight_spinner_text_view, items);

        reminding_times.setOnItemSelectedListener(this);
        reminding_times.setAdapter(adapter);

        // Runs after the adapter is set, so the spinner selection it makes has items to select.
        loadSettings();

        AnalyticsHelper.logSelectContentSecond(this.appTracker, this.analytics, "Water_and_Weight", "WATERREMINDER_Set Reminder");
    }

    /**
     * Turns an "HH:mm" string into epoch millis for that time on the current local date, with
     * seconds and milliseconds cleared. For example, "07:30" gives today at 07:30:00.000 even if
     * that moment has already passed. A string without a colon, or with non-digits, throws.
     */
    public long timeToMillis(String time) {

        String[] units = time.split(":");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, Integer.parseInt(units[1]));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(units[0]));

        return calendar.getTimeInMillis();
    }

    /**
     * Reads the hour part (when hour is true) or the minute part of an "HH:mm" field; for example,
     * "19:05" gives 19 or 5.
     */
    public int parseTimeField(TextView field, Boolean hour)  {

        String[] units = field.getText().toString().split(":");

        if (hour)
            return Integer.parseInt(units[0]);
        else
            return Integer.parseInt(units[1]);
    }

    /**
     * The clicked view must be a TextView holding "HH:mm". The dialog is built with the current
     * time in 12-hour mode, and updateTime then replaces that with the field's own time, so the
     * dialog opens on the value being edited.
     */
    public void showDialogTime(View view) {

        TextView input = (TextView) view;

        // Current system time
        Calendar calendar = Calendar.getInstance();
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog  timePickerDialog = new TimePickerDialog(this, new ReminderTimeListener(this, input), hour, minute, false);
        timePickerDialog.setTitle(getString(R.string.water_set_reminder_select_time));
        timePickerDialog.updateTime(parseTimeField(input, true), parseTimeField(input, false));
        timePickerDialog.setCanceledOnTouchOutside(true);
        timePickerDialog.show();
    }

    /**
     * Stores the reminder first, because the returned id is the alarm id the receiver registers
     * and later cancels. From KitKat on, an exact alarm is set. Earlier versions get a repeating
     * alarm every 24 × 60 × 60 × 1000 = 86,400,000 ms, which is one day.
     */
    public void scheduleAlarm(long timeInMilliSeconds) {

        Calendar calendar = Calendar.getInstance();

        // First store
        int alarmId = reminderStore.insertReminder(new com.ixtevex.bloodforsure.water_reminder.Model.WaterReading(timeInMilliSeconds));

        // Set the initial time of the alarm
        calendar.setTimeInMillis(timeInMilliSeconds);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            new WaterAlarmReceiver().scheduleExact(getApplicationContext(), calendar, alarmId);
        } else {
            new WaterAlarmReceiver().scheduleRepeating(getApplicationContext(), calendar, alarmId, 24 * 60 * 60 * 1000);
        }

    }

    /**
     * Removes every stored reminder and cancels the alarm whose id is that reading's getAmount()
     * value, leaving the store empty for the next schedule.
     */
    public void cancelAlarms() {

        final List<com.ixtevex.bloodforsure.water_reminder.Model.WaterReading> reminders = reminderStore.getReminders();
        for (int i = 0; i < reminders.size(); ++i) {
            com.ixtevex.bloodforsure.water_reminder.Model.WaterReading reading = reminders.get(i);
            reminderStore.deleteReminder(reading);
            new WaterAlarmReceiver().cancelAlarm(getApplicationContext(), reading.getAmount());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.water_menu_set_reminder, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.save_reminder:
                // The three flags are saved whether or not reminders are enabled.
                settings.setSoundEnabled(notification_sound.isChecked());
                settings.setVibrateEnabled(notification_vibration.isChecked());
                settings.setReminderEnabled(m_switch.isChecked());

                if (m_switch.isChecked()) {

                    // Clears earlier reminders so that saving replaces them rather than adding to
                    // them.
                    cancelAlarms();

                    // Position p schedules time1 through time(p + 1). For example, position 2
                    // schedules time1, time2 and time3, giving three stored reminders and three
                    // alarms.
                    int position = reminding_times.getSelectedItemPosition();
                    if (position == 0) {
                        long timeInMilliSeconds = timeToMillis(time1.getText().toString());
                        scheduleAlarm(timeInMilliSeconds);
                    } else if (position == 1) {
                        long timeInMilliSeconds = timeToMillis(time1.getText().toString());
                        scheduleAlarm(timeInMilliSeconds);
                        timeInMilliSeconds = timeToMillis(time2.getText().toString());
                        scheduleAlarm(timeInMilliSeconds);
                    } else if (position == 2) {
                        long timeInMilliSeconds = timeToMillis(time1.getText().toString());
                        scheduleAlarm(timeInMilliSeconds);
                        timeInMilliSeconds = timeToMillis(time2.getText().toString());
                        scheduleAlarm(timeInMilliSeconds);
                        timeInMilliSeconds = timeToMillis(time3.getText().toString());
                        scheduleAlarm(timeInMilliSeconds);
                    } else if (position == 3) {
                        long timeInMilliSeconds = timeToMillis(time1.getText().toString());
                        scheduleAlarm(timeInMilliSeconds);
                        timeInMilliSeconds = timeToMillis(time2.getText().toString());
                        scheduleAlarm(timeInMilliSeconds);
                        timeInMilliSeconds = timeToMillis(time3.getText().toString());
                        scheduleAlarm(timeInMilliSeconds);
                        timeInMilliSeconds = timeToMillis(time4.getText().toString());
                        scheduleAlarm(timeInMilliSeconds);
                    } else if (position == 4) {
                        long timeInMilliSeconds = timeToMillis(time1.getText().toString());
                        scheduleAlarm(timeInMilliSeconds);
                        timeInMilliSeconds = timeToMillis(time2.getText().toString());
                        scheduleAlarm(timeInMilliSeconds);
                        timeInMilliSeconds = timeToMillis(time3.getText().toString());
                        scheduleAlarm(timeInMilliSeconds);
                        timeInMilliSeconds = timeToMillis(time4.getText().toString());
                        scheduleAlarm(timeInMilliSeconds);
                        timeInMilliSeconds = timeToMillis(time5.getText().toString());
                        scheduleAlarm(timeInMilliSeconds);
                    }
                } else
                    cancelAlarms();

                // Leaves the screen after saving, in both branches.
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Restores the screen from saved state. The map must hold reminder_enable, notification_sound
     * and notification_vibrate, because a missing key unboxes null and throws. When setChecked
     * changes the switch, onCheckedChanged also runs and selects position 2; the selection made at
     * the end of this method then overrides it.
     */
    public void loadSettings() {

        // Load preferences
        HashMap<String, Boolean > ns = settings.getNotificationSettings();
        m_switch.setChecked(ns.get("reminder_enable"));
        if (m_switch.isChecked()) {
            switch_status.setText(R.string.water_set_target_on);
            scrollView.setVisibility(View.VISIBLE);
            reminding_times.setVisibility(View.VISIBLE);
        }
        else {
            scrollView.setVisibility(View.GONE);
            reminding_times.setVisibility(View.GONE);
            switch_status.setText(R.string.water_set_target_off);
        }

        notification_sound.setChecked(ns.get("notification_sound"));
        notification_vibration.setChecked(ns.get("notification_vibrate"));

        final List<com.ixtevex.bloodforsure.water_reminder.Model.WaterReading> reminders = reminderStore.getReminders();
        // Load times
        int numberOfReminders = reminders.size();

        // Stored reminders fill the fields in list order; with none, the fields keep their layout
        // text. The spinner then shows count − 1, so 3 reminders select position 2. With no
        // reminders it falls back to position 2, which means three reminders.
        if (numberOfReminders == 1)
            time1.setText(formatTime(reminders.get(0).getTime()));
        else if (numberOfReminders == 2) {
            time1.setText(formatTime(reminders.get(0).getTime()));
            time2.setText(formatTime(reminders.get(1).getTime()));
        } else if (numberOfReminders == 3) {
            time1.setText(formatTime(reminders.get(0).getTime()));
            time2.setText(formatTime(reminders.get(1).getTime()));
            time3.setText(formatTime(reminders.get(2).getTime()));
        } else if (numberOfReminders == 4) {
            time1.setText(formatTime(reminders.get(0).getTime()));
            time2.setText(formatTime(reminders.get(1).getTime()));
            time3.setText(formatTime(reminders.get(2).getTime()));
            time4.setText(formatTime(reminders.get(3).getTime()));
        } else if (numberOfReminders == 5) {
            time1.setText(formatTime(reminders.get(0).getTime()));
            time2.setText(formatTime(reminders.get(1).getTime()));
            time3.setText(formatTime(reminders.get(2).getTime()));
            time4.setText(formatTime(reminders.get(3).getTime()));
            time5.setText(formatTime(reminders.get(4).getTime()));
        }

        // Set spinner to show the number of the reminders
        if (numberOfReminders > 0)
            reminding_times.setSelection(numberOfReminders - 1);
        else
            reminding_times.setSelection(2);
    }

    /**
     * Formats epoch millis as 24-hour "HH:mm" in the default time zone, the reverse of
     * timeToMillis for the field text. For example, 7:05 pm becomes "19:05".
     */
    public String formatTime(long time) {

        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTimeInMillis(time);
        return new SimpleDateFormat("HH:mm").format(cal.getTime());
    }

    /**
     * Only the reminder switch changes the screen here; the sound and vibration boxes are read
     * only when saving.
     */
    @Override
    public void onCheckedChanged(CompoundButton view, boolean checked) {

        if (view == m_switch) {
            if (checked) {
                switch_status.setText(R.string.water_set_target_on);
                scrollView.setVisibility(View.VISIBLE);
                reminding_times.setVisibility(View.VISIBLE);
                // Turning reminders on resets the count to three per day.
                reminding_times.setSelection(2);
            }
            else {
                scrollView.setVisibility(View.GONE);
                reminding_times.setVisibility(View.GONE);
                switch_status.setText(R.string.water_set_target_off);
            }
        }
    }

    /**
     * Shows the first position + 1 time fields and hides the rest; for example, position 3 shows
     * time1 to time4 and hides time5. Hidden fields are not saved, because the save branch reads
     * the same spinner position.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch(position) {
            case 0:

                time1.setVisibility(View.VISIBLE);
                time2.setVisibility(View.GONE);
                time3.setVisibility(View.GONE);
                time4.setVisibility(View.GONE);
                time5.setVisibility(View.GONE);

                break;

            case 1:

                time1.setVisibility(View.VISIBLE);
                time2.setVisibility(View.VISIBLE);
                time3.setVisibility(View.GONE);
                time4.setVisibility(View.GONE);
                time5.setVisibility(View.GONE);

                break;

            case 2:

                time1.setVisibility(View.VISIBLE);
                time2.setVisibility(View.VISIBLE);
                time3.setVisibility(View.VISIBLE);
                time4.setVisibility(View.GONE);
                time5.setVisibility(View.GONE);

                break;

            case 3:

                time1.setVisibility(View.VISIBLE);
                time2.setVisibility(View.VISIBLE);
                time3.setVisibility(View.VISIBLE);
                time4.setVisibility(View.VISIBLE);
                time5.setVisibility(View.GONE);

                break;

            case 4:
                time1.setVisibility(View.VISIBLE);
                time2.setVisibility(View.VISIBLE);
                time3.setVisibility(View.VISIBLE);
                time4.setVisibility(View.VISIBLE);
                time5.setVisibility(View.VISIBLE);

                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
