/*
 * Activity that collects a patient name, an address, a secondary contact number, a blood product
 * type and the patient's condition, then posts one blood request carrying an SMS text through the
 * injected ApiInterface. The recipients and their phones arrive in the launching Intent as Gson
 * JSON string lists, together with the blood group. In parallel it tries to get a device location:
 * the location-settings task completes into onComplete, which checks permissions and reads the
 * last known location, and a null result falls back to requesting live updates through
 * SendSmsLocationCallback. The request carries whichever location is stored at click time, or 0,0
 * if none has arrived.
 */
package com.ixtevex.bloodforsure.find_blood;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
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
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.api_model.BloodRequestData;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.NetworkUtils;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SendSmsToAllVmedo extends SessionGuardActivity implements View.OnClickListener, OnSuccessListener<Location>, OnCompleteListener<LocationSettingsResponse> {
  EditText eto, eaddress, editTextscno;
  Button bsms;
  Spinner spnr, spnrbtype;
  Toolbar toolbar;
  /**
   * Session user map; only its "name" entry is read, as the sender name at the start of the SMS.
   */
  HashMap<String, String> userInfo;
  /**
   * Phones decoded from the phoneList extra and sent unchanged as the request's phone list.
   */
  List<String> phoneNumbers;
  String bloodGroup;
  /**
   * Receivers decoded from the list extra; its size picks the button and title wording and is sent
   * as the unit count.
   */
  List<String> recipientNames;

  @Inject UserPreferences session;
  @Inject ApiInterface apiService;
  @Inject FirebaseAnalytics analytics;
  FusedLocationProviderClient locationClient;
  LocationRequest locationRequest;
  LocationCallback locationCallback;
  /**
   * Settings check whose completion starts the permission and location flow; onCreate attaches
   * this activity as its completion listener.
   */
  Task<LocationSettingsResponse> locationTask;
  /**
   * Set to 0,0 in onCreate and replaced by the first non-null location that onSuccess receives.
   */
  Location lastLocation;

  /**
   * Checks the fields in a fixed order and reports only the first problem. The order is: a blank
   * name, a blank address (whitespace-only input counts as blank, shown as a red error on the
   * field), then a product-type spinner or a condition spinner still at position 0, the prompt
   * entry. For example, an empty name with both spinners unset shows only the name error.
   */
  private boolean validateInputs() {
    if (eto.getText().toString().trim().length() == 0) {
      eto.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_name) + "</font>"));
      return false;
    } else if (eaddress.getText().toString().trim().length() == 0) {
      eaddress.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.pls_enter_address) + "</font>"));
      return false;
    }  else if(spnrbtype.getSelectedItemPosition() == 0) {
      Toast.makeText(getApplicationContext(),R.string.select_blood_type_looking_for, Toast.LENGTH_LONG).show();
      return false;
    } else if(spnr.getSelectedItemPosition() == 0) {
      Toast.makeText(getApplicationContext(),R.string.select_condition_of_patient, Toast.LENGTH_LONG).show();
      return false;
    }

    return true;
  }

  @SuppressLint("MissingPermission")
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // requestCode is not checked, so any OK result, including the one from the settings resolution
    // started with code 1, leads to the permission check and a last-location read.
    if (resultCode == RESULT_OK) {
      String[] perms = new String[] { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION };
      // Code 3 routes a later permission answer to the case-3 branch of
      // onRequestPermissionsResult, which performs the same last-location read.
      if (CompatUtils.requestMissingPermissions(perms, 3, this)) {
        locationClient.getLastLocation().addOnSuccessListener(this);
      }
    }
  }

  @Override public void onClick(View v) {
    if(v == bsms) {
      // The analytics event is logged before validation, so rejected taps are counted too.
      AnalyticsHelper.logSelectContentThird(this.session, analytics, "Blood_Donor", "Requesting blood via SMS");

      if (!validateInputs())
        return;
      // Without a network nothing is sent and no dialog is shown; NetworkUtils shows its error
      // instead.
      if(NetworkUtils.isNetworkAvailable(this)) {
        // This dialog is handed to SendSmsResponseCallback together with the activity.
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.setMessage(getString(R.string.please_wait));
        dialog.show();

        String uid = session.getFirebaseUid();
        long timestamp = System.currentTimeMillis();
        // Coordinates are narrowed to float; if no fix has arrived they are the 0.0, 0.0 default
        // from onCreate.
        float latitude = (float) lastLocation.getLatitude();
        float longitude = (float) lastLocation.getLongitude();
        String patientName = eto.getText().toString();
        String patientAddress = eaddress.getText().toString();
        // The unit count sent is the number of recipients: 1 for a single-donor message, N for a
        // send-to-all list of N.
        int numberOfUnits = recipientNames.size();
        String bloodProduct = bloodGroup;
        String condition = spnrbtype.getSelectedItem().toString();
        List<String> receivers = recipientNames;
        // Every new request starts with response status "pending" and tag "active".
        String responses = "pending";
        String tag = "active";
        // With sender name S, group B+, product P, name field X, address Y, condition C and phones
        // 111 and 222, the text reads "S needs B+ P to his/her X at Y. Condition is : C. Please
        // help, Contact Numbers: 111, 222.".
        String sms = userInfo.get("name") + " needs " + bloodGroup + " " + spnrbtype.getSelectedItem().toString()
                + " to his/her " + eto.getText().toString() + " at " + eaddress.getText().toString()
                + ". Condition is : " + spnr.getSelectedItem().toString()
                + ". Please help, Contact Numbers: "
                + session.getPhone() + ", "+editTextscno.getText().toString()
                + ".";
        String phone = String.valueOf(session.getPhone());
        String name = session.getName();
        List<String> phones = phoneNumbers;
        BloodRequestData requestData = new BloodRequestData(
                uid, timestamp,
                latitude, longitude, patientName, patientAddress,
                numberOfUnits, bloodProduct, condition, receivers, responses, tag,
                sms, phones, phone, name);
        // Sent asynchronously; SendSmsResponseCallback handles the reply and the failure cases.
        apiService.bloodRequestSendMessage(requestData).enqueue(new SendSmsResponseCallback(this, dialog));
      } else {
        NetworkUtils.showNetworkError(this);
      }
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_send__sms__to__all__vmedo);
    // Binding has to come before any view field is used, because the toolbar is read on the next
    // line.
    ButterKnife.bind(this);

    toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
    ((VmedoApplication)getApplication()).getAppComponent().inject(this);

    Intent intent = getIntent();
    bloodGroup = intent.getStringExtra("spnr1");
    Gson gson = new Gson();
    // The token gives Gson a List<String> type, so both extras must be JSON arrays of strings.
    // Both extras are required: Gson returns null for a missing string, and the size check below
    // needs a list.
    Type listTypeB = new StringListTypeToken(this).getType();
    recipientNames = gson.fromJson(intent.getStringExtra("list"), listTypeB);
    phoneNumbers = gson.fromJson(intent.getStringExtra("phoneList"), listTypeB);

    // More than one recipient switches the button and the title to the send-to-all wording;
    // exactly one recipient, as in a single-donor message, uses the single-request wording.
    if (recipientNames.size() > 1) {
      bsms.setText(R.string.send_sms_req_to_all);
      toolbar.setTitle(R.string.send_sms_req_to_all);
    } else {
      bsms.setText(R.string.send_sms_request);
      toolbar.setTitle(R.string.send_sms_request);
    }

    setSupportActionBar(toolbar);
    toolbar.setNavigationOnClickListener(new SendSmsBackClickListener(this));

    userInfo = session.getUserMap();

    // Index 0 of each array is a prompt, which validateInputs treats as no selection; the order
    // here fixes what positions 1 to 4 mean.
    String[] pclass = new String[] {getString(R.string.select_condition_of_patient), getString(R.string.condition_mild), getString(R.string.condition_moderate), getString(R.string.condition_severe), getString(R.string.condition_critical)};
    String[] bloodtype = new String[] {getString(R.string.select_blood_type), getString(R.string.whole_blood), getString(R.string.platelets), getString(R.string.plasma), getString(R.string.css)};

    spnrbtype.setAdapter(new ArrayAdapter(this, R.layout.spinner_sms_send_all, bloodtype));
    spnr.setAdapter(new ArrayAdapter(this, R.layout.spinner_sms_send_all, pclass));

    bsms.setOnClickListener(this);

    // A default location, so onClick always has a Location to read even before any fix arrives.
    lastLocation = new Location("0");
    lastLocation.setLatitude(0.0);
    lastLocation.setLongitude(0.0);

    // The callback must exist before the settings task completes, because onSuccess may pass it to
    // requestLocationUpdates.
    createLocationCallback();
    locationTask.addOnCompleteListener(this);
  }

  @SuppressLint("MissingPermission")
@Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Code 2 comes from onSuccess after a null last location and starts live updates. Code 3 comes
    // from the settings and activity-result paths and reads the last location. Only the first
    // grant result is checked, even though two permissions are requested.
    switch (requestCode) {
      case 2: {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        } else {
          Toast.makeText(
            this,
            getString(R.string.permission_required_to_send_location),
            Toast.LENGTH_SHORT
          ).show();
        }
        break;
      }

      case 3: {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          locationClient.getLastLocation().addOnSuccessListener(this);
        } else {
          Toast.makeText(
            this,
            getString(R.string.permission_required_to_send_location),
            Toast.LENGTH_SHORT
          ).show();
        }
        break;
      }
    }
  }

  public void createLocationCallback() {
    locationCallback = new SendSmsLocationCallback(this);
  }

  @SuppressLint("MissingPermission")
@Override
  public void onComplete(Task<LocationSettingsResponse> task) {
    try {
      // getResult throws ApiException when the location settings are not satisfied, so reaching
      // the next line means they are satisfied.
      LocationSettingsResponse response = task.getResult(ApiException.class);
      String[] perms = new String[] { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION };
      if (CompatUtils.requestMissingPermissions(perms, 3, this)) {
        locationClient.getLastLocation().addOnSuccessListener(this);
      }
    } catch(ApiException e) {
      e.printStackTrace();
      // RESOLUTION_REQUIRED shows the system settings dialog, whose answer returns to
      // onActivityResult under request code 1. Other status codes, and a failure to launch the
      // dialog, are only logged or ignored, so the location stays at its 0,0 default.
      switch(e.getStatusCode()) {
        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
          ResolvableApiException resolvableApiException = (ResolvableApiException)e;
          try {
            resolvableApiException.startResolutionForResult(this, 1);
          } catch(IntentSender.SendIntentException sendException) {

          }
      }
    } catch(Throwable e) {
      // Any other error from the task is printed and the location flow stops here.
      e.printStackTrace();
    }
  }

  @SuppressLint("MissingPermission")
@Override
  public void onSuccess(Location location) {
    // The first non-null fix is stored and no further request is made from this path.
    if (location != null) {
      lastLocation = location;
    } else {
      String[] perms = new String[] { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION };

      // If there is no cached last location, live updates are requested under permission code 2,
      // so a later grant resumes in onRequestPermissionsResult.
      if (CompatUtils.requestMissingPermissions(perms, 2, this)) {
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
      }
    }
  }

  @Override
  public void onDestroy() {
    // Updates are removed only when both the client and the callback exist, which avoids a null
    // call if destruction comes before the location setup.
    if (locationClient != null && locationCallback != null) {
      locationClient.removeLocationUpdates(locationCallback);
    }
    super.onDestroy();
  }
}
