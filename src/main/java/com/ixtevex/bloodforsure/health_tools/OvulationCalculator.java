/*
 * Ovulation calculator screen: the user picks a start date from a date picker and a cycle length
 * from a grid dialog, and the calculate button then shows a fertile window and a due date. onClick
 * routes clicks on the two input fields and the button. The chosen date and the ovulation offset
 * are kept in the selectedDate and ovulationOffset fields between clicks. formatFertileWindow
 * packs both results into one apostrophe-separated string, and showResultDialog splits that string
 * to fill the result dialog.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OvulationCalculator extends SessionGuardActivity implements View.OnClickListener {
    @BindView(R.id.first_day)
    EditText first_day;
    @BindView(R.id.cycle_length)
    EditText cycle_length;
    @BindView(R.id.calculate_week)
    Button calculate_week;
    /**
     * Start date for the calculation. onCreate sets it to the current time, and
     * formatFertileWindow clears its time of day in place.
     */
    Calendar selectedDate;
    /**
     * Number of days from the start date to the ovulation day. This class only reads it, so it
     * keeps Java's default of 0 until something assigns it.
     */
    int ovulationOffset;
    /**
     * Holds the cycle length dialog that showCycleDialog creates. The local variable of the same
     * name in showResultDialog shadows it, so this field still refers to the cycle dialog.
     */
    DialogPlus resultDialog;

    // Returns "<window start> - <window end>'<due date>"; the apostrophe separates the two parts.
    private String formatFertileWindow(Calendar startCal, int ovulationOffset) {
        // Clearing the time fields puts every derived date at midnight. The change persists in the
        // caller's Calendar, which here is selectedDate.
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);

        // startCal is moved to the ovulation day and serves as the base for the copies below. It
        // is then moved back by the same offset.
        startCal.add(Calendar.DAY_OF_MONTH, ovulationOffset);
        Calendar ovulationDate = Calendar.getInstance();
        ovulationDate.setTimeInMillis(startCal.getTimeInMillis());
        // The window starts three days before the ovulation day and ends one day after it. For
        // example, a start of 1 March with offset 14 gives ovulation on 15 March and a window of
        // 12 to 16 March.
        ovulationDate.add(Calendar.DAY_OF_MONTH,-3);
        Calendar nextMonthDate = Calendar.getInstance();
        nextMonthDate.setTimeInMillis(startCal.getTimeInMillis());
        nextMonthDate.add(Calendar.DAY_OF_MONTH, 1);

        // Removes the offset again, so the caller's Calendar keeps the picked day; only its time
        // of day stays cleared.
        startCal.add(Calendar.DAY_OF_MONTH, (-ovulationOffset));
        Calendar dueDate = Calendar.getInstance();
        dueDate.setTimeInMillis(nextMonthDate.getTimeInMillis());
        // The due date is 266 days after the window end, which is the start plus the offset plus
        // 267 days. In the example above, 16 March plus 266 days gives 7 December.
        dueDate.add(Calendar.DAY_OF_MONTH, 266);

        return java.text.SimpleDateFormat.getDateInstance().format(ovulationDate.getTime())
                + " - " + java.text.SimpleDateFormat.getDateInstance().format(nextMonthDate.getTime())+"'"
                + java.text.SimpleDateFormat.getDateInstance().format(dueDate.getTime());
    }

    private boolean validateInputs() {
        // Only checks that both fields contain some text. Neither value is parsed here.
        if (first_day.getText().toString().length() == 0) {
            Toast.makeText(this, R.string.enter_first_day, Toast.LENGTH_SHORT).show();
            return false;
        } else if (cycle_length.getText().toString().length() == 0) {
            Toast.makeText(this, R.string.enter_cycle_lenght, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void showResultDialog(String result) {
        DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(this);
        ViewHolder customViewView = new ViewHolder(R.layout.health_tool_result_dialog);
        dialogBuilder.setContentHolder(customViewView);
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setContentBackgroundResource(R.drawable.content_color);
        dialogBuilder.setOverlayBackgroundResource(R.drawable.dialog_background);
        DialogPlus resultDialog = dialogBuilder.create();

        ImageView imageView = resultDialog.getHolderView().findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.ic_ovulation_white);

        TextView title = resultDialog.getHolderView().findViewById(R.id.title);
        title.setText(R.string.ovulation_calculator_heading);

        TextView resultText = resultDialog.getHolderView().findViewById(R.id.content);
        // Part 0 is the window text and part 1 is the due date. Both are passed as format
        // arguments to ovulation_calculator_dialog, and the result is rendered as HTML.
        String[] ovulationValue = result.split("'");
        resultText.setText(CompatUtils.fromHtml(
                getString(R.string.ovulation_calculator_dialog, ovulationValue[0], ovulationValue[1])));

        Button dismiss = resultDialog.getHolderView().findViewById(R.id.no);
        dismiss.setText(R.string.profile_incomplete_dialog_positive_OK);
        // The OK button and the try again button get separate listeners, and only the try again
        // listener receives the dialog instance.
        dismiss.setOnClickListener(new OvulationBackListener(this));

        Button again = resultDialog.getHolderView().findViewById(R.id.yes);
        again.setText(R.string.try_again);
        again.setOnClickListener(new OvulationDismissListener(this, resultDialog));

        resultDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity, because onCreate registers this activity as the click
        // listener for the button and for both text fields.
        if (view == calculate_week) {
            if (validateInputs()) {
                String result = formatFertileWindow(selectedDate, ovulationOffset);
                showResultDialog(result);
            }
        } else if (view == first_day) {
            showDatePicker();
        } else if (view == cycle_length) {
            showCycleDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ovulation_calculator);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.ovulation_calculator_heading);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new OvulationToolbarBackListener(this));
        calculate_week.setOnClickListener(this);
        selectedDate = Calendar.getInstance();
        first_day.setOnClickListener(this);
        cycle_length.setOnClickListener(this);
    }

    public void showDatePicker() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int date = c.get(Calendar.DATE);

        DatePickerDialog firstDayDatePicker = new DatePickerDialog(this, new OvulationDateSetListener(this), year, month, date);
        firstDayDatePicker.setTitle(getString(R.string.select_date));
        // The picker opens on today's date and is limited to the same fixed span before and after
        // the current time.
        firstDayDatePicker.getDatePicker().setMaxDate((long) (System.currentTimeMillis() + 3.15576E10));
        firstDayDatePicker.getDatePicker().setMinDate((long) (System.currentTimeMillis() - 3.15576E10));
        firstDayDatePicker.show();
    }

    public void showCycleDialog() {
        DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(this);
        ViewHolder customViewView = new ViewHolder(R.layout.ovulation_cycles);
        dialogBuilder.setContentHolder(customViewView);
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setContentBackgroundResource(R.drawable.weight_content_color);
        dialogBuilder.setOverlayBackgroundResource(R.drawable.weight_dialog_background);
        resultDialog = dialogBuilder.create();

        RecyclerView recyclerView = resultDialog.getHolderView().findViewById(R.id.cycle_days_recycler);
        // With four columns, the 26 cycle lengths fill six full rows plus two cells of a seventh
        // row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        List<CycleModel> cyclesList = new ArrayList<>();

        // Each entry pairs a cycle length with an ovulation day. From 20 to 37 days the day is the
        // length minus 14, so 28 gives 14. From 37 to 42, lengths share days in pairs (37 and 38
        // both give 23). From 43 to 45 the day rises by one per length again.
        cyclesList.add(new CycleModel(20, 6));
        cyclesList.add(new CycleModel(21, 7));
        cyclesList.add(new CycleModel(22, 8));
        cyclesList.add(new CycleModel(23, 9));
        cyclesList.add(new CycleModel(24, 10));
        cyclesList.add(new CycleModel(25, 11));
        cyclesList.add(new CycleModel(26, 12));
        cyclesList.add(new CycleModel(27, 13));
        cyclesList.add(new CycleModel(28, 14));
        cyclesList.add(new CycleModel(29, 15));
        cyclesList.add(new CycleModel(30, 16));
        cyclesList.add(new CycleModel(31, 17));
        cyclesList.add(new CycleModel(32, 18));
        cyclesList.add(new CycleModel(33, 19));
        cyclesList.add(new CycleModel(34, 20));
        cyclesList.add(new CycleModel(35, 21));
        cyclesList.add(new CycleModel(36, 22));
        cyclesList.add(new CycleModel(37, 23));
        cyclesList.add(new CycleModel(38, 23));
        cyclesList.add(new CycleModel(39, 24));
        cyclesList.add(new CycleModel(40, 24));
        cyclesList.add(new CycleModel(41, 25));
        cyclesList.add(new CycleModel(42, 25));
        cyclesList.add(new CycleModel(43, 26));
        cyclesList.add(new CycleModel(44, 27));
        cyclesList.add(new CycleModel(45, 28));

        RecyclerView.Adapter adapter = new CycleDays(cyclesList);
        recyclerView.setAdapter(adapter);
        resultDialog.show();
    }

    /**
     * Data for one grid cell: the cycle length shown to the user and the day value paired with it.
     */
    class CycleModel {
        int cycleLength;
        int ovulationDay;

        CycleModel(int cycleLength, int ovulationDay) {
            this.cycleLength = cycleLength;
            this.ovulationDay = ovulationDay;
        }

        int getOvulationDay() {
            return ovulationDay;
        }

        int getCycleLength() {
            return cycleLength;
        }
    }

    public class CycleDays extends RecyclerView.Adapter<CycleDays.ViewHolder> {

        List<CycleModel> models;
        /**
         * Reference to the enclosing activity, available to any code that holds the adapter.
         */
        final OvulationCalculator calculator = OvulationCalculator.this;

        CycleDays(List<CycleModel> models) {
            this.models = models;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View cycleItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cycle_days_item, parent, false);
            return new ViewHolder(cycleItem);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each cell shows only the cycle length. ovulationDay stays in the model and is read
            // through getOvulationDay.
            holder.dayText.setText(String.valueOf(models.get(position).getCycleLength()));
        }

        @Override
        public int getItemCount() {
            return models.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView dayText;

            public ViewHolder(View itemView) {
                super(itemView);

                dayText = itemView.findViewById(R.id.day);
                // Holders are recycled across positions, so the listener is attached once at
                // creation with the holder and the adapter rather than with a fixed model.
                itemView.setOnClickListener(new CycleDayClickListener(this, CycleDays.this));
            }
        }
    }
}
