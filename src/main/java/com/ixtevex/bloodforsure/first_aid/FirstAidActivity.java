/*
 * Shows a grid of first-aid topics with a search box, plus shortcuts to find an ambulance, list
 * hospitals, dial an emergency number and register for training. onCreate sets the theme, inflates
 * the layout, binds views with ButterKnife and requests injection. It then lets the window show
 * over the lock screen, fills a three-column RecyclerView from buildFirstAidList, and wires the
 * search listener and click handlers. onClick logs an analytics event for each shortcut before
 * acting, and onStart shows a one-time tutorial highlight on the call button.
 */
package com.ixtevex.bloodforsure.first_aid;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.FindAmbulance;
import com.ixtevex.bloodforsure.first_aid.Model.EmergencyItem;
import com.ixtevex.bloodforsure.first_aid.adapter.EmergencyAdapter;
import com.ixtevex.bloodforsure.pharmacy.PlacesList;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.NetworkUtils;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class FirstAidActivity extends SessionGuardActivity implements
        View.OnClickListener {
    SearchView sv;
    RecyclerView rv;
    Toolbar toolbar;
    TextView first_aid_link;
    CardView med_id_cardview;
    LinearLayout ambulance_layout, hospital_layout;
    FloatingActionButton call;


    /**
     * Null until the first onStart builds the showcase; kept afterwards so later onStart calls
     * skip rebuilding it.
     */
    private MaterialShowcaseView tutorialShowcase;
    /**
     * Passed with analytics to AnalyticsHelper on every shortcut click; neither field is assigned
     * in this class's own code.
     */
    UserPreferences appUtils;
    FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the inflated views
        // pick up its attributes.
        setTheme(R.style.MainPageTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first__aid_);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. It must also come before toolbar or any other bound field is used below, or
        // those fields are still null.
        ButterKnife.bind(this);

        ((VmedoApplication) getApplication()).getAppComponent().inject(this);

        // setShowWhenLocked exists only from API 27; the window flags added next are applied on
        // every version and cover older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }
        // Lets the screen wake, show above the keyguard, dismiss a non-secure keyguard and stay on
        // while this screen is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        toolbar.setTitle(R.string.first_aid);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        // Making the toolbar the action bar routes taps on its navigation icon to
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);

        // Html.fromHtml turns markup in the string resource into styled text, so tags in it render
        // as styling instead of literal characters.
        first_aid_link.setText(Html.fromHtml(getResources().getString(R.string.learn_first_aid_from_our_experts)));

        // Three columns: the 21 topics from buildFirstAidList fill exactly seven rows.
        GridLayoutManager lm = new GridLayoutManager(getApplicationContext(), 3);
        rv.setLayoutManager(lm);
        rv.setItemAnimator(new DefaultItemAnimator());

        // The same adapter instance is handed to the search listener below, so the grid and the
        // search listener both hold it.
        final EmergencyAdapter aAdpt = new EmergencyAdapter(buildFirstAidList());
        rv.setAdapter(aAdpt);

        // perform set on query text listener event
        sv.setOnQueryTextListener(new FirstAidSearchListener(this, aAdpt));
        call.setOnClickListener(this);
        hospital_layout.setOnClickListener(this);
        ambulance_layout.setOnClickListener(this);
        med_id_cardview.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The navigation icon behaves like Back; the event still goes to super, and super's result
        // is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    // this is the method where we build list which will show emergent data
    // here you can add more data
    private ArrayList<EmergencyItem> buildFirstAidList() {

        // arraylist which we return
        ArrayList<EmergencyItem> itemList = new ArrayList<>();

        // variable to hold emergency data
        EmergencyItem item;

        // first aid 1 allergies
        item = new EmergencyItem();
        // The order of additions sets the grid order, left to right and then down: allergies is
        // row 1, column 1, and seizures, the 21st item, ends row 7. This first label is used as
        // the resource gives it, while every later label is upper-cased with the device's default
        // locale.
        item.setName(getString(R.string.allergie));
        item.setIcon(R.drawable.allergies);
        itemList.add(item);
        // first aid 1 bleeding
        item = new EmergencyItem();
        item.setName(getString(R.string.bleed).toUpperCase());
        item.setIcon(R.drawable.bleeding);
        itemList.add(item);
        // first aid 1 burns
        item = new EmergencyItem();
        item.setName(getString(R.string.burn).toUpperCase());
        item.setIcon(R.drawable.burns);
        itemList.add(item);
        //first aid 1 shock
        item = new EmergencyItem();
        item.setName(getString(R.string.shoc).toUpperCase());
        item.setIcon(R.drawable.shock);
        itemList.add(item);
        // first aid 1 head injury
        item = new EmergencyItem();
        item.setName(getString(R.string.head_injury).toUpperCase());
        item.setIcon(R.drawable.headinjury);
        itemList.add(item);
        // first aid 1 heart attack
        item = new EmergencyItem();
        item.setName(getString(R.string.heart_attack).toUpperCase());
        item.setIcon(R.drawable.heartattack);
        itemList.add(item);
        // first aid 1 poision
        item = new EmergencyItem();
        item.setName(getString(R.string.poison).toUpperCase());
        item.setIcon(R.drawable.poisoning);
        itemList.add(item);
        // first aid 1 boken bone
        item = new EmergencyItem();
        item.setName(getString(R.string.broken_bone).toUpperCase());
        item.setIcon(R.drawable.brokenbone);
        itemList.add(item);
        // first aid 1 unconcious with no breathing
        item = new EmergencyItem();
        item.setName(getString(R.string.unconsious_not_breathing).toUpperCase());
        item.setIcon(R.drawable.consciousnotbreething);
        itemList.add(item);
        // first aid 1 unconcious with breathing
        item = new EmergencyItem();
        item.setName(getString(R.string.unconsious_breathinng).toUpperCase());
        item.setIcon(R.drawable.uncosciousbreething);
        itemList.add(item);
        // first aid 1 heat stroke
        item = new EmergencyItem();
        item.setName(getString(R.string.heat_stroke).toUpperCase());
        item.setIcon(R.drawable.heatstroke);
        itemList.add(item);
        // first aid 1 asthama attack
        item = new EmergencyItem();
        item.setName(getString(R.string.asthama_attack).toUpperCase());
        item.setIcon(R.drawable.asthamaattack);
        itemList.add(item);
        // first aid 1 choking
        item = new EmergencyItem();
        item.setName(getString(R.string.choke).toUpperCase());
        item.setIcon(R.drawable.choking);
        itemList.add(item);
        // first aid 1 destress
        item = new EmergencyItem();
        item.setName(getString(R.string.destress).toUpperCase());
        item.setIcon(R.drawable.disstress);
        itemList.add(item);
        // first aid 1 sting and bites
        item = new EmergencyItem();
        item.setName(getString(R.string.stings_bites).toUpperCase());
        item.setIcon(R.drawable.stings);
        itemList.add(item);
        // first aid 1 strains and sprains
        item = new EmergencyItem();
        item.setName(getString(R.string.strains_sprains).toUpperCase());
        item.setIcon(R.drawable.strainandsprains);
        itemList.add(item);
        // first aid 1 stroke
        item = new EmergencyItem();
        item.setName(getString(R.string.strok).toUpperCase());
        item.setIcon(R.drawable.stroke);
        itemList.add(item);
        // first aid 1 diabetic emergency
        item = new EmergencyItem();
        item.setName(getString(R.string.diabetic_emergency).toUpperCase());
        item.setIcon(R.drawable.diabetic);
        itemList.add(item);

        // first aid 1 hypothermia
        item = new EmergencyItem();
        item.setName(getString(R.string.hypothermea).toUpperCase());
        item.setIcon(R.drawable.hypothermia);
        itemList.add(item);
        // first aid 1 meningitis
        item = new EmergencyItem();
        item.setName(getString(R.string.meningitis_).toUpperCase());
        item.setIcon(R.drawable.meningitis);
        itemList.add(item);
        // first aid 1 siezures
        item = new EmergencyItem();
        item.setName(getString(R.string.seizur).toUpperCase());
        item.setIcon(R.drawable.seizure);
        itemList.add(item);
        item = new EmergencyItem();

        // return built array list
        return itemList;
    }

    @Override
    public void onClick(View view) {
        // Views are matched by reference against the bound fields, so only these four registered
        // views reach a branch. Each branch logs a select-content event under one group name, with
        // its own item name, before acting.
        if (view == ambulance_layout) {
            AnalyticsHelper.logSelectContentSecond(appUtils,analytics,"Emergency_FirstAid_Ambulance_HealthTools","FIRST_AID_Ambulance");
            // Ambulance search needs connectivity; offline, an error is shown and nothing is
            // started.
            if(NetworkUtils.isNetworkAvailable(this)) {
                Intent ambulanceIntent = new Intent(this, FindAmbulance.class);
                startActivity(ambulanceIntent);
            }
            else{
                NetworkUtils.showNetworkError(this);
            }
        } else if (view == hospital_layout) {

            AnalyticsHelper.logSelectContentSecond(appUtils,analytics,"Emergency_FirstAid_Ambulance_HealthTools","FIRST_AID_Hospitals");
            if(NetworkUtils.isNetworkAvailable(this)) {
                Intent hospital = new Intent(this, PlacesList.class);
                // PlacesList receives "hospital" under the "Type" extra key.
                hospital.putExtra("Type", "hospital");
                startActivity(hospital);
            }
            else{
                NetworkUtils.showNetworkError(this);
            }
        } else if (view == call) {
            AnalyticsHelper.logSelectContentSecond(appUtils,analytics,"Emergency_FirstAid_Ambulance_HealthTools","FIRST_AID_Emergency");
            // ACTION_DIAL only opens the dialer with the number filled in, so no call-phone
            // permission is needed and the user still presses call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel: " + getString(R.string.vmedo_emergency_number))));
        } else if (view == med_id_cardview) {
            AnalyticsHelper.logSelectContentSecond(appUtils,analytics,"Emergency_FirstAid_Ambulance_HealthTools","FIRST_AID_TRAINING");
            // Training registration opens without a network check, unlike the ambulance and
            // hospital branches.
            startActivity(new Intent(this, FirstAidTrainingRegisterActivity.class));

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The null check keeps the showcase from being rebuilt when onStart runs again after the
        // activity returns from the background.
        if (tutorialShowcase == null) {
            MaterialShowcaseView.Builder builder = new MaterialShowcaseView.Builder(this);
            builder.setTarget(call);
            builder.setDismissText(R.string.got_it);
            builder.setContentText(R.string.mat_showcase_desc);
            builder.setDelay(500);
            // singleUse records the "02" id so the library shows this highlight only once; later
            // builds with the same id show nothing. It appears 500 ms after start.
            builder.singleUse("02");
            builder.setMaskColour(ContextCompat.getColor(this, R.color.dialog_backgroung_color));
            builder.setContentTextColor(ContextCompat.getColor(this, R.color.primary_text_material_light));
            builder.setDismissTextColor(ContextCompat.getColor(this, R.color.primary_text_material_light));
            tutorialShowcase = builder.show();
        }
    }
}
