package com.ixtevex.bloodforsure.weight_reminder;

import static com.ixtevex.bloodforsure.weight_reminder.TrackersTestSupport.app;
import static com.ixtevex.bloodforsure.weight_reminder.TrackersTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.weight_reminder.TrackersTestSupport.read;
import static com.ixtevex.bloodforsure.weight_reminder.TrackersTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;
import com.ixtevex.bloodforsure.weight_reminder.Model.WeightSummary;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightDatabaseHelper;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightPreferences;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeightTest {

    @Before
    public void setUp() {
        signIn();
    }

    @Test
    public void aRecordedWeightIsStoredLocallyAndRemotelyThenTheWeightScreenOpens() throws Exception {
        final RecordWeight record = Robolectric.buildActivity(RecordWeight.class,
                new Intent(app(), RecordWeight.class).putExtra("Source", "home")).setup().get();
        idleUntil(() -> record.items != null);
        RecordWeight.selectedWeight = 72.5;
        record.findViewById(com.ixtevex.bloodforsure.R.id.save).performClick();

        Weight saved = new WeightDatabaseHelper(app()).getLatestWeight();
        assertEquals(72.5, saved.getWeight(), 0);
        // No goal set: the entry carries the default goal of 40.
        assertEquals(40.0, saved.getTarget(), 0);
        Weight remote = read(record.database.child(TrackersTestSupport.UID).child(String.valueOf(saved.getDateTime())))
                .getValue(Weight.class);
        assertEquals(72.5, remote.getWeight(), 0);
        assertEquals(WeightActivity.class.getName(), shadowOf(record).getNextStartedActivity().getComponent().getClassName());
        assertTrue(record.isFinishing());
    }

    @Test
    public void deletingFromTheDetailRemovesTheWeightEverywhereAndReturns15() {
        WeightDatabaseHelper store = new WeightDatabaseHelper(app());
        store.addWeight(new Weight(1000L, 70.0, 40));
        Weight stored = store.getLatestWeight();
        WeightDetail detail = Robolectric.buildActivity(WeightDetail.class, new Intent(app(), WeightDetail.class)
                .putExtra("weight", new Gson().toJson(stored))).setup().get();
        detail.database.child(TrackersTestSupport.UID).child("1000").setValue(stored);

        new WeightDetailDeleteClickListener(detail).onClick(null);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertNull(store.getLatestWeight());
        assertFalse(read(detail.database.child(TrackersTestSupport.UID).child("1000")).exists());
        assertEquals(15, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theGoalIsSavedWhenTheSwitchIsOnAndClearedWhenOff() throws Exception {
        final WeightSetTarget target = Robolectric.buildActivity(WeightSetTarget.class).setup().get();
        idleUntil(() -> target.items != null);
        target.m_switch.setChecked(true);
        WeightSetTarget.selectedTarget = 55.5;
        target.onPause();
        assertEquals(55.5, new WeightPreferences(app()).getGoal(), 0);
        target.m_switch.setChecked(false);
        target.onPause();
        assertEquals(0.0, new WeightPreferences(app()).getGoal(), 0);
    }

    @Test
    public void daySummaryHoldsOnlyThatDaysWeights() {
        WeightDatabaseHelper store = new WeightDatabaseHelper(app());
        long day = DateUtils.startOfToday().getTimeInMillis();
        store.addWeight(new Weight(day + 1000, 70.0, 40));
        store.addWeight(new Weight(day + 2000, 72.0, 40));
        store.addWeight(new Weight(DateUtils.getNextDay().getTimeInMillis(), 90.0, 40));
        WeightSummary summary = store.getSummaryForDay(day + 5000);
        assertEquals(2, summary.getCount());
        assertEquals(142.0, summary.getTotal(), 0);
    }

    @Test
    public void dayBoundsRunFromMidnightToTheLastMillisecond() {
        Calendar noon = Calendar.getInstance();
        noon.set(2024, Calendar.MARCH, 5, 12, 30, 0);
        Calendar start = DateUtils.getStartOfDay(noon.getTimeInMillis());
        Calendar end = DateUtils.getEndOfDay(noon.getTimeInMillis());
        assertEquals(0, start.get(Calendar.HOUR_OF_DAY) + start.get(Calendar.MINUTE) + start.get(Calendar.MILLISECOND));
        assertEquals(5, start.get(Calendar.DAY_OF_MONTH));
        assertEquals(5, end.get(Calendar.DAY_OF_MONTH));
        end.add(Calendar.MILLISECOND, 1);
        assertEquals(6, end.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, end.get(Calendar.HOUR_OF_DAY));
        Calendar next = DateUtils.getNextDay();
        next.add(Calendar.DATE, -1);
        assertEquals(DateUtils.startOfToday().getTimeInMillis(), next.getTimeInMillis());
    }
}
