/*
 * Robolectric tests of the calorie screens for a signed-in user whose day is seeded in setUp with
 * 400 from the pedometer and 200 from yoga, a sum of 600. CalorieActivity pages between
 * CalorieTrack, which lists each source and draws a pie of the total against the target, and
 * CalorieTrends, whose graph bars come from the local CalorieDatabase. CalorieSetTarget is the
 * picker that changes the target saved in CaloriePreferences. The last test checks the weekly sum
 * in CalorieDatabase on its own.
 */
package com.ixtevex.bloodforsure.calorie;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.db;
import static com.ixtevex.bloodforsure.CoreTestSupport.fresh;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.page;
import static com.ixtevex.bloodforsure.CoreTestSupport.read;
import static com.ixtevex.bloodforsure.CoreTestSupport.signIn;
import static com.ixtevex.bloodforsure.CoreTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.calorie.Fragments.CalorieTrack;
import com.ixtevex.bloodforsure.calorie.Fragments.CalorieTrends;
import com.ixtevex.bloodforsure.calorie.GraphAdapter.GraphAdapter;
import com.ixtevex.bloodforsure.calorie.data.CalorieDatabase;
import com.ixtevex.bloodforsure.calorie.data.CaloriePreferences;
import com.ixtevex.bloodforsure.calorie.Model.CalorieRecord;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalorieTest {

    /**
     * The day key from DateUtils, used both for the seeded remote node and for the local lookups.
     */
    private final long today = DateUtils.getCalendar().getTimeInMillis();

    @Before
    public void setUp() {
        // Runs before signing in and seeding, so every test begins from the same day of 600.
        fresh();
        signIn(true);
        Map<String, Object> day = new HashMap<>();
        day.put("Pedometer", 400);
        day.put("yoga", 200);
        // The total is seeded alongside the two sources it adds up to.
        day.put("sumCalories", 600);
        db("new_database/calorie/" + UID + "/" + today).setValue(day);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void todaysPieShowsEachSourceAndTheTotalAgainstTheTargetSetOnItsScreen() throws Exception {
        CalorieActivity screen = start(CalorieActivity.class);
        View track = page(screen, CalorieTrack.class).getView();
        // The total loads asynchronously, so its text is awaited before the other views are read.
        idleUntil(() -> text(track.findViewById(R.id.total_calorie)).equals("Burned: 600 cal"));
        // No target has been set, so 500 is shown.
        assertEquals("Target: 500 cal", text(track.findViewById(R.id.target_calorie)));
        ViewGroup details = track.findViewById(R.id.calorie_details);
        // A divider, then a name, a value and a divider for each source.
        assertEquals("By Pedometer", text(details.getChildAt(1)));
        assertEquals("400 cal", text(details.getChildAt(2)));
        assertEquals("By Yoga", text(details.getChildAt(4)));
        // 1 + 2 × 3 = 7 children for two sources.
        assertEquals(7, details.getChildCount());
        // A change of the day's data while the tab is open adds no second set of rows.
        db("new_database/calorie/" + UID + "/" + today + "/yoga").setValue(300);
        read("new_database/calorie/" + UID + "/" + today);
        assertEquals(7, details.getChildCount());
        PieChart pie = track.findViewById(R.id.pie_chart);
        // The first pie entry is the total as a percentage of the target: 600 / 500 × 100 = 120.
        assertEquals(120f, pie.getData().getDataSets().get(0).getEntryForIndex(0).getY(), 0.01f);

        // With no target set, the tab offers to set one; the picker's centred value is saved.
        track.findViewById(R.id.set_target).performClick();
        // The set-target screen is started for a result, which is handed back by hand after it
        // closes.
        Intent setTarget = shadowOf(screen).getNextStartedActivityForResult().intent;
        ActivityController<CalorieSetTarget> controller = Robolectric.buildActivity(CalorieSetTarget.class, setTarget).setup();
        CalorieSetTarget target = controller.get();
        RecyclerView picker = target.findViewById(R.id.number_steps);
        // The picker first centres on the current target, 500.
        idleUntil(() -> text(target.findViewById(R.id.selected_number)).equals("500"));
        // Scrolling five item widths moves the centre from 500 to 1000, so each item is a step of
        // 100.
        picker.smoothScrollBy(5 * picker.getChildAt(0).getWidth(), 0);
        idleUntil(() -> text(target.findViewById(R.id.selected_number)).equals("1000"));
        target.onBackPressed();
        // The value is saved by the time the screen is paused.
        controller.pause();
        assertEquals(1000, new CaloriePreferences(app()).getTarget());
        shadowOf(screen).receiveResult(setTarget, shadowOf(target).getResultCode(), null);
        assertEquals("Target: 1000 cal", text(track.findViewById(R.id.target_calorie)));
        // Once the new target applies, 600 / 1000 × 100 = 60.
        assertEquals(60f, pie.getData().getDataSets().get(0).getEntryForIndex(0).getY(), 0.01f);
    }

    @Test
    public void aDayWithNothingSavedShowsZeroBurnedAndClosesTheDialog() throws Exception {
        // Removing the seeded node leaves today with no saved data.
        db("new_database/calorie/" + UID + "/" + today).removeValue();
        CalorieActivity screen = start(CalorieActivity.class);
        View track = page(screen, CalorieTrack.class).getView();
        idleUntil(() -> text(track.findViewById(R.id.total_calorie)).equals("Burned: 0 cal"));
        // Every dialog shown while loading must be closed once the empty day is displayed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void trendsShowTodaysBurnedCaloriesAgainstTheDefaultTarget() throws Exception {
        CalorieActivity screen = start(CalorieActivity.class);
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView graph = page(screen, CalorieTrends.class).getView().findViewById(R.id.graph);
        idleUntil(() -> graph.getAdapter() instanceof GraphAdapter);
        GraphAdapter adapter = (GraphAdapter) graph.getAdapter();
        // Bar 6, the last of seven, is today; it holds 600 and counts as reached because 600 is
        // above the 500 target.
        assertEquals(600, adapter.getBars().get(6).getCalorie());
        assertTrue(adapter.getBars().get(6).isReached());
        // Opening the trends tab leaves today's 600 in the local database.
        assertEquals(600, new CalorieDatabase(app()).getCalorie(today));
    }

    @Test
    public void aWeekSumsItsSevenDaysOnly() {
        CalorieDatabase store = new CalorieDatabase(app());
        Calendar week = Calendar.getInstance();
        // A fixed start date, so the week boundary does not depend on when the test runs.
        week.set(2024, Calendar.MARCH, 3, 0, 0, 0);
        week.set(Calendar.MILLISECOND, 0);
        long start = week.getTimeInMillis();
        // Eight consecutive days at 100 each; the one-week sum from the start counts the first
        // seven, 700, and leaves out the eighth.
        for (int i = 0; i < 8; i++) {
            CalorieRecord record = new CalorieRecord();
            record.setDate(week.getTimeInMillis());
            record.setPedometer(100);
            store.saveRecord(record);
            week.add(Calendar.DATE, 1);
        }
        assertEquals(700, store.getCalorieSum(start, Calendar.WEEK_OF_YEAR));
    }
}
