/*
 * Tests the activity tracker across recent sessions, timing, saving and trends. Sessions are
 * written to per-sport nodes keyed by timestamp, and the screens read them back. Calories follow
 * hours x 60 x a per-sport factor: 4.25 for yoga and 7.33 for swimming. openSport starts
 * TimerService, registers its binder for bindService and then builds HealthActivity, so the Track
 * tab and the test share one running timer. Saving adds the calories to the day's total under
 * "swimming" and writes the session both to the database and to the local ActivityDatabase.
 */
package com.ixtevex.bloodforsure.health_activities;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.db;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.next;
import static com.ixtevex.bloodforsure.CoreTestSupport.page;
import static com.ixtevex.bloodforsure.CoreTestSupport.read;
import static com.ixtevex.bloodforsure.CoreTestSupport.signInWithBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.health_activities.Adapter.ActivityGraphAdapter;
import com.ixtevex.bloodforsure.health_activities.Fragment.ActivityTrack;
import com.ixtevex.bloodforsure.health_activities.Fragment.ActivityTrends;
import com.ixtevex.bloodforsure.health_activities.Model.ActivityModel;
import com.ixtevex.bloodforsure.health_activities.Model.ActivityReport;
import com.ixtevex.bloodforsure.health_activities.data.ActivityDatabase;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    /**
     * The day key the code under test uses; saved sessions and trend bars are expected to carry
     * this value.
     */
    private final long today = DateUtils.getCalendar().getTimeInMillis();
    /**
     * Kept by openSport so tests can ask the same service instance whether it is running.
     */
    private ServiceController<ActivityTrack.TimerService> timer;

    @Before
    public void setUp() {
        signInWithBackend();
    }

    /** Opens a sport's tabs; the timer service binds as the system would bind it. */
    private HealthActivity openSport(String sport) {
        Intent start = new Intent(app(), ActivityTrack.TimerService.class).putExtra("activity", sport);
        // The service is started before the activity exists, so the activity's bind reaches this
        // instance.
        timer = Robolectric.buildService(ActivityTrack.TimerService.class, start).create().startCommand(0, 1);
        // Without this mapping, a bindService to TimerService would not connect to the started
        // service.
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), ActivityTrack.TimerService.class), timer.get().onBind(start));
        return Robolectric.buildActivity(HealthActivity.class,
                new Intent(app(), HealthActivity.class).putExtra("activity", sport)).setup().get();
    }

    @Test
    public void recentActivitiesShowTheLastSessionOfEachSport() throws Exception {
        db("new_database/yoga/" + UID + "/100").setValue(new ActivityModel(100, 600, 40));
        // The later key wins: 3725 s is 1 h 2 min 5 s, shown as "01:02:05" with its 128 Cal.
        db("new_database/yoga/" + UID + "/200").setValue(new ActivityModel(200, 3725, 128));
        RecentActivities recent = Robolectric.buildActivity(RecentActivities.class).setup().get();
        idleUntil(() -> recent.recent_detail_layout_yoga.getVisibility() == View.VISIBLE);
        assertEquals("01:02:05", recent.duration_yoga.getText().toString());
        assertEquals("128 Cal", recent.calorie_recent_yoga.getText().toString());
        // No swim sessions were written, so that panel stays hidden.
        assertEquals(View.GONE, recent.recent_detail_layout_swim.getVisibility());

        recent.swim_layout.performClick();
        Intent open = next(recent);
        assertEquals(HealthActivity.class.getName(), open.getComponent().getClassName());
        // Tapping a sport opens its tabs with the lowercase sport key.
        assertEquals("swim", open.getStringExtra("activity"));
    }

    @Test
    public void timingASessionCountsCaloriesAndOpensTheResult() throws Exception {
        HealthActivity activity = openSport("yoga");
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        // The first tab's title comes from the water_track_title resource.
        assertEquals(app().getString(R.string.water_track_title), activity.viewPager.getAdapter().getPageTitle(0).toString());
        ActivityTrack track = page(activity, ActivityTrack.class);
        // Start appears only after the fragment is bound to the timer.
        idleUntil(() -> track.getView().findViewById(R.id.start).getVisibility() == View.VISIBLE);
        track.getView().findViewById(R.id.start).performClick();
        assertTrue(timer.get().isRunning());
        // The service reports the display name, capitalised.
        assertEquals("Yoga", ActivityTrack.TimerService.getActivityName());
        // Real time passes so the recorded duration reaches at least one second; idling alone
        // would not move the wall clock.
        Thread.sleep(1100);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        track.getView().findViewById(R.id.pause).performClick();
        // Stop opens the save screen and finishes the tracker.
        track.getView().findViewById(R.id.stop).performClick();
        Intent result = next(activity);
        assertEquals(ActivitySaveResult.class.getName(), result.getComponent().getClassName());
        long seconds = result.getLongExtra("duration", -1);
        // With the 60 kg weight, e.g. 2 s gives 2/3600 x 60 x 4.25 = 0.14, which rounds to 0.
        assertTrue(seconds >= 1);
        // Yoga burns weight x 4.25 per hour.
        assertEquals(Math.round(seconds / 3600f * 60 * 4.25f), result.getIntExtra("calorie", -1));
        assertEquals("yoga", result.getStringExtra("activity"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingASwimStoresItAndAddsItsCaloriesUnderSwimming() throws Exception {
        // An existing swimming total that the save must add to.
        db("new_database/calorie/" + UID + "/" + today + "/swimming").setValue(100);
        ActivitySaveResult save = Robolectric.buildActivity(ActivitySaveResult.class, new Intent(app(), ActivitySaveResult.class)
                .putExtra("activity", "swim").putExtra("duration", 1800L).putExtra("calorie", 220)).setup().get();
        // 1800 s is 30 min and 0 s, padded to two digits.
        assertEquals("30 mins 00 secs", save.duration.getText().toString());
        shadowOf(save).clickMenuItem(R.id.done);
        idleUntil(save::isFinishing);

        // 0.5 h x 60 kg x 7.33 = 220, added to the 100 already there.
        assertEquals(320L, ((Number) read("new_database/calorie/" + UID + "/" + today + "/swimming")).longValue());
        // Calories go under "swimming", not under the activity key "swim".
        assertNull(read("new_database/calorie/" + UID + "/" + today + "/swim"));
        // The session itself goes under the activity key with a generated child key.
        Map<?, ?> sessions = (Map<?, ?>) read("new_database/swim/" + UID);
        Map<?, ?> session = (Map<?, ?>) sessions.values().iterator().next();
        assertEquals(1800L, ((Number) session.get("duration")).longValue());
        assertEquals(220L, ((Number) session.get("calorie")).longValue());
        assertEquals(today, ((Number) session.get("day")).longValue());
        // The save also lands in the local database for today.
        assertEquals(1, new ActivityDatabase(app()).getDaySummary(today).getEntryCount());
    }

    @Test
    public void trendsShowTheSessionsOfEachDay() throws Exception {
        // Two yoga sessions one and two hours after the day key, so both count for today.
        db("new_database/yoga/" + UID + "/" + (today + 3600000)).setValue(new ActivityModel(today + 3600000, 1800, 128));
        db("new_database/yoga/" + UID + "/" + (today + 7200000)).setValue(new ActivityModel(today + 7200000, 600, 43));
        HealthActivity activity = openSport("yoga");
        ActivityTrends trends = page(activity, ActivityTrends.class);
        ActivityDatabase local = new ActivityDatabase(app());
        // The trends read the local database, so wait until both sessions are synced there.
        idleUntil(() -> local.getDaySummary(today).getEntryCount() == 2);
        activity.viewPager.setCurrentItem(1);
        RecyclerView graph = trends.getView().findViewById(R.id.graph);
        // Waits for the adapter to fill all 36 bars.
        idleUntil(() -> graph.getAdapter() != null && graph.getAdapter().getItemCount() == 36);

        // Day bars run from six days ahead back, so today is bar 6.
        ActivityReport bar = ((ActivityGraphAdapter) graph.getAdapter()).getItems().get(6);
        // Today's bar sums both sessions: 1800 + 600 = 2400 duration and 128 + 43 = 171 calories.
        assertEquals(today, bar.getTimestamp());
        assertEquals(2400, bar.getDurationMillis());
        assertEquals(171, bar.getSummary().getTotalCalorie());
        // The first entry is the 1800 s session, shown as 00:30:00.
        assertEquals("00:30:00", bar.getSummary().getEntries().get(0).getDuration());
    }
}
