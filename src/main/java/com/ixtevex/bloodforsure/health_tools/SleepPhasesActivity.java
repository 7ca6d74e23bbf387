/*
 * Sleep phases screen: the user enters the minutes needed to fall asleep and picks a wake-up time,
 * and calculateSleepPhases lists six bedtimes counted back from that time. onCreate binds the
 * views and wires the back, reset and calculate listeners. Tapping the wake-up field opens a time
 * picker through onClick.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SleepPhasesActivity extends SessionGuardActivity implements
        View.OnClickListener {

    EditText asleep_time;

    EditText wake_up_time;

    CardView sleep_phases_card;

    TextView sleep_phases_text;

    Button calculateButton;

    Button resetButton;

    /**
     * Wake-up moment in epoch milliseconds that calculateSleepPhases counts back from; its default
     * of 0 is the Unix epoch.
     */
    long startTime;



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_phases);
        // ButterKnife.bind must run before any view field is used, or the listener setup below
        // would hit null fields.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_activity_sleep_phases));
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(
                new SleepPhasesBackClickListener(
                        this));


        resetButton.setOnClickListener(
                new SleepPhasesClearClickListener(
                        this));

        calculateButton.setOnClickListener(
                new SleepPhasesSubmitClickListener(
                        this));

        // Tapping the wake-up field goes to this activity's onClick, which opens the time picker.
        wake_up_time.setOnClickListener(this);
    }


    /**
     * Subtracts the asleep minutes from startTime, then subtracts 9 h, 7 h 30, 6 h, 4 h 30, 3 h
     * and 1 h 30 to get six bedtimes. Example: startTime 07:00 with 15 minutes gives 06:45, then
     * 21:45 of the day before, 23:15, 00:45, 02:15, 03:45 and 05:15. Calendar.add handles the day
     * rollover. asleep_time must hold an integer, or parseInt throws.
     */
    final void calculateSleepPhases() {


        final Calendar wakeTime = Calendar.getInstance();
        wakeTime.setTimeInMillis(startTime);
        int sleepTime = Integer.parseInt(asleep_time.getText().toString().trim());
        wakeTime.add(Calendar.MINUTE, -sleepTime); //Minute



        Calendar phase1 = Calendar.getInstance();
        phase1.setTimeInMillis(wakeTime.getTimeInMillis());
        phase1.add(Calendar.HOUR_OF_DAY, -9); //Hour

        Calendar phase2 = Calendar.getInstance();
        phase2.setTimeInMillis(wakeTime.getTimeInMillis());
        phase2.add(Calendar.HOUR_OF_DAY, -7); //Hour
        phase2.add(Calendar.MINUTE, -30);

        Calendar phase3 = Calendar.getInstance();
        phase3.setTimeInMillis(wakeTime.getTimeInMillis());
        phase3.add(Calendar.HOUR_OF_DAY, -6); //Hour

        Calendar phase4 = Calendar.getInstance();
        phase4.setTimeInMillis(wakeTime.getTimeInMillis());
        phase4.add(Calendar.HOUR_OF_DAY, -4); //Hour
        phase4.add(Calendar.MINUTE, -30);

        Calendar phase5 = Calendar.getInstance();
        phase5.setTimeInMillis(wakeTime.getTimeInMillis());
        phase5.add(Calendar.HOUR_OF_DAY, -3); //Hour

        Calendar phase6 = Calendar.getInstance();
        phase6.setTimeInMillis(wakeTime.getTimeInMillis());
        phase6.add(Calendar.HOUR_OF_DAY, -1); //Hour
        phase6.add(Calendar.MINUTE, -30);


        // The result card becomes visible only after the times are computed, and each time is
        // formatted in the device locale's default time style.
        sleep_phases_card.setVisibility(View.VISIBLE);

        sleep_phases_text.setText(CompatUtils.fromHtml(getString(R.string.sleep_phases_dialog,
                SimpleDateFormat.getTimeInstance().format(phase1.getTime()),
                SimpleDateFormat.getTimeInstance().format(phase2.getTime()),
                SimpleDateFormat.getTimeInstance().format(phase3.getTime()),
                SimpleDateFormat.getTimeInstance().format(phase4.getTime()),
                SimpleDateFormat.getTimeInstance().format(phase5.getTime()),
                SimpleDateFormat.getTimeInstance().format(phase6.getTime() ))));


    }


    /**
     * Checks the fields in order and stops at the first empty one, so at most one error shows at a
     * time; only emptiness is tested here.
     */
    final boolean validateInputs(){

        if (asleep_time.getText().toString().length() == 0) {
            asleep_time.setError(
                    getString(R.string.enter_value));
            return false;
        }

        if (wake_up_time.getText().toString().length() == 0) {
            wake_up_time.setError(
                    getString(R.string.select_wake_tme));
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {

        showTimePicker();

    }

    /**
     * The picker starts at the current time in 12-hour mode, and the chosen time goes to
     * SleepPhasesWakeTimeListener.
     */
    public void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                new SleepPhasesWakeTimeListener(this), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);

        timePickerDialog.setTitle(getString(R.string.water_set_reminder_select_time));
        timePickerDialog.show();
    }



}
