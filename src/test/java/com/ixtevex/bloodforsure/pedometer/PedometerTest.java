package com.ixtevex.bloodforsure.pedometer;

import static com.ixtevex.bloodforsure.weight_reminder.TrackersTestSupport.app;
import static com.ixtevex.bloodforsure.weight_reminder.TrackersTestSupport.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixtevex.bloodforsure.pedometer.Fragment.StepsTrack;
import com.ixtevex.bloodforsure.pedometer.Model.Steps;
import com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PedometerTest {

    @Before
    public void setUp() {
        signIn();
    }

    @Test
    public void thePedometerScreenOpensWithItsTabs() {
        PedometerMainActivity activity = Robolectric.buildActivity(PedometerMainActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(2, ((android.support.v4.view.ViewPager) activity.findViewById(com.ixtevex.bloodforsure.R.id.viewpager))
                .getAdapter().getCount());
    }

    @Test
    public void anUnsetStepTargetOpensAt6000AndIsSavedOnLeaving() {
        ActivityController<PedometerSetTarget> controller = Robolectric.buildActivity(PedometerSetTarget.class).setup();
        assertEquals(6000, PedometerSetTarget.targetSteps);
        controller.pause();
        assertEquals(6000, new StepsPreferences(app()).loadValue());
    }

    @Test
    public void stepGoalFollowsTheHeightBands() {
        assertEquals(2400, StepsTrack.goalForHeight(165f));
        assertEquals(2200, StepsTrack.goalForHeight(170f));
        assertEquals(2000, StepsTrack.goalForHeight(190f));
    }

    @Test
    public void periodTotalsSumOnlyTheDaysInsideThePeriod() {
        StepsDatabaseHelper store = new StepsDatabaseHelper(app());
        Calendar month = Calendar.getInstance();
        month.set(2024, Calendar.MARCH, 1, 0, 0, 0);
        month.set(Calendar.MILLISECOND, 0);
        long first = month.getTimeInMillis();
        store.saveDailySteps(new Steps(1000, first, 6000, 40));
        month.set(Calendar.DAY_OF_MONTH, 31);
        store.saveDailySteps(new Steps(2000, month.getTimeInMillis(), 6000, 80));
        month.add(Calendar.DATE, 1);
        store.saveDailySteps(new Steps(4000, month.getTimeInMillis(), 6000, 160));
        assertArrayEquals(new int[]{3000, 120}, store.getPeriodTotals(first, Calendar.MONTH));
        assertArrayEquals(new int[]{1000, 40}, store.getPeriodTotals(first, Calendar.WEEK_OF_YEAR));
    }
}
