/*
 * On create the activity injects its fields and asks the fused client for the last known location,
 * which arrives asynchronously in onSuccess. It then prefills name and phone from UserPreferences.
 * On register tap, onClick validates the name, then the phone, then connectivity, stopping at the
 * first failure. If all pass, it writes one map under the injected reference at the user's
 * Firebase uid and finishes. The location is optional: lastLocation is shared between the two
 * callbacks and may still be null at submit time.
 */
package com.ixtevex.bloodforsure.first_aid;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.utility.NetworkUtils;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;

import java.util.HashMap;

/**
 * Sign-up for first-aid training: name, phone and city, prefilled from the profile, stored under
 * new_database/first_aid_enquiry with the last known location.
 */
public class FirstAidTrainingRegisterActivity extends SessionGuardActivity implements View.OnClickListener,
        OnSuccessListener<Location> {

    LocationRequest locationRequest;
    Task<LocationSettingsResponse> locationTask;
    FusedLocationProviderClient locationClient;
    UserPreferences userInfo;
    DatabaseReference database;
    ApiInterface apiService;

    EditText name_text, phone_text, city_text;
    Button register;
    /**
     * This stays null if no fix has arrived before the user submits; lat and lon are then left out
     * of the enquiry.
     */
    private Location lastLocation;

    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_aid_training_register);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        // This is requested right after injection, before the views exist. The success listener
        // runs later on the main thread, and the form does not wait for it.
        locationClient.getLastLocation().addOnSuccessListener(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.first_aid_training);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);

        name_text = findViewById(R.id.name);
        phone_text = findViewById(R.id.phone);
        city_text = findViewById(R.id.city);
        register = findViewById(R.id.register);
        name_text.setText(userInfo.getName());
        // The phone is turned into text with String.valueOf, so the prefilled value must still
        // pass the ten-digit check on submit.
        phone_text.setText(String.valueOf(userInfo.getPhone()));
        register.setOnClickListener(this);
    }

    @Override
    public void onSuccess(Location location) {
        // getLastLocation can succeed with null when no location is cached, and the check keeps
        // any earlier value in that case.
        if (location != null) {
            lastLocation = location;
        }
    }

    @Override
    public void onClick(View v) {
        String name = name_text.getText().toString().trim();
        String phone = phone_text.getText().toString().trim();
        // Only the first failing check shows an error, so a blank name hides a bad phone until the
        // name is fixed.
        if (name.isEmpty()) {
            name_text.setError(getString(R.string.field_empty));
        } else if (!phone.matches("[0-9]{10}")) {
            phone_text.setError(getString(R.string.enter_valid_phone));
        } else if (!NetworkUtils.isNetworkAvailable(this)) {
            NetworkUtils.showNetworkError(this);
        } else {
            HashMap<String, Object> enquiry = new HashMap<>();
            enquiry.put("name", name);
            enquiry.put("phone", phone);
            enquiry.put("email", userInfo.getEmail());
            // City is trimmed but not validated, so an empty string is stored as-is.
            enquiry.put("city", city_text.getText().toString().trim());
            if (lastLocation != null) {
                enquiry.put("lat", lastLocation.getLatitude());
                enquiry.put("lon", lastLocation.getLongitude());
            }
            // push() creates a new child key on every submit, so repeated sign-ups add entries
            // instead of overwriting. setValue is not awaited: the toast and finish happen at
            // once.
            database.child(userInfo.getFirebaseUid()).push().setValue(enquiry);
            Toast.makeText(this, R.string.quote_response, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
