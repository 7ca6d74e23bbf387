/*
 * Runs the emergency screen, where the user either notifies their emergency circle with their
 * location or dials a service chosen by two mutually exclusive checkboxes. onCreate starts a
 * location-settings check whose result arrives in onComplete. From there, or after the settings
 * dialog (request 1 in onActivityResult) or the permission prompt (request 2 in
 * onRequestPermissionsResult), location updates begin and a last known fix can replace the fixed
 * default location. A ContactsCountListener watches the user's node under databaseRef. onClick
 * uses network availability and the contacts text to send the location through the API, dial a
 * number, or offer a call when offline. onDestroy detaches the location callback and the contacts
 * listener.
 */
package com.ixtevex.bloodforsure.emergency;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.HomeScreen;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.api_model.UserLocation;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.NetworkUtils;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Emergency extends SessionGuardActivity
        implements CompoundButton.OnCheckedChangeListener, View.OnClickListener,
        com.google.android.gms.tasks.OnCompleteListener<com.google.android.gms.location.LocationSettingsResponse>, com.google.android.gms.tasks.OnSuccessListener<Location> {

    private static String logTag = "MAP LOCATION";

    Toolbar toolbar;

    TextView emergency_contacts_availability_text;

    CheckBox other_emer;

    CheckBox amb_firstaid;

    CheckBox emergncy_circle;

    Button notify;

    com.google.firebase.database.DatabaseReference databaseRef;

    FirebaseAnalytics analytics;

    ApiInterface apiService;

    UserPreferences userSession;

    com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse> locationSettingsTask;

    LocationRequest locationRequest;

    com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient;

    com.google.android.gms.location.LocationCallback locationCallback;

    private com.google.firebase.database.DatabaseReference contactsRef;

    private com.google.firebase.database.ValueEventListener contactsCountListener;

    Location currentLocation;

    private void dialAmbulanceNumber() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still presses
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel: " + getString(R.string.vmedo_emergency_number)));
        startActivity(intent);
    }

    private void dialPoliceNumber() {
        // Opens the dialer the same way with a fixed number.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel: 100"));
        startActivity(intent);
    }

    final void callSelectedService() {
        // Ambulance is checked first; if neither box is checked, nothing is dialled.
        if (amb_firstaid.isChecked()) {
            dialAmbulanceNumber();
        } else if (other_emer.isChecked()) {
            dialPoliceNumber();
        }
    }

    private void setupLocationCallback() {
        locationCallback = new EmergencyLocationCallback(this);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from startResolutionForResult in onComplete, and code 2 is the
        // permission request code used with requestMissingPermissions.
        switch (requestCode) {
            // Check for the integer request code originally supplied to startResolutionForResult().
            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Log.i(logTag, "User agreed to make required location settings changes.");
                        // Updates start here only when requestMissingPermissions returns true;
                        // onRequestPermissionsResult handles the same request code 2 and starts
                        // them after a grant.
                        if (CompatUtils.requestMissingPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION}, 2, this)) {
                            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                            // getLastLocation delivers a quick fix to onSuccess while the update
                            // stream starts.
                            fusedLocationClient.getLastLocation().addOnSuccessListener((com.google.android.gms.tasks.OnSuccessListener) this);
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.i(logTag, "User choose not to make required location settings changes.");
                        Toast.makeText(this, R.string.permission_required_to_send_location, Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
            case 2:
                break;
            default:
                // Any other request code returns before reaching the check below.
                return;
        }
        if (resultCode == 2) {
            databaseRef.child(userSession.getFirebaseUid()).addValueEventListener(new ContactsAvailabilityListener(this));
        }
    }

    @Override
    public void onBackPressed() {

        // When this screen is the only one in its task, back opens HomeScreen and finishes this
        // screen instead of leaving the app.
        if (isTaskRoot()) {
            Intent intent = new Intent(this, HomeScreen.class);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (buttonView == other_emer) {
            // Keeps the two service boxes opposite. Unchecking other_emer checks amb_firstaid,
            // whose own callback then sets other_emer false. That call changes nothing because
            // other_emer is already false, so no further callback fires and the chain stops.
            amb_firstaid.setChecked(isChecked ? false : true);
        } else if (buttonView == amb_firstaid) {
            other_emer.setChecked(isChecked ? false : true);
        }
    }

    @Override
    public void onClick(View view) {

        if (view == notify) {
            // The tap is logged before any check, so offline taps and taps with no contacts are
            // counted too.
            AnalyticsHelper.logSelectContent(userSession, analytics, "Emergency_FirstAid_Ambulance_HealthTools", "EMERGENCY_Notify");
            if (NetworkUtils.isNetworkAvailable(this)) {
                if (emergncy_circle.isChecked()) {
                    // A visible availability text blocks the send and shows a toast asking the
                    // user to add contacts to the circle.
                    if (!emergency_contacts_availability_text.isShown()) {
                        // The loading dialog cannot be cancelled by the user, so
                        // SendMessageCallback is handed the dialog together with the activity.
                        LoadingDialog loadingDialog = new LoadingDialog(this);
                        loadingDialog.setMessage(getString(R.string.please_wait));
                        loadingDialog.show();
                        // Sends whatever currentLocation holds at tap time, possibly still the
                        // default, with the coordinates narrowed to float for UserLocation.
                        apiService.emergencySendMessage(new UserLocation(userSession.getFirebaseUid(), (float) currentLocation.getLatitude(), (float) currentLocation.getLongitude(),
                                String.valueOf(userSession.getName()), String.valueOf(userSession.getPhone()))).enqueue(new SendMessageCallback(this, loadingDialog));
                    } else {
                        Toast.makeText(this, R.string.add_contacts_to_emer_circle, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // With the emergency circle unchecked, the service picked by the checkboxes is
                    // dialled instead of a message being sent.
                    callSelectedService();
                }
            } else {
                // When offline, a dialog offers a phone call instead.
                showNoInternetDialog(22.22);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency);
        ButterKnife.bind(this);
        toolbar.setTitle(R.string.emergency);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        ((VmedoApplication) getApplication()).getAppComponent().inject(this);

        // Must run before any requestLocationUpdates call, since those calls pass
        // locationCallback, and onDestroy also removes it.
        setupLocationCallback();
        // Default location with fixed coordinates, used by onClick until onSuccess replaces it
        // with a non-null fix.
        currentLocation = new Location("0");
        currentLocation.setLatitude(12.9716);
        currentLocation.setLongitude(77.5946);
        locationSettingsTask.addOnCompleteListener((com.google.android.gms.tasks.OnCompleteListener) this);
        other_emer.setOnCheckedChangeListener(this);
        amb_firstaid.setOnCheckedChangeListener(this);
        notify.setOnClickListener(this);
        contactsRef = databaseRef.child(userSession.getFirebaseUid());
        // addValueEventListener returns the listener it was given, which is kept so onDestroy
        // removes exactly this one.
        contactsCountListener = contactsRef.addValueEventListener(new ContactsCountListener(this));
    }

    @Override
    public void onDestroy() {
        // Without these removals, the fused provider and Firebase would keep calling into a
        // destroyed activity.
        fusedLocationClient.removeLocationUpdates(locationCallback);
        contactsRef.removeEventListener(contactsCountListener);
        super.onDestroy();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 2) {
            // Only the first result is checked; the length test covers an interrupted request that
            // returns no results.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                fusedLocationClient.getLastLocation().addOnSuccessListener((com.google.android.gms.tasks.OnSuccessListener) this);
            } else {
                Toast.makeText(this, R.string.permission_required_to_send_location, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onComplete(com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse> task) {
        try {
            // getResult rethrows a settings failure as ApiException, which the catch below sorts
            // by status code.
            com.google.android.gms.location.LocationSettingsResponse response = task.getResult(ApiException.class);
            // All location settings are satisfied. The client can initialize location
            // requests here.
            Log.i(logTag, "All location settings are satisfied.");
            if (CompatUtils.requestMissingPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    2, this)) {
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                fusedLocationClient.getLastLocation().addOnSuccessListener((com.google.android.gms.tasks.OnSuccessListener) this);
            }
        } catch (ApiException exception) {
            switch (exception.getStatusCode()) {
                // Resolution required: location settings are not satisfied, but could be fixed by
                // showing the user a dialog.
                case 6:
                    // Request code 1 ties this dialog to the case 1 branch of onActivityResult; a
                    // failed launch or a non-resolvable exception is dropped, and no location is
                    // requested.
                    try {
                        // Cast to a resolvable exception.
                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        // Show the dialog and check the result in onActivityResult().
                        resolvable.startResolutionForResult(this,
                                1);
                    } catch (IntentSender.SendIntentException e) {
                        // Ignore the error.
                    } catch (ClassCastException e) {
                        // Ignore the error.
                    }
                    break;
            }
        }
    }

    //For Last Recorded Location
    @Override
    public void onSuccess(Location location) {

        // Got last known location. In some rare situations this can be null.
        if (location != null) {
            // A null location keeps the previous value, so the default or an earlier fix stays in
            // use.
            currentLocation = location;
        }
    }

    public void showNoInternetDialog(Double chargeDetails) {
        // Builds a centred, cancellable DialogPlus from alertdialogcall, then fills in its icon,
        // title and text.
        com.orhanobut.dialogplus.DialogPlusBuilder builder = com.orhanobut.dialogplus.DialogPlus.newDialog(this);
        builder.setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.alertdialogcall));
        builder.setGravity(Gravity.CENTER);
        builder.setCancelable(true);
        builder.setContentBackgroundResource(R.drawable.content_color);
        builder.setOverlayBackgroundResource(R.drawable.dialog_background);
        com.orhanobut.dialogplus.DialogPlus dialog = builder.create();

        View dialogView = dialog.getHolderView();

        ImageView callImageView = (ImageView) dialogView.findViewById(R.id.imageView);
        callImageView.setImageResource(R.drawable.ic_phone_white_48dp);
        TextView titleText = (TextView) dialogView.findViewById(R.id.title);
        titleText.setText(R.string.emergency_call);
        TextView contentText = (TextView) dialogView.findViewById(R.id.content);
        contentText.setText(R.string.no_internet_call_to_helpline);

        // The yes view is relabelled as cancel and the no view as call; each button's listener
        // receives the dialog along with the activity.
        Button cancelButton = (Button) dialogView.findViewById(R.id.yes);
        cancelButton.setText(R.string.profile_incomplete_dialog_negative_CANCEL);
        cancelButton.setOnClickListener(new CancelDialogClickListener(this, dialog));

        Button callButton = (Button) dialogView.findViewById(R.id.no);
        callButton.setText(R.string.call);
        callButton.setOnClickListener(new ConfirmNotifyClickListener(this, dialog));

        dialog.show();
    }
}
