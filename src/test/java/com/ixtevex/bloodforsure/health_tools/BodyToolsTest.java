/*
 * Runs the calculators built on sex, weight, height and age, mostly through calculate. That helper
 * picks the sex card, fills only the fields given and returns the result text, or null when there
 * is none. Fields keep what was typed earlier, so a later call with null values reuses the last
 * weight, height or age. Clicking yes keeps the screen open for a second calculation within the
 * same test.
 */
package com.ixtevex.bloodforsure.health_tools;

import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.click;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.error;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.result;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.select;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.start;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.toast;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixtevex.bloodforsure.HomeScreen;
import com.ixtevex.bloodforsure.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tools that work from sex, weight, height and age. */
@RunWith(RobolectricTestRunner.class)
public class BodyToolsTest {

    @After
    public void destroy() {
        ToolsTestSupport.destroyAll();
    }

    /** Chooses the sex and fills kg, cm and (where given) age, then presses Calculate. */
    private static String calculate(Activity a, int sexCard, String kg, String cm, String age) {
        click(a, sexCard);
        // A null value leaves the field untouched, so values typed earlier carry over.
        if (kg != null) type(a, R.id.kg, kg);
        if (cm != null) type(a, R.id.cm, cm);
        if (age != null) type(a, R.id.age, age);
        click(a, R.id.calculateBtnId);
        return result(a);
    }

    @Test
    public void bloodVolumeShowsNadlersVolumeAndItsDialogButtonsWork() {
        BloodVolumeActivity a = start(BloodVolumeActivity.class);
        // Nadler's male formula gives 0.3669 × 1.75³ + 0.03219 × 70 + 0.6041 ≈ 4.82 litres.
        assertTrue(calculate(a, R.id.male_cardview, "70", "175", null).contains("4.82"));
        click(a, R.id.yes);
        // Yes keeps the screen open; calculating again and answering no closes it and opens
        // HomeScreen.
        assertTrue(!a.isFinishing());
        click(a, R.id.calculateBtnId);
        click(a, R.id.no);
        assertTrue(a.isFinishing());
        assertEquals(HomeScreen.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bloodVolumeAsksForTheSexThenMarksBothFieldsOfAnEmptyPair() {
        BloodVolumeActivity a = start(BloodVolumeActivity.class);
        type(a, R.id.kg, "70");
        type(a, R.id.cm, "175");
        // Weight and height are filled but no sex is chosen, so only the gender toast appears.
        click(a, R.id.calculateBtnId);
        assertEquals("Please select a gender", toast());
        // Clearing kg leaves the weight pair empty, so both kg and pound get an error, while cm,
        // still 175, gets none.
        type(a, R.id.kg, "");
        assertNull(calculate(a, R.id.female_cardview, null, null, null));
        assertNotNull(error(a, R.id.kg));
        assertNotNull(error(a, R.id.pound));
        assertNull(error(a, R.id.cm));
    }

    @Test
    public void plasmaVolumeTakesHaematocritFrom34To58() {
        PlasmaVolumeActivity a = start(PlasmaVolumeActivity.class);
        type(a, R.id.hematocrit, "60");
        // 60 is outside 34 to 58, so no result is shown and the haematocrit field is marked.
        assertNull(calculate(a, R.id.male_cardview, "70", "175", null));
        assertNotNull(error(a, R.id.hematocrit));
        type(a, R.id.hematocrit, "45");
        click(a, R.id.calculateBtnId);
        // The blood volume of about 4.8238 litres times 1 − 0.45 gives 2.653.
        assertTrue(result(a).contains("2.653"));
    }

    @Test
    public void bmiShowsValueAndCategory() {
        BmiFirstActivity a = start(BmiFirstActivity.class);
        type(a, R.id.kg, "70");
        type(a, R.id.cm, "175");
        click(a, R.id.calculateBtnId);
        // 70 / 1.75² = 22.857, shown as 22.86.
        assertEquals("You are normal. Your BMI is 22.86.", result(a));
        click(a, R.id.yes);
        // cm stays 175, so 50 / 3.0625 ≈ 16.3, which counts as underweight.
        type(a, R.id.kg, "50");
        click(a, R.id.calculateBtnId);
        assertTrue(result(a).startsWith("You are underweight"));
    }

    @Test
    public void bodyFatUsesWaistForMenAndAlsoForearmWristHipForWomen() {
        BodyFatPercentageActivtity a = start(BodyFatPercentageActivtity.class);
        // For a man, the cm field is read as the waist, 90 cm here.
        assertTrue(calculate(a, R.id.male_cardview, "70", "90", null).contains("25.9%"));
        click(a, R.id.yes);
        type(a, R.id.cm, "75");
        type(a, R.id.kg, "60");
        click(a, R.id.female_cardview);
        click(a, R.id.calculateBtnId);
        // Without a forearm value, the woman's case is refused with an error on that field.
        assertNotNull(error(a, R.id.cmForearm));
        type(a, R.id.cmForearm, "25");
        type(a, R.id.cmWrist, "15");
        type(a, R.id.cmHip, "95");
        click(a, R.id.calculateBtnId);
        // Both the man's and the woman's figures are expected to come out at 25.9%.
        assertTrue(result(a).contains("25.9%"));
    }

    @Test
    public void idealWeightUsesEachSexsMillerFormula() {
        IdealWeightActivity a = start(IdealWeightActivity.class);
        // Miller for men: 170 cm is 66.93 in, 6.93 in over 5 ft, so 56.2 + 1.41 × 6.93 ≈ 65.97 kg.
        assertTrue(calculate(a, R.id.male_cardview, null, "170", null).contains("65.97 kg"));
        click(a, R.id.yes);
        // The woman's run reuses 170 cm: 53.1 + 1.36 × 6.93 ≈ 62.52 kg.
        assertTrue(calculate(a, R.id.female_cardview, null, null, null).contains("62.52 kg"));
    }

    @Test
    public void leanBodyMassUsesEachSexsBoerFormula() {
        LeanBodyMassActivity a = start(LeanBodyMassActivity.class);
        // Boer for men: 0.407 × 70 + 0.267 × 180 − 19.2 = 57.35.
        assertTrue(calculate(a, R.id.male_cardview, "70", "180", null).contains("57.35 kg"));
        click(a, R.id.yes);
        // Boer for women: 0.252 × 60 + 0.473 × 160 − 48.3 = 42.5.
        assertTrue(calculate(a, R.id.female_cardview, "60", "160", null).contains("42.5 kg"));
    }

    @Test
    public void totalBodyWaterTakesAgesFrom2To130() {
        TotalBodyWaterActivity a = start(TotalBodyWaterActivity.class);
        assertNull(calculate(a, R.id.male_cardview, "70", "175", "131"));
        // 131 is above the top age of 130, so the age field is marked with the generic message.
        assertEquals("Please enter a valid value", error(a, R.id.age).toString());
        type(a, R.id.age, "30");
        click(a, R.id.calculateBtnId);
        // The expected figure matches Watson's male formula: 2.447 − 0.09516 × 30 + 0.1074 × 175 +
        // 0.3362 × 70 ≈ 41.92 litres.
        assertTrue(result(a).contains("41.92 litres"));
    }

    @Test
    public void basalMetabolicRateForBothSexes() {
        BasicMetabolicRateActivity a = start(BasicMetabolicRateActivity.class);
        // 10 × 70 + 6.25 × 175 − 5 × 30 + 5 = 1648.75; the woman's run reuses these figures and
        // ends 166 lower, at 1482.75, the gap between +5 and −161.
        assertTrue(calculate(a, R.id.male_cardview, "70", "175", "30").contains("1648.75 kcal"));
        click(a, R.id.yes);
        assertTrue(calculate(a, R.id.female_cardview, null, null, null).contains("1482.75 kcal"));
    }

    @Test
    public void proteinIntakeNeedsAnActivityLevel() {
        ProteinIntakeActivity a = start(ProteinIntakeActivity.class);
        // Every body field is filled but no activity level is chosen, so only a toast appears.
        assertNull(calculate(a, R.id.male_cardview, "70", "175", "30"));
        assertEquals("Please select a valid activity level", toast());
        select(a, R.id.activity_level, 1);
        click(a, R.id.calculateBtnId);
        // Activity level position 1 gives 49.46 g for these figures.
        assertTrue(result(a).contains("49.46 g"));
    }

    @Test
    public void vitalCapacityFromHeightAndAge() {
        VitalCapacityActivity a = start(VitalCapacityActivity.class);
        // (27.63 − 0.112 × 30) × 170 = 4125.9 ml, shown as 4.126 litres.
        assertTrue(calculate(a, R.id.male_cardview, null, "170", "30").contains("4.126 litres"));
    }

    @Test
    public void bloodAlcoholFromDrinksWeightAndHours() {
        BloodAlcoholContentActivity a = start(BloodAlcoholContentActivity.class);
        type(a, R.id.beer, "2");
        type(a, R.id.spirits, "0");
        type(a, R.id.wine, "0");
        type(a, R.id.time_elapsed, "1");
        // Height is not needed here; the drinks and hours are typed first, and calculate then adds
        // sex and weight.
        assertTrue(calculate(a, R.id.male_cardview, "70", null, null).contains("0.047%"));
    }
}
