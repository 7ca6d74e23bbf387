/*
 * Shows one group's pedometer entries for a chosen date, ordered by step count, in a RecyclerView
 * kept live from Firebase. onCreate reads the group id from "param1". onCreateView injects
 * dependencies, binds views and sets selectedDate, then calls loadSteps once the contacts
 * permission check passes or its result arrives. loadSteps stops the old adapter, moves a
 * PedometerDataListener that toggles the empty-state layout, and attaches a new
 * PedometerListFbAdapter whose rows pass through PedometerModelParser. dismiss and refreshForDate
 * reload, and the lifecycle methods start, stop and detach the listeners.
 */
package com.ixtevex.bloodforsure.health_community.Fragment;

import android.Manifest;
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
import com.ixtevex.bloodforsure.health_community.Adapter.PedometerListFbAdapter;
import com.ixtevex.bloodforsure.health_community.FirebaseModel.PedometerListModel;
import com.ixtevex.bloodforsure.health_community.GroupFragmentActivity;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

public class PedometerFragment extends Fragment implements GroupFragmentActivity.DateChangedInterface, Dismissible {
    /**
     * Replaced on every load and null before the first one, so onStart and onStop check it first.
     */
    PedometerListFbAdapter adapter;
    /**
     * Read from "param1" in onCreate; it is the top segment of the steps query path.
     */
    String groupId;
    /**
     * Date in millis currently shown; dismiss reloads only when the host's selectedDate differs
     * from it.
     */
    public long selectedDate;

    /**
     * Filled by the members injector during onCreateView, like appUtility and databaseReference.
     */
    ApiInterface apiInterface;
    UserPreferences appUtility;

    DatabaseReference databaseReference;
    /**
     * Bound by the view binding; PedometerDataListener shows or hides no_group_layout and sets
     * nodatatext1.
     */
    RecyclerView members;
    LinearLayout no_group_layout;

    TextView nodatatext1;

    /**
     * The query and the listener attached to it, kept as a pair so the listener can be detached on
     * reload and in onDestroy.
     */
    Query stepsQuery;
    ValueEventListener stepsListener;

    public PedometerFragment() {
        // Required empty public constructor
    }

    /**
     * Stores param1 as the group id argument; onCreate reads it back, so the fragment must be
     * built with arguments.
     */
    public static PedometerFragment newInstance(String param1) {
        PedometerFragment fragment = new PedometerFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes adapter updates after a stop; there is none to start before the first load.
        if (adapter != null) {
            adapter.startListening();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops adapter updates while not visible; the value listener stays attached.
        if (adapter != null) {
            adapter.stopListening();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pedometer, container, false);
        VmedoApplication app = (VmedoApplication) getActivity().getApplication();
        // Must come before loadSteps, which reads the injected databaseReference.
        app.getAppComponent().inject(PedometerFragment.this);
        ButterKnife.bind(this, view);
        selectedDate = DateUtils.getCalendar().getTimeInMillis();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Reversed layout lists items bottom-up, so with ascending "steps" order the highest step
        // count appears at the top.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        members.setLayoutManager(linearLayoutManager);
        // Loads now only when the check returns true; request code 3 is handled in
        // onRequestPermissionsResult, which loads after the user answers.
        if (CompatUtils.requestMissingPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                3, getContext(), PedometerFragment.this))
            loadSteps(groupId, selectedDate);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so groupId is ready for the first load.
        groupId = getArguments().getString("param1");
    }

    @Override
    public void onDestroy() {
        if (stepsQuery != null) {
            // Detaches the value listener so it stops updating this fragment's views; adapter
            // listening was stopped in onStop.
            stepsQuery.removeEventListener(stepsListener);
            stepsQuery = null;
        }
        super.onDestroy();
    }

    @Override
    public void dismiss() {
        // The host must be a GroupFragmentActivity for the cast. A host date of 2000 against a
        // stored 1000 stores 2000 and reloads, while equal dates do nothing.
        GroupFragmentActivity activity = ((GroupFragmentActivity) getActivity());
        if (activity != null) {
            long newDate = activity.selectedDate;
            if (newDate != selectedDate) {
                selectedDate = activity.selectedDate;
                loadSteps(groupId, selectedDate);
            }
        }
    }


    /**
     * Rebuilds the list for the group and date. The old adapter stops and the old listener is
     * removed before the new ones attach, so data for the previous date can no longer reach the
     * list or the empty-state layout.
     */
    public void loadSteps(String groupId, long date) {
        if (adapter != null) {
            adapter.stopListening();
        }
        // Path is <groupId>/<date>/pedometer with the date as decimal millis, ordered by
        // "steps".
        if (stepsQuery != null) {
            // Uses the listener stored with stepsQuery, so the exact object that was attached is
            // the one removed.
            stepsQuery.removeEventListener(stepsListener);
        }
        Query query = databaseReference.child(groupId).
                child(String.valueOf(date)).child("pedometer").orderByChild("steps");
        // Stored before attaching so stepsQuery and stepsListener always refer to the same,
        // current pair.
        stepsQuery = query;
        // addValueEventListener returns the listener it was given, so stepsListener is the
        // attached object.
        stepsListener = query.addValueEventListener(new PedometerDataListener(PedometerFragment.this));
        FirebaseRecyclerOptions.Builder<PedometerListModel> builder = new FirebaseRecyclerOptions.Builder<PedometerListModel>();

        // Each child becomes a PedometerListModel through PedometerModelParser, which sets
        // targetReached and the contact name.
        builder.setQuery(query, new PedometerModelParser(PedometerFragment.this));
        FirebaseRecyclerOptions<PedometerListModel> options = builder.build();

        adapter = new PedometerListFbAdapter(options, getContext());
        // Swapping in the new adapter clears the previous date's rows at once.
        members.setAdapter(adapter);

        // Started right away so a reload while visible takes effect without waiting for onStart.
        adapter.startListening();
    }

    public void refreshForDate(long date, boolean force) {
        // Loads the given date but leaves selectedDate unchanged, so a later dismiss still
        // compares against the old stored date.
        loadSteps(groupId, date);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Request code 3 matches the one passed in onCreateView; either answer loads steps for
        // selectedDate, and other codes are ignored.
        switch (requestCode) {
            case 3: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    loadSteps(groupId, selectedDate);
                } else {
                    loadSteps(groupId, selectedDate);
                }
                return;
            }
        }
    }
}
