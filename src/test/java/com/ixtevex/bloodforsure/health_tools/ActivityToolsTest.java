/*
 * Runs the activity-based health calculators under Robolectric through ToolsTestSupport helpers.
 * These helpers type into fields, press buttons, and read the result text, field errors or the
 * latest toast. Most tests first feed input that must be refused and check the refusal, then
 * correct the input and check the computed text.
 */
package com.ixtevex.bloodforsure.health_tools;

import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.click;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.error;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.result;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.start;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.toast;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixtevex.bloodforsure.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Calories, water, heart rate, lung cancer risk, blood pressure and the child's height. */
@RunWith(RobolectricTestRunner.class)
public class ActivityToolsTest {

    @After
    public void destroy() {
        ToolsTestSupport.destroyAll();
    }

    @Test
    public void caloriesBurntNeedWeightThenDistance() {
        CalorieBurnActivity a = start(CalorieBurnActivity.class);
        type(a, R.id.kg, "70");
        click(a, R.id.calculateBtnId);
        // With weight alone, both distance fields get an error, since either km or miles would do.
        assertNotNull(error(a, R.id.km));
        assertNotNull(error(a, R.id.miles));
        type(a, R.id.km, "5");
        click(a, R.id.calculateBtnId);
        // Once km is filled, miles may stay empty; the expected 350 equals 70 kg times 5 km.
        assertEquals("You burnt about 350 kcal.", result(a));
    }

    @Test
    public void dailyWaterFromWeight() {
        WaterRequirementActivity a = start(WaterRequirementActivity.class);
        // 154.32 lb is 70 kg, so the water figure comes from the pound field alone.
        type(a, R.id.pound, "154.32");
        click(a, R.id.calculateBtnId);
        assertEquals("You need about 2.31 litres (9.62 glasses) of water a day.", result(a));
    }

    @Test
    public void targetHeartRateNeedsRestUpTo110() {
        HeartRateCalculator a = start(HeartRateCalculator.class);
        type(a, R.id.age, "30");
        type(a, R.id.rest_heart_rate, "120");
        type(a, R.id.intensity, "60");
        click(a, R.id.calculateBtnId);
        // 120 is above the limit of 110, so the field error names that limit.
        assertEquals("Please enter a resting heart rate up to 110", error(a, R.id.rest_heart_rate).toString());
        type(a, R.id.rest_heart_rate, "70");
        click(a, R.id.calculateBtnId);
        // The expected 142 matches (220 − 30 − 70) × 60% + 70 = 72 + 70.
        assertTrue(result(a).contains(" 142 beats"));
    }

    @Test
    public void lungCancerRiskChecksSmokingYearsAndCough() {
        LungCancerRiskActivity a = start(LungCancerRiskActivity.class);
        click(a, R.id.male_cardview);
        type(a, R.id.kg, "70");
        type(a, R.id.cm, "175");
        type(a, R.id.age, "60");
        type(a, R.id.smoking_years, "57");
        type(a, R.id.cig_per_day, "20");
        type(a, R.id.quit_years, "0");
        type(a, R.id.exposure, "0");
        click(a, R.id.calculateBtnId);
        // 57 smoking years at age 60 is refused with a field error, while 30 years passes.
        assertNotNull(error(a, R.id.smoking_years));
        type(a, R.id.smoking_years, "30");
        click(a, R.id.calculateBtnId);
        // With every number valid, the missing cough answer is reported by a toast.
        assertEquals("Please say whether you have a cough", toast());
        click(a, R.id.cough_rg_no);
        click(a, R.id.calculateBtnId);
        assertEquals("Estimated lung cancer risk: 1.16099% (first model), 5.7846% (second model).", result(a));
    }

    @Test
    public void bloodPressureBandNeedsBothReadingsInOneBand() {
        BloodPressureActivity a = start(BloodPressureActivity.class);
        type(a, R.id.sId, "135");
        type(a, R.id.dId, "80");
        click(a, R.id.calculateBtnId);
        // 135 and 80 fall in different bands, so only a toast appears and no result is shown.
        assertEquals("Please insert correct values", toast());
        assertNull(result(a));
        type(a, R.id.sId, "120");
        click(a, R.id.calculateBtnId);
        // At 120 over 80, both readings fall in the normal band.
        assertEquals("Normal blood pressure", result(a));
    }

    @Test
    public void childHeightIsTheParentsMeanPlusOrMinus6AndAHalfCm() {
        ChildHeightPredictorActivity a = start(ChildHeightPredictorActivity.class);
        type(a, R.id.cmM, "160");
        type(a, R.id.cm, "180");
        click(a, R.id.calculateBtnId);
        // The parents' mean is (160 + 180) / 2 = 170, so the range runs from 170 − 6.5 = 163.5 to
        // 170 + 6.5 = 176.5.
        String text = result(a);
        assertTrue(text, text.contains("163.5 cm") && text.contains("176.5 cm"));
    }
}
