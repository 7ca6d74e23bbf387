/*
 * Shows a map that finds blood donors or, when the static requestType is "1", blood banks around a
 * chosen point, and marks the ones inside a red circle that follows the camera. The search point
 * comes from the fused location client after a location-settings check and a permission request,
 * from a place-autocomplete pick, or from fixed default coordinates; each path ends in loadDonors,
 * which clears old results and enqueues a Retrofit search whose answer goes to
 * BloodMapResponseCallback. Each camera-idle event recomputes the circle, looks up the centre's
 * address through FetchAddressIntentService, and runs updateMarkers when markersPending is set.
 * splitDonorsByRadius moves donors between the static donors and nearbyDonors lists, and
 * refreshMarkerIcons takes its two-list result to restyle markers and update the count. onCreate
 * stores this fragment in BloodActivity's static listener fields, and onResult and onTabSelected
 * implement that activity's interfaces.
 */
package com.ixtevex.bloodforsure.find_blood.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.ambulance.FetchAddressIntentService;
import com.ixtevex.bloodforsure.api_model.DonorListResponse;
import com.ixtevex.bloodforsure.api_model.DonorSearchRequest;
import com.ixtevex.bloodforsure.find_blood.BloodActivity;
import com.ixtevex.bloodforsure.find_blood.SendSmsToAllVmedo;
import com.ixtevex.bloodforsure.find_blood.ViewRadiusDonarsVmedo;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.NetworkUtils;
import com.ixtevex.bloodforsure.utility.ProfileCompletionHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.crashlytics.android.Crashlytics;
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
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * Also acts as its own map, location, click and info-window listener, so most work happens in
 * these callbacks and not in a linear flow.
 */
public class BloodMap extends Fragment implements
        OnMapReadyCallback, OnCompleteListener<LocationSettingsResponse>,
        OnSuccessListener<Location>, View.OnClickListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnInfoWindowClickListener,
        GoogleMap.InfoWindowAdapter, BloodActivity.ActivityResult,
        BloodActivity.BloodBankClick {

    /**
     * ButterKnife fills these views in onCreateView; they are null before that call, and onDetach
     * clears the spinner again.
     */
    @BindView(R.id.blood_group)
    Spinner bloodGroupSpinner;
    @BindView(R.id.count_donor)
    TextView mcount_donor;
    @BindView(R.id.view_details)
    RelativeLayout mview_details;
    @BindView(R.id.sendsmsallids)
    LinearLayout sendSmsLayout;
    /**
     * Static, so the lists outlive any one fragment instance. They are emptied in onCreate and at
     * the start of every loadDonors call, which keeps results from an earlier type or blood group
     * out of a new search.
     */
    public static List<DonorListResponse.Response> donors = new ArrayList<>();
    /**
     * Holds donors inside the current circle; splitDonorsByRadius moves entries here from donors
     * and back again, so a donor sits in at most one of the two lists after a split.
     */
    public static List<DonorListResponse.Response> nearbyDonors = new ArrayList<>();
    @BindView(R.id.actv_address)
    TextView mLocationMarkerText;
    /**
     * Static like the lists: onAttach only fills them when null, so a selection made earlier
     * survives into a new fragment instance. requestType "1" selects the blood-bank mode
     * throughout, any other value the donor mode, and it must stay a numeric string because
     * loadDonors parses it with Integer.parseInt.
     */
    public static String requestType, bloodGroup;
    @BindView(R.id.interntlayoutfndbld)
    LinearLayout noInternetLayout;
    @BindView(R.id.interntfndbld)
    Button noInternetButton;
    @BindView(R.id.restllfindbld)
    RelativeLayout resultsLayout;
    @BindView(R.id.progress)
    ProgressBar progressBar;


    @Inject
    ApiInterface apiService;
    @Inject
    UserPreferences userPrefs;
    @Inject
    FirebaseAnalytics analytics;

    private static String logTag = "MAP LOCATION";
    /**
     * Fallback search point. onCreateView sets its coordinates, and the denied-permission and
     * refused-settings paths copy them into latitude and longitude.
     */
    public Location defaultLocation = new Location("0");
    /**
     * Kept as strings and parsed with Float.parseFloat in loadDonors, so they must always hold a
     * decimal number; String.valueOf of a double gives that, for example "12.9716".
     */
    String latitude, longitude;
    private GoogleMap googleMap;
    /**
     * Map point at the circle's edge, set in onCameraIdle. It stays null until the first idle
     * event, so circle code that runs earlier can throw and is wrapped in try blocks.
     */
    LatLng radiusEdge;
    Circle radiusCircle;
    Context context;
    private View mapView;
    /**
     * Set first in onMapReady and refreshed on each camera-idle event; every distance test
     * measures from this point.
     */
    private LatLng cameraCenter;
    private AddressResultReceiver addressResultReceiver;
    /**
     * Static, so it is shared across instances. When set, onCameraIdle runs updateMarkers;
     * onCreateView and loadDonors both reset it to false.
     */
    static boolean markersPending = false;
    LocationRequest locationRequest;
    /**
     * Static gate read by handleLocation: while true, each location fix starts a search and moves
     * the camera. onCreateView resets it to true.
     */
    static boolean updateOnLocation = true;
    Task<LocationSettingsResponse> locationSettingsTask;
    FusedLocationProviderClient locationClient;
    LocationCallback locationCallback;

    /**
     * The search in flight; loadDonors cancels it before replacing it, and onPause cancels it only
     * when isExecuted reports false.
     */
    Call<DonorListResponse> donorCall = null;

    /**
     * Built in onCreateView; donor-mode actions that reach a donor run only when isProfileComplete
     * returns true.
     */
    ProfileCompletionHelper profileHelper;
    io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Keeps the context for toasts, services and network checks, and gives the static mode and
     * blood group their defaults, "2" (donor mode) and "O+", only if nothing has set them yet.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (requestType == null) {
            requestType = "2";
        }
        if (bloodGroup == null) {
            bloodGroup = "O+";
        }
    }

    /**
     * Animates to the given fix at zoom 15 and starts the address lookup for it. If the map is not
     * ready yet, only a toast is shown and no lookup runs.
     */
    private void moveCameraTo(Location location) {
        if (googleMap != null) {
            LatLng coordinates = new LatLng(location.getLatitude(), location.getLongitude());
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(coordinates)
                    .zoom(15.0f)
                    .tilt(0.0f)
                    .build();
            googleMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(cameraPosition));
            // The lookup's answer reaches AddressResultReceiver, which writes it into the address
            // text.
            fetchAddress(location);
        } else {
            Toast.makeText(context, R.string.sorry_unable_to_create_maps, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The callback object receives this fragment, so location updates from locationClient are
     * routed back into it.
     */
    private void initLocationCallback() {
        locationCallback = new BloodMapLocationCallback(this);
    }


    /**
     * Inflates and binds the layout, injects the shared services, and starts both async paths: the
     * location-settings check and the map load. The blood-group spinner is hidden in blood-bank
     * mode, since that search shows no blood-group choice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blood_map, container,
                false);
        // Binding must come before injection and before any view or injected field is used below;
        // userPrefs and analytics are needed by the analytics call just after.
        ButterKnife.bind(this, view);
        ((VmedoApplication) getActivity().getApplication()).getAppComponent().inject(this);
        if (requestType.equals("1")) {
            bloodGroupSpinner.setVisibility(View.GONE);
            AnalyticsHelper.logSelectContentThird(userPrefs, analytics, "Blood_Bank", "Blood Bank");
        }else{
            bloodGroupSpinner.setVisibility(View.VISIBLE);
            AnalyticsHelper.logSelectContentThird(userPrefs, analytics, "Blood_Donor", "Blood Donor");
        }

        // latitude and longitude start at the default point, so a search started before any fix
        // arrives still has parseable coordinates.
        defaultLocation.setLatitude(12.9716);
        defaultLocation.setLongitude(77.5946);
        latitude = String.valueOf(defaultLocation.getLatitude());
        longitude = String.valueOf(defaultLocation.getLongitude());
        initLocationCallback();

        // The check's outcome arrives in onComplete, which either starts location updates or asks
        // the user to change settings.
        locationSettingsTask.addOnCompleteListener(this);
        ((SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map)).getMapAsync(this);
        // The map's own view is kept for its width and height, which onCameraIdle uses to place
        // the circle's edge.
        mapView = getChildFragmentManager()
                .findFragmentById(R.id.map)
                .getView();
        // The Handler is made here on the main thread, so address results are delivered on that
        // thread and may touch views directly.
        addressResultReceiver = new AddressResultReceiver(new Handler());
        profileHelper=new ProfileCompletionHelper(getContext(),apiService,userPrefs,getActivity());
        noInternetButton.setOnClickListener(this);
        mview_details.setOnClickListener(this);
        mLocationMarkerText.setOnClickListener(this);
        sendSmsLayout.setOnClickListener(this);
        // Both static flags are reset for each new view, since earlier instances may have left
        // them in another state.
        markersPending = false;
        updateOnLocation = true;
        SpinnerInteractionListener listener = new SpinnerInteractionListener();
        // The order of this array is the position order that SpinnerInteractionListener maps to
        // blood-group codes; changing one requires changing the other.
        String[] bloodGroups = new String[] {
                getString(R.string.o_pos),
                getString(R.string.o_neg),
                getString(R.string.a_pos),
                getString(R.string.a_neg),
                getString(R.string.b_pos),
                getString(R.string.b_neg),
                getString(R.string.a_b_pos),
                getString(R.string.a_b_neg),
                getString(R.string.bombay_bg)};
        ArrayAdapter<String> bloodGroupsAdapter = new ArrayAdapter<String>(context, R.layout.spinner_textview, bloodGroups);
        bloodGroupSpinner.setAdapter(bloodGroupsAdapter);
        // The same object listens for touches and selections, so selections made without a touch
        // can be told apart and ignored.
        bloodGroupSpinner.setOnTouchListener(listener);
        bloodGroupSpinner.setOnItemSelectedListener(listener);
        // Posted so the selection is applied after the spinner is laid out; that selection does
        // not follow a touch, so it starts no search.
        bloodGroupSpinner.post(new SetBloodGroupSelection(this,bloodGroups));

        return view;
    }

    /**
     * Opens the place-autocomplete screen. The chosen place comes back to onActivityResult under
     * request code 2; a repairable Play Services error shows the platform's fix-it dialog and a
     * missing service shows a toast.
     */
    private void openPlaceSearch() {
        try {
            Intent intent =
                    new PlaceAutocomplete
                            .IntentBuilder(1)
                            .build(getActivity());
            startActivityForResult(intent, 2);
        } catch (GooglePlayServicesRepairableException e) {
            GoogleApiAvailability.getInstance()
                    .getErrorDialog(getActivity(), e.getConnectionStatusCode(),
                            0)
                    .show();
        } catch (GooglePlayServicesNotAvailableException e) {

            String message =
                    "Google Play Services is not available: " +
                            GoogleApiAvailability.getInstance()
                                    .getErrorString(e.errorCode);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs before onCreateView. Registering here means activity results and tab changes from
     * BloodActivity reach the newest instance, and the static lists are emptied so no earlier
     * search's donors show on the new map.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BloodActivity.activityResultListener = this;
        BloodActivity.bloodBankClickListener = this;
        donors.clear();
        nearbyDonors.clear();
    }

    /**
     * Wires the map's idle, info-window and click callbacks to this fragment, then starts at the
     * default point at zoom 12, wider than the zoom 15 used for a real fix.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Taken before the animation ends, so it is the map's initial target; onCameraIdle
        // replaces it once the camera settles.
        cameraCenter = this.googleMap.getCameraPosition().target;
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setInfoWindowAdapter(this);
        this.googleMap.setOnInfoWindowClickListener(this);
        this.googleMap.getUiSettings().setCompassEnabled(true);
        LatLng coordinates = new LatLng(defaultLocation.getLatitude(), defaultLocation.getLongitude());
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(coordinates)
                .zoom(12.0f)
                .tilt(0.0f)
                .build();
        this.googleMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(cameraPosition));
        // Request code 5 is answered in case 5 of onRequestPermissionsResult, which repeats the
        // call below once the user grants access and then goes on as case 4.
        if (CompatUtils.requestMissingPermissions(
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                5, getContext(), this)) {
            this.googleMap.setMyLocationEnabled(true);
        }
    }


    /**
     * Sends the location and a result receiver to FetchAddressIntentService. The extra keys must
     * match the ones that service reads; any failure to start the service is printed and otherwise
     * ignored.
     */
    protected void fetchAddress(Location location) {
        Intent intent = new Intent(context, FetchAddressIntentService.class);
        intent.putExtra("com.ixtevex.bloodforsure.RECEIVER", addressResultReceiver);
        intent.putExtra("com.ixtevex.bloodforsure.LOCATION_DATA_EXTRA", location);
        try {
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops location updates before the view goes away, so the callback no longer reaches views
     * that are being torn down.
     */
    @Override
    public void onDestroyView() {
        locationClient.removeLocationUpdates(locationCallback);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /**
     * Clears the spinner reference after detaching from the activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        bloodGroupSpinner = null;
    }

    /**
     * Cancels the current donor search only when isExecuted reports false.
     */
    @Override
    public void onPause() {
        if(donorCall!=null){
            if(!donorCall.isExecuted()){
                donorCall.cancel();
            }
        }
        super.onPause();
    }


    /**
     * Returns the ground distance in metres between two points, using the platform's distance
     * calculation; only the first result slot, the distance, is read.
     */
    private static double distanceBetween(final LatLng startPoint, final LatLng endPoint) {
        float[] results = new float[1];
        Location.distanceBetween(startPoint.latitude, startPoint.longitude, endPoint.latitude, endPoint.longitude, results);
        return results[0];
    }

    /**
     * Redraws the map from scratch: clears everything, adds the red circle again, then adds one
     * marker per entry in donors with the outside-radius icon.
     */
    public void addMarkers() {
        if (googleMap != null) {
            // clear also removes the old circle, which is why a new circle is added just after.
            googleMap.clear();
            try {
                CircleOptions circleOptions = new CircleOptions()
                        .center(cameraCenter)
                        .radius(distanceBetween(cameraCenter, radiusEdge))
                        .strokeColor(Color.RED);
                radiusCircle = googleMap.addCircle(circleOptions);
            } catch (Exception e) {
                // Adding the circle fails when cameraCenter or radiusEdge has not been set yet;
                // the log records which case it was so the markers are still drawn.
                e.printStackTrace();
                String cameraPos = "Cameraposition not Null";
                if (cameraCenter == null) {
                    cameraPos = "Cameraposition Null";
                }

                Crashlytics.log(1, "addingMarkerToMap", cameraPos);
            }
            // Only the outside list gets markers here; a later split moves entries inside the
            // circle and restyles them.
            for (int i = 0; i < donors.size(); i++) {
                DonorListResponse.Response object = donors.get(i);
                Marker marker = googleMap
                        .addMarker(
                                new MarkerOptions()
                                        .position(
                                                new LatLng(
                                                        object
                                                                .getLat(),
                                                        object
                                                                .getLon())));
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.dnroutlocation));
                // The donor and its marker point at each other: the tag lets info-window code find
                // the donor, and setLocation lets the split code find the marker to restyle.
                marker.setTag(
                        object);
                object.setLocation(
                        marker);
            }
        }
    }

    /**
     * Starts a new search at the current latitude and longitude for the current blood group and
     * mode. It cancels any search still running, empties both static lists, clears the map and
     * draws the circle again, shows the progress bar and a "fetching" message, then enqueues the
     * Retrofit call.
     */
    private void loadDonors() {
        if(donorCall!=null){
            if(!donorCall.isCanceled()){
                donorCall.cancel();
            }
        }
        // Marker updates stay off until a new result arrives, so camera moves in between do not
        // split stale lists.
        markersPending = false;
        try {
            // Both lists are emptied before the map is, so no later code finds markers that clear
            // has already removed.
            donors.clear();
            nearbyDonors.clear();
            if (googleMap != null) {
                googleMap.clear();
                CircleOptions circleOptions = new CircleOptions()
                        .center(cameraCenter)
                        .radius(distanceBetween(cameraCenter, radiusEdge))
                        .strokeColor(Color.RED);
                radiusCircle = googleMap.addCircle(circleOptions);
            }
        } catch (Exception e) {
            // Drawing the circle fails before the first camera-idle event, when radiusEdge is
            // still null. Nulling radiusCircle makes onCameraIdle add a fresh circle instead of
            // moving one that clear has removed.
            radiusCircle = null;
        }

        // The progress bar and text may be null if the view is gone, so failures here are only
        // printed and the search still starts.
        try {
            progressBar.setVisibility(View.VISIBLE);
            if (requestType.equals("1")) {
                mcount_donor.setText(R.string.fetching_blood_banks);
            } else {
                mcount_donor.setText(getString(R.string.fetching_blood_group_donors, bloodGroup));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The coordinates are parsed from their string form here, so "12.9716" becomes the float
        // 12.9716; the mode string "2" becomes the int 2.
        donorCall = apiService.bloodRequestGetDonorRetrofit(new DonorSearchRequest(bloodGroup, userPrefs.getFirebaseUid(), Float.parseFloat(latitude), Float.parseFloat(longitude), Integer.parseInt(requestType), 25));
        donorCall.enqueue(new BloodMapResponseCallback(this));
    }


    /**
     * Runs BloodMapMarkersFunction on an IO thread and hands its output to BloodMapMarkersObserver
     * on the main thread, so map markers are only touched on the main thread.
     */
    public void updateMarkers() {
        io.reactivex.Observable.just(true).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new BloodMapMarkersFunction(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BloodMapMarkersObserver(this));
    }

    /**
     * Moves donors between the outside and inside lists by their distance from the camera centre.
     * Returns the markers that came inside the radius and the ones that left it.
     */
    public List<List<Marker>> splitDonorsByRadius() {
        // Locked on the fragment, like refreshMarkerIcons, so a split and a restyle never
        // interleave on the shared lists.
        synchronized (this) {
            List<DonorListResponse.Response> nearby = new ArrayList<>();
            List<List<Marker>> markerList = new ArrayList<>(2);
            List<Marker> nearbyMarkers = new ArrayList<>();
            List<Marker> nonNearbyMarkers = new ArrayList<>();
            // First pass, outside to inside: with a radius of 2000 m, a donor 1500 m from the
            // centre is added to nearbyDonors and its marker goes into the first result list.
            // Removal waits for the second loop so indexes do not shift mid-loop.
            for (int i = 0; i < donors.size(); i++) {
                DonorListResponse.Response donor = donors.get(i);
                double dns_to_c = distanceBetween(cameraCenter,
                        new LatLng(
                                donor
                                        .getLat(),
                                donor
                                        .getLon()));
                // A strict less-than, so a donor exactly on the radius counts as outside.
                if ((dns_to_c < distanceBetween(cameraCenter, radiusEdge))) {
                    nearby.add(donor);
                    nearbyMarkers.add(donor.getLocation());
                    nearbyDonors.add(donor);
                }
            }
            // remove(Object) takes out the first equal entry, so this depends on how Response
            // defines equality.
            for (int i = 0; i < nearby.size(); i++) {
                donors.remove(nearby.get(i));
            }
            nearby.clear();
            // Second pass, inside to outside: a donor now 2500 m away under a 2000 m radius
            // returns to donors and its marker goes into the second list. Donors just moved in by
            // the first pass are checked again here but stay inside, because the centre and radius
            // are unchanged.
            for (int i = 0; i < nearbyDonors.size(); i++) {
                DonorListResponse.Response nearbyDonor = nearbyDonors.get(i);
                double dns_to_c = distanceBetween(cameraCenter,
                        new LatLng(nearbyDonor.getLat(), nearbyDonor
                                .getLon()));
                if (!(dns_to_c < distanceBetween(cameraCenter, radiusEdge))) {
                    nearby.add(nearbyDonor);
                    nonNearbyMarkers.add(nearbyDonor.getLocation());
                    donors.add(nearbyDonor);
                }
            }
            for (int i = 0; i < nearby.size(); i++) {
                nearbyDonors.remove(nearby.get(i));
            }
            // Index 0 holds markers that came inside and index 1 markers that left;
            // refreshMarkerIcons reads the lists in that order.
            markerList.add(nearbyMarkers);
            markerList.add(nonNearbyMarkers);
            return markerList;
        }
    }

    /**
     * Answers the location-settings check. If the settings are met and permission is in place,
     * live updates start and the last known fix is requested; if the settings can be fixed by the
     * user, the system dialog is shown. Other failures are not handled.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onComplete(Task<LocationSettingsResponse> task) {
        try {
            LocationSettingsResponse response = task.getResult(ApiException.class);
            Log.i(logTag, "All location settings are satisfied.");

            if (CompatUtils.requestMissingPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION}, 5
                    , getContext(), this)) {
                // Looper.myLooper gives the thread this runs on, so updates are delivered on that
                // thread's looper.
                locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                locationClient.getLastLocation()
                        .addOnSuccessListener(this);
            }
        } catch (ApiException exception) {
            switch (exception.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        // The user's answer goes to the activity under request code 1 and is
                        // handled in onResult's case 1.
                        resolvable.startResolutionForResult(getActivity(), 1);
                    } catch (IntentSender.SendIntentException e) {

                    } catch (ClassCastException e) {

                    } catch (NullPointerException ignored) {

                    }
                    break;
            }
        }
    }

    /**
     * Case 5 follows the permission request made in onMapReady, onComplete or onResult and first
     * turns on the map's my-location layer. Case 4 starts location updates when granted, or else
     * searches around the default point. Only the first result, fine location, is checked.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 4:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                    locationClient.getLastLocation()
                            .addOnSuccessListener(this);
                } else {
                    Toast.makeText(context, R.string.cannot_get_approx_res, Toast.LENGTH_SHORT).show();
                    // Without permission the search uses the default point, and the camera is not
                    // moved.
                    latitude = String.valueOf(defaultLocation.getLatitude());
                    longitude = String.valueOf(defaultLocation.getLongitude());
                    // Without a network the results panel is swapped for the no-internet panel and
                    // no search starts; the same check guards every other search entry point.
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        noInternetLayout.setVisibility(View.VISIBLE);
                        resultsLayout.setVisibility(View.GONE);
                    } else {
                        noInternetLayout.setVisibility(View.GONE);
                        resultsLayout.setVisibility(View.VISIBLE);
                        loadDonors();
                    }
                }
                break;
            case 5:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(true);
                }
                // Calling case 4 directly makes one permission answer both enable the my-location
                // layer and start the search.
                onRequestPermissionsResult(4, permissions, grantResults);
                break;
        }
    }

    /**
     * Handles a location fix while updateOnLocation is set: starts a search there if the network
     * is up, and always moves the camera and looks up the address, even offline.
     */
    void handleLocation(Location location) {
        if (updateOnLocation) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                noInternetLayout.setVisibility(View.VISIBLE);
                resultsLayout.setVisibility(View.GONE);
            } else {
                noInternetLayout.setVisibility(View.GONE);
                resultsLayout.setVisibility(View.VISIBLE);
                loadDonors();
            }
            moveCameraTo(location);
        }
    }

    /**
     * Receives the last known location. It can be null, for example when no fix has been taken
     * yet, and then nothing happens.
     */
    @Override
    public void onSuccess(Location location) {
        if (location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
            handleLocation(location);
        }

    }

    /**
     * Handles the place picked in the autocomplete screen, request code 2 from openPlaceSearch.
     * Cancelled or failed picks change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    LatLng coordinates = PlaceAutocomplete.getPlace(context, data).getLatLng();
                    latitude = String.valueOf(coordinates.latitude);
                    longitude = String.valueOf(coordinates.longitude);
                    // The search starts before the camera moves, so the circle and cameraCenter
                    // still show the old point until the next camera-idle event.
                    loadDonors();
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(coordinates)
                            .zoom(15.0f)
                            .tilt(0.0f)
                            .build();
                    googleMap.animateCamera(
                            CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
                break;
        }
    }

    /**
     * The no-internet button leaves the screen. The address text opens place search. View-details
     * and send-SMS both require at least one donor inside the circle, otherwise a toast matching
     * the mode is shown.
     */
    @Override
    public void onClick(View view) {
        if (view == noInternetButton) {
            getActivity().onBackPressed();
        } else if (view == mLocationMarkerText) {
            if (requestType.equals("1")) {
                AnalyticsHelper.logSelectContentThird(userPrefs, analytics, "Blood_Bank", "AutoComplete Address");
            } else {
                AnalyticsHelper.logSelectContentThird(userPrefs, analytics, "Blood_Donor", "AutoComplete Address");
            }
            openPlaceSearch();
        } else if (view == mview_details) {
            if (requestType.equals("1")) {
                AnalyticsHelper.logSelectContentThird(userPrefs, analytics, "Blood_Bank", "View Details");
            } else {
                AnalyticsHelper.logSelectContentThird(userPrefs, analytics, "Blood_Donor", "View Details");
            }
            if (nearbyDonors.size() != 0) {
                if (requestType.equals("1")) {
                    Intent i = new Intent(context, ViewRadiusDonarsVmedo.class);
                    i.putExtra("TYPE", requestType);
                    i.putExtra("bloodGroup", bloodGroup);
                    startActivity(i);
                } else if(profileHelper.isProfileComplete()) {
                    // Donor mode needs a complete profile to list donors; blood-bank mode just
                    // above does not.
                    Intent i = new Intent(context, ViewRadiusDonarsVmedo.class);
                    i.putExtra("TYPE", requestType);
                    i.putExtra("bloodGroup", bloodGroup);
                    startActivity(i);
                }

            } else if (requestType.equals("1")) {
                Toast.makeText(context, R.string.no_blood_banks_in_selected_area, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, R.string.no_donors_in_selected_area, Toast.LENGTH_SHORT).show();
            }

        } else if (view == sendSmsLayout) {
            if (nearbyDonors.size() != 0) {
                if (requestType.equals("1")) {
                    AnalyticsHelper.logSelectContentThird(userPrefs, analytics, "Blood_Bank", "Send Blood Request");
                    Intent i = new Intent(context, ViewRadiusDonarsVmedo.class);
                    i.putExtra("TYPE", requestType);
                    i.putExtra("bloodGroup", bloodGroup);
                    startActivity(i);
                } else {
                    AnalyticsHelper.logSelectContentThird(userPrefs, analytics, "Blood_Donor", "Send Blood Request");
                    // Sending to donors needs a complete profile; with an incomplete one nothing
                    // happens here.
                    if(profileHelper.isProfileComplete()) {

                        // The two lists are filled in the same loop, so index i of both belongs to
                        // the same donor, and the SMS screen can pair them up by position.
                        List<String> list = new ArrayList<>();
                        List<String> phoneList = new ArrayList<>();
                        for (int i = 0; i < nearbyDonors.size(); i++) {
                            DonorListResponse.Response donor = nearbyDonors.get(i);
                            list.add(donor.getUid());
                            phoneList.add(donor.getPhone());
                        }
                        // Serialises both lists as JSON strings with the same list type, since the
                        // intent extras carry them as text.
                        Type type = new BloodMapStringListType(this).getType();
                        Gson gson = new Gson();
                        Intent i = new Intent(context, SendSmsToAllVmedo.class);
                        i.putExtra("spnr1", bloodGroup);
                        i.putExtra("list", gson.toJson(list, type));
                        i.putExtra("phoneList", gson.toJson(phoneList, type));
                        startActivity(i);
                    }
                }
            } else if (requestType.equals("1")) {
                Toast.makeText(context, R.string.no_blood_banks_in_selected_area, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, R.string.no_donors_in_selected_area, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handles the answer to the location-settings dialog, request code 1. Agreement goes on as in
     * onComplete's success path; refusal searches around the default point if the network is up
     * and shows a toast.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Log.i(logTag, "User agreed to make required location settings changes.");
                        if (CompatUtils.requestMissingPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION}, 5
                                , getContext(), this)) {
                            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                            locationClient.getLastLocation()
                                    .addOnSuccessListener(this);
                        }

                        break;
                    case Activity.RESULT_CANCELED:
                        Log.i(logTag, "User chose not to make required location settings changes.");
                        latitude = String.valueOf(defaultLocation.getLatitude());
                        longitude = String.valueOf(defaultLocation.getLongitude());
                        if (!NetworkUtils.isNetworkAvailable(context)) {
                            noInternetLayout.setVisibility(View.VISIBLE);
                            resultsLayout.setVisibility(View.GONE);
                        } else {
                            noInternetLayout.setVisibility(View.GONE);
                            resultsLayout.setVisibility(View.VISIBLE);
                            loadDonors();
                        }
                        // The toast is shown in both network cases.
                        Toast.makeText(context, R.string.cannot_get_approx_res, Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null here leaves the info window frame to the map. getInfoContents then supplies its
        // contents.
        return null;
    }

    /**
     * Builds the info-window body from the donor stored in the marker's tag. Blood banks show
     * their name and only the call icon; donors show both icons and a label made of a string
     * resource plus the uid's last four characters.
     */
    @Override
    public View getInfoContents(Marker marker) {
        DonorListResponse.Response response = (DonorListResponse.Response) marker.getTag();
        View v = getActivity().getLayoutInflater().inflate(R.layout.markerinfo, null);
        TextView marker_title = (TextView) v.findViewById(R.id.marker_title);
        ImageView message = v.findViewById(R.id.message);
        ImageView call = v.findViewById(R.id.call);
        if (requestType.equals("1")) {
            message.setVisibility(View.GONE);
            call.setVisibility(View.VISIBLE);
            marker_title.setText(response.getName());
        } else {
            message.setVisibility(View.VISIBLE);
            call.setVisibility(View.VISIBLE);
            // The uid must have at least four characters; a uid of "abc12345" has length 8,
            // substring(4), and shows "2345".
            marker_title.setText(getString(R.string.bid) + " " + response.getUid().substring(response.getUid().length() - 4));
        }
        return (v);
    }

    /**
     * Switches between blood-bank ("1") and donor mode, shows or hides the blood-group spinner to
     * match, and searches again when the network is up. The value is stored in the static field,
     * so it stays for later instances.
     */
    @Override
    public void onTabSelected(String tab) {
        requestType = tab;


        if (tab.equals("1")) {
            bloodGroupSpinner.setVisibility(View.GONE);
        } else {
            bloodGroupSpinner.setVisibility(View.VISIBLE);
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            noInternetLayout.setVisibility(View.VISIBLE);
            resultsLayout.setVisibility(View.GONE);
        } else {
            noInternetLayout.setVisibility(View.GONE);
            resultsLayout.setVisibility(View.VISIBLE);
            loadDonors();
        }


    }

    /**
     * Receives results from FetchAddressIntentService through the receiver that fetchAddress puts
     * in the intent.
     */
    private class AddressResultReceiver extends ResultReceiver {
        private AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Only result code 0 updates the text, and a missing address string leaves the last
            // address in place.
            if (resultCode == 0) {

                String address = resultData.getString("com.ixtevex.bloodforsure.RESULT_DATA_KEY");

                if (address != null) {
                    mLocationMarkerText.setText(address);
                }
            }

        }
    }


    /**
     * Blood banks: opens the dialler with the stored phone number, or shows a toast when the
     * number is null or empty; ACTION_DIAL only fills in the number, it does not place the call.
     * Donors: opens the call and SMS dialog, only if the profile is complete.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        DonorListResponse.Response response = (DonorListResponse.Response) marker.getTag();
        if (requestType.equals("1")) {
            AnalyticsHelper.logSelectContentThird(userPrefs, analytics, "Blood_Bank", "Marker Call");
            if(response.getPhone()!=null){
                if(!response.getPhone().isEmpty()){
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + response.getPhone()));
                    startActivity(callIntent);
                }else{
                    Toast.makeText(context, R.string.phone_no_not_available, Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(context, R.string.phone_no_not_available, Toast.LENGTH_SHORT).show();
            }

        } else if(profileHelper.isProfileComplete()){
            showContactDialog(response);
        }
    }

    /**
     * Sets the icons of the markers that moved inside or outside the radius and updates the count text.
     */
    public void refreshMarkerIcons(List<List<Marker>> data) throws Exception {
        // The lists given are emptied at the end, so the caller must not rely on them afterwards.
        synchronized (this) {
            List<Marker> nearbyMarkers = data.get(0);
            List<Marker> farMarkers = data.get(1);
            // Null markers are skipped; a marker is only set once addMarkers has drawn that donor.
            for (int i = 0; i < nearbyMarkers.size(); i++) {
                Marker nearbyMarker = nearbyMarkers.get(i);
                if (nearbyMarker != null) {
                    if (requestType.equals("1"))
                        nearbyMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.bloodbankhs));
                    else
                        nearbyMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.dnrinlocation));
                }
            }
            for (int i = 0; i < farMarkers.size(); i++) {
                Marker farMarker = farMarkers.get(i);
                if (farMarker != null) {
                    farMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.dnroutlocation));
                }
            }
            // The count is taken from nearbyDonors, not from the marker lists, so it includes
            // donors that were already inside before this update.
            int size = nearbyDonors.size();

            if (size == 0) {
                if (requestType.equals("1"))
                    mcount_donor.setText(R.string.no_blood_banks_found);
                else {
                    mcount_donor.setText(getString(R.string.no_blood_group_found, bloodGroup));
                }
            } else {
                if (requestType.equals("1"))
                    mcount_donor.setText(getString(R.string.no_of_blood_banks_found, size));
                else
                    mcount_donor.setText(getString(R.string.blood_group_found, size, bloodGroup));
            }
            farMarkers.clear();
            nearbyMarkers.clear();
        }
    }

    /**
     * Shows a centred, cancelable dialog with call and message buttons; each button's listener
     * gets the donor and the dialog.
     */
    public void showContactDialog(DonorListResponse.Response donorDetails){
        com.orhanobut.dialogplus.DialogPlusBuilder actionHandler=com.orhanobut.dialogplus.DialogPlus.newDialog(getContext());
        actionHandler.setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.call_message_dialog_blood));
        actionHandler.setGravity(Gravity.CENTER);
        actionHandler.setCancelable(true);
        actionHandler.setContentBackgroundResource(R.drawable.weight_content_color);
        actionHandler.setOverlayBackgroundResource(R.drawable.weight_dialog_background);
        com.orhanobut.dialogplus.DialogPlus actions=actionHandler.create();
        Button callBtn= actions.getHolderView().findViewById(R.id.call);
        Button smsBtn= actions.getHolderView().findViewById(R.id.message);
        callBtn.setOnClickListener(new DialDonorClickListener(this,donorDetails,actions));
        smsBtn.setOnClickListener(new SmsDonorClickListener(this,donorDetails,actions));
        actions.show();
    }


    /**
     * Runs after each camera move settles. It resets the circle's centre and radius, looks up the
     * new centre's address, and restyles markers when results are pending.
     */
    @Override
    public void onCameraIdle() {
        cameraCenter = googleMap.getCameraPosition().target;
        // The edge is the screen point at two thirds of each dimension, with x taken from the
        // width and y from the height. A view 900 tall and 600 wide gives the point (400, 600).
        // Integer division rounds down, so a width of 1000 gives x = 666. The radius is the
        // ground distance in metres from the centre to that point.
        radiusEdge = googleMap.getProjection().fromScreenLocation(new Point(mapView.getWidth() * 2 / 3, mapView.getHeight() * 2 / 3));
        // A new circle is added when none exists, which happens on the first idle event and after
        // loadDonors fails to draw one; otherwise the existing circle is moved and resized.
        if (radiusCircle == null) {
            CircleOptions circleOptions = new CircleOptions()
                    .center(cameraCenter)
                    .radius(distanceBetween(cameraCenter, radiusEdge))
                    .strokeColor(Color.RED);
            radiusCircle = googleMap.addCircle(circleOptions);
        } else {
            radiusCircle.setCenter(cameraCenter);
            radiusCircle.setRadius(distanceBetween(cameraCenter, radiusEdge));
        }
        // A fresh Location is built from the centre only because fetchAddress takes a Location.
        Location location = new Location("0");
        location.setLatitude(cameraCenter.latitude);
        location.setLongitude(cameraCenter.longitude);
        fetchAddress(location);
        if (markersPending) {
            updateMarkers();
        }
    }
    /**
     * Starts a search only for selections that follow a touch, so the adapter's own selection and
     * the posted initial selection do not start one.
     */
    public class SpinnerInteractionListener implements AdapterView.OnItemSelectedListener, View.OnTouchListener {

        /**
         * Set by a touch and cleared by the next selection, so each touch allows at most one
         * search.
         */
        boolean userTouched = false;

        public boolean onTouch(View v, MotionEvent event) {
            userTouched = true;
            // Returning false lets the spinner handle the touch as usual and open its list.
            return false;
        }

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {
            if (userTouched) {
                userTouched = false;
                // The positions follow the bloodGroups array in onCreateView: 0 and 1 are O, 2 and
                // 3 A, 4 and 5 B, 6 and 7 AB, and 8 the Bombay group. Any other position leaves
                // bloodGroup unchanged.
                if (pos == 2) {
                    bloodGroup = "A+";
                } else if (pos == 3) {
                    bloodGroup = "A-";
                } else if (pos == 4) {
                    bloodGroup = "B+";
                } else if (pos == 5) {
                    bloodGroup = "B-";
                } else if (pos == 6) {
                    bloodGroup = "AB+";
                } else if (pos == 7) {
                    bloodGroup = "AB-";
                } else if (pos == 0) {
                    bloodGroup = "O+";
                } else if (pos == 1) {
                    bloodGroup = "O-";
                } else if (pos == 8) {
                    bloodGroup = "Bombay Blood Group";
                }

                if (!NetworkUtils.isNetworkAvailable(context)) {
                    noInternetLayout.setVisibility(View.VISIBLE);
                    resultsLayout.setVisibility(View.GONE);
                } else {
                    noInternetLayout.setVisibility(View.GONE);
                    resultsLayout.setVisibility(View.VISIBLE);
                    loadDonors();
                }
                // Logged under the donor category in every case, since the spinner is only shown
                // in donor mode.
                AnalyticsHelper.logSelectContentThird(userPrefs, analytics, "Blood_Donor", "Blood Group Selected : " + bloodGroup);
            }
        }

        public void onNothingSelected(AdapterView<?> adapterView) {
        }

    }

}
