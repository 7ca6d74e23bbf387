/*
 * Shows a single weight entry, passed in as Gson JSON, and animates its value up from two
 * kilograms below. Edit and delete both start from onClick. Edit opens RecordWeight with only the
 * entry id, and a result of 12 makes onActivityResult re-read the entry from WeightDatabaseHelper
 * and show it again. One Handler drives the count-up, and its queue is cleared before each new
 * count and when the screen is destroyed.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.gson.Gson;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightDatabaseHelper;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Shows one recorded weight (the "weight" extra, Gson JSON), counting up to it. Edit opens
 * RecordWeight for the entry (result 12); delete asks first, then removes it locally and remotely
 * and finishes with result 15.
 */
public class WeightDetail extends SessionGuardActivity implements View.OnClickListener {

    /**
     * Replaced with a fresh copy from the store after an edit, so every later read uses the saved
     * values.
     */
    Weight weight;
    WeightDatabaseHelper weightStore;
    UserPreferences utility;
    DatabaseReference database;
    FirebaseAnalytics analytics;

    BigDecimal currentValue;
    BigDecimal increment;
    Handler handler = new Handler();
    TextSwitcher weightText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_activity_detail);

        ((VmedoApplication) getApplication()).getAppComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.weight_title);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_water_reminder));
        setSupportActionBar(toolbar);

        // The entry arrives as JSON and is not re-read from the database, so it shows whatever the
        // caller serialised.
        weight = new Gson().fromJson(getIntent().getStringExtra("weight"), Weight.class);

        weightText = findViewById(R.id.weight);
        // The factory creates the two child views that the TextSwitcher swaps between as the text
        // changes.
        weightText.setFactory(new WeightDetailViewFactory(this));
        findViewById(R.id.edit).setOnClickListener(this);
        findViewById(R.id.delete).setOnClickListener(this);
        AnalyticsHelper.logSelectContentSecond(utility, analytics, "Water_and_Weight", "WEIGHT_Detail");
        showWeight();
    }

    /** Shows the date and counts the last 2 kg up to the weight in 0.1 kg steps. */
    void showWeight() {
        ((TextView) findViewById(R.id.date)).setText(RecordWeight.formatDateTime(weight.getDateTime()));
        // BigDecimal keeps 0.1 steps exact: 65.4 kg starts at 63.4 and reaches 65.4 after 20
        // steps, with no floating-point drift; a weight under 2 kg starts at 0.
        currentValue = BigDecimal.valueOf(weight.getWeight()).subtract(new BigDecimal("2")).max(BigDecimal.ZERO);
        increment = new BigDecimal("0.1");
        weightText.setText(getFormatted(currentValue.doubleValue()));
        // Clears any count still running, so showing the entry again after an edit does not run
        // two counters on the same view.
        handler.removeCallbacksAndMessages(null);
        handler.post(new WeightDetailIncrementRunnable(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.edit) {
            // Only the id is passed; RecordWeight loads the entry itself, and result 12 brings
            // control back to onActivityResult.
            startActivityForResult(new Intent(this, RecordWeight.class).putExtra("id", weight.getId()), 12);
        } else {
            // Every click that is not on edit is taken as delete.
            showDeleteDialog();
        }
    }

    void updateWeightText(String previous, String current) {
        // Setting the same text again would still run the switcher's animation, so equal strings
        // are skipped.
        if (!previous.equals(current)) {
            weightText.setText(current);
        }
    }

    String getFormatted(double value) {
        // Uses the device locale, so some locales print a decimal comma, e.g. "65,4", followed by
        // the kg_small string.
        return String.format(Locale.getDefault(), "%.1f %s", value, getString(R.string.kg_small));
    }

    void showDeleteDialog() {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.weight_delete_dialog))
                .setCancelable(true)
                .create();
        // Cancel gets the dialog so it can close it; delete gets only the activity.
        dialog.getHolderView().findViewById(R.id.cancel).setOnClickListener(new WeightDetailClickListener(this, dialog));
        dialog.getHolderView().findViewById(R.id.delete).setOnClickListener(new WeightDetailDeleteClickListener(this));
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An edited entry is read back and shown; the trends reload when this screen ends.
        if (resultCode == 12) {
            // Reloads by id because the edited values exist only in the store.
            weight = weightStore.getWeightById(weight.getId());
            setResult(15);
            showWeight();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending count steps so none touch the view after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
