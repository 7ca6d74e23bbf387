package com.ixtevex.bloodforsure.health_community;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.api_model.PhoneSyncRequest;
import com.ixtevex.bloodforsure.api_model.components.WebServiceDatabaseHelper;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.health_community.model.ContactItem;
import com.ixtevex.bloodforsure.health_community.model.GroupMember;
import com.ixtevex.bloodforsure.health_community.model.SearchResponse;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.NetworkUtils;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Picks more members for a group. The phones already in the group come in the "addedNumbers"
 * string list and are left out; the picked users go back under "addedNumbers" as GroupMembers,
 * with result code 2. Searching works as in ContactList.
 */
public class AddContactsGroup extends SessionGuardActivity implements ContactSelector, AdapterView.OnItemClickListener {
    UserPreferences user;
    ApiInterface apiService;
    FirebaseAnalytics analytics;
    WebServiceDatabaseHelper contactPresenter;
    Menu menu;
    /**
     * True when the search result is to be shown; false when it only updates the saved answer.
     */
    boolean showProgress;
    RecyclerView contacts_list;
    AutoCompleteTextView mSearchAutocomplete;
    ArrayList<String> addedNumbers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        addedNumbers = getIntent().getStringArrayListExtra("addedNumbers");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.add_members);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        contacts_list = findViewById(R.id.contacts_list);
        contacts_list.setLayoutManager(new LinearLayoutManager(this));
        mSearchAutocomplete = findViewById(R.id.mSearchAutocomplete);
        mSearchAutocomplete.setOnItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean first = this.menu == null;
        this.menu = menu;
        getMenuInflater().inflate(R.menu.contact_list_menu, menu);
        if (first && CompatUtils.requestMissingPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 3, this)) {
            loadContacts();
        }
        return super.onCreateOptionsMenu(menu);
    }

    void loadContacts() {
        String saved = contactPresenter.getResponse("searchVmedoUserByNumbersV2");
        if (saved != null) {
            showProgress = true;
            searchContacts(saved);
            showProgress = false;
            if (NetworkUtils.isNetworkAvailable(this)) {
                searchContacts(null);
            }
        } else if (InternetChecker.checkInternetConnection(this)) {
            showProgress = true;
            searchContacts(null);
        }
    }

    private void searchContacts(String savedResponse) {
        ArrayList<String> numbers = new ArrayList<>();
        List<ContactItem> contacts = new ArrayList<>();
        List<String> names = new ArrayList<>();
        ContactList.readContacts(getContentResolver(), numbers, contacts, names);
        LoadingDialog progressDialog = new LoadingDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        menu.findItem(R.id.refresh_list).setVisible(false);
        ContactsMergeFunction merge = new ContactsMergeFunction(this, addedNumbers, numbers, names, contacts);
        if (savedResponse != null) {
            Observable.just(new Gson().fromJson(savedResponse, SearchResponse.class)).map(merge)
                    .subscribe(new ContactsSearchObserver(this, names, progressDialog));
        } else {
            if (showProgress) {
                progressDialog.show();
            }
            apiService.searchVmedoUserByNumbersV2(new PhoneSyncRequest(numbers, user.getFirebaseUid()))
                    .subscribeOn(Schedulers.io())
                    .map(merge)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ContactsSearchObserver(this, names, progressDialog));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ContactList.scrollToName(contacts_list, (String) parent.getItemAtPosition(position));
    }

    @Override
    public boolean sendInvite(String number) {
        if (!InternetChecker.checkInternetConnection(this)) {
            return false;
        }
        apiService.invite(user.getFirebaseUid(), number).enqueue(new InviteResponseCallback(this));
        AnalyticsHelper.logSelectContent(user, analytics, "Profile_HealthCommunity", "InviteToJoin");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.refresh_list) {
            if (InternetChecker.checkInternetConnection(this)) {
                showProgress = true;
                searchContacts(null);
            }
            return true;
        } else if (id == R.id.done) {
            ArrayList<GroupMember> members = ContactList.selectedMembers(contacts_list);
            if (members.isEmpty()) {
                Toast.makeText(this, R.string.please_select_1_person_atleast, Toast.LENGTH_SHORT).show();
            } else {
                setResult(2, new Intent().putParcelableArrayListExtra("addedNumbers", members));
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContacts();
            } else {
                Toast.makeText(this, R.string.enable_permission_read_contacts, Toast.LENGTH_LONG).show();
            }
        }
    }
}
