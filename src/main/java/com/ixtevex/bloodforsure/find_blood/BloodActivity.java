/*
 * Hosts three tabs in one frame: the friends list, shown first, and a single BloodMap fragment
 * reused for both the blood bank tab (request type "1") and the donor tab (request type "2"). The
 * type travels through the static BloodMap.requestType, which is set before the map is placed.
 * When the map is already showing, a tab switch goes to the static bloodBankClickListener instead.
 * FriendsBlood calls back through onBloodGroupSelected to open the donor map for a group, and
 * activity results are passed on to the static activityResultListener.
 */
package com.ixtevex.bloodforsure.find_blood;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.HomeScreen;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.find_blood.Fragment.BloodMap;
import com.ixtevex.bloodforsure.find_blood.Fragment.FriendsBlood;
import com.ixtevex.bloodforsure.utility.NetworkUtils;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

public class BloodActivity extends SessionGuardActivity
        implements View.OnClickListener, FriendsBlood.RedirectToBloodDonor {

    TextView find_blood_bank, find_blood_donor, friends;

    FragmentManager fragmentManager;
    /**
     * One field reused across methods; each of them begins a new transaction, because a committed
     * FragmentTransaction cannot be committed again.
     */
    FragmentTransaction transaction;
    @Inject BloodMap bloodMapFragment;
    @Inject FriendsBlood friendsFragment;
    @Inject UserPreferences session;
    @Inject FirebaseAnalytics analytics;

    public interface BloodBankClick {
        public void onTabSelected(String type);
    }
    /**
     * Static, so it outlives this activity and is null until registered elsewhere; only onClick
     * calls it, with "1" or "2", when the map is already displayed.
     */
    public static BloodBankClick bloodBankClickListener;

    public interface ActivityResult {
        public void onResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Static and null until registered elsewhere; onActivityResult passes every result to it after
     * calling super.
     */
    public static ActivityResult activityResultListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so the layout is inflated with this theme.
        setTheme(R.style.MainPageTheme);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_blood);
        ButterKnife.bind(this);
        ((VmedoApplication)getApplication()).getAppComponent().inject(this);

        Log.i("Lifecycle", "onCreateActivity");
        // finish() does not stop onCreate, so the listeners and the friends fragment are still set
        // up and the toast still shows before the activity closes.
        if(!NetworkUtils.isNetworkAvailable(this)){
            finish();
            Toast.makeText(this, R.string.no_net, Toast.LENGTH_SHORT).show();
        }

        // Static hook into FriendsBlood; onDestroy clears it only while it still points at this
        // instance, so a newer instance's registration survives.
        FriendsBlood.redirectListener = this;
        find_blood_bank.setOnClickListener(this);
        find_blood_donor.setOnClickListener(this);
        friends.setOnClickListener(this);

        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // The friends tab is the starting content; no tab is highlighted here, so the tab colours
        // start as the layout defines them.
        transaction.replace(R.id.frame, friendsFragment);
        transaction.commit();

    }


    @Override
    public void onClick(View view) {

        // A fresh transaction is started for every click and committed at the end, even when
        // nothing was added to it.
        transaction =  fragmentManager.beginTransaction();
        // Example: with the map showing as the donor tab (requestType "2"), pressing the bank tab
        // keeps the fragment and calls onTabSelected("1"). Pressing it again finds "1" and only
        // re-highlights. From the friends list, the type is set first and then the map replaces
        // the list.
        if (view == find_blood_bank) {
            if (!(fragmentManager.findFragmentById(R.id.frame) instanceof BloodMap)) {
                BloodMap.requestType = "1";
                transaction.replace(R.id.frame, bloodMapFragment);
            } else {
                if (bloodBankClickListener != null && !BloodMap.requestType.equals("1")) {
                    bloodBankClickListener.onTabSelected("1");
                }
            }
            highlightTab(find_blood_bank);

        } else if (view == find_blood_donor) {
            if (!(fragmentManager.findFragmentById(R.id.frame) instanceof BloodMap)) {
                BloodMap.requestType = "2";
                transaction.replace(R.id.frame, bloodMapFragment);
            } else {
                if (bloodBankClickListener != null && !BloodMap.requestType.equals("2")) {
                    bloodBankClickListener.onTabSelected("2");
                }
            }
            highlightTab(find_blood_donor);

        } else if (view == friends) {
            // The friends fragment is swapped in only when it is not already in the frame.
            if (!(fragmentManager.findFragmentById(R.id.frame) instanceof FriendsBlood)) {
                transaction.replace(R.id.frame, friendsFragment);
            }

            highlightTab(friends);
        }
        transaction.commit();
    }

    /**
     * The given tab gets red text (#df0606) on the white drawable, and the other two get white
     * text on the red drawable; a view that is none of the three changes nothing.
     */
    private void highlightTab(TextView view){

        if(view == find_blood_bank){

            find_blood_bank.setTextColor(Color.parseColor("#df0606"));

            find_blood_donor.setTextColor(Color.parseColor("#ffffff"));

            friends.setTextColor(Color.parseColor("#ffffff"));



            // API 21 added the getDrawable overload with a theme argument; the other branch uses
            // the older one-argument form for earlier versions.
            if (Build.VERSION.SDK_INT >= 21){
                find_blood_bank.setBackground(getResources().getDrawable(R.drawable.blood_textview_white, null));

                find_blood_donor.setBackground(getResources().getDrawable(R.drawable.blood_textview_red, null));

                friends.setBackground(getResources().getDrawable(R.drawable.blood_textview_red, null));

            }else{
                find_blood_bank.setBackground(getResources().getDrawable(R.drawable.blood_textview_white));

                find_blood_donor.setBackground(getResources().getDrawable(R.drawable.blood_textview_red));

                friends.setBackground(getResources().getDrawable(R.drawable.blood_textview_red));

            }



        }else if(view == find_blood_donor){

            find_blood_bank.setTextColor(Color.parseColor("#ffffff"));

            find_blood_donor.setTextColor(Color.parseColor("#df0606"));

            friends.setTextColor(Color.parseColor("#ffffff"));



            if (Build.VERSION.SDK_INT >= 21){
                find_blood_bank.setBackground(getResources().getDrawable(R.drawable.blood_textview_red, null));

                find_blood_donor.setBackground(getResources().getDrawable(R.drawable.blood_textview_white, null));

                friends.setBackground(getResources().getDrawable(R.drawable.blood_textview_red, null));

            }else{
                find_blood_bank.setBackground(getResources().getDrawable(R.drawable.blood_textview_red));

                find_blood_donor.setBackground(getResources().getDrawable(R.drawable.blood_textview_white));

                friends.setBackground(getResources().getDrawable(R.drawable.blood_textview_red));

            }





        }else if(view == friends){

            find_blood_bank.setTextColor(Color.parseColor("#ffffff"));

            find_blood_donor.setTextColor(Color.parseColor("#ffffff"));

            friends.setTextColor(Color.parseColor("#df0606"));



            if (Build.VERSION.SDK_INT >= 21){
                find_blood_bank.setBackground(getResources().getDrawable(R.drawable.blood_textview_red, null));

                find_blood_donor.setBackground(getResources().getDrawable(R.drawable.blood_textview_red, null));

                friends.setBackground(getResources().getDrawable(R.drawable.blood_textview_white, null));

            }else{
                find_blood_bank.setBackground(getResources().getDrawable(R.drawable.blood_textview_red));

                find_blood_donor.setBackground(getResources().getDrawable(R.drawable.blood_textview_red));

                friends.setBackground(getResources().getDrawable(R.drawable.blood_textview_white));

            }

        }

    }

    /**
     * Unlike onClick, this always replaces the frame with the map, even when it is already
     * showing, after storing the donor type "2" and the chosen group in BloodMap's static fields.
     */
    @Override
    public void onBloodGroupSelected(String bloodGroup) {
        transaction =  fragmentManager.beginTransaction();

        BloodMap.requestType = "2";
        BloodMap.bloodGroup = bloodGroup;
        transaction.replace(R.id.frame, bloodMapFragment);
        highlightTab(find_blood_donor);
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(activityResultListener != null){
            activityResultListener.onResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // When this is the only activity in its task, back opens HomeScreen before finishing
        // instead of leaving the app.
        if(isTaskRoot()){
            startActivity(new Intent(this, HomeScreen.class));
            finish();
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Apart from onDestroy's listener cleanup, these lifecycle overrides only log under the
     * "Lifecycle" tag and defer to the superclass.
     */
    @Override
    protected void onPause() {
        Log.i("Lifecycle", "onPauseActivity");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Log.i("Lifecycle", "onDestroyActivity");
        if (FriendsBlood.redirectListener == this) {
            FriendsBlood.redirectListener = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        Log.i("Lifecycle", "onStopActivity");
        super.onStop();
    }

    @Override
    protected void onStart() {
        Log.i("Lifecycle", "onStartActivity");
        super.onStart();
    }

    @Override
    protected void onResume() {
        Log.i("Lifecycle", "onResumeActivity");
        super.onResume();
    }

    @Override
    protected void onRestart() {
        Log.i("Lifecycle", "onRestartActivity");
        super.onRestart();
    }
}
