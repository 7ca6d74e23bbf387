/*
 * Shows the user's donation list from the database node under their Firebase uid. loadDonations
 * shows a LoadingDialog and attaches a DonationListValueListener that receives this activity and
 * that dialog, keeping one such listener attached at a time; onDestroy detaches it. The add button
 * starts Write_Donation_List for a result, and a result code of 5 reloads the list and opens a
 * share chooser.
 */
package com.ixtevex.bloodforsure.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import javax.inject.Inject;

public class Donation_Lists extends SessionGuardActivity implements View.OnClickListener {

    @BindView(R.id.add_donation_list)
    FloatingActionButton add_donation_list;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.no_list)
    LinearLayout no_list;
    @BindView(R.id.donation_list)
    RecyclerView donation_list;
    @BindView(R.id.interntlayoutdntlstsLL)
    LinearLayout interntlayoutdntlstsLL;
    @BindView(R.id.interntbtndntlstsLL)
    Button interntbtndntlstsLL;
    @BindView(R.id.relatdntlstsLL)
    View relatdntlstsLL;

    @Inject
    UserPreferences preferences;
    @Inject
    DatabaseReference databaseRef;
    @Inject
    FirebaseAnalytics analytics;

    /**
     * Kept with donationsListener so the same node can be detached later; loadDonations sets both
     * together.
     */
    private DatabaseReference donationsRef;
    private ValueEventListener donationsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donation__lists);
        ButterKnife.bind(this);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        toolbar.setTitle(R.string.donation_list);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new DonationListsBackListener(this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        donation_list.setLayoutManager(mLayoutManager);
        donation_list.setHasFixedSize(true);

        loadDonations();
        interntbtndntlstsLL.setOnClickListener(this);
        add_donation_list.setOnClickListener(this);
    }


    private void loadDonations() {

        LoadingDialog progress = new LoadingDialog(this);
        progress.setMessage(getString(R.string.please_wait));
        progress.show();
        // Detaching the old listener first keeps reloads from stacking listeners on the node, each
        // with its own dialog.
        if (donationsListener != null) {
            donationsRef.removeEventListener(donationsListener);
        }
        // Re-read each time, so a changed uid in preferences moves the listener to the new node.
        donationsRef = databaseRef.child(preferences.getFirebaseUid());
        donationsListener = new DonationListValueListener(this,progress);
        donationsRef.addValueEventListener(donationsListener);
    }

    @Override
    protected void onDestroy() {
        // Removing the listener here stops database callbacks from reaching a destroyed activity.
        if (donationsListener != null) {
            donationsRef.removeEventListener(donationsListener);
            donationsListener = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the donation_saved toast, then opens a chooser for a plain-text message with the app
     * name as subject and the sdonation_share text as body.
     */
    private void shareDonations() {
        Intent sendIntent = new Intent();

        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sdonation_share));
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Toast.makeText(Donation_Lists.this, R.string.donation_saved, Toast.LENGTH_LONG).show();
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_via)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any activity started for a result that returns 5
        // triggers a reload and a share; Write_Donation_List is the only one started here.
        if (resultCode == 5) {
            loadDonations();
            shareDonations();
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity, since this activity is the click listener for both the
        // add button and the other bound button.
        if (v == add_donation_list) {
            AnalyticsHelper.logSelectContentSecond(preferences, analytics,"Profile_HealthCommunity",
                    "DONATIONLIST_Add");
            startActivityForResult(new Intent(this, Write_Donation_List.class), 5);
        } else if (v == interntbtndntlstsLL) {
            // This button closes the screen the same way as the back key.
            onBackPressed();
        }
    }

}
