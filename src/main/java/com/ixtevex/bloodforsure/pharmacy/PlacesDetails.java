package com.ixtevex.bloodforsure.pharmacy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceGooglePlaces;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.pharmacy.model.PlaceDetailsResponse;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Details of the place in the "place_id" extra: name, address, phone, rating and whether it is
 * open now, with call and website buttons. The call action shows in the toolbar once it has
 * collapsed.
 */
public class PlacesDetails extends SessionGuardActivity implements View.OnClickListener {

    UserPreferences prefs;
    FirebaseAnalytics analytics;
    ApiInterfaceGooglePlaces apiService;
    CustomTabsIntent customTabs;

    PlaceDetailsResponse.Result result;
    String phone;
    TextView hName;
    TextView hAddress;
    TextView hPhone;
    TextView hRating;
    TextView hOpen;
    ImageView imageView;
    CollapsingToolbarLayout collapsingToolbarLayout;
    View callButton;
    View websiteButton;
    Menu menu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_places_details);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new PlacesBackClickListener(this));

        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        imageView = findViewById(R.id.image);
        hName = findViewById(R.id.name);
        hAddress = findViewById(R.id.address);
        hPhone = findViewById(R.id.phone);
        hRating = findViewById(R.id.rating);
        hOpen = findViewById(R.id.open);
        callButton = findViewById(R.id.call);
        websiteButton = findViewById(R.id.website);
        imageView.setImageResource("hospital".equals(getIntent().getStringExtra("Type")) ? R.drawable.hospital_static : R.drawable.pharmacy_static);
        callButton.setOnClickListener(this);
        websiteButton.setOnClickListener(this);
        ((AppBarLayout) findViewById(R.id.app_bar)).addOnOffsetChangedListener(new PlacesDetailsOffsetListener(this));

        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getString(R.string.please_wait));
        loadingDialog.show();
        apiService.getPlaceDetails(getIntent().getStringExtra("place_id"), getString(R.string.google_places_api_key))
                .enqueue(new PlacesDetailsCallback(this, loadingDialog));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.places_details_menu, menu);
        hideMenuItem(R.id.action_call);
        return true;
    }

    void showMenuItem(int id) {
        if (menu != null) {
            menu.findItem(id).setVisible(true);
        }
    }

    void hideMenuItem(int id) {
        if (menu != null) {
            menu.findItem(id).setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_call) {
            callPlace();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the dialer with the place's number; without one, says so.
     */
    void callPlace() {
        AnalyticsHelper.logSelectContent(prefs, analytics, "Pharmacy_and_Hospitals", "PLACE_DETAILS_Call");
        if (phone == null) {
            Toast.makeText(this, R.string.phone_no_not_available, Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == callButton) {
            callPlace();
        } else if (v == websiteButton) {
            AnalyticsHelper.logSelectContent(prefs, analytics, "Pharmacy_and_Hospitals", "PLACE_DETAILS_Website");
            if (result == null || result.getWebsite() == null) {
                Toast.makeText(this, R.string.website_not_available, Toast.LENGTH_SHORT).show();
            } else {
                customTabs.launchUrl(this, Uri.parse(result.getWebsite()));
            }
        }
    }
}
