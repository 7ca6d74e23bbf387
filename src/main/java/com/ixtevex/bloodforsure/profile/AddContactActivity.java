/*
 * Lets the user pick a limited number of phone contacts and writes them to the database under the
 * user's Firebase uid, keyed by a cleaned-up number with the name as value. Once READ_CONTACTS is
 * granted, loadContacts reads the phone rows, drops repeated numbers, and fills both the contact
 * list and the name list used by the search box. That setup runs from onCreate or from
 * onRequestPermissionsResult. Checkbox taps arrive through onContactChecked, which keeps
 * selectedContacts within maxSelection and refreshes the count in the menu. The caller gets result
 * code 5 after a save and 9 on back.
 */
package com.ixtevex.bloodforsure.profile;

import static android.Manifest.permission.READ_CONTACTS;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.profile.Adapter.AddContactListAdapter;
import com.ixtevex.bloodforsure.profile.Model.ContactModel;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.NetworkUtils;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddContactActivity extends SessionGuardActivity implements AdapterView.OnItemClickListener,
        AddContactListAdapter.ContactClicked {

    @BindView(R.id.mSearchAutocomplete)
    AutoCompleteTextView mSearchAutocomplete;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    DatabaseReference databaseRef;
    @Inject
    UserPreferences preferences;
    @Inject
    FirebaseAnalytics analytics;

    /**
     * Number of contacts that may still be picked, set in onCreate as 5 minus the remaining extra;
     * for example, remaining 2 gives 3.
     */
    int maxSelection = 0;
    /**
     * Shared by all instances. 0 means not yet measured, so the first call that gets a nonzero
     * width stores it, and later calls skip the display lookup.
     */
    static int cachedScreenWidth;
    public static int getScreenWidth(Context context){
        if( cachedScreenWidth == 0 ) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            cachedScreenWidth = size.x;
        }
        return cachedScreenWidth;
    }

    //listing Contact
    RecyclerView contacts_list;

    /**
     * Null until contacts are loaded, which happens only after READ_CONTACTS is granted.
     */
    List<ContactModel> contacts;
    /**
     * Keyed by adapter position, so checking the same row twice overwrites one entry; its size is
     * the count shown in the menu.
     */
    HashMap<Integer,ContactModel> selectedContacts = new HashMap<>();
    /**
     * Backs the search box's drop-down; loadContacts appends to it and then sorts it.
     */
    List<String> contactNames = new ArrayList<>();

    public interface RemoveContact{
        void remove(String contactNumber,int position);
    }

    @Override
    public void onBackPressed() {
        // Set before super so the caller receives 9 when the user leaves without saving.
        setResult(9);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact);
        ButterKnife.bind(this);
        ((VmedoApplication)getApplication()).getAppComponent().inject(this);
        toolbar.setTitle(R.string.contacts);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new AddContactBackListener(this));
        //Setting recycler view for listing contacts
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        contacts_list.setLayoutManager(mLayoutManager);
        contacts_list.setHasFixedSize(true);

        // Throws if the starting intent has no extras; a missing remaining key reads as 0, which
        // gives a limit of 5.
        int remaining = getIntent().getExtras().getInt("remaining");
        maxSelection = 5 - remaining;

        //check permission and load contacts
        mSearchAutocomplete.setOnItemClickListener(this);

        // When this returns true, the contacts load at once; otherwise this block is skipped, and
        // onRequestPermissionsResult repeats the same setup if the grant arrives.
        if (CompatUtils.requestMissingPermissions(new String[]{READ_CONTACTS},
                RequestPermissionCode,
                AddContactActivity.this)){
            contacts = loadContacts(getContentResolver());
            selectedContacts.clear();
            Collections.sort(contacts, new ContactSortComparator(this));

            //bind to recycler adapter
            AddContactListAdapter contactListAdapter = new
                    AddContactListAdapter(contacts, AddContactActivity.this);
            contacts_list.setAdapter(contactListAdapter);

            //bind to auto complete adapter
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this,
                            R.layout.autocomplete_textview_text, contactNames);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // A threshold of 0 is raised by the widget to its minimum of 1, so suggestions start
            // after one typed character.
            mSearchAutocomplete.setThreshold(0);
            mSearchAutocomplete.setAdapter(arrayAdapter);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_contact_activity_menu, menu);
        MenuItem menu_item_search = menu.findItem(R.id.count_item);
        menu_item_search.setActionView(R.layout.count_textview);
        TextView tv = (TextView) menu_item_search.getActionView();
        // Reads, for example, 2/3 for two picked of three allowed; invalidateOptionsMenu in
        // onContactChecked rebuilds the menu so this text refreshes.
        tv.setText(selectedContacts.size()+"/"+maxSelection);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String selectedName = (String) parent.getItemAtPosition(position);

        // indexOf returns the first match, so when two contacts share a name the scroll goes to
        // the first one; that row is then placed half a screen width below the list's top.
        int location = contactNames.indexOf(selectedName);
        LinearLayoutManager layoutManager = ((LinearLayoutManager) contacts_list.getLayoutManager());
        layoutManager.scrollToPositionWithOffset(location, getScreenWidth(this)/2);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.save:
                //get numbers
                if (selectedContacts.size() < 1) {
                    Toast.makeText(this, getString(R.string.please_select_1_person_atleast), Toast.LENGTH_SHORT).show();
                    return true;
                }
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    return true;
                }
                for (Map.Entry<Integer, ContactModel> entry : selectedContacts.entrySet()) {
                    ContactModel value = entry.getValue();
                    //save Contacts to firebase
                    String number = value.getNumber().replace(" ", "")
                            .replace("+91", "")
                            .replace("-", "")
                            .replace("*", "")
                            .replace("#", "");
                    // Each number loses spaces, +91, dashes, * and #, so " +91 98-76" is stored as
                    // "9876"; the name becomes the value at uid/number and replaces any earlier
                    // name there.
                    databaseRef.child(preferences.getFirebaseUid())
                            .child(number).setValue(value.getName());

                }
                // finish does not stop this method, so the analytics event below is still logged
                // after the result is set.
                setResult(5);
                finish();

                AnalyticsHelper.logSelectContentSecond(preferences, analytics,"Profile_HealthCommunity",
                        "EMERGERNCYCIRCLE_Done");

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {

        switch (requestCode) {
            case RequestPermissionCode:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    contacts = loadContacts(getContentResolver());
                    //clear selected list
                    selectedContacts.clear();
                    Collections.sort(contacts, new ContactOrderComparator(this));

                    //bind to recycler adapter
                    AddContactListAdapter contactListAdapter = new AddContactListAdapter(contacts, AddContactActivity.this);
                    contacts_list.setAdapter(contactListAdapter);

                    //bind to auto complete adapter
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.autocomplete_textview_text, contactNames);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mSearchAutocomplete.setThreshold(0);
                    mSearchAutocomplete.setAdapter(arrayAdapter);
                } else Toast.makeText(this,
                        getString(R.string.enable_permission_read_contacts),
                                Toast.LENGTH_LONG).show();
                break;
        }

    }


    private static final int RequestPermissionCode = 3;
    private List<ContactModel> loadContacts(ContentResolver cr) {

        // Queries phone rows, not contacts, so a contact with several numbers yields one row per
        // number.
        Cursor cur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);

        List<ContactModel> contactModels = new ArrayList<>();
        // Holds the normalized numbers seen so far; add returns false for a repeat, so only the
        // first row with a given number is kept.
        HashSet<String> uniquetracker = new HashSet<>();
        if (cur != null) {
            int i = 0;
            while (cur.moveToNext()) {
                // Counted for every row, kept or not, so stored indexes start at 1 and can skip
                // values: a dropped duplicate at row 2 leaves the kept rows numbered 1, 3, and so
                // on.
                i++;
                String name = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                // Only spaces, +91 and dashes are removed here, so "+91 98-76" becomes "9876"
                // while other signs stay.
                String phone = cur.getString(
                        cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                )
                        .replace(" ", "")
                        .replace("+91", "")
                        .replace("-", "");

                if (uniquetracker.add(phone)) {
                    contactModels.add(new ContactModel(name, phone, false, i));
                    contactNames.add(name);
                }
            }

            //Sorting contact names for autocomplete
            Collections.sort(contactNames, new StringSortComparator(this));
            cur.close();
        }

        return contactModels;
    }

    @Override
    public boolean onContactChecked(String number, String name, boolean isChecked, int adapterPosition) {

        if (isChecked){
            // Returns false once the limit is reached, for example on a fourth pick with
            // maxSelection 3; the caller decides what to do with that.
            if (selectedContacts.size()<maxSelection){
                ContactModel contact = new ContactModel(number,name,true,adapterPosition);
                selectedContacts.put(adapterPosition, contact);
                invalidateOptionsMenu();
            } else
                return false;
        } else {

            // Unchecking removes by position; a position with no entry changes nothing, and the
            // method still returns true.
            selectedContacts.remove(adapterPosition);
            invalidateOptionsMenu();
        }
        return true;
    }

}
