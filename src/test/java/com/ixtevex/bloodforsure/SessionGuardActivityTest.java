/*
 * Creates a guarded screen with no signed-in user and checks that it finishes itself and starts
 * WelcomeActivity. Only create() is run, so the redirect has to happen while the activity is being
 * created.
 */
package com.ixtevex.bloodforsure;

import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixtevex.bloodforsure.health_insurance.HealthInsuranceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionGuardActivityTest {

    @Before
    public void fresh() {
        CoreTestSupport.fresh();
    }

    @Test
    public void aGuardedScreenSendsALoggedOutUserToTheWelcome() {
        HealthInsuranceActivity screen = Robolectric.buildActivity(HealthInsuranceActivity.class).create().get();
        assertTrue(screen.isFinishing());
        // The welcome intent is read from the application's shadow, where this start is recorded.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
