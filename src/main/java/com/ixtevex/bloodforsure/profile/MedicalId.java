/*
 * Shows the signed-in user's medical details and their emergency contacts, and saves the details
 * from the form. onCreate reads the stored record once through MedicalIdValueListener. The
 * contacts query feeds two things: a NoContactsValueListener, which stays attached until
 * onDestroy, and the list adapter, which listens only between onStart and onStop. The save menu
 * item builds a model from the trimmed fields and writes it over the user's medicalId node. The
 * switch writes its state to UserPreferences before the card job is rescheduled.
 */
package com.ixtevex.bloodforsure.profile;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.profile.Adapter.EmergencyContactsFbAdapter;
import com.ixtevex.bloodforsure.profile.Model.ContactEntryModel;
import com.ixtevex.bloodforsure.profile.Model.MedicalIdFbModel;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

/**
 * The user's medical ID (<uid>/medicalId: allergies, history, medication, organ donor, insurance
 * number), read into the form and saved from it, above the emergency circle that the emergency ID
 * screen shows with it. Its switch turns the lock-screen card on or off.
 */
public class MedicalId extends SessionGuardActivity {
    DatabaseReference medicalIdReference;
    DatabaseReference emergencyContactsReference;
    UserPreferences userPreferences;
    EditText allergies_text;
    EditText medical_history_text;
    EditText medication_text;
    RadioGroup radioGroup;
    EditText insurance_no_text;
    TextView no_contacts_text;
    Switch lock_notification_switch;
    EmergencyContactsFbAdapter contactsAdapter;
    private Query contactsQuery;
    private NoContactsValueListener noContactsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_id);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        // userPreferences and both references are used below but are never assigned in this class,
        // so they depend on the inject call above having run first.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.medical_id);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        allergies_text = findViewById(R.id.allergies_text);
        medical_history_text = findViewById(R.id.medical_history_text);
        medication_text = findViewById(R.id.medication_text);
        radioGroup = findViewById(R.id.radioGroup);
        insurance_no_text = findViewById(R.id.insurance_no_text);
        no_contacts_text = findViewById(R.id.no_contacts_text);
        lock_notification_switch = findViewById(R.id.lock_notification_switch);
        // The stored state is set before the listener is attached, so this initial setChecked does
        // not store the preference again or reschedule the job.
        lock_notification_switch.setChecked(userPreferences.isLockNotification());
        lock_notification_switch.setOnCheckedChangeListener(new LockNotificationSwitchListener(this));

        // A single read means that later remote changes do not refresh the form, so text the user
        // is typing is never replaced.
        medicalIdReference.child(userPreferences.getFirebaseUid()).child("medicalId")
                .addListenerForSingleValueEvent(new MedicalIdValueListener(this));

        Query contacts = emergencyContactsReference.child(userPreferences.getFirebaseUid());
        // The query and its listener are kept in fields so onDestroy can detach them, because
        // addValueEventListener keeps firing on every change until it is removed.
        contactsQuery = contacts;
        noContactsListener = new NoContactsValueListener(this);
        contacts.addValueEventListener(noContactsListener);
        // The same query drives the list, and EmergencyContactParser turns each child snapshot
        // into a ContactEntryModel.
        FirebaseRecyclerOptions<ContactEntryModel> options = new FirebaseRecyclerOptions.Builder<ContactEntryModel>()
                .setQuery(contacts, new EmergencyContactParser(this))
                .build();
        contactsAdapter = new EmergencyContactsFbAdapter(options);
        RecyclerView contactsList = findViewById(R.id.emer_contacts_recycler);
        contactsList.setLayoutManager(new LinearLayoutManager(this));
        contactsList.setNestedScrollingEnabled(false);
        contactsList.setAdapter(contactsAdapter);
    }

    /**
     * The organ donor flag is stored as the text "true" or "false"; no value checks neither
     * button.
     */
    int getOrganDonorRadioId(DataSnapshot dataSnapshot) {
        // Any text other than "true" maps to the No button, so "yes" selects organ_donor_no. A
        // missing child returns -1, which is the id RadioGroup uses when no button is checked.
        String organDonor = dataSnapshot.child("organDonor").getValue(String.class);
        if (organDonor == null) {
            return -1;
        }
        return organDonor.equals("true") ? R.id.organ_donor_yes : R.id.organ_donor_no;
    }

    private void saveMedicalId() {
        // The group reports -1 when no button is checked. In that case null is stored, which
        // mirrors getOrganDonorRadioId: null maps to -1, the Yes button to "true" and the No
        // button to "false".
        int checked = radioGroup.getCheckedRadioButtonId();
        // The constructor takes its arguments by position: insurance number, allergies,
        // medication, history, then organ donor. The order here must match it.
        MedicalIdFbModel model = new MedicalIdFbModel(insurance_no_text.getText().toString().trim(),
                allergies_text.getText().toString().trim(),
                medication_text.getText().toString().trim(),
                medical_history_text.getText().toString().trim(),
                checked == -1 ? null : String.valueOf(checked == R.id.organ_donor_yes));
        // setValue replaces the whole node, so a field left blank is stored as an empty string and
        // does not keep its old value. The toast appears at once and does not wait for the write
        // to finish.
        medicalIdReference.child(userPreferences.getFirebaseUid()).child("medicalId").setValue(model);
        Toast.makeText(this, R.string.medical_id_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.medical_id_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.save) {
            saveMedicalId();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The adapter only follows the query while the screen is started, and onStop stops it
        // again.
        contactsAdapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        contactsAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Both fields are set only once onCreate reaches the contacts setup, so they are checked
        // before the persistent listener is removed.
        if (contactsQuery != null && noContactsListener != null) {
            contactsQuery.removeEventListener(noContactsListener);
        }
        super.onDestroy();
    }
}
