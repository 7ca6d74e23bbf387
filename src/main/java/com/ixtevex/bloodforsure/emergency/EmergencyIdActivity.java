/*
 * Shows the user's emergency medical card above the lock screen. Profile fields come from the
 * injected session, contacts stream from the user's contacts node into a FirebaseUI adapter, and
 * medical details are read once from the user's medicalId node by MedicalIdListener. Injection and
 * view binding come right after setContentView, and the activity finishes when
 * userSession.requireLogin() returns true. ContactsEmptyListener watches the same contacts query
 * as the adapter to toggle no_contacts_text. The adapter listens only between onStart and onStop,
 * while that listener stays until onDestroy. Floating buttons and a menu item open PlacesList for
 * hospitals, FirstAidActivity, FindAmbulance or the emergency dialer.
 */
package com.ixtevex.bloodforsure.emergency;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.ambulance.FindAmbulance;
import com.ixtevex.bloodforsure.first_aid.FirstAidActivity;
import com.ixtevex.bloodforsure.pharmacy.PlacesList;
import com.ixtevex.bloodforsure.profile.Adapter.EmergencyContactsFbAdapter;
import com.ixtevex.bloodforsure.profile.Model.ContactEntryModel;
import com.ixtevex.bloodforsure.utility.AgeCalculator;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

/**
 * Also serves as the click listener for the four floating buttons, which onClick tells apart by
 * reference.
 */
public class EmergencyIdActivity extends AppCompatActivity implements View.OnClickListener{
    @BindView(R.id.dob)
    TextView dob_emergency;
    @BindView(R.id.email_id)
    TextView emailId_emergency;
    @BindView(R.id.name)
    TextView name_emergency;
    @BindView(R.id.blood_group)
    TextView bg_emergency;
    @BindView(R.id.profile_pic_emergency)
    ImageView profile_pic_emergency;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.first_aid_fab)
    FloatingActionButton first_aid_fab;
    @BindView(R.id.hospital_fab)
    FloatingActionButton hospital_fab;
    @BindView(R.id.helpline_fab)
    FloatingActionButton helpline_fab;
    @BindView(R.id.ambulance_fab)
    FloatingActionButton ambulance_fab;
    @BindView(R.id.menu)
    FloatingActionMenu menu;
    @BindView(R.id.emer_contacts_reycler)
    RecyclerView emer_contacts_reycler;
    /**
     * Built in setupContactsList during onCreate; onStart and onStop rely on it being set.
     */
    EmergencyContactsFbAdapter contactsAdapter;
    @BindView(R.id.allergies_text)
    TextView allergies_text;
    @BindView(R.id.insurance_no_text)
    TextView insurance_no_text;
    @BindView(R.id.medication_text)
    TextView medication_text;
    @BindView(R.id.medical_history_text)
    TextView medical_history_text;
    @BindView(R.id.no_contacts_text)
    TextView no_contacts_text;
    @BindView(R.id.organ_donor_text)
        TextView organ_donor_text;


    @Inject
    UserPreferences userSession;
    @Inject
    DatabaseReference userDatabase;
    /**
     * Queried as contactsDatabase/uid for the contacts list, while userDatabase is read at
     * uid/medicalId for the medical card.
     */
    @Inject
    DatabaseReference contactsDatabase;
    /**
     * Kept with contactsEmptyListener so onDestroy can detach that listener from the same query it
     * was added to.
     */
    private Query contactsQuery;
    private ValueEventListener contactsEmptyListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_id);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        // Binding fills the @BindView fields, and every view access below depends on it; the
        // injected fields used from here on were set on the line above.
        ButterKnife.bind(this);

        // When login is required the activity closes before any of the setup below, so no query or
        // adapter is created.
        if (userSession.requireLogin()) {
            finish();
            return;
        }

        // setShowWhenLocked exists from API 27; the window flags that follow are added on every
        // version.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);

        }
        // Wake the screen and show this activity above the lock screen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        toolbar.setTitle(getString(R.string.vmedo_emergency_click));
        setSupportActionBar(toolbar);

        // A stored Base64 string is decoded to bytes and then to a bitmap; without one, the
        // default profile drawable is shown.
        if (userSession.getPicBase64() == null) {
            profile_pic_emergency.setImageResource(R.drawable.profile_pic);
        } else {
            byte[] decodedString = Base64.decode(userSession.getPicBase64(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            profile_pic_emergency.setImageBitmap(decodedByte);
        }

        name_emergency.setText(userSession.getName());
        emailId_emergency.setText(userSession.getEmail());

        String dob = userSession.getDob();
        if (dob == null) {
            dob_emergency.setText("-");
        } else {
            // Date of birth is stored as day-month-year
            String[] bits = dob.split("-");
            // Parts are passed in reverse order: "05-03-1990" splits to ["05","03","1990"] and
            // gives AgeCalculator(1990, 3, 5). A value without three numeric dash-separated parts
            // throws here.
            AgeCalculator myage = new AgeCalculator(Integer.parseInt(bits[2]), Integer.parseInt(bits[1]), Integer.parseInt(bits[0]));
            dob_emergency.setText(dob + " (" + myage.getAge() + " " + getString(R.string.emergency_id_years) + ")");
        }

        // A null blood group is shown as "-", and the label and the value fill the emergency_id_bg
        // format string.
        String bloodGroup = String.valueOf(userSession.getBloodGroup() == null ? "-" : userSession.getBloodGroup());
        bg_emergency.setText(String.format(getString(R.string.emergency_id_bg),getString(R.string.blood_group), bloodGroup ));

        emer_contacts_reycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        emer_contacts_reycler.setNestedScrollingEnabled(false);
        hospital_fab.setOnClickListener(this);
        first_aid_fab.setOnClickListener(this);
        helpline_fab.setOnClickListener(this);
        ambulance_fab.setOnClickListener(this);
        // The contacts list is set up before the medical ID read; both need the session's Firebase
        // uid.
        setupContactsList();
        loadMedicalId();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.emergency_id_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Opens the emergency dialer with 112. If nothing handles the action, the standard dialer
        // is tried. Every item still falls through to super.
        if (id == R.id.emergency_id_callHelpline) {
            try {
                Intent intent_phone = new Intent("com.android.phone.EmergencyDialer.DIAL");
                intent_phone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                intent_phone.setData(Uri.parse("tel:" + 112));
                startActivity(intent_phone);
            } catch (Exception ignore) {
                try {
                    // Exceptions from both attempts are swallowed, so on a device with no dialer
                    // the item has no visible effect.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + 112)));
                } catch (Exception e) {
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupContactsList() {
        // Needs a non-null Firebase uid from the session; the same query feeds both the
        // empty-state listener and the adapter.
        Query firebaseQuery = contactsDatabase.child(userSession.getFirebaseUid());
        contactsQuery = firebaseQuery;
        contactsEmptyListener = new ContactsEmptyListener(this);
        // Attached once here and removed only in onDestroy, so it keeps updating no_contacts_text
        // while the activity is stopped.
        firebaseQuery.addValueEventListener(contactsEmptyListener);
        FirebaseRecyclerOptions<ContactEntryModel> options = new FirebaseRecyclerOptions.Builder<ContactEntryModel>()
                .setQuery(firebaseQuery, new ContactParser(this))
                .build();
        // The adapter reads no data until startListening is called in onStart.
        contactsAdapter = new EmergencyContactsFbAdapter(options);
        emer_contacts_reycler.setAdapter(contactsAdapter);
    }

    private void loadMedicalId() {
        // A single-value read fetches medicalId once per onCreate, so later edits show only after
        // the activity is created again.
        userDatabase.child(userSession.getFirebaseUid())
                .child("medicalId")
                .addListenerForSingleValueEvent(new MedicalIdListener(this));
    }


    /**
     * Any value other than the exact string "true" gives the no label; callers must make sure
     * organDonor exists, as MedicalIdListener does, because equals is called on it.
     */
    public String organDonorLabel(DataSnapshot snapshot) {
        String organDonor = snapshot.child("organDonor").getValue(String.class);
        return getString(organDonor.equals("true") ? R.string.yes : R.string.no);
    }

    @Override
    public void onClick(View v) {
        // Each check is separate and compares by identity, so a view that is not one of the four
        // buttons does nothing.
        if(v == hospital_fab){
            Intent intent=new Intent(this, PlacesList.class).putExtra("Type", "hospital");
            startActivity(intent);

        }
        if(v == first_aid_fab){
            startActivity(new Intent(this, FirstAidActivity.class));
        }
        if(v == ambulance_fab){
            startActivity(new Intent(this, FindAmbulance.class));
        }
        // Same 112 dialer intent as the menu item; on failure the standard dialer is tried.
        if(v == helpline_fab){
            try {
                Intent intent_phone = new Intent("com.android.phone.EmergencyDialer.DIAL");
                intent_phone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                intent_phone.setData(Uri.parse("tel:" + 112));
                startActivity(intent_phone);
            } catch (Exception ignore) {
                try {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + 112)));
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with stopListening in onStop, so the list gets updates only while the activity is
        // started.
        contactsAdapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        contactsAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // contactsQuery stays null when onCreate returned early for login, so the removal is
        // skipped in that case.
        if (contactsQuery != null) {
            contactsQuery.removeEventListener(contactsEmptyListener);
        }
    }
}
