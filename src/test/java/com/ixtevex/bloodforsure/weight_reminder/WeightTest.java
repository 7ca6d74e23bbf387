/*
 * Covers the weight tracker: recording a weight, deleting one from its detail screen, the goal
 * setting, the per-day summary, and WeightActivity's track and trends tabs. Weights live both in
 * WeightDatabaseHelper and under new_database/weight, keyed by their timestamp, and the tests
 * check both copies. recorded(...) seeds that same pair for the screen tests. today, taken from
 * DateUtils.getCalendar, anchors the seeded times.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.db;
import static com.ixtevex.bloodforsure.CoreTestSupport.fresh;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.page;
import static com.ixtevex.bloodforsure.CoreTestSupport.read;
import static com.ixtevex.bloodforsure.CoreTestSupport.signIn;
import static com.ixtevex.bloodforsure.CoreTestSupport.start;
import static com.ixtevex.bloodforsure.weight_reminder.TrackersTestSupport.show;
import static com.ixtevex.bloodforsure.weight_reminder.TrackersTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.weight_reminder.Fragments.WeightTrack;
import com.ixtevex.bloodforsure.weight_reminder.Fragments.WeightTrends;
import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;
import com.ixtevex.bloodforsure.weight_reminder.Model.WeightSummary;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightDatabaseHelper;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightPreferences;

import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeightTest {

    /**
     * Computed when each test instance is created, and seeded times are offsets from it in
     * milliseconds, such as 3600000 for an hour.
     */
    private final long today = DateUtils.getCalendar().getTimeInMillis();

    @Before
    public void setUp() {
        fresh();
        signIn(true);
    }

    @Test
    public void aRecordedWeightIsStoredLocallyAndRemotelyThenTheWeightScreenOpens() throws Exception {
        final RecordWeight record = Robolectric.buildActivity(RecordWeight.class,
                new Intent(app(), RecordWeight.class).putExtra("Source", "home")).setup().get();
        // The picker's items are filled asynchronously, so the wait comes before the selection is
        // set.
        idleUntil(() -> record.items != null);
        // selectedWeight is static and is set directly rather than by scrolling the picker, and
        // save uses that value.
        RecordWeight.selectedWeight = 72.5;
        record.findViewById(com.ixtevex.bloodforsure.R.id.save).performClick();

        Weight saved = new WeightDatabaseHelper(app()).getLatestWeight();
        assertEquals(72.5, saved.getWeight(), 0);
        // No goal set: the entry carries the default goal of 40.
        assertEquals(40.0, saved.getTarget(), 0);
        // The remote copy is keyed by the local row's dateTime, so one timestamp finds both.
        assertEquals(72.5, ((Map<?, ?>) read("new_database/weight/" + UID + "/" + saved.getDateTime())).get("weight"));
        assertEquals(WeightActivity.class.getName(), shadowOf(record).getNextStartedActivity().getComponent().getClassName());
        // Saving with the home source starts WeightActivity and closes the record screen.
        assertTrue(record.isFinishing());
    }

    @Test
    public void deletingFromTheDetailRemovesTheWeightEverywhereAndReturns15() throws Exception {
        WeightDatabaseHelper store = new WeightDatabaseHelper(app());
        // A local row at time 1000 ms, read back so the detail receives it with its stored fields.
        store.addWeight(new Weight(1000L, 70.0, 40));
        Weight stored = store.getLatestWeight();
        WeightDetail detail = Robolectric.buildActivity(WeightDetail.class, new Intent(app(), WeightDetail.class)
                .putExtra("weight", new Gson().toJson(stored))).setup().get();
        // The remote copy is written under the same key of 1000 after the detail is built.
        db("new_database/weight/" + UID + "/1000").setValue(stored);

        // The delete listener runs with a null view, so its onClick is expected not to read the
        // view.
        new WeightDetailDeleteClickListener(detail).onClick(null);

        assertNull(store.getLatestWeight());
        assertNull(read("new_database/weight/" + UID + "/1000"));
        // The detail finishes with result code 15 after both copies are gone.
        assertEquals(15, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theGoalIsSavedWhenTheSwitchIsOnAndClearedWhenOff() throws Exception {
        final WeightSetTarget target = Robolectric.buildActivity(WeightSetTarget.class).setup().get();
        idleUntil(() -> target.items != null);
        // With the switch on, a pause stores selectedTarget as the goal; with it off, a pause
        // stores 0.
        target.m_switch.setChecked(true);
        WeightSetTarget.selectedTarget = 55.5;
        // onPause is called directly, since the goal is saved at pause rather than by a button.
        target.onPause();
        assertEquals(55.5, new WeightPreferences(app()).getGoal(), 0);
        target.m_switch.setChecked(false);
        target.onPause();
        assertEquals(0.0, new WeightPreferences(app()).getGoal(), 0);
    }

    @Test
    public void daySummaryHoldsOnlyThatDaysWeights() {
        WeightDatabaseHelper store = new WeightDatabaseHelper(app());
        store.addWeight(new Weight(today + 1000, 70.0, 40));
        store.addWeight(new Weight(today + 2000, 72.0, 40));
        // The 90 kg entry on the next day is left out, so a query at a time inside today sums 70 +
        // 72 = 142 over 2 entries.
        store.addWeight(new Weight(DateUtils.getNextDay().getTimeInMillis(), 90.0, 40));
        WeightSummary summary = store.getSummaryForDay(today + 5000);
        assertEquals(2, summary.getCount());
        assertEquals(142.0, summary.getTotal(), 0);
    }

    /** A weight as RecordWeight leaves it: in SQLite and in the database. */
    static void recorded(long time, double kg) {
        // A target of 40 matches the default goal a recorded entry gets when no goal is set.
        new WeightDatabaseHelper(app()).addWeight(new Weight(time, kg, 40));
        db("new_database/weight/" + UID + "/" + time).setValue(new Weight(time, kg, 40));
    }

    @Test
    public void theTrackTabShowsTheBmiOfTheLatestWeight() throws Exception {
        recorded(today + 3600000, 60.0);
        recorded(today + 7200000, 72.5);
        WeightActivity screen = start(WeightActivity.class);
        View track = page(screen, WeightTrack.class).getView();
        // The 170 cm height comes from the signed-in profile, since nothing here sets it.
        assertEquals("170 cm", text(track, R.id.height_data));
        // 72.5 kg at 170 cm.
        assertEquals("25.09", text(track, R.id.bmi_data));
        // 25.09 lies in the overweight band of the standard BMI scale, so that string is shown.
        assertEquals(app().getString(R.string.weight_track_over_weight), text(track, R.id.weight_status));
    }

    @Test
    public void theBmiShowsWhereTheLocaleWritesDecimalsWithAComma() throws Exception {
        Locale locale = Locale.getDefault();
        // Locale.GERMANY writes decimals with a comma; the default is restored in finally.
        Locale.setDefault(Locale.GERMANY);
        try {
            recorded(today + 3600000, 72.5);
            WeightActivity screen = start(WeightActivity.class);
            View track = page(screen, WeightTrack.class).getView();
            // The BMI still reads with a point, not a comma, under the German locale.
            assertEquals("25.09", text(track, R.id.bmi_data));
            assertEquals(app().getString(R.string.weight_track_over_weight), text(track, R.id.weight_status));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void trendsListTheWeightsWithTheirMinimumAverageAndMaximum() throws Exception {
        recorded(today + 3600000, 70.0);
        recorded(today + 7200000, 72.5);
        // The record 40 days back falls outside the day, week and month, leaving only today's two
        // weights in every period.
        recorded(today - 40 * 86400000L, 90.0);
        WeightActivity screen = start(WeightActivity.class);
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        View trends = page(screen, WeightTrends.class).getView();
        RecyclerView list = trends.findViewById(R.id.weightList);
        // A day shows its average (rounded up to one decimal) and its weights.
        idleUntil(() -> text(trends, R.id.value).equals("71.3 kg"));
        // 71.25, the mean of 70.0 and 72.5, lies behind the 71.3 shown, and the list has one row
        // per weight of the day.
        assertEquals(2, list.getAdapter().getItemCount());
        for (int period = 1; period < 3; period++) {
            String before = text(trends, R.id.date);
            show((Spinner) trends.findViewById(R.id.graph_type), period);
            idleUntil(() -> !text(trends, R.id.date).equals(before));
            // The week and month give the same minimum, average and maximum because only today's
            // two weights fall in them.
            assertEquals("70.0 kg", text(trends, R.id.min));
            assertEquals("71.3 kg", text(trends, R.id.avg));
            assertEquals("72.5 kg", text(trends, R.id.max));
            assertEquals(2, list.getAdapter().getItemCount());
        }
    }
}
