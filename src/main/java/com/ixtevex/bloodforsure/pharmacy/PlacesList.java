package com.ixtevex.bloodforsure.pharmacy;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceGooglePlaces;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.pharmacy.adapter.PlaceAdapter;
import com.ixtevex.bloodforsure.pharmacy.model.PlaceSelectedListener;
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Nearby hospitals or pharmacies, by the "Type" extra ("hospital" or "pharmacy"), around the
 * device location or a place picked in the search. Scrolling to the end loads the next page.
 * Request codes: 1 is the location settings dialog, 2 the location permission and 3 the place
 * search.
 */
public class PlacesList extends SessionGuardActivity implements PlaceSelectedListener,
        OnCompleteListener<LocationSettingsResponse>, SwipeRefreshLayout.OnRefreshListener {

    UserPreferences prefs;
    FirebaseAnalytics analytics;
    ApiInterfaceGooglePlaces apiService;
    LocationRequest locationRequest;
    Task<LocationSettingsResponse> settingsTask;
    FusedLocationProviderClient locationClient;
    LocationCallback locationCallback;

    RecyclerView hospitalList;
    PlaceAdapter adapter;
    SwipeRefreshLayout swipe_refresh_layout;
    TextView addressText;
    /**
     * False while a further page is loading.
     */
    boolean canLoadMore = true;
    String placeType;
    /**
     * The point the current list was searched around.
     */
    Location lastLocation;
    /**
     * The next page token of the last reply; null when there are no more pages.
     */
    String placeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_places_list);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);

        placeType = getIntent().getStringExtra("Type");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(placeType.equals("hospital") ? R.string.hospitals : R.string.pharmacies);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new PlacesBackClickListener(this));

        hospitalList = findViewById(R.id.hospital_list);
        swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout);
        addressText = findViewById(R.id.address);
        hospitalList.setLayoutManager(new LinearLayoutManager(this));
        hospitalList.addOnScrollListener(new PlacesScrollListener(this));
        swipe_refresh_layout.setOnRefreshListener(this);
        addressText.setOnClickListener(new AddressClickListener(this));
        findViewById(R.id.ambulance).setOnClickListener(new AmbulanceClickListener(this));

        locationCallback = new PlacesLocationCallback(this);
        settingsTask.addOnCompleteListener(this);
    }

    /**
     * True when name contains any of the words, ignoring case.
     */
    boolean containsAnyIgnoreCase(String name, String[] words) {
        if (name == null) {
            return false;
        }
        for (String word : words) {
            if (name.toLowerCase().contains(word.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the first page around location into a new adapter.
     */
    void loadNearbyPlaces(Location location) {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getString(R.string.please_wait));
        loadingDialog.show();
        canLoadMore = true;
        apiService.getNearbyPlaces(location.getLatitude() + "," + location.getLongitude(), 5000, placeType, null,
                getString(R.string.google_places_api_key))
                .subscribeOn(Schedulers.io())
                .map(new PlacesNearbyMapper(this, location))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlacesListObserver(this, loadingDialog));
    }

    /**
     * Loads the page after the current one, if there is one, and appends it to the list.
     */
    void loadMorePlaces() {
        if (!canLoadMore || placeId == null || adapter == null) {
            return;
        }
        canLoadMore = false;
        apiService.getNearbyPlaces(null, null, null, placeId, getString(R.string.google_places_api_key))
                .subscribeOn(Schedulers.io())
                .map(new PlacesResultFilter(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlacesAdapterObserver(this));
    }

    void onLocationUpdated(Location location) {
        addressText.setText(getString(R.string.lat) + " " + location.getLatitude() + ", " + getString(R.string.longi) + " " + location.getLongitude());
    }

    void openPlaceSearch() {
        try {
            startActivityForResult(new PlaceAutocomplete.IntentBuilder(1).build(this), 3);
        } catch (GooglePlayServicesRepairableException e) {
            GoogleApiAvailability.getInstance().getErrorDialog(this, e.getConnectionStatusCode(), 0).show();
        } catch (GooglePlayServicesNotAvailableException e) {
            Toast.makeText(this, getString(R.string.play_sevices_not_available, GoogleApiAvailability.getInstance().getErrorString(e.errorCode)), Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLocation() {
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    @Override
    public void select(String placeId) {
        Intent intent = new Intent(this, PlacesDetails.class);
        intent.putExtra("place_id", placeId);
        intent.putExtra("Type", placeType);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        if (lastLocation != null && NetworkUtils.isNetworkAvailable(this)) {
            loadNearbyPlaces(lastLocation);
        } else {
            swipe_refresh_layout.setRefreshing(false);
            settingsTask.addOnCompleteListener(this);
        }
    }

    @Override
    public void onComplete(Task<LocationSettingsResponse> task) {
        try {
            task.getResult(ApiException.class);
            if (CompatUtils.requestMissingPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 2, this)) {
                requestLocation();
            }
        } catch (ApiException exception) {
            if (exception.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    ((ResolvableApiException) exception).startResolutionForResult(this, 1);
                } catch (IntentSender.SendIntentException | ClassCastException e) {
                    // Ignore the error.
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (CompatUtils.requestMissingPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 2, this)) {
                    requestLocation();
                }
            } else {
                Toast.makeText(this, R.string.cannot_get_approx_res, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            Place place = PlaceAutocomplete.getPlace(this, data);
            Location location = new Location("");
            location.setLatitude(place.getLatLng().latitude);
            location.setLongitude(place.getLatLng().longitude);
            loadNearbyPlaces(location);
            onLocationUpdated(location);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            } else {
                Toast.makeText(this, R.string.cannot_get_approx_res, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
