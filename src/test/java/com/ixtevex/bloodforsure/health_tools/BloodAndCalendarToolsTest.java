/*
 * Exercises the blood group tools, the date and time calculators and the oil fat table through
 * ToolsTestSupport helpers. Date-based tests pick dates relative to today in the open picker
 * dialog. They build the expected text with the same default DateFormat, so they hold on any day
 * in the runner's default locale. Each screen is torn down after its test.
 */
package com.ixtevex.bloodforsure.health_tools;

import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.click;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.confirmPicker;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.error;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.idle;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.newest;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.picker;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.result;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.select;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.start;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.toast;
import static com.ixtevex.bloodforsure.health_tools.ToolsTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.ixtevex.bloodforsure.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Blood group tools, the tools that work from a date or time, and the oils. */
@RunWith(RobolectricTestRunner.class)
public class BloodAndCalendarToolsTest {

    @After
    public void destroy() {
        ToolsTestSupport.destroyAll();
    }

    /**
     * Formats today plus the given number of days in the default medium date style; for example,
     * 46 gives the date 46 days ahead.
     */
    private static String date(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysFromToday);
        return DateFormat.getDateInstance().format(day.getTime());
    }

    /**
     * Sets the open date picker to today plus the offset, passing the month zero-based, as both
     * Calendar and DatePickerDialog use it.
     */
    private static void pickDate(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysFromToday);
        ((DatePickerDialog) picker()).updateDate(
                day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Confirming is what delivers the date to the screen; updateDate alone only moves the
        // picker.
        confirmPicker();
    }

    @Test
    public void childBloodChartFromTheParentsGroups() {
        ChildsBloodPredictActivty a = start(ChildsBloodPredictActivty.class);
        // Selections go by spinner position, so the expected figures depend on the order of groups
        // in the spinners.
        select(a, R.id.spM, 4);
        select(a, R.id.spF, 6);
        // Set 1 holds four percentages, compared as a whole; set 0 is checked through its first
        // entry only.
        List<IBarDataSet> sets = a.mChart.getData().getDataSets();
        float[] abo = new float[4];
        for (int i = 0; i < 4; i++) abo[i] = sets.get(1).getEntryForIndex(i).getY();
        assertEquals("[50.0, 50.0, 0.0, 0.0]", Arrays.toString(abo));
        assertEquals(93.75f, sets.get(0).getEntryForIndex(0).getY(), 0f);
    }

    @Test
    public void donorCalculatorNeedsAllThreeChoices() {
        BloodDonorCalculator a = start(BloodDonorCalculator.class);
        // Each missing choice gets its own toast, in the order donor or recipient, then blood or
        // plasma, then blood group, and the test fills them in that order.
        click(a, R.id.get_info);
        assertEquals("Please choose donor or recipient", toast());
        click(a, R.id.don_rec_rg_don);
        click(a, R.id.get_info);
        assertEquals("Please choose blood or plasma", toast());
        click(a, R.id.need_rg_blood);
        click(a, R.id.get_info);
        assertEquals("Please select a valid blood group", toast());
        // With the blood group spinner untouched, the choice counts as invalid; position 1 gives
        // the A+ answer below.
        select(a, R.id.blood_type_sp, 1);
        click(a, R.id.get_info);
        assertEquals("You can donate blood to A+ and AB+.", ((TextView) a.findViewById(R.id.result_text)).getText().toString());
        // Both radio groups are switched on the same screen, so the next calculation must follow
        // the new choices.
        click(a, R.id.don_rec_rg_rec);
        click(a, R.id.need_rg_plasma);
        select(a, R.id.blood_type_sp, 7);
        click(a, R.id.get_info);
        assertEquals("You can receive plasma from O, A, B and AB.", a.result_text.getText().toString());
    }

    @Test
    public void ovulationGivesFertileWindowAndDueDate() {
        OvulationCalculator a = start(OvulationCalculator.class);
        click(a, R.id.calculate_week);
        // Without a period date, the week button only shows a toast.
        assertEquals("Please enter the first day of your last period", toast());
        click(a, R.id.first_day);
        pickDate(-20);
        click(a, R.id.cycle_length);
        RecyclerView cycles = (RecyclerView) newest(a.getWindow().getDecorView(), R.id.cycle_days_recycler);
        // Idling lets the list lay out its rows before a view holder is asked for.
        idle();
        // Adapter position 8 holds the 28-day entry.
        View day28 = cycles.findViewHolderForAdapterPosition(8).itemView;
        assertEquals("28", ((TextView) day28).getText().toString());
        day28.performClick();
        idle();
        assertEquals("28", a.cycle_length.getText().toString());
        click(a, R.id.calculate_week);
        // Counted from the period start 20 days back, the window runs from day 11 to day 15 (−9
        // and −5 from today), and the due date is day 281 (261 from today).
        assertEquals("Your fertile window is " + date(-9) + " - " + date(-5) + ". Estimated due date: "
                + date(261) + ".", result(a));
    }

    @Test
    public void sleepPhasesAreWholeCyclesBeforeTheWakeTime() {
        SleepPhasesActivity a = start(SleepPhasesActivity.class);
        type(a, R.id.asleep_time, "15");
        // The first calculation is tried without a wake-up time, which must be refused on that
        // field.
        click(a, R.id.calculateBtnId);
        assertEquals("Please select a wake-up time", error(a, R.id.wake_up_time).toString());
        click(a, R.id.wake_up_time);
        ((TimePickerDialog) picker()).updateTime(7, 0);
        // updateTime alone does not set the screen's time; confirming the picker does.
        confirmPicker();
        click(a, R.id.calculateBtnId);
        String text = a.sleep_phases_text.getText().toString();
        // 7:00 minus the 15 typed minutes is 6:45; stepping back 90 minutes at a time gives 5:15
        // after one step, 11:15 after five and 9:45 after six, the first time listed. A colon
        // follows each minute value, which is where the checks stop.
        assertTrue(text, text.startsWith("Go to bed at 9:45:") && text.contains(", 11:15:")
                && text.contains(" or 5:15:"));
    }

    @Test
    public void nextDonationIs56DaysAfterTheLast() {
        BloodDonationTimeActivity a = start(BloodDonationTimeActivity.class);
        click(a, R.id.calculateBtnId);
        assertEquals("Please enter the date you last donated", error(a, R.id.previous_blood_donation).toString());
        click(a, R.id.previous_blood_donation);
        pickDate(-10);
        click(a, R.id.calculateBtnId);
        // A donation 10 days ago plus 56 days falls 46 days from today.
        assertEquals("You can donate blood again on " + date(46) + ".", result(a));
    }

    @Test
    public void fatCompositionOfTheChosenOil() {
        FatPercentActivity a = start(FatPercentActivity.class);
        click(a, R.id.fatCalculateBtnId);
        // With no oil picked, the screen refuses by toast.
        assertEquals("Please select a type of oil", toast());
        select(a, R.id.spFatId, 1);
        click(a, R.id.fatCalculateBtnId);
        // Position 1 of the oil spinner; the text keeps its line break and indent.
        assertEquals("65% of Saturated Fat,\n   32% of Mono-unsaturated Fat", result(a));
    }
}
