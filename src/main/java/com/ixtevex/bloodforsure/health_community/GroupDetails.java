/*
 * Shows one health-community group to a user who is either invited or already a member; the group
 * id comes from the "groupId" extra. A "Frag" extra selects the mode: with it a leave button
 * shows, and without it accept and reject buttons show. Value listeners watch the group node and
 * the user's own group entry, and their references are kept in fields so onDestroy can detach
 * them. The member list runs through an adapter that onStart and onStop toggle. Accepting writes
 * status 1, while rejecting and leaving open the same exit dialog.
 */
package com.ixtevex.bloodforsure.health_community;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.health_community.Adapter.GroupMemberFbAdapter;
import com.ixtevex.bloodforsure.health_community.FirebaseModel.GroupMemberFbModel;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class GroupDetails extends SessionGuardActivity implements View.OnClickListener, GroupMemberFbAdapter.RemoveMember {
    private String groupId;

    Toolbar toolbar;
    RecyclerView members_recycler;
    FloatingActionButton fab;
    LinearLayout request_ln;
    Button reject;
    ImageView group_image;
    CollapsingToolbarLayout collapsing_toolbar_layout;
    AppBarLayout appBarLayout;
    Button accept;
    Button leave_group;
    UserPreferences utility;
    Context context;
    DatabaseReference userReference, groupReference, userGroupReference;
    /**
     * Kept so that onDestroy removes exactly the listeners added by observeMembership and
     * observeGroup. They stay null if those methods never ran.
     */
    private DatabaseReference membershipRef, observedGroupRef;
    private ValueEventListener membershipListener, groupListener;
    private GroupMemberFbAdapter memberAdapter;
    Menu optionsMenu;
    FirebaseAnalytics analytics;
    ApiInterface apiInterface;
    final void hideMenuItem(int menuItemId) {
        optionsMenu.findItem(menuItemId).setVisible(false);
    }

    final void showMenuItem(int menuItemId) {
        optionsMenu.findItem(menuItemId).setVisible(true);
    }

    /**
     * The body is empty, so taps that reach this callback from the member list change nothing on
     * this screen.
     */
    @Override
    public void removeMember(GroupMemberFbModel member) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_details);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        accept.setOnClickListener(this);
        reject.setOnClickListener(this);

        groupId = getIntent().getExtras().getString("groupId");
        collapsing_toolbar_layout.setTitleEnabled(true);
        observeGroup(groupId);
        if (CompatUtils.requestMissingPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 3, this)) {
            setupMembersAdapter(groupId);
        }
        appBarLayout.addOnOffsetChangedListener(new GroupAppBarOffsetListener(this));
        fab.setOnClickListener(this);
        leave_group.setOnClickListener(this);
        members_recycler.setNestedScrollingEnabled(false);
        // Only the presence of "Frag" matters, not its value.
        if (getIntent().hasExtra("Frag")) {
            request_ln.setVisibility(View.GONE);
            leave_group.setVisibility(View.VISIBLE);
        } else {
            leave_group.setVisibility(View.GONE);
            request_ln.setVisibility(View.VISIBLE);
        }
        // observeMembership reads the groupId field, so it must run after groupId is assigned
        // above.
        observeMembership();
    }

    @Override
    public void onClick(View view) {
        if (view == accept) {
            acceptInvitation(groupId);
        } else if (view == reject) {
            showLeaveGroupDialog(groupId);
        } else if (view == leave_group) {
            showLeaveGroupDialog(groupId);
        } else if (view == fab) {
            startActivity(new Intent(this, NotificationSettings.class).putExtra("groupId", groupId));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.notification_settings_menu, menu);
        hideMenuItem(R.id.notif_settings);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.notif_settings) {
            startActivity(new Intent(this, NotificationSettings.class).putExtra("groupId", groupId));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request 3 builds the adapter whatever the answer, which matches the conditional call in
        // onCreate.
        if (requestCode == 3) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                setupMembersAdapter(groupId);
            } else {
                setupMembersAdapter(groupId);

            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (memberAdapter != null) {
            memberAdapter.startListening();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (memberAdapter != null) {
            memberAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // Each listener is removed only if both its reference and its listener were set, so
        // destroying the activity before they were registered does not throw.
        if (membershipRef != null && membershipListener != null) {
            membershipRef.removeEventListener(membershipListener);
        }
        if (observedGroupRef != null && groupListener != null) {
            observedGroupRef.removeEventListener(groupListener);
        }
        super.onDestroy();
    }

    private void observeMembership() {
        membershipRef = userGroupReference.child(utility.getFirebaseUid())
                .child(groupId);
        // addValueEventListener returns the listener it was given, and that listener is stored
        // here for removal in onDestroy.
        membershipListener = membershipRef.addValueEventListener(new GroupDetailsExistenceListener(this));
    }

    private void acceptInvitation(String groupId) {
        // Accepting writes 1 to status under userReference/<firebase uid>/<groupId>, the same
        // uid/groupId path shape that observeMembership uses on userGroupReference.
        // JoinAcceptedListener receives the completion.
        userReference.child(utility.getFirebaseUid())
                .child(groupId)
                .child("status")
                .setValue(1, new JoinAcceptedListener(this));

    }

    private void observeGroup(String groupId) {
        observedGroupRef = groupReference.child(groupId);
        groupListener = observedGroupRef.addValueEventListener(new GroupDetailsValueListener(this));
    }

    final void loadMember(String groupId) {
        // Removes the current user's entry under members. continueWith runs LeaveGroupContinuation
        // whether removeValue succeeded or failed. ExitGroupSuccessListener fires only if that
        // continuation returns without throwing.
        groupReference.child(groupId)
                .child("members")
                .child(utility.getFirebaseUid())
                .removeValue()
                .continueWith(new LeaveGroupContinuation(this, groupId))
                .addOnSuccessListener(new ExitGroupSuccessListener(this));
    }
    void showLeaveGroupDialog(final String groupId) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.exit_group);
        builder.setMessage(getString(R.string.sure_to_leave_group));
        builder.setPositiveButton(android.R.string.yes, new RemoveMemberClickListener(this,groupId));
        builder.setNegativeButton(android.R.string.no, new LeaveGroupCancelListener(this));
        builder.show();
    }
    private void setupMembersAdapter(String groupId) {
        // Stopping the old adapter first keeps a single listener on members when case 3 rebuilds
        // the list.
        if (memberAdapter != null) {
            memberAdapter.stopListening();
        }
        DatabaseReference databaseRef = groupReference.child(groupId).child("members");
        FirebaseRecyclerOptions.Builder<GroupMemberFbModel> builder = new FirebaseRecyclerOptions.Builder<>();
        FirebaseRecyclerOptions<GroupMemberFbModel> options = builder.setQuery(databaseRef, new GroupDetailsMemberParser(this)).build();
        memberAdapter = new GroupMemberFbAdapter(options, this, this);
        members_recycler.setAdapter(memberAdapter);
        if (memberAdapter != null) {
            memberAdapter.startListening();
        }
    }

    public static String getContactName(String phoneNumber, Context context) {
        // Without contacts permission the lookup is skipped and the number itself is returned.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            ContentResolver cr = context.getContentResolver();
            // PhoneLookup matches the encoded number against saved contacts, and only the first
            // row's display name is used. A number matching two contacts yields whichever the
            // provider lists first, and no match leaves the number unchanged.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            String[] projection = new String[]{ContactsContract.Data.DISPLAY_NAME};
            Cursor cursor = cr.query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst())
                    phoneNumber = cursor.getString(0);
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return phoneNumber;
    }
}
