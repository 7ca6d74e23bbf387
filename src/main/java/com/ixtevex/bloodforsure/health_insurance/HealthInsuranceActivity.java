/*
 * Fills an insurance quote form, prefilled with the user's name, phone and email, and sends it as
 * a PolicyRequest through the API client. onCreate binds the fields and asks for the last known
 * location, which onSuccess stores if one arrives. A tap on get quote runs validateForm and then a
 * network check. It then shows a loading dialog and enqueues the request, handing the dialog to
 * PolicyResponseCallback. Coordinates are included only when a location has been stored by then.
 */
package com.ixtevex.bloodforsure.health_insurance;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.api_model.PolicyRequest;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.NetworkUtils;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Insurance quote form: the cover wanted, nicotine use, medical conditions and the contact details,
 * prefilled from the profile, go to the backend as a PolicyRequest.
 */
public class HealthInsuranceActivity extends SessionGuardActivity implements View.OnClickListener,
        OnSuccessListener<Location> {
    /**
     * These four are not assigned in this class; onCreate uses them only after the app component's
     * inject call.
     */
    UserPreferences userSession;
    ApiInterface apiService;
    FusedLocationProviderClient locationClient;
    FirebaseAnalytics analytics;
    EditText coverage_text, name_text, age_text, phone_text, mail_text, city_text, pincode_text;
    RadioGroup nicotineGroup, conditionGroup;
    Button getQuote;
    /**
     * Null until a non-null fix arrives; onClick picks the request constructor by whether it is
     * set.
     */
    private Location lastLocation;

    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_insurance);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.health_insurance);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        coverage_text = (EditText) findViewById(R.id.coverage);
        name_text = (EditText) findViewById(R.id.name);
        age_text = (EditText) findViewById(R.id.age);
        phone_text = (EditText) findViewById(R.id.phone);
        mail_text = (EditText) findViewById(R.id.email);
        city_text = (EditText) findViewById(R.id.city);
        pincode_text = (EditText) findViewById(R.id.pincode);
        nicotineGroup = (RadioGroup) findViewById(R.id.nicotine_group);
        conditionGroup = (RadioGroup) findViewById(R.id.condition_group);
        getQuote = (Button) findViewById(R.id.get_quote);
        name_text.setText(userSession.getName());
        phone_text.setText(String.valueOf(userSession.getPhone()));
        mail_text.setText(userSession.getEmail());
        // Until a fix arrives the request goes without coordinates.
        locationClient.getLastLocation().addOnSuccessListener(this);
        getQuote.setOnClickListener(this);
        AnalyticsHelper.logSelectContentSecond(userSession, analytics, "HealthCare_and_Insurance", "HEALTHINSURANCE_Open");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Unlike CreateGroup, the home case does not return true here; the result of super is
            // returned in every case.
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onSuccess(Location location) {
        // A null last location, which the client gives when none is cached, leaves any earlier fix
        // in place.
        if (location != null) {
            lastLocation = location;
        }
    }

    @Override
    public void onClick(View v) {
        if (!validateForm()) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            NetworkUtils.showNetworkError(this);
            return;
        }
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.setMessage(getString(R.string.please_wait));
        dialog.show();
        List<PolicyRequest.Member> members = new ArrayList<>();
        // The only insured member is the user, labelled self. The age field is non-empty by
        // validation and is parsed as an int.
        members.add(new PolicyRequest.Member("self", Integer.valueOf(age_text.getText().toString())));
        // Only the yes button's id is compared, so a group with nothing checked sends no.
        String nicotine = nicotineGroup.getCheckedRadioButtonId() == R.id.nicotine_yes ? "yes" : "no";
        String condition = conditionGroup.getCheckedRadioButtonId() == R.id.condition_yes ? "yes" : "no";
        // An empty pincode goes as null. A filled one has at least six characters by validation,
        // e.g. 560001 becomes the integer 560001.
        Integer pincode = pincode_text.getText().toString().isEmpty() ? null : Integer.valueOf(pincode_text.getText().toString());
        // Validation allows exactly ten digits after trimming, so the value fits a long and parses
        // without error.
        long phone = Long.parseLong(phone_text.getText().toString().trim());
        PolicyRequest request;
        // Latitude and longitude are narrowed to float, which keeps about seven significant
        // digits.
        if (lastLocation != null) {
            request = new PolicyRequest(userSession.getFirebaseUid(), coverage_text.getText().toString().trim(), nicotine,
                    condition, name_text.getText().toString().trim(), phone, mail_text.getText().toString().trim(),
                    city_text.getText().toString().trim(), pincode, members,
                    (float) lastLocation.getLatitude(), (float) lastLocation.getLongitude());
        } else {
            request = new PolicyRequest(userSession.getFirebaseUid(), coverage_text.getText().toString().trim(), nicotine,
                    condition, name_text.getText().toString().trim(), phone, mail_text.getText().toString().trim(),
                    city_text.getText().toString().trim(), pincode, members);
        }
        // Logged only after validation and the network check pass, unlike the open event in
        // onCreate.
        AnalyticsHelper.logSelectContentSecond(userSession, analytics, "HealthCare_and_Insurance", "HEALTHINSURANCE_Get Quote");
        apiService.insuranceLead(request).enqueue(new PolicyResponseCallback(this, dialog));
    }

    /**
     * Checks stop at the first failure, so one error shows at a time.
     */
    Boolean validateForm() {
        // Fields are checked in this order, and only the first empty one gets an error, e.g. a
        // blank name and city mark only the name.
        EditText[] required = {coverage_text, name_text, age_text, city_text};
        for (EditText field : required) {
            if (field.getText().toString().trim().length() == 0) {
                field.setError(getString(R.string.field_empty));
                return false;
            }
        }
        // Exactly ten digits after trimming, so 98765 43210 or a leading +91 fails.
        if (!phone_text.getText().toString().trim().matches("[0-9]{10}")) {
            phone_text.setError(getString(R.string.enter_valid_phone));
            return false;
        }
        // Pincode is optional: empty passes, one to five characters fail, six or more pass, and
        // the text is not trimmed.
        if (pincode_text.getText().length() != 0 && pincode_text.getText().length() < 6) {
            pincode_text.setError(getString(R.string.enter_pin));
            return false;
        }
        return true;
    }
}
