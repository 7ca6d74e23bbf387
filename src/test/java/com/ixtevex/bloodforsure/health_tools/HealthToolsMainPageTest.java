/*
 * Checks the health tools menu screen under Robolectric, with each screen started through the
 * shared tool test helper. One test walks every tile in order and confirms that a click launches
 * the matching tool screen class. The other test types a mixed-case query into the search box and
 * expects only the two tools whose names contain it. After each test, every screen it started is
 * destroyed.
 */
package com.ixtevex.bloodforsure.health_tools;

import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.idle;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.FrameLayout;

import com.ixtevex.bloodforsure.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthToolsMainPageTest {

    /**
     * Tool classes in tile order: entry i must be the screen that adapter position i opens, and
     * the array length is the expected tile count (23).
     */
    private static final Class<?>[] TOOLS = {
            BloodVolumeActivity.class, CalorieBurnActivity.class, WaterRequirementActivity.class,
            ChildsBloodPredictActivty.class, BloodPressureActivity.class, BmiFirstActivity.class,
            BodyFatPercentageActivtity.class, IdealWeightActivity.class, TotalBodyWaterActivity.class,
            ProteinIntakeActivity.class, ChildHeightPredictorActivity.class, LungCancerRiskActivity.class,
            BasicMetabolicRateActivity.class, HeartRateCalculator.class, BloodDonorCalculator.class,
            OvulationCalculator.class, VitalCapacityActivity.class, PlasmaVolumeActivity.class,
            SleepPhasesActivity.class, BloodDonationTimeActivity.class, BloodAlcoholContentActivity.class,
            LeanBodyMassActivity.class, FatPercentActivity.class};

    @After
    public void destroy() {
        // Destroying the started screens here, rather than inside each test, means a failed
        // assertion still leaves no screen running for the next test.
        ToolsTestSupport.destroyAll();
    }

    @Test
    public void everyTileOpensItsTool() {
        HealthToolsMainPage page = start(HealthToolsMainPage.class);
        HealthToolsMainPage.ToolsAdapter adapter =
                (HealthToolsMainPage.ToolsAdapter) page.rv.getAdapter();
        assertEquals(TOOLS.length, adapter.getItemCount());
        for (int i = 0; i < TOOLS.length; i++) {
            // Each position gets a new holder, bound into a throwaway FrameLayout parent with view
            // type 0, so no holder state carries over from one tile to the next.
            HealthToolsMainPage.ToolsAdapter.ViewHolder holder =
                    adapter.onCreateViewHolder(new FrameLayout(page), 0);
            adapter.onBindViewHolder(holder, i);
            holder.itemView.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // launch from its own click. The tile title is the assertion message, which names the
            // tile that failed.
            assertEquals(holder.titleView.getText().toString(), TOOLS[i].getName(),
                    shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void searchKeepsToolsWhoseNameHoldsTheQueryInAnyCase() throws InterruptedException {
        HealthToolsMainPage page = start(HealthToolsMainPage.class);
        RecyclerView.Adapter<?> adapter = page.rv.getAdapter();
        SearchView search = page.findViewById(R.id.mSearch);
        search.setQuery("vOLume", false);
        // The count is polled because the filter may not apply at once. There are up to 200 rounds
        // of a 10 ms sleep plus a main looper idle, and polling stops as soon as the count drops
        // below the full 23.
        for (int i = 0; i < 200 && adapter.getItemCount() == TOOLS.length; i++) {
            Thread.sleep(10);
            idle();
        }
        // "vOLume" matches "Blood Volume" and "Plasma Volume" only if case is ignored, and the two
        // stay in the same relative order as the full list.
        assertEquals(2, adapter.getItemCount());
        assertEquals("Blood Volume", ((HealthToolsMainPage.ToolsAdapter) adapter).items.get(0).getName());
        assertEquals("Plasma Volume", ((HealthToolsMainPage.ToolsAdapter) adapter).items.get(1).getName());
    }
}
