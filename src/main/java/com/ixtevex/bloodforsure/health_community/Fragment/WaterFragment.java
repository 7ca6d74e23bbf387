/*
 * Shows one group's water entries for a chosen date, ordered by the amount taken, in a
 * RecyclerView kept live from Firebase. onCreate reads the group id from "param1". onCreateView
 * injects dependencies, binds views and sets selectedDate, then calls loadWater once the contacts
 * permission check passes or its result arrives. loadWater stops the old adapter, moves a
 * WaterDataListener that toggles the empty-state layout, and attaches a new WaterListFbAdapter
 * whose rows pass through WaterModelParser. dismiss reloads on a date change, and the lifecycle
 * methods start, stop and detach the listeners.
 */
package com.ixtevex.bloodforsure.health_community.Fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;
import com.ixtevex.bloodforsure.health_community.Adapter.WaterListFbAdapter;
import com.ixtevex.bloodforsure.health_community.FirebaseModel.WaterListFbModel;
import com.ixtevex.bloodforsure.health_community.GroupFragmentActivity;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

public class WaterFragment extends Fragment implements GroupFragmentActivity.DateChangedInterface, Dismissible {
    /**
     * Replaced on every load and null before the first one, so onStart and onStop check it.
     */
    WaterListFbAdapter adapter;
    /**
     * Read from "param1" in onCreate; it is the top segment of the water query path.
     */
    private String groupId;
    /**
     * Date in millis currently shown; dismiss reloads only when the host's value differs.
     */
    public long selectedDate;

    /**
     * Filled by the members injector during onCreateView, as are appUtility, context and
     * databaseReference.
     */
    ApiInterface apiInterface;
    UserPreferences appUtility;
    Context context;

    DatabaseReference databaseReference;
    /**
     * Bound by the view binding; WaterDataListener shows or hides no_group_layout and sets
     * nodatatext1.
     */
    RecyclerView members;
    LinearLayout no_group_layout;

    TextView nodatatext1;

    /**
     * The query and its attached listener, kept as a pair so the listener can be removed on the
     * next load and in onDestroy.
     */
    private Query waterQuery;
    private ValueEventListener waterListener;

    public WaterFragment() {
        // Required empty public constructor
    }

    /**
     * Stores param1 as the group id argument; onCreate reads it back, so the fragment must be
     * built with arguments.
     */
    public static WaterFragment newInstance(String param1) {
        WaterFragment fragment = new WaterFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes adapter updates after a stop; before the first load there is no adapter.
        if (adapter != null) {
            adapter.startListening();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops adapter updates while not visible; the value listener stays attached until reload
        // or onDestroy.
        if (adapter != null) {
            adapter.stopListening();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_water, container, false);
        VmedoApplication app = (VmedoApplication) getActivity().getApplication();
        // Must come before loadWater, which builds its query from the injected databaseReference.
        app.getAppComponent().inject(WaterFragment.this);
        ButterKnife.bind(this, view);
        selectedDate = DateUtils.getCalendar().getTimeInMillis();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Reversed layout lists items bottom-up, so with ascending "taken" order the largest
        // intake appears at the top.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        members.setLayoutManager(linearLayoutManager);
        // Loads now only when the check returns true; request code 3 is handled in
        // onRequestPermissionsResult, which loads after the user answers.
        if (CompatUtils.requestMissingPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                3, getContext(), WaterFragment.this))
            loadWater(groupId, selectedDate);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so groupId is set for the first load.
        groupId = getArguments().getString("param1");
    }

    @Override
    public void onDestroy() {
        if (waterQuery != null) {
            // Detaches the value listener so it no longer writes to this fragment's views; adapter
            // listening already stopped in onStop.
            waterQuery.removeEventListener(waterListener);
            waterQuery = null;
        }
        super.onDestroy();
    }

    @Override
    public void dismiss() {
        // The host must be a GroupFragmentActivity for the cast. A host date of 2000 against a
        // stored 1000 stores 2000 and reloads, while equal dates leave the list as is.
        GroupFragmentActivity activity = ((GroupFragmentActivity) getActivity());
        if (activity != null) {
            long newDate = activity.selectedDate;
            if (newDate != selectedDate) {
                selectedDate = activity.selectedDate;
                loadWater(groupId, selectedDate);
            }
        }
    }

    /**
     * Rebuilds the list for the group and date. The old adapter stops and the old listener is
     * detached before the new ones attach, so updates for the previous date cannot reach the list
     * or the empty-state layout.
     */
    public void loadWater(String groupId, long date) {
        if (adapter != null) {
            adapter.stopListening();
        }
        // Path is <groupId>/<date>/water with the date as decimal millis, ordered by "taken".
        Query query = databaseReference.child(groupId).
                child(String.valueOf(date)).child("water").orderByChild("taken");
        // The previous listener is removed after the new query is built but before its own
        // listener is added, so only the new query drives the empty-state layout.
        if (waterQuery != null) {
            waterQuery.removeEventListener(waterListener);
        }
        // A new listener is created for each load and kept with waterQuery, so the next removal
        // targets exactly this one.
        waterListener = new WaterDataListener(WaterFragment.this);
        query.addValueEventListener(waterListener);
        waterQuery = query;
        FirebaseRecyclerOptions.Builder<WaterListFbModel> builder = new FirebaseRecyclerOptions.Builder<WaterListFbModel>();

        // Each child becomes a WaterListFbModel through WaterModelParser, which sets targetReached
        // and the contact name.
        builder.setQuery(query, new WaterModelParser(WaterFragment.this));
        FirebaseRecyclerOptions<WaterListFbModel> options = builder.build();

        adapter = new WaterListFbAdapter(options, getContext());
        // Setting the new adapter clears the previous date's rows at once.
        members.setAdapter(adapter);

        // Started right away so a reload while visible takes effect without waiting for onStart.
        adapter.startListening();
    }

    public void refreshForDate(long date, boolean force) {
        // Reloads using the stored selectedDate.
        loadWater(groupId, selectedDate);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Request code 3 matches the one passed in onCreateView; either answer loads water for
        // selectedDate, and other codes are ignored.
        switch (requestCode) {
            case 3: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    loadWater(groupId, selectedDate);
                } else {
                    loadWater(groupId, selectedDate);
                }
                return;
            }
        }
    }
}
