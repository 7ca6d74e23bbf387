/*
 * Lists the phone's contacts so the user can tick some and send their numbers to the server
 * through api.askNow. Contacts are loaded once READ_CONTACTS is available, on one of three paths:
 * onCreate, onRequestPermissionsResult for request code 3, or a button press while contacts is
 * still null. Each path sorts the list, attaches it to the RecyclerView and feeds contactNames to
 * the autocomplete box. readContacts drops any number already passed in through the addedNumbers
 * extra or already read. Picking a name in the autocomplete scrolls the list to that contact.
 */
package com.ixtevex.bloodforsure.find_blood;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.api_model.ContactSyncRequest;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.find_blood.Adapter.ContactListAdapter;
import com.ixtevex.bloodforsure.find_blood.model.Contact;
import com.ixtevex.bloodforsure.utility.NetworkUtils;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class AskFirends extends SessionGuardActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    AutoCompleteTextView mSearchAutocomplete;
    Button askfriends;
    RecyclerView contacts_list;
    Toolbar toolbar;
    /**
     * Stays null until READ_CONTACTS is available; onClick uses that null to decide whether to
     * load contacts or send the ticked ones.
     */
    List<Contact> contacts;
    /**
     * Replaced in onCreate by the launching intent's addedNumbers list, which readContacts copies
     * into a HashSet, so that extra must be present before any load.
     */
    ArrayList<String> addedNumbers = new ArrayList<>();
    /**
     * Static cache shared by every instance in the process; 0 means the width has not been
     * measured yet.
     */
    static int screenWidth;
    @Inject ApiInterface api;
    @Inject UserPreferences session;
    @Inject FirebaseAnalytics analytics;

    /**
     * Returns screen width
     */
    public static int getScreenWidth(Context context) {
        // Measured once, from the default display of the first context passed in; later calls
        // return the cached width whatever the context or rotation.
        if (screenWidth == 0) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            screenWidth = size.x;
        }
        return screenWidth;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask__firends);

        ButterKnife.bind(this);
        ((VmedoApplication)getApplication()).getAppComponent().inject(this);

        toolbar.setTitle(getString(R.string.ask_friends));
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new AskFirendsBackListener(this));


        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        contacts_list.setLayoutManager(llm);
        contacts_list.setHasFixedSize(true);
        mSearchAutocomplete.setOnItemClickListener(this);
        askfriends.setOnClickListener(this);

        addedNumbers = getIntent().getStringArrayListExtra("addedNumbers");
        // Request code 3 ties this request to the matching case in onRequestPermissionsResult;
        // when the call returns true the contacts load here, otherwise loading waits for that
        // callback or a later button press.
        if(CompatUtils.requestMissingPermissions(
                new String[]{Manifest.permission.READ_CONTACTS}, 3, this)){
            contacts = readContacts(getContentResolver());
            // The three load paths each sort with a different comparator class, while contactNames
            // is sorted inside readContacts; onItemClick relies on both lists ending up in the
            // same order.
            Collections.sort(contacts, new AskFirendsItemComparator(this));
            ContactListAdapter cla = new ContactListAdapter(contacts);
            contacts_list.setAdapter(cla);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    R.layout.autocomplete_textview_text, contactNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mSearchAutocomplete.setThreshold(0);
            mSearchAutocomplete.setAdapter(adapter);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The picked name's position in contactNames is used as the adapter position in the
        // contacts list, and indexOf returns the first match, so a name shared by two contacts
        // always resolves to the first.
        String name = (String) parent.getItemAtPosition(position);
        int index = contactNames.indexOf(name);
        LinearLayoutManager llm = (LinearLayoutManager)contacts_list.getLayoutManager();
        // The offset is half the cached screen width in pixels, measured from the list's top edge;
        // on a 1080-pixel-wide screen the contact lands 540 pixels down.
        llm.scrollToPositionWithOffset(index, getScreenWidth(this)/2);
    }

    @Override
    public void onClick(View view) {
        // Only the askfriends button is registered here. With contacts loaded, the numbers of
        // ticked contacts are gathered in list order; with none loaded, the press retries the
        // permission request and the load.
        if(contacts != null){
            List<String> selectedContactsList = new ArrayList<>();
            for(int i = 0; i < contacts.size(); i++){
                Contact contact = contacts.get(i);
                if(contact.getChecked()){
                    selectedContactsList.add(contact.getNumber());
                }
            }
            if(selectedContactsList.size()>=1){
                final LoadingDialog loadingDialog = new LoadingDialog(this);
                loadingDialog.setMessage(getString(R.string.please_wait));

                // Without a network the dialog is never shown, nothing is sent and the user gets
                // no message.
                if(NetworkUtils.isNetworkAvailable(this)){
                    loadingDialog.show();
                    ContactSyncRequest contactSyncRequest =
                            new ContactSyncRequest(selectedContactsList, session.getFirebaseUid(), session.getName() );
                    // The loading dialog is handed to the callback; this method does not dismiss
                    // it.
                    api.askNow(contactSyncRequest).enqueue(new AskFirendsRequestCallback(this, loadingDialog));
                }
            }else {
                Toast.makeText(this, R.string.please_select_1_person_atleast, Toast.LENGTH_SHORT).show();
            }
        }else{
            if(CompatUtils.requestMissingPermissions
                    (new String[]{Manifest.permission.READ_CONTACTS}, 3, this)){
                contacts = readContacts(getContentResolver());
                Collections.sort(contacts, new AskFirendsItemNameComparator(this));
                ContactListAdapter contactListAdapter = new ContactListAdapter(contacts);
                contacts_list.setAdapter(contactListAdapter);
                ArrayAdapter<String> adapterAutoComplete = new ArrayAdapter<>(AskFirends.this,
                        R.layout.autocomplete_textview_text, contactNames);
                adapterAutoComplete.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mSearchAutocomplete.setThreshold(0);
                mSearchAutocomplete.setAdapter(adapterAutoComplete);
            }

        }
    }

    /**
     * Display names for the autocomplete, filled and sorted by readContacts. The list is created
     * with the instance, before onCreate runs, and readContacts only ever appends to it.
     */
    List<String> contactNames = new ArrayList<>();

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Matches the request code 3 used in onCreate and onClick; results for any other code
            // are ignored.
            case 3: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    contacts = readContacts(getContentResolver());
                    Collections.sort(contacts, new AskFirendsItemSortComparator(this));
                    ContactListAdapter cla = new ContactListAdapter(contacts);
                    contacts_list.setAdapter(cla);
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                            R.layout.autocomplete_textview_text, contactNames);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mSearchAutocomplete.setThreshold(0);
                    mSearchAutocomplete.setAdapter(adapter);
                }
                 else {
                    // permission denied
                    Toast.makeText(this, R.string.cannot_show_result_enable_settings, Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
    /**
     * Reads every row of the phone-number table, where a contact with several numbers gives
     * several rows. Each number is normalised by removing spaces, every "+91" and every hyphen, so
     * "+91 98765-43210" becomes "9876543210". HashSet.add returns false for a number already in
     * addedNumbers or already read, so that row is skipped and the first name seen for a number
     * wins.
     */
    private List<Contact> readContacts(ContentResolver contentResolver) {

        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        List<Contact> contacts = new ArrayList<Contact>();
        Contact contact;
        HashSet<String> existingNumbersSet = new HashSet<String>(addedNumbers);
        // A null cursor yields an empty list and leaves contactNames unchanged.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String Name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                phoneNumber = phoneNumber.replace(" ", "").replace("+91", "").replace("-", "");
                if (existingNumbersSet.add(phoneNumber)) {
                    contact = new Contact(Name, phoneNumber, false);
                    contacts.add(contact);
                    contactNames.add(Name);
                }
            }
            // Only the names are sorted here; the returned contacts keep cursor order until the
            // caller sorts them.
            Collections.sort(contactNames, new AskFirendsStringComparator(this));
            cursor.close();
        }
        return contacts;
    }
}
