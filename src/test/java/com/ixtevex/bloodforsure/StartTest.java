/*
 * Robolectric test of the launch path for a user who is not signed in. A launcher intent on
 * HomeScreen hands over to WelcomeActivity, whose three slides lead to LoginActivity. Finishing
 * the slides clears the first-launch flag, so a second start of WelcomeActivity goes straight to
 * login.
 */
package com.ixtevex.bloodforsure;

import static com.ixtevex.bloodforsure.CoreTestSupport.next;
import static com.ixtevex.bloodforsure.CoreTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixtevex.bloodforsure.utility.FirstLaunchPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void fresh() {
        // Runs before each test method, so the test starts from CoreTestSupport's fresh setup
        // rather than from whatever another test left behind.
        CoreTestSupport.fresh();
    }

    @Test
    public void launcherSendsALoggedOutUserThroughTheSlidesToLogin() {
        // Guards the rest of the test: the activities below must run inside the app's own
        // application class, not a plain one.
        assertTrue(RuntimeEnvironment.getApplication() instanceof VmedoApplication);
        // A screen finished in onCreate is not resumed, so only create runs.
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).create().get();
        assertTrue(home.isFinishing());
        // next(home) yields the intent HomeScreen started, and only its target class name is
        // compared.
        assertEquals(WelcomeActivity.class.getName(), next(home).getComponent().getClassName());

        WelcomeActivity welcome = start(WelcomeActivity.class);
        assertEquals(3, welcome.viewPager.getAdapter().getCount());
        assertEquals(3, ((android.widget.LinearLayout) welcome.findViewById(R.id.layoutDots)).getChildCount());
        welcome.nextButton.performClick();
        // Two clicks move from slide 0 to slide 2, the last of the three, where the button label
        // becomes the start string.
        welcome.nextButton.performClick();
        assertEquals(2, welcome.viewPager.getCurrentItem());
        assertEquals(welcome.getString(R.string.start), welcome.nextButton.getText().toString());
        welcome.nextButton.performClick();
        assertEquals(LoginActivity.class.getName(), next(welcome).getComponent().getClassName());
        // The third click both opens login and records that the first launch is over; the next
        // block depends on that flag.
        assertFalse(new FirstLaunchPreferences(welcome).isFirstTimeLaunch());

        // Once seen, the slides are skipped.
        WelcomeActivity again = start(WelcomeActivity.class);
        assertEquals(LoginActivity.class.getName(), next(again).getComponent().getClassName());
    }
}
