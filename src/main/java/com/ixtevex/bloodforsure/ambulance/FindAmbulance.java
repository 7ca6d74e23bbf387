/*
 * Runs a map screen for finding ambulances around a point. It starts at a fixed coordinate,
 * fetches ambulance positions from the API and draws them as markers. Each time the camera stops,
 * it redraws a red circle reaching the screen point at two thirds of the map view's width and
 * height, then counts and highlights the markers inside it. Address text for the camera target
 * arrives asynchronously from FetchAddressIntentService through AddressResultReceiver. The
 * helpline and booking buttons first try to get the device location through a settings check, a
 * permission check and the fused client's last location; pendingAction records which button
 * started that chain so onSuccess, a cancelled settings dialog or a denied permission can finish
 * it.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceVmedoTest;
import com.ixtevex.bloodforsure.api_model.LocationFilter;
import com.ixtevex.bloodforsure.api_model.LocationListResponse;
import com.ixtevex.bloodforsure.api_model.UserProfile;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.NetworkUtils;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FindAmbulance extends SessionGuardActivity implements OnMapReadyCallback, View.OnClickListener,
        GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener,
        OnCompleteListener<LocationSettingsResponse>,
        OnSuccessListener<Location> {
    /**
     * Static; onDestroy clears both lists so no marker outlives its map. The search_here handler
     * clears both lists before a new fetch.
     */
    public static List<LocationListResponse.Response> ambulances = new ArrayList<>();
    public static List<Marker> ambulanceMarkers = new ArrayList<>();
    private static String LOG_TAG = "MAP LOCATION";
    @BindView(R.id.ambcallsonmarker)
    LinearLayout ambcallsonmarker;
    @BindView(R.id.call_helpline)
    LinearLayout call_helpline;
    @BindView(R.id.book_ambulance)
    LinearLayout book_ambulance;
    /**
     * Search centre as decimal strings; fetchAmbulances parses them with Float.parseFloat. Camera
     * idle, a picked place, a device fix and onMapReady all overwrite them.
     */
    String latitude;
    String longitude;
    /**
     * The device's own fix, set only in onSuccess. While both are null, a helpline tap must fetch
     * the location before anything else.
     */
    String locationLatitude;
    @BindView(R.id.fndambLL)
    View fndambLL;
    String locationLongitude;
    /**
     * Map coordinate under the two-thirds screen point; its distance from cameraTarget is both the
     * circle radius and the cut-off for counting markers.
     */
    LatLng edgeLatLng;
    Circle centerMarker;
    @BindView(R.id.infopag)
    AppCompatImageView infopag;
    @BindView(R.id.interntfndambLL)
    Button interntfndambLL;
    @BindView(R.id.interntlayoutfndambLL)
    LinearLayout interntlayoutfndambLL;
    @Inject
    UserPreferences session;
    @Inject
    ApiInterface apiService;
    @Inject
    ApiInterfaceVmedoTest vmedoApi;
    @BindView(R.id.actv_address)
    TextView mLocationMarkerText;
    @BindView(R.id.markeronamblcs)
    LinearLayout markeronamblcs;
    LocationRequest locationRequest;
    @BindView(R.id.noofcounts)
    TextView noofcounts;
    Task<LocationSettingsResponse> settingsTask;
    FusedLocationProviderClient locationClient;
    FirebaseAnalytics firebaseAnalytics;
    String ambulanceType = "All";
    /**
     * Holds "no", "call_helpline" or "book_ambulance". Each path that finishes an action resets it
     * to "no", so a later location fix only moves the camera.
     */
    String pendingAction = "no";
    private GoogleMap googleMap;
    private AddressResultReceiver addressReceiver;
    @BindView(R.id.search_here)
    Button search_here;
    private View mapView;
    @BindView(R.id.textofamblncs)
    TextView textofamblncs;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private LatLng cameraTarget;
    private uk.co.deanwild.materialshowcaseview.MaterialShowcaseView tapTargetView;
    LocationCallback locationCallback;

    /**
     * Built in onCreate with a Handler on the main thread, so onReceiveResult runs where the
     * address TextView may be updated.
     */
    private class AddressResultReceiver extends ResultReceiver {

        AddressResultReceiver(Handler mHandler) {
            super(mHandler);

        }

        /**
         * Receives data sent from FetchAddressIntentService and updates the UI in this activity.
         */
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {

            // Display the address string sent from the intent service.
            if (resultCode == 0) {
                // Only result code 0 is handled; a null string or any other code leaves the
                // previous address text in place.
                String mAddressOutput = resultData.getString("com.ixtevex.bloodforsure.RESULT_DATA_KEY");
                if (mAddressOutput != null) {
                    mLocationMarkerText.setText(mAddressOutput);
                }
            }

        }
    }

    /**
     * Zoom level 10 rereads the live camera target, as the search button does. Any other level,
     * such as the 7 from onMapReady, uses the stored latitude and longitude, which must already
     * hold parseable numbers because Float.parseFloat throws on null or non-numeric text. The
     * response goes to FindAmbulanceDataCallback, bound to this activity.
     */
    private void fetchAmbulances(int zoomlevel) {
        if (zoomlevel == 10) {
            if (googleMap != null) {
                latitude = String.valueOf(googleMap.getCameraPosition().target.latitude);
                longitude = String.valueOf(googleMap.getCameraPosition().target.longitude);
            }
        }
        apiService.getAmbulance(
                new LocationFilter(session.getFirebaseUid(), Float.parseFloat(latitude), Float.parseFloat(longitude), 25, zoomlevel)).enqueue(new FindAmbulanceDataCallback(this));
    }

    final void sendHelpLineRequest() {
        // A stored phone of 0 is sent as null rather than "0". The coordinates are the device fix,
        // not the map centre.
        UserProfile profile = new UserProfile(session.getName(), session.getPhone() == 0 ? null : String.valueOf(session.getPhone()), session.getEmail(),
                String.valueOf(locationLatitude), String.valueOf(locationLongitude), session.getFirebaseUid(), session.getFcmToken());
        vmedoApi.callHelpLine(profile).enqueue(new NoOpBookingCallback(this));
    }

    final void dialEmergencyNumber() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to press
        // call, so no call permission is needed.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel: " + getString(R.string.vmedo_emergency_number)));
        startActivity(callIntent);
    }

    private void createLocationCallback() {
        // Replaces the callback each time a location chain starts; onSuccess passes it to
        // requestLocationUpdates when the client has no last location.
        locationCallback = new FindAmbulanceLocationCallback(this);
    }

    private void openPlaceAutocomplete() {
        try {
            Intent intent =
                    new PlaceAutocomplete.IntentBuilder(1)
                            .build(this);
            // Request code 2 is the one onActivityResult matches for the picked place.
            startActivityForResult(intent, 2);
        } catch (GooglePlayServicesRepairableException e) {
            // Indicates that Google Play Services is either not installed or not up to date. Prompt
            // the user to correct the issue.
            GoogleApiAvailability.getInstance().getErrorDialog(this, e
                    .getConnectionStatusCode(), 0).show();
        } catch (GooglePlayServicesNotAvailableException e) {
            // Indicates that Google Play Services is not available and the problem is not easily
            // resolvable.
            String message = "Google Play Services is not available: " +
                    GoogleApiAvailability.getInstance().getErrorString(e.errorCode);
            Toast.makeText(this, getString(R.string.play_sevices_not_available, GoogleApiAvailability.getInstance().getErrorString(e.errorCode)), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onCameraIdle() {

        markeronamblcs.setVisibility(View.VISIBLE);
        cameraTarget = googleMap.getCameraPosition().target;
        // Example: for a 1080x1800 map view, the point is (720, 1200), because integer division
        // gives 2160/3 = 720 and 3600/3 = 1200. It sits to the lower right of the centre, so the
        // radius is about one sixth of the view's diagonal.
        edgeLatLng = googleMap.getProjection().fromScreenLocation(new Point(((mapView.getWidth() * 2) / 3), ((mapView.getHeight() * 2) / 3)));
        // Only one circle is ever added, on the first idle; later idles move and resize it instead
        // of stacking new circles.
        if (centerMarker == null) {
            GoogleMap map = googleMap;
            centerMarker = map.addCircle(new CircleOptions()
                    .center(cameraTarget)
                    .radius(distanceMeters(cameraTarget, edgeLatLng))
                    .strokeColor(0xFFFF0000));
        } else {
            centerMarker
                    .setCenter(cameraTarget);
            centerMarker.setRadius(distanceMeters(cameraTarget, edgeLatLng));
        }

        try {
            Location Current_lat_lngaddrs = new Location("");
            Current_lat_lngaddrs.setLatitude(cameraTarget.latitude);
            Current_lat_lngaddrs.setLongitude(cameraTarget.longitude);
            // Keeps the stored search centre in step with the camera, so fetches that use the
            // stored values search where the user is looking.
            this.latitude = String.valueOf(cameraTarget.latitude);
            this.longitude = String.valueOf(cameraTarget.longitude);
            startAddressFetch(Current_lat_lngaddrs);
            // Runs after the circle is resized so the count uses the same radius the user sees.
            updateAmbulanceCount();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    @SuppressLint("MissingPermission")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the location-settings dialog started in onComplete, and code 2 is the place
        // picker started in openPlaceAutocomplete.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                        // Request code 4 is shared with onComplete, and onRequestPermissionsResult
                        // handles it the same way: a grant fetches the last location.
                        if (CompatUtils.requestMissingPermissions(permissions, 4, this)) {
                            locationClient.getLastLocation().addOnSuccessListener(this);
                        }
                        break;
                    // Declining the settings dialog still finishes the pending action, only
                    // without a location. A pending helpline call dials directly and sends no
                    // helpline request, because no coordinates exist.
                    case Activity.RESULT_CANCELED:
                        if (pendingAction.equals("call_helpline")) {
                            dialEmergencyNumber();
                            pendingAction = "no";
                        } else if (pendingAction.equals("book_ambulance")) {
                            startActivity(new Intent(this, BookAmbulance.class));
                            pendingAction = "no";
                        }
                        Toast.makeText(this, R.string.cannot_get_approp_address, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    Place place = PlaceAutocomplete.getPlace(this, data);
                    LatLng latLng = place.getLatLng();
                    // The stored centre follows the picked place. The camera move below then
                    // triggers onCameraIdle, which refreshes the address, circle and count.
                    latitude = String.valueOf(place.getLatLng().latitude);
                    longitude = String.valueOf(place.getLatLng().longitude);
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(latLng)
                            .zoom(16.0f)
                            .tilt(0.0f)
                            .build();
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    break;
                }
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound fields, and each one falls into exactly
        // one branch.
        if (v == call_helpline) {
            AnalyticsHelper.logSelectContent(session, firebaseAnalytics, "Emergency_FirstAid_Ambulance_HealthTools", "AMBULANCE_Emergency Call Bottom");
            // No device fix yet, so the settings and location chain runs first and onSuccess
            // places the call. With a fix, the confirmation dialog is shown instead.
            if (locationLatitude == null && locationLongitude == null) {
                createLocationCallback();
                settingsTask.addOnCompleteListener(this);
                pendingAction = "call_helpline";
            } else {
                showEmergencyCallConfirm();
            }
        } else if (v == book_ambulance) {
            // Booking always restarts the location chain, even when a fix already exists, so the
            // booking starts from a fresh location attempt.
            pendingAction = "book_ambulance";
            createLocationCallback();
            settingsTask.addOnCompleteListener(this);
        } else if (v == interntfndambLL) {
            onBackPressed();
        } else if (v == mLocationMarkerText) {
            AnalyticsHelper.logSelectContent(session, firebaseAnalytics, "Emergency_FirstAid_Ambulance_HealthTools", "AMBULANCE_AutoComplete Address");
            openPlaceAutocomplete();
        } else if (v == ambcallsonmarker) {
            AnalyticsHelper.logSelectContent(session, firebaseAnalytics, "Emergency_FirstAid_Ambulance_HealthTools", "AMBULANCE_Emergency Call Top");
            dialEmergencyNumber();
        } else if (v == infopag) {
            AnalyticsHelper.logSelectContent(session, firebaseAnalytics, "Emergency_FirstAid_Ambulance_HealthTools", "AMBULANCE_Ambulance Info");
            Intent i = new Intent(this, Ambulance_Info.class);
            i.putExtra("coming", "ambulance");
            startActivity(i);
        } else if (v == search_here) {
            AnalyticsHelper.logSelectContent(session, firebaseAnalytics, "Emergency_FirstAid_Ambulance_HealthTools", "AMBULANCE_Search Here");
            try {
                // Markers are removed from the map before the list is cleared; clearing alone
                // would leave them drawn with no reference left to remove them later.
                for (int i = 0; i < ambulanceMarkers.size(); i++) {
                    ambulanceMarkers.get(i).remove();
                }
                ambulanceMarkers.clear();
                ambulances.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without a network, the offline panel replaces the map panel; its button goes back
            // through onBackPressed.
            if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                interntlayoutfndambLL.setVisibility(View.VISIBLE);
                fndambLL.setVisibility(View.GONE);
            } else {
                interntlayoutfndambLL.setVisibility(View.GONE);
                fndambLL.setVisibility(View.VISIBLE);
                ambulanceType = "Group Ambulance";
                // Zoom level 10 makes fetchAmbulances search around the current camera target
                // instead of the last stored centre.
                fetchAmbulances(10);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so the window and inflated views pick it up.
        setTheme(R.style.MainPageTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_ambulance);
        ButterKnife.bind(this);
        // setShowWhenLocked exists only from API 27; the window flags below are added on every
        // version, so older devices also show the screen over the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        VmedoApplication app = (VmedoApplication) getApplication();
        // Injection must come before session, apiService or vmedoApi are used, and the location
        // chain below already needs them.
        app.getAppComponent().inject(this);
        if (!NetworkUtils.isNetworkAvailable(this)) {
            finish();
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }
        toolbar.setTitle(R.string.shortcut_ambulance_long);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        toolbar.setNavigationOnClickListener(new BackPressClickListener(this));
        // Starts the location chain as soon as the screen opens; pendingAction is still "no", so a
        // fix here only moves the camera.
        createLocationCallback();
        settingsTask.addOnCompleteListener(this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The fragment's root view is kept so onCameraIdle can read the map's pixel width and
        // height.
        mapView = getSupportFragmentManager().findFragmentById(R.id.map).getView();
        mapFragment.getMapAsync(this);

        addressReceiver = new AddressResultReceiver(new Handler());
        interntfndambLL.setOnClickListener(this);
        infopag.setOnClickListener(this);
        mLocationMarkerText.setOnClickListener(this);
        ambcallsonmarker.setOnClickListener(this);
        book_ambulance.setOnClickListener(this);
        call_helpline.setOnClickListener(this);
        search_here.setOnClickListener(this);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 4: {

                // Only the first grant result is checked, which is fine location because the
                // permission arrays list it first.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationClient.getLastLocation().addOnSuccessListener(this);
                } else {
                    Toast.makeText(this, R.string.cannot_get_approx_res, Toast.LENGTH_SHORT).show();
                    // A denied permission still completes the pending action without a location,
                    // as in the cancelled-settings case.
                    if (pendingAction.equals("call_helpline")) {
                        dialEmergencyNumber();
                        pendingAction = "no";
                    } else {
                        if (pendingAction.equals("book_ambulance")) {
                            startActivity(new Intent(this, BookAmbulance.class));
                            pendingAction = "no";
                        }
                    }
                }
                break;
            }
            // Code 5 comes from onMapReady; a grant turns on the map's my-location layer.
            case 5: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(true);
                }
                break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The showcase is built once per activity instance. singleUse keys it by an id, so the
        // library shows it only once, after a 500 ms delay.
        if (tapTargetView == null) {
            uk.co.deanwild.materialshowcaseview.MaterialShowcaseView.Builder tapView = new uk.co.deanwild.materialshowcaseview.MaterialShowcaseView.Builder(this);
            tapView.setTarget(infopag);
            tapView.setDismissText(getString(R.string.got_it));
            tapView.setContentText((CharSequence) getString(R.string.click_here_to_view_ambulance_inf));
            tapView.setDelay(500);
            tapView.singleUse("03");
            tapView.setMaskColour(ContextCompat.getColor(this, R.color.dialog_backgroung_color));
            tapView.setContentTextColor(ContextCompat.getColor(this, R.color.primary_text_material_light));
            tapView.setDismissTextColor(ContextCompat.getColor(this, R.color.primary_text_material_light));
            tapTargetView = tapView.show();
        }

    }

    /**
     * Recolours every stored marker and updates the count text. Markers inside the circle get the
     * ambulance icon; all others get the outside icon. It relies on cameraTarget and edgeLatLng
     * set by onCameraIdle.
     */
    public void updateAmbulanceCount() {
        Bitmap ambulanceBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.ambulance_marker)).getBitmap();
        int ambulanceCount = 0;
        // The icon is scaled to 75x75 pixels without filtering, and one bitmap is shared by all
        // inside markers on this pass.
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(ambulanceBitmap, 75, 75, false);
        try {
            for (int i = 0; i < ambulanceMarkers.size(); i++) {
                Marker marker = ambulanceMarkers.get(i);
                // The comparison is strict, so a marker exactly on the circle's edge counts as
                // outside.
                if (distanceMeters(cameraTarget, marker.getPosition()) < distanceMeters(cameraTarget, edgeLatLng)) {
                    ambulanceCount += 1;
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(resizedBitmap));
                } else {
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.dnroutlocation));
                }
            }
            // Example: 0 hides the number and shows the "none found" text, 1 shows "1" with
            // singular wording, and 3 shows "3" with plural wording.
            if (ambulanceCount == 0) {
                noofcounts.setVisibility(View.GONE);
                textofamblncs.setText(R.string.no_amb_found);
            } else if (ambulanceCount == 1) {
                noofcounts.setVisibility(View.VISIBLE);
                textofamblncs.setText(R.string.ambulance_around_you);
                noofcounts.setText("" + ambulanceCount);
            } else {
                noofcounts.setVisibility(View.VISIBLE);
                textofamblncs.setText(R.string.ambulances_around_you);
                noofcounts.setText("" + ambulanceCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showEmergencyCallConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be dismissed by tapping outside or pressing back, so the user must
        // confirm or cancel.
        builder.setCancelable(false);
        builder.setMessage(R.string.confirm_emergency_call);
        builder.setTitle(R.string.emergency_call);
        builder.setPositiveButton(getString(R.string.confirm), new ConfirmCallHelplineClickListener(this));
        builder.setNegativeButton(getString(R.string.cancel), new CancelCallHelplineClickListener(this));
        builder.create();
        builder.show();
    }

    /**
     * Appends a marker for each entry in ambulances without clearing first, so callers clear both
     * lists before refilling them.
     */
    public void drawAmbulanceMarkers() {
        try {
            MarkerOptions location;
            for (int i = 0; i < ambulances.size(); i++) {
                location = new MarkerOptions();
                // A coordinate that fails to parse throws inside the loop. The catch is outside
                // it, so markers already added stay, and no markers are added for the remaining
                // entries.
                location.position(new LatLng(Double.parseDouble(ambulances.get(i).getLat()), Double.parseDouble(ambulances.get(i).getLon())));
                Marker marker = googleMap.addMarker(location);
                // Every new marker starts with the outside icon; updateAmbulanceCount switches the
                // ones inside the circle at the next camera stop.
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.dnroutlocation));
                ambulanceMarkers.add(marker);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Centres the map on a device fix at zoom 15. Until the address service replies, the raw
     * coordinates are shown as placeholder text. If the map is not ready, it only shows a toast.
     */
    void moveCameraTo(Location location) {
        if (googleMap != null) {
            LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latlng)
                    .zoom(15)
                    .tilt(0)
                    .build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            mLocationMarkerText.setText(getString(R.string.lat) + " " + location.getLatitude() + "," + getString(R.string.longi) + " " + location.getLongitude());
            startAddressFetch(location);
        } else {
            Toast.makeText(getApplicationContext(), R.string.sorry_unable_to_create_maps, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates an intent, adds location data to it as an extra, and starts the intent service for
     * fetching an address.
     */
    protected void startAddressFetch(Location location) {

        Intent intent = new Intent(this, FetchAddressIntentService.class);
        // The receiver travels inside the intent, so the service reports back to this activity's
        // addressReceiver. It must already exist, which onCreate ensures before the map can call
        // this.
        intent.putExtra("com.ixtevex.bloodforsure.RECEIVER", addressReceiver);
        intent.putExtra("com.ixtevex.bloodforsure.LOCATION_DATA_EXTRA", location);
        startService(intent);
    }

    /**
     * Location.distanceBetween writes the distance in meters into the first array slot, which is
     * returned.
     */
    private static double distanceMeters(LatLng from, LatLng to) {
        float result[] = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result);
        return result[0];
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored first because the camera listeners and fetchAmbulances read the field.
        this.googleMap = googleMap;
        this.googleMap.setOnCameraMoveStartedListener((GoogleMap.OnCameraMoveStartedListener) this);
        this.googleMap.setOnCameraIdleListener((GoogleMap.OnCameraIdleListener) this);
        // The built-in my-location button is hidden; device location reaches the camera through
        // moveCameraTo instead.
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.googleMap.getUiSettings().setCompassEnabled(true);
        // Fixed starting coordinate, used until a device fix or a picked place moves the camera.
        LatLng latlng = new LatLng(12.9716, 77.5946);
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latlng)
                .zoom(12)
                .tilt(0)
                .build();

        this.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        Location Current_lat_lngaddrs = new Location("0");
        Current_lat_lngaddrs.setLatitude(12.9716);
        Current_lat_lngaddrs.setLongitude(77.5946);
        startAddressFetch(Current_lat_lngaddrs);
        // The stored centre must be set before fetchAmbulances(7), which parses these fields
        // instead of reading the camera.
        this.latitude = String.valueOf(latlng.latitude);
        this.longitude = String.valueOf(latlng.longitude);
        fetchAmbulances(7);
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Request code 5 is what onRequestPermissionsResult matches to enable the layer after a
        // late grant.
        if (CompatUtils.requestMissingPermissions(permissions, 5, this)) {
            this.googleMap.setMyLocationEnabled(true);
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onComplete(Task<LocationSettingsResponse> task) {

        try {
            // getResult throws ApiException when the location settings are not satisfied, which
            // sends control to the catch below.
            LocationSettingsResponse response = task.getResult(ApiException.class);
            // All location settings are satisfied. The client can initialize location
            // requests here.
            Log.i(LOG_TAG, "All location settings are satisfied.");
            String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            if (CompatUtils.requestMissingPermissions(permissions, 4, this)) {
                locationClient.getLastLocation().addOnSuccessListener(this);
            }
        } catch (ApiException exception) {
            switch (exception.getStatusCode()) {
                // Only RESOLUTION_REQUIRED is handled; with any other status code nothing happens
                // and pendingAction stays set.
                case LocationSettingsStatusCodes
                        .RESOLUTION_REQUIRED:
                    // Location settings are not satisfied. But could be fixed by showing the user
                    // a dialog.
                    try {
                        // Cast to a resolvable exception.
                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        resolvable.startResolutionForResult(
                                this, 1);
                    } catch (IntentSender.SendIntentException e) {
                        // Ignore the error.
                    } catch (ClassCastException e) {
                        // Ignore, should be an impossible error.
                    }
                    break;
            }
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onSuccess(Location location) {
        // Both pairs get the same fix: latitude and longitude move the search centre, and
        // locationLatitude and locationLongitude mark that a device location is now known.
        if (location != null) {
            this.latitude = String.valueOf(location.getLatitude());
            this.longitude = String.valueOf(location.getLongitude());
            locationLatitude = String.valueOf(location.getLatitude());
            locationLongitude = String.valueOf(location.getLongitude());
            if (pendingAction.equals("call_helpline")) {
                // The helpline request is sent before dialing because it needs the coordinates
                // just stored.
                sendHelpLineRequest();
                dialEmergencyNumber();
                pendingAction = "no";
            } else if (pendingAction.equals("book_ambulance")) {
                startActivity(new Intent(this, BookAmbulance.class));
                pendingAction = "no";
            }
            // The camera moves after the pending action, so the map follows the fix even when
            // another screen was just opened.
            moveCameraTo(location);
        } else {
            // The client had no cached location, so live updates are requested on the current
            // thread's looper through locationCallback.
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the updates requested through the current callback, and the static lists are
        // emptied so the next instance starts with no entries.
        locationClient.removeLocationUpdates(locationCallback);
        ambulanceMarkers.clear();
        ambulances.clear();
        super.onDestroy();
    }

    @Override
    public void onCameraMoveStarted(int i) {
        // The count panel hides while the camera moves and onCameraIdle shows it again, so a stale
        // count is never shown during a pan.
        markeronamblcs.setVisibility(View.GONE);


    }

}
