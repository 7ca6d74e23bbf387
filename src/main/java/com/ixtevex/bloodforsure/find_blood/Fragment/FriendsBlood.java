/*
 * Fragment that reads the device contacts, sends their phone numbers to the server and shows the
 * blood groups of those friends as a pie chart. onCreateView binds views, injects dependencies and
 * calls readContacts when requestMissingPermissions returns true; onRequestPermissionsResult with
 * request code 3 also calls it after a grant. readContacts normalises and deduplicates the
 * numbers, enqueues a fetch through ChartCallback when online, and draws any cached "getChart"
 * response at once through populateChart. The buttons open the pie chart screen, the friend
 * request screen, whose result is passed on through the static listener, or the ask screen with
 * the numbers the server matched.
 */
package com.ixtevex.bloodforsure.find_blood.Fragment;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.ambulance.Ambulance_Info;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.api_model.BloodGroupStatsResponse;
import com.ixtevex.bloodforsure.api_model.PhoneSyncRequest;
import com.ixtevex.bloodforsure.api_model.components.WebServiceDatabaseHelper;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.find_blood.AskFirends;
import com.ixtevex.bloodforsure.find_blood.RequestBloodFromFriends;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.NetworkUtils;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.inject.Inject;

public class FriendsBlood extends Fragment implements View.OnClickListener {
    Button btnSubmit, askingtofriends;
    TextView users,clickforpie,registered;
    LinearLayout interntlayoutpiechrtLL;
    Button interntbtnpiechrtLL;
    View relatpiechrtLL;
    /**
     * Deduplicated, normalised contact numbers from the last readContacts; null until contacts
     * have been read, and forwarded as is to the request screen.
     */
    ArrayList<String> phoneNumbers;
    /**
     * Static, so it is shared by all instances and outlives any one fragment; it is only read in
     * onActivityResult and may be null.
     */
    public  static  RedirectToBloodDonor redirectListener;
    Context context;

    PieChart mChart;
    @Inject
    UserPreferences userSession;
    @Inject
    FirebaseAnalytics firebaseAnalytics;
    @Inject
    ApiInterface apiInterface;
    @Inject
    WebServiceDatabaseHelper preferences;
    /**
     * Numbers returned in the last successful chart response; populateChart clears it and then
     * swaps in the response's list, and the ask button forwards it.
     */
    ArrayList<String> addedNumbers = new ArrayList<>();
    /**
     * Pie slices; setupPieChart builds its data set from this list, so populateChart clears it
     * before refilling.
     */
    ArrayList<PieEntry> entries = new ArrayList<>();


    /**
     * Maps each blood group to its count as a string, not a percentage; built in populateChart and
     * passed to the request screen.
     */
    HashMap<String, String> eachPercentage = new HashMap<>();
    /**
     * True when no cached "getChart" response exists; then the loading dialog is shown and no
     * cached chart is drawn.
     */
    boolean calledFirstTime = false;


    /**
     * These lifecycle overrides only log their name under the "Lifecycle" tag and defer to the
     * superclass.
     */
    @Override
    public void onStop() {
        Log.i("Lifecycle", "onStopFragment");
        super.onStop();

    }

    @Override
    public void onDestroy() {
        Log.i("Lifecycle", "onDestroyFragment");
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        Log.i("Lifecycle", "onDetachFragment");
        super.onDetach();
    }

    @Override
    public void onPause() {
        Log.i("Lifecycle", "onPauseFragment");
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        Log.i("Lifecycle", "onDestroyViewFragment");
        super.onDestroyView();

    }

    @Override
    public void onStart() {
        Log.i("Lifecycle", "onStartFragment");
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.i("Lifecycle", "onResumeFragment");
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.i("Lifecycle", "onCreateFragment");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        Log.i("Lifecycle", "onAttachFragment");
        super.onAttach(context);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only result code 5 with data is handled; requestCode is not checked, so any child screen
        // returning 5 forwards its "bloodGroup" extra.
        if (resultCode == 5 &&  data!=null) {
            if (redirectListener != null)
                redirectListener.onBloodGroupSelected(data.getStringExtra("bloodGroup"));

        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Log.i("Lifecycle", "onActivityCreatedFragment");
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_friends_blood, container, false);
        // Views must be bound and dependencies injected before the listeners and the preferences
        // lookup below use them.
        ButterKnife.bind(this,rootView);
        ((VmedoApplication) getActivity().getApplication()).getAppComponent().inject(this);
        context = getContext();


        Log.i("Lifecycle", "onCreateViewFragment");

        interntbtnpiechrtLL.setOnClickListener(this);
        askingtofriends.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        clickforpie.setOnClickListener(this);

        // Computed before readContacts, since it decides both whether the loading dialog shows and
        // whether the cached chart is drawn.
        calledFirstTime = preferences.getResponse("getChart") == null;

        // Request code 3 must match the check in onRequestPermissionsResult.
        if (CompatUtils.requestMissingPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 3, getContext(), this))
            readContacts(context.getContentResolver(), calledFirstTime);

        AnalyticsHelper.logSelectContent(userSession, firebaseAnalytics, "Friends", "Friends");
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity against the bound fields.
        if (v == interntbtnpiechrtLL) {
            getActivity().onBackPressed();
        }  else if (v == clickforpie) {

            Intent zoom = new Intent(context, Ambulance_Info.class);
            zoom.putExtra("coming", "pie_chart");
            startActivity(zoom);

        }else if (v == askingtofriends) {

            AnalyticsHelper.logSelectContent(userSession, firebaseAnalytics, "Friends", "Request Blood From Friends");
            Intent requestIntent = new Intent(context, RequestBloodFromFriends.class);
            requestIntent.putExtra("eachPercentage", eachPercentage);
            requestIntent.putExtra("phoneNumber", phoneNumbers);
            // Request code 5; the result arrives in onActivityResult.
            startActivityForResult(requestIntent, 5);

        } else if (v == btnSubmit) {

            AnalyticsHelper.logSelectContent(userSession, firebaseAnalytics, "Friends", "Ask Now");

            // Offline, the no-internet panel replaces the chart panel and the ask screen is not
            // opened.
            if (!NetworkUtils.isNetworkAvailable(context)) {

                interntlayoutpiechrtLL.setVisibility(View.VISIBLE);
                relatpiechrtLL.setVisibility(View.GONE);

            } else {
                interntlayoutpiechrtLL.setVisibility(View.GONE);
                relatpiechrtLL.setVisibility(View.VISIBLE);

                Intent intent = new Intent(context, AskFirends.class);
                // Stays empty until a successful chart response has been populated.
                intent.putStringArrayListExtra("addedNumbers", addedNumbers);
                startActivity(intent);
            }
        }
    }

    /**
     * Configures the chart and binds the current entries into a new data set; it runs at the end
     * of each populateChart so the chart shows the latest slices.
     */
    private void setupPieChart() {
        // The chart labels each slice with its share of the sum of entry values, so slices read as
        // shares of 100 whatever the raw values add up to.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(android.graphics.Color.WHITE);

        mChart.setTransparentCircleColor(android.graphics.Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);


        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        // Passing the context makes the library resolve these color resource ids; slices beyond
        // the list reuse colors from the start.
        dataSet.setColors(new int[]{R.color.tilered,
                R.color.tilegreen,
                R.color.c8,
                R.color.c7,
                R.color.c10,
                R.color.tileyellow,
                R.color.c9,
                R.color.tileblue,
                R.color.light_gray,
                R.color.c11,
                R.color.tileblue}, context);

        dataSet.setValueLinePart1Length(0.4f);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        PieData data = new PieData((IPieDataSet) dataSet);
        data.setValueTextSize(11f);
        data.setValueTextColor(android.graphics.Color.BLACK);

        mChart.setData(data);
        // Passing null clears any slice highlighted under earlier data.
        mChart.highlightValues(null);
        mChart.invalidate();

        // A 1400 ms vertical animation plays each time the chart is rebuilt.
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(5f);

        mChart.setEntryLabelColor(android.graphics.Color.BLACK);
        mChart.setEntryLabelTextSize(12f);

    }

    /**
     * Parses a chart response JSON string and rebuilds the slices, both count texts and the two
     * collections handed to other screens; phoneNumbers is only used to count contacts who did not
     * share.
     */
    void populateChart(String response, ArrayList<String> phoneNumbers) {
        // All three are cleared first, so a repeated call never stacks old slices or counts.
        entries.clear();
        addedNumbers.clear();
        eachPercentage.clear();
        BloodGroupStatsResponse bloodGroupStatsResponse = new Gson().fromJson(response, new ChartTypeToken(this).getType());

        if (bloodGroupStatsResponse.getStatus().equals("success")) {
            // total is the sum of counts over all groups; counts 3 and 2 give 5, and with 12
            // contacts the second text shows 12 - 5 = 7 not shared.
            int total = 0, size = bloodGroupStatsResponse.getResponse().size();

            for (int i = 0; i < size; i++) {
                total += bloodGroupStatsResponse.getResponse().get(i).getCount();
            }
            users.setText(String.format(getString(R.string.freinds_values), total, getString(R.string.freinds_shared_bg)));
            registered.setText(String.format(getString(R.string.freinds_values), (phoneNumbers.size() - total), getString(R.string.not_shared_bg)));

            for (int i = 0; i < size; i++) {
                entries.add(new PieEntry(bloodGroupStatsResponse.getResponse().get(i).getPercentage().floatValue(),
                        bloodGroupStatsResponse.getResponse().get(i).getBloodGroup()));
                eachPercentage.put(bloodGroupStatsResponse.getResponse().get(i).getBloodGroup(), String.valueOf(bloodGroupStatsResponse.getResponse().get(i).getCount()));
            }
            // Replaces the reference rather than filling the cleared list.
            addedNumbers = bloodGroupStatsResponse.getPhoneNumbers();
        } else {
            // A non-success status draws one full slice labelled as not registered.
            entries.add(new PieEntry(Float.parseFloat("100"), getString(R.string.not_reg)));
        }

        setupPieChart();
    }

    /**
     * Sends only when the network is up; offline it does nothing, leaving any cached chart. The
     * loading dialog is shown only on first run and is handed to ChartCallback with the numbers.
     */
    private void fetchChartData(ArrayList<String> phoneNumbers) {
        LoadingDialog loadingDialog2 = new LoadingDialog(getContext());
        loadingDialog2.setMessage(getString(R.string.please_wait));

        if (NetworkUtils.isNetworkAvailable(getContext())) {
            if (calledFirstTime) loadingDialog2.show();

            // The request carries every normalised contact number plus the user's Firebase uid.
            PhoneSyncRequest phoneSyncRequest = new PhoneSyncRequest(phoneNumbers, userSession.getFirebaseUid());
            apiInterface.getChart(phoneSyncRequest).enqueue(new ChartCallback(this, phoneNumbers, loadingDialog2));
        }
    }

    /**
     * Receives the blood group picked on the request screen, forwarded from onActivityResult.
     */
    public interface RedirectToBloodDonor
    {
         void onBloodGroupSelected(String bloodGroup);
    }


    /**
     * Rebuilds phoneNumbers from every phone row in the contacts provider, sets the network panels
     * and fetches, then draws any cached chart at once without waiting for the fetch.
     */
    private void readContacts(ContentResolver cr, boolean calledFirstTime) {
        phoneNumbers = new ArrayList<>();
        // The set gives fast duplicate checks while the list keeps the numbers in first-seen
        // order.
        HashSet<String> tempSet = new HashSet<>();

        Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        if (pCur != null) {

            while (pCur.moveToNext()) {
                // A contact with several numbers yields several rows, each handled on its own.
                String phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                if (phoneNo != null) {

                    // strip formatting characters and the country code, keeping each number once
                    phoneNo = phoneNo.replace(" ", "").replace("+91", "").replace("-", "").replace("*", "").replace("#", "");
                    // "+91 12345-67890" becomes "1234567890" after the replacements, as does
                    // "12345 67890", so add returns false the second time and the number is kept
                    // once.
                    if (tempSet.add(phoneNo)) {
                        phoneNumbers.add(phoneNo);
                    }
                }
            }
            pCur.close();
        }

        if (!NetworkUtils.isNetworkAvailable(context)) {
            interntlayoutpiechrtLL.setVisibility(View.VISIBLE);
            relatpiechrtLL.setVisibility(View.GONE);
        } else {
            interntlayoutpiechrtLL.setVisibility(View.GONE);
            relatpiechrtLL.setVisibility(View.VISIBLE);
            fetchChartData(phoneNumbers);
        }

        // With a cached response the chart is drawn from the cache here; a fresh response may
        // redraw it later.
        if (!calledFirstTime) {
            populateChart(preferences.getResponse("getChart"), phoneNumbers);
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 3, the contacts request from onCreateView, is handled; on denial both
        // count texts show a fallback message and no chart is loaded.
        if (requestCode == 3)
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                readContacts(context.getContentResolver(), calledFirstTime);
            else {
                Toast.makeText(context, R.string.cannot_show_result_enable_settings, Toast.LENGTH_LONG).show();
                users.setText(R.string.approx_data_cant_be_shown);
                registered.setText(R.string.approx_data_cant_be_shown);
            }
    }
}
