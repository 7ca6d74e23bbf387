/*
 * Grid of health tools with a search box. onCreate builds a fixed list of twenty-three tools,
 * shows them three per row through ToolsAdapter, and passes that same adapter to a search
 * listener. Each cell shows a tool name and icon. A tap routes by the displayed name to the
 * matching tool screen, and four of the tools log an analytics selection first. The adapter keeps
 * one list for display and one for its filter, and both start as the same list instance.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class HealthToolsMainPage extends SessionGuardActivity {
    UserPreferences tracker;
    FirebaseAnalytics firebaseAnalytics;
    RecyclerView rv;
    SearchView searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health__tools__main__page);

        //firebase tracking
        VmedoApplication app = (VmedoApplication) getApplication();
        // Injection runs before the adapter exists, so anything it sets on this activity is in
        // place before the first tap reaches the click handler.
        app.getAppComponent().inject(this);
        // Must follow setContentView; it fills rv and searchView, which the lines below use right
        // away.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.health_tools);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new HealthToolsBackListener(this));
        // Three columns: the twenty-three tools fill seven full rows plus a last row of two.
        rv.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        final DefaultItemAnimator animator = new DefaultItemAnimator();
        rv.setItemAnimator(animator);
        final ArrayList<ToolModel> allTools = buildToolList();
        final ToolsAdapter adapter = new ToolsAdapter(allTools);
        rv.setAdapter(adapter);
        // The search listener gets the adapter instance that rv displays, so filtering done
        // through it acts on the grid's own adapter.
        searchView.setOnQueryTextListener(new ToolsSearchListener(this, adapter));
    }


    /**
     * List order is grid order. Names come from string resources, while the click handler matches
     * fixed English titles, so each name must match its case label exactly or that cell's tap does
     * nothing.
     */
    private ArrayList<ToolModel> buildToolList() {
        ArrayList<ToolModel> tools = new ArrayList<>();

        tools.add(new ToolModel(getString(R.string.blood_volume), R.drawable.ic_blood_volume_new));
        tools.add(new ToolModel(getString(R.string.title_activity_calorie_health_tools), R.drawable.calorie));
        tools.add(new ToolModel(getString(R.string.water_required), R.drawable.waterrequirement));
        tools.add(new ToolModel(getString(R.string.child_blood_pred), R.drawable.bloodprediction));
        tools.add(new ToolModel(getString(R.string.blood_pressure), R.drawable.bloodpressure));
        tools.add(new ToolModel(getString(R.string.bmi), R.drawable.bmi));
        // Shares the fatcalculation icon with the last entry; only the title text tells the two
        // apart in the click handler.
        tools.add(new ToolModel(getString(R.string.title_activity_body_fat_percentage_activtity), R.drawable.fatcalculation));
        tools.add(new ToolModel(getString(R.string.ideal_weight), R.drawable.idealweight));
        tools.add(new ToolModel(getString(R.string.total_body_water), R.drawable.totalwater));
        tools.add(new ToolModel(getString(R.string.protein_intake), R.drawable.ic_protein_intake_new));
        tools.add(new ToolModel(getString(R.string.ch_height_pred), R.drawable.ic_child_height_new));
        tools.add(new ToolModel(getString(R.string.lung_cancer_risk_heading), R.drawable.ic_lung_new));
        tools.add(new ToolModel(getString(R.string.bmr_heading), R.drawable.ic_bmr_new));
        tools.add(new ToolModel(getString(R.string.heart_rate_heading), R.drawable.ic_heart_rate_new));
        tools.add(new ToolModel(getString(R.string.blood_donor_heading), R.drawable.ic_blood_donor_cal_new));
        tools.add(new ToolModel(getString(R.string.ovulation_calculator_heading), R.drawable.ic_ovulation));
        tools.add(new ToolModel(getString(R.string.vital_capacity_heading), R.drawable.ic_vital_cap_new));
        tools.add(new ToolModel(getString(R.string.plasma_volume_heading), R.drawable.ic_plasma));
        tools.add(new ToolModel(getString(R.string.title_activity_sleep_phases), R.drawable.ic_sleep_phases_new));
        tools.add(new ToolModel(getString(R.string.title_activity_blood_donation_time), R.drawable.ic_blood_don_time_new));
        tools.add(new ToolModel(getString(R.string.blood_alcohol_content_heading), R.drawable.ic_blood_alcohol_new));
        tools.add(new ToolModel(getString(R.string.lean_body_mass_title), R.drawable.ic_lean_body_new));
        tools.add(new ToolModel(getString(R.string.fat_percentage), R.drawable.fatcalculation));
        return tools;
    }

    /**
     * Adapter over ToolModel items: it binds cells by position from items and hands allItems to a
     * single, lazily created ToolsFilter.
     */
    public class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.ViewHolder> implements Filterable {

        /**
         * Holder for one grid cell; it registers itself as the cell's click listener, so a tap
         * anywhere on the cell reaches onClick.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView titleView;
            ImageView iconView;

            public ViewHolder(View itemView) {
                super(itemView);

                titleView = (TextView) itemView.findViewById(R.id.emergency);
                iconView = (ImageView) itemView.findViewById(R.id.icons);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Routing uses the text currently in titleView, which onBindViewHolder set, so it
                // follows the bound item rather than the adapter position. A title that matches no
                // case falls through and nothing happens. For example, a cell bound to "Protein
                // Intake" starts ProteinIntakeActivity.
                switch (titleView.getText().toString()) {
                    case "Blood Volume":
                        // COLLECTION and DOCUMENT are declared in this first case and stay in
                        // scope for the later cases. That is why those cases assign them again
                        // instead of redeclaring them, and Java requires each case to assign them
                        // before use.
                        String COLLECTION = "Emergency_FirstAid_Ambulance_HealthTools";
                        String DOCUMENT = "HEALTHTOOLS_BloodVolume";
                        // Logging happens before the screen starts, and only the four cases that
                        // set DOCUMENT log at all.
                        AnalyticsHelper.logSelectContentSecond(tracker, firebaseAnalytics, COLLECTION, DOCUMENT);
                        v.getContext().startActivity(new Intent(v.getContext(), BloodVolumeActivity.class));
                        break;
                    case "Calorie":
                        COLLECTION = "Emergency_FirstAid_Ambulance_HealthTools";
                        DOCUMENT = "HEALTHTOOLS_CalorieBurn";
                        AnalyticsHelper.logSelectContentSecond(tracker, firebaseAnalytics, COLLECTION, DOCUMENT);
                        v.getContext().startActivity(new Intent(v.getContext(), CalorieBurnActivity.class));
                        break;
                    case "Water Required":
                        COLLECTION = "Emergency_FirstAid_Ambulance_HealthTools";
                        DOCUMENT = "HEALTHTOOLS_WaterRequirement";
                        AnalyticsHelper.logSelectContentSecond(tracker, firebaseAnalytics, COLLECTION, DOCUMENT);
                        v.getContext().startActivity(new Intent(v.getContext(), WaterRequirementActivity.class));
                        break;
                    case "Child Blood Prediction":
                        COLLECTION = "Emergency_FirstAid_Ambulance_HealthTools";
                        DOCUMENT = "HEALTHTOOLS_ChildBloodPrediction";
                        AnalyticsHelper.logSelectContentSecond(tracker, firebaseAnalytics, COLLECTION, DOCUMENT);
                        v.getContext().startActivity(new Intent(v.getContext(), ChildsBloodPredictActivty.class));
                        break;
                    // From here on, the cases open their screen without logging.
                    case "Blood Pressure":
                        v.getContext().startActivity(new Intent(v.getContext(), BloodPressureActivity.class));
                        break;
                    case "BMI":
                        v.getContext().startActivity(new Intent(v.getContext(), BmiFirstActivity.class));
                        break;
                    case "Body Fat Percentage":
                        v.getContext().startActivity(new Intent(v.getContext(), BodyFatPercentageActivtity.class));
                        break;
                    case "Ideal Weight":
                        v.getContext().startActivity(new Intent(v.getContext(), IdealWeightActivity.class));
                        break;
                    case "Total Body Water":
                        v.getContext().startActivity(new Intent(v.getContext(), TotalBodyWaterActivity.class));
                        break;
                    case "Protein Intake":
                        v.getContext().startActivity(new Intent(v.getContext(), ProteinIntakeActivity.class));
                        break;
                    case "Child Height Predictor":
                        v.getContext().startActivity(new Intent(v.getContext(), ChildHeightPredictorActivity.class));
                        break;
                    case "Lung Cancer Risk":
                        v.getContext().startActivity(new Intent(v.getContext(), LungCancerRiskActivity.class));
                        break;
                    case "Basal Metabolic Rate":
                        v.getContext().startActivity(new Intent(v.getContext(), BasicMetabolicRateActivity.class));
                        break;
                    case "Heart Rate Monitor":
                        v.getContext().startActivity(new Intent(v.getContext(), HeartRateCalculator.class));
                        break;
                    case "Blood Donor Calculator":
                        v.getContext().startActivity(new Intent(v.getContext(), BloodDonorCalculator.class));
                        break;
                    case "Ovulation Calculator":
                        v.getContext().startActivity(new Intent(v.getContext(), OvulationCalculator.class));
                        break;
                    case "Vital Capacity":
                        v.getContext().startActivity(new Intent(v.getContext(), VitalCapacityActivity.class));
                        break;
                    case "Plasma Volume":
                        v.getContext().startActivity(new Intent(v.getContext(), PlasmaVolumeActivity.class));
                        break;
                    case "Sleep Phases":
                        v.getContext().startActivity(new Intent(v.getContext(), SleepPhasesActivity.class));
                        break;
                    case "Blood Donation Time":
                        v.getContext().startActivity(new Intent(v.getContext(), BloodDonationTimeActivity.class));
                        break;
                    case "Blood Alcohol Content":
                        v.getContext().startActivity(new Intent(v.getContext(), BloodAlcoholContentActivity.class));
                        break;
                    case "Lean Body Mass":
                        v.getContext().startActivity(new Intent(v.getContext(), LeanBodyMassActivity.class));
                        break;
                    case "Fat Percentage":
                        v.getContext().startActivity(new Intent(v.getContext(), FatPercentActivity.class));
                        break;

                }
            }
        }

        /**
         * items is what the grid shows and allItems is the list given to the filter. After
         * construction both fields point to one list object, so an in-place change to it is seen
         * through both.
         */
        List<ToolModel> items;
        List<ToolModel> allItems;
        @SuppressWarnings("WeakerAccess")
        ToolsFilter filter;

        /**
         * No copy is made: both fields reference the caller's list, here allTools.
         */
        public ToolsAdapter(List<ToolModel> items) {
            this.items = items;
            this.allItems = items;
        }

        @Override
        public ToolsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because the RecyclerView adds the cell itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_screen_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ToolsAdapter.ViewHolder holder, int position) {
            // The title text set here is what the click handler later switches on.
            holder.titleView.setText(items.get(position).getName());
            holder.iconView.setImageResource(items.get(position).getIconRes());
        }

        @Override
        public int getItemCount() {
            // The count follows items, so replacing items changes how many cells are shown.
            return items.size();
        }

        @Override
        public Filter getFilter() {
            // Created on first request and reused afterwards, so every caller shares one
            // ToolsFilter. The cast needs allItems to be an ArrayList, and the list from
            // buildToolList is one.
            if (filter == null) {
                filter = new ToolsFilter((ArrayList<ToolModel>) allItems, this);
            }
            return filter;
        }
    }

    /**
     * Holder for a tool's display name and icon resource id. As an inner class, each instance
     * keeps a reference to the page that created it.
     */
    public class ToolModel {

        private int iconRes;
        private String name;

        public ToolModel(String name, int icon) {
            this.name = name;
            this.iconRes = icon;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getName() {
            return name;
        }
    }

}
