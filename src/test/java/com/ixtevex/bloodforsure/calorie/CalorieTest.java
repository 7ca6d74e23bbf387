package com.ixtevex.bloodforsure.calorie;

import static com.ixtevex.bloodforsure.weight_reminder.TrackersTestSupport.app;
import static com.ixtevex.bloodforsure.weight_reminder.TrackersTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.weight_reminder.TrackersTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.google.firebase.database.FirebaseDatabase;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.calorie.GraphAdapter.GraphAdapter;
import com.ixtevex.bloodforsure.calorie.a.CalorieDatabase;
import com.ixtevex.bloodforsure.calorie.b.CalorieRecord;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalorieTest {

    @Before
    public void setUp() {
        signIn();
    }

    @Test
    public void trendsShowTodaysBurnedCaloriesAgainstTheDefaultTarget() throws Exception {
        long today = DateUtils.startOfToday().getTimeInMillis();
        Map<String, Object> day = new HashMap<>();
        day.put("Pedometer", 400);
        day.put("yoga", 200);
        day.put("sumCalories", 600);
        FirebaseDatabase.getInstance().getReference().child("new_database").child("calorie")
                .child("uid-trackers-1").child(String.valueOf(today)).setValue(day);

        CalorieActivity activity = Robolectric.buildActivity(CalorieActivity.class).setup().get();
        final ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        idleUntil(() -> trendsAdapter(pager) != null);
        GraphAdapter adapter = trendsAdapter(pager);
        assertEquals(600, adapter.getBars().get(6).getCalorie());
        assertTrue(adapter.getBars().get(6).isReached());
        assertEquals(600, new CalorieDatabase(app()).getCalorie(today));
    }

    @Test
    public void aWeekSumsItsSevenDaysOnly() {
        CalorieDatabase store = new CalorieDatabase(app());
        Calendar week = Calendar.getInstance();
        week.set(2024, Calendar.MARCH, 3, 0, 0, 0);
        week.set(Calendar.MILLISECOND, 0);
        long start = week.getTimeInMillis();
        for (int i = 0; i < 8; i++) {
            CalorieRecord record = new CalorieRecord();
            record.setDate(week.getTimeInMillis());
            record.setPedometer(100);
            store.saveRecord(record);
            week.add(Calendar.DATE, 1);
        }
        assertEquals(700, store.getCalorieSum(start, Calendar.WEEK_OF_YEAR));
    }

    /** The trends page's graph adapter, once the page has built it. */
    static GraphAdapter trendsAdapter(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            android.view.View graph = pager.getChildAt(i).findViewById(R.id.graph);
            if (graph != null && ((android.support.v7.widget.RecyclerView) graph).getAdapter() instanceof GraphAdapter) {
                return (GraphAdapter) ((android.support.v7.widget.RecyclerView) graph).getAdapter();
            }
        }
        return null;
    }
}
