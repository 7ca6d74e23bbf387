/*
 * Checks that VitalMainActivity, started through CoreTestSupport.start after CoreTestSupport.fresh
 * runs before the test, has a support action bar set.
 */
package com.ixtevex.bloodforsure.vitals;

import static com.ixtevex.bloodforsure.CoreTestSupport.start;
import static org.junit.Assert.assertNotNull;

import com.ixtevex.bloodforsure.CoreTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VitalMainActivityTest {

    @Before
    public void fresh() {
        CoreTestSupport.fresh();
    }

    @Test
    public void theVitalsScreenStartsWithItsToolbar() {
        VitalMainActivity vitals = start(VitalMainActivity.class);
        assertNotNull(vitals.getSupportActionBar());
    }
}
