/*
 * Shows the signed-in user's group entries from the database and lets the user accept, reject or
 * open each one. onCreateView gets the injected fields, binds the views, and then setupGroupList
 * points a GroupListFbAdapter and a NoGroupTextListener at one query under the user's uid. The
 * adapter takes updates only between onStart and onStop, while the empty-text listener stays
 * attached until onDestroyView. Accepting writes status 1 through AcceptCompletionListener.
 * Rejecting removes the user from the group's members, then the group from the user's own list,
 * chaining RemoveMemberContinuation and RejectCompleteListener.
 */
package com.ixtevex.bloodforsure.profile.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;
import com.ixtevex.bloodforsure.health_community.Adapter.GroupListFbAdapter;
import com.ixtevex.bloodforsure.health_community.ContactList;
import com.ixtevex.bloodforsure.health_community.FirebaseModel.GroupListFbModel;
import com.ixtevex.bloodforsure.health_community.GroupDetails;
import com.ixtevex.bloodforsure.health_community.GroupFragmentActivity;
import com.ixtevex.bloodforsure.health_community.model.GroupActionListener;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

public class Group extends Fragment implements Dismissible, View.OnClickListener ,GroupActionListener {

    RecyclerView group_list;

    /**
     * Shown by NoGroupTextListener when the user's node does not exist; tapping it opens
     * ContactList.
     */
    TextView no_group_text;


    /**
     * Injected; the child under the user's uid holds one entry per group, each with a status field
     * that acceptRequest sets.
     */
    DatabaseReference userGroupsRef;

    /**
     * Injected; each group's node has a members child keyed by uid, which removeMember deletes
     * from.
     */
    DatabaseReference groupsRef;


    GroupListFbAdapter adapter;

    ApiInterface apiInterface;

    UserPreferences session;

    Context context;


    FirebaseAnalytics analytics;

    /**
     * Kept together with noGroupTextListener so that onDestroyView removes the same listener from
     * the same query it was added to.
     */
    Query groupQuery;

    ValueEventListener noGroupTextListener;

    public Group() {
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_group_list, container, false);

        (( VmedoApplication)getActivity().getApplication()).getAppComponent().inject(this);
        ButterKnife.bind(this, view);

        FloatingActionButton fab = view.findViewById(R.id.fab);

        fab.setOnClickListener(new FabClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Reverse layout with stack-from-end draws the query's last entry at the top.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);

        group_list.setLayoutManager(linearLayoutManager);
        no_group_text.setOnClickListener(this);
        // Needs group_list bound and userGroupsRef and session injected, so it must run after the
        // bind and inject calls above.
        setupGroupList();

        return  view;
    }

    private void setupGroupList() {
        Query query = userGroupsRef.child(session.getFirebaseUid());


        groupQuery = query;
        noGroupTextListener = new NoGroupTextListener(this);
        // This listener is not paused in onStop, unlike the adapter, so the empty text keeps
        // updating until the view is destroyed.
        query.addValueEventListener(noGroupTextListener);


        FirebaseRecyclerOptions.Builder<GroupListFbModel>
                builder = new FirebaseRecyclerOptions.Builder<>();
        builder.setQuery(query, GroupListFbModel.class);
        FirebaseRecyclerOptions<GroupListFbModel> options = builder.build();
        // Passing this as the GroupActionListener routes the adapter's accept, reject and click
        // events back to onAccept, onReject and onGroupClick.
        adapter = new GroupListFbAdapter(getContext(),options,this);

        group_list.setAdapter(adapter);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stopListening in onStop(); the adapter only receives updates between the two
        // calls.
        adapter.startListening();

    }

    @Override
    public void onStop() {
        super.onStop();
        adapter.stopListening();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both fields are set only in setupGroupList, so the check covers a view that never
        // reached it.
        if (groupQuery != null && noGroupTextListener != null) {
            groupQuery.removeEventListener(noGroupTextListener);
        }
    }

    @Override
    public void onClick(View view) {
        if(view == no_group_text)
        {
            //Analytics
            AnalyticsHelper.logSelectContent(session,analytics,"Profile_HealthCommunity","MyGroup_NoGroupsText");
            // Uses request code 7, the same code as the floating action button.
            startActivityForResult(new Intent(context, ContactList.class),7);
        }
    }

    @Override
    public void dismiss() {

    }


    @Override
    public void onAccept(GroupListFbModel model) {

        acceptRequest(model);
    }

    private void acceptRequest(GroupListFbModel model) {


        // Writing 1 is what onGroupClick later reads as a joined group; the listener reports
        // success or failure.
        userGroupsRef.child(session.getFirebaseUid()).child(model.getGroupId()).child("status").setValue(1, new AcceptCompletionListener(this));
    }

    @Override
    public void onReject(GroupListFbModel model) {

        removeMember(model);
    }

    private void removeMember(GroupListFbModel model) {
        // The member entry is removed first; continueWith then runs RemoveMemberContinuation
        // whether or not that removal succeeded. The success listener receives the second
        // removal's Task once the continuation has returned it.
        groupsRef.child(model.getGroupId()).child("members").child(session.getFirebaseUid()).removeValue().continueWith(new RemoveMemberContinuation(this, model)).addOnSuccessListener(new RejectCompleteListener(this));


    }

    @Override
    public void onGroupClick(GroupListFbModel model) {
        // Status 1, as written by acceptRequest, opens the group itself; any other status opens
        // GroupDetails. Both paths pass the group id as the "groupId" extra.
        if (model.getStatus() == 1) {
            Intent intent = new Intent(context, GroupFragmentActivity.class);
            intent.putExtra("groupId",model.getGroupId());
            startActivity(intent);
        } else {
            //Analytics
            AnalyticsHelper.logSelectContent(session,analytics,"Profile_HealthCommunity","MyGroup_GroupDetails");
            Intent intent = new Intent(context, GroupDetails.class);
            intent.putExtra("groupId", model.getGroupId());
            startActivity(intent);

        }
    }
}
