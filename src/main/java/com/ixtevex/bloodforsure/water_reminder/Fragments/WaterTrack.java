/*
 * Shows and edits the number of glasses recorded for one day. onCreateView binds the views, starts
 * on today and calls refreshView, which reads the day's record from WaterDatabaseHelper and fills
 * the count, the progress bar and the button states. The arrows and the date picker move
 * selectedDate between local midnights; plus and minus change takenCount, save or update the local
 * record and mirror it to the Firebase DatabaseReference under the user's uid and the date.
 * takenCount and selectedDate are static, so the listener classes read them directly and every
 * instance shares them.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.water_reminder.Model.WaterModel;
import com.ixtevex.bloodforsure.water_reminder.WaterSetReminder;
import com.ixtevex.bloodforsure.water_reminder.WaterSetTarget;
import com.ixtevex.bloodforsure.water_reminder.data.WaterDatabaseHelper;
import com.ixtevex.bloodforsure.water_reminder.data.WaterPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class WaterTrack extends Fragment implements View.OnClickListener, Dismissible {

    ImageView left;
    ImageView right;
    ImageView minus;
    ImageView plus;
    TextView date;
    TextView value;
    TextView quantity_value;
    TextView message;
    TextView milli_ltr;
    ProgressBar progressBar;
    LinearLayout progress;
    LinearLayout date_layout_onclick;
    LottieAnimationView animation_view;
    Button set_target;
    Button set_reminder;

    WaterDatabaseHelper waterDao;
    /**
     * Loaded from the stored record by refreshView; plus and minus change it before writing, and
     * the writes keep it within 0 to 99.
     */
    static int takenCount = 0;
    /**
     * Always a local midnight, from getTodayMillis, shiftDay or WaterTrackDateListener, so
     * comparing it with == to getTodayMillis() picks out today exactly.
     */
    static long selectedDate;
    WaterPreferences waterPreferences;

    /**
     * This field, userSession and analytics are set by WaterTrack_MembersInjector during
     * onCreateView and stay null until then.
     */
    DatabaseReference database;

    UserPreferences userSession;

    FirebaseAnalytics analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.water_activity_main, container, false);

        //injecting dependencies
        ((VmedoApplication) getActivity().getApplication()).getAppComponent().inject(this);
        // Fills every view field through WaterTrack_ViewBinding, so it has to run before any
        // listener is attached or refreshView is called.
        ButterKnife.bind(this, view);
        waterDao = new WaterDatabaseHelper(getActivity());
        waterPreferences = new WaterPreferences(getActivity());

        left.setOnClickListener(this);
        right.setOnClickListener(this);
        minus.setOnClickListener(this);
        plus.setOnClickListener(this);
        set_target.setOnClickListener(this);
        set_reminder.setOnClickListener(this);
        date_layout_onclick.setOnClickListener(this);

        // Each new view starts on today even though the static field may still hold a day chosen
        // earlier.
        selectedDate = getTodayMillis();
        date.setText(formatDate(selectedDate));

        refreshView();

        // refreshView has already run, but before layout the bar and label widths are 0; the
        // listener runs it once more after layout so the label margin uses real sizes.
        progressBar.getViewTreeObserver()
                .addOnGlobalLayoutListener(new WaterTrackLayoutListener(this));

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.settings:
                startActivity(new Intent(getActivity(), WaterSetReminder.class));

                return true;

            case R.id.target:
                Intent intent = new Intent(getActivity(), WaterSetTarget.class);
                // Request code 5; onActivityResult acts on result code 5.
                startActivityForResult(intent, 5);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.water_main_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        // The reminder button is offered only while reminders are off, and the target button only
        // while no daily target is set.
        if ((boolean) waterPreferences.getNotificationSettings().get("reminder_enable"))
            set_reminder.setVisibility(View.GONE);
        else
            set_reminder.setVisibility(View.VISIBLE);

        if (waterPreferences.getDailyTarget() == 0) {
            set_target.setVisibility(View.VISIBLE);
        } else
            set_target.setVisibility(View.GONE);
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Compares the result code, not the request code, with 5.
        if (resultCode == 5) {
            // An id of 0 means no record exists for today, so only an existing record takes the
            // new target; a day without a record gets it on its first save.
            if (waterDao.getWaterIdByDate(getTodayMillis()) != 0) {
                waterDao.updateTarget(waterPreferences.getDailyTarget(), waterDao.getWaterIdByDate(getTodayMillis()));
            }
            refreshView();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == left) {
            // 31,556,926,000 ms is about 365.24 days, so the left arrow stops about five years
            // back. Each step moves one calendar day, to local midnight.
            if (selectedDate > getTodayMillis() - 5 * 31556926000L) {
                // shiftDay is computed twice with the same arguments, so the label and
                // selectedDate agree.
                date.setText(formatDate(shiftDay(selectedDate, -1)));
                selectedDate = shiftDay(selectedDate, -1);
                refreshView();
            }
        } else if (v == set_target) {

            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Water_and_Weight", "WATERREMINDER_Set Target Track");

            Intent intent = new Intent(getActivity(), WaterSetTarget.class);
            startActivityForResult(intent, 5);
        } else if (v == set_reminder) {

            AnalyticsHelper.logSelectContentSecond(userSession, analytics, "Water_and_Weight", "WATERREMINDER_Set Reminder Track");

            Intent intent = new Intent(getActivity(), WaterSetReminder.class);
            startActivity(intent);
        } else if (v == right) {
            if (selectedDate < getTodayMillis()) {
                date.setText(formatDate(shiftDay(selectedDate, 1)));
                selectedDate = shiftDay(selectedDate, 1);
                refreshView();
            }
        } else if (v == minus) {
            // The count changes before the checks; if it drops to -1 nothing is written and
            // refreshView restores it from the record, or sets 0 when there is none.
            takenCount--;
            // With no record, the new row is saved with id 0 and saveTaken writes Firebase
            // directly; with a record, the row is updated under its id and syncWaterRecord writes
            // Firebase after a read.
            if (waterDao.getWaterIdByDate(selectedDate) == 0) {
                if (takenCount >= 0) {
                    if (selectedDate == getTodayMillis()) {
                        waterDao.saveWater(new WaterModel(0, selectedDate, takenCount, waterPreferences.getDailyTarget(), false));
                        saveTaken(waterPreferences.getDailyTarget());
                    } else {
                        // A past day saved for the first time stores target 0, while updates to a
                        // past day store -1; refreshView treats both as no goal.
                        waterDao.saveWater(new WaterModel(0, selectedDate, takenCount, 0, false));
                        saveTaken(0);
                    }

                    // The animation plays only when a write happened.
                    animation_view.playAnimation();
                }
            } else {
                if (takenCount >= 0) {
                    if (selectedDate == getTodayMillis()) {
                        waterDao.updateWater(new WaterModel(waterDao.getWaterIdByDate(selectedDate), selectedDate, takenCount, waterPreferences.getDailyTarget(), false));
                        syncWaterRecord(waterPreferences.getDailyTarget());
                    } else {
                        waterDao.updateWater(new WaterModel(waterDao.getWaterIdByDate(selectedDate), selectedDate, takenCount, -1, false));
                        syncWaterRecord(-1);
                    }

                    animation_view.playAnimation();
                }
            }
            refreshView();

        } else if (v == plus) {
            takenCount++;
            if (waterDao.getWaterIdByDate(selectedDate) == 0) {
                // The upper bound caps the count at 99: at 99 a tap raises it to 100, the write is
                // skipped and refreshView reloads 99.
                if (takenCount >= 0 && takenCount < 100) {
                    if (selectedDate == getTodayMillis()) {
                        waterDao.saveWater(new WaterModel(0, selectedDate, takenCount, waterPreferences.getDailyTarget(), false));
                        saveTaken(waterPreferences.getDailyTarget());
                    } else {
                        waterDao.saveWater(new WaterModel(0, selectedDate, takenCount, 0, false));
                        saveTaken(0);
                    }

                    animation_view.playAnimation();
                }
            } else {
                if (takenCount >= 0 && takenCount < 100) {
                    if (selectedDate == getTodayMillis()) {
                        waterDao.updateWater(new WaterModel(waterDao.getWaterIdByDate(selectedDate), selectedDate, takenCount, waterPreferences.getDailyTarget(), false));
                        syncWaterRecord(waterPreferences.getDailyTarget());

                    } else {
                        waterDao.updateWater(new WaterModel(waterDao.getWaterIdByDate(selectedDate), selectedDate, takenCount, -1, false));
                        syncWaterRecord(-1);
                    }

                    animation_view.playAnimation();
                }
            }
            refreshView();


        } else if (v == date_layout_onclick) {
            showDatePicker(date_layout_onclick);
        }

    }

    /**
     * Dims each control whose action onClick would refuse: right on today, left beyond the
     * five-year limit, minus at 0 or less, plus at 99.
     */
    public void updateControls() {
        if (selectedDate < getTodayMillis()) {
            right.setAlpha(1.0f);
        } else {
            right.setAlpha(0.3f);
        }

        if (selectedDate > getTodayMillis() - 5 * 31556926000L) {
            left.setAlpha(1.0f);
        } else {
            left.setAlpha(0.3f);
        }

        if (takenCount <= 0) {
            minus.setAlpha(0.3f);
        } else {
            minus.setAlpha(1.0f);
        }

        if (takenCount == 99) {
            plus.setAlpha(0.3f);
        } else {
            plus.setAlpha(1.0f);
        }

        // Each glass counts as 250 in the label, so a count of 8 passes 2000 to the string
        // resource.
        milli_ltr.setText(getString(R.string.water_trends_quantity_250, takenCount * 250));

    }

    /**
     * Opens the picker on selectedDate and limits it to dates from local midnight one year back up
     * to the last millisecond of today; the chosen day is handled by WaterTrackDateListener.
     */
    public void showDatePicker(final View view) {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day_of_month = calendar.get(Calendar.DATE);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                new WaterTrackDateListener(this), year, month, day_of_month);

        Calendar maxDate = Calendar.getInstance();
        // Setting each time field to its maximum gives 23:59:59.999 today, so all of today stays
        // selectable.
        maxDate.set(Calendar.HOUR_OF_DAY, maxDate.getMaximum(Calendar.HOUR_OF_DAY));
        maxDate.set(Calendar.MINUTE, maxDate.getMaximum(Calendar.MINUTE));
        maxDate.set(Calendar.SECOND, maxDate.getMaximum(Calendar.SECOND));
        maxDate.set(Calendar.MILLISECOND, maxDate.getMaximum(Calendar.MILLISECOND));

        dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.YEAR, -1);
        minDate.set(Calendar.HOUR_OF_DAY, minDate.getMinimum(Calendar.HOUR_OF_DAY));
        minDate.set(Calendar.MINUTE, minDate.getMinimum(Calendar.MINUTE));
        minDate.set(Calendar.SECOND, minDate.getMinimum(Calendar.SECOND));
        minDate.set(Calendar.MILLISECOND, minDate.getMinimum(Calendar.MILLISECOND));

        dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());

        // part 0 = year, 1 = month, 2 = day of month
        dialog.getDatePicker().updateDate(
                getDatePart(selectedDate, 0),
                getDatePart(selectedDate, 1),
                getDatePart(selectedDate, 2));

        dialog.setTitle(getString(R.string.select_date));
        dialog.show();
    }

    /**
     * Renders the short weekday, short month and day of month in the default locale, the same
     * pattern WaterTrackDateListener uses.
     */
    public String formatDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        SimpleDateFormat sdf = new SimpleDateFormat("E, MMM d");
        String dateString = sdf.format(calendar.getTime());
        return dateString;
    }

    /**
     * part 0 returns the year, 1 the zero-based month that DatePicker expects, and any other value
     * the day of month.
     */
    public int getDatePart(long millis, int part) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        if (part == 0)
            return calendar.get(Calendar.YEAR);
        if (part == 1)
            return calendar.get(Calendar.MONTH);
        else
            return calendar.get(Calendar.DATE);
    }

    /**
     * Local midnight today; every stored date and selectedDate use this form, so equality checks
     * work.
     */
    public long getTodayMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * The arithmetic is integer before widening, so taken 3 of target 8 gives 300 / 8 = 37,
     * returned as 37.0; refreshView calls it only when target > 0.
     */
    public float percentOf(int target, int taken) {
        return taken * 100 / target;
    }

    /**
     * Returns the label's left margin in pixels and picks its background. With a 400 px bar and a
     * 60 px label: 50% gives 200 - 30 = 170 with the middle background; 97% gives 388 - 60 = 328
     * with the right one; above 100% gives 340; 0% gives 0 with the left one.
     */
    public float positionQuantityLabel(float percentage, int quantity_value_width) {
        float width = progressBar.getWidth();

        if (percentage >= 95 && percentage <= 100) {
            quantity_value.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.water_window_right));
            return (width * percentage / 100) - quantity_value_width;
        } else if (percentage == 0) {
            quantity_value.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.water_window_left));
            return 0;
        } else if (percentage > 100) {
            quantity_value.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.water_window_right));
            return width - quantity_value_width;
        } else {
            // quantity_value_width / 2 is integer division, so an odd width loses half a pixel.
            float left_margin = (width * percentage / 100) - (quantity_value_width / 2);
            if (left_margin < 0) {
                quantity_value.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.water_window_left));
                return 0;
            } else {
                quantity_value.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.water_window_middle));
                return left_margin;
            }
        }
    }

    /**
     * Rebuilds the display from the record stored for selectedDate and resets takenCount from it,
     * so whatever plus and minus changed is replaced by what was actually saved.
     */
    public void refreshView() {

        if (waterDao.getWaterByDate(selectedDate) != null) {
            WaterModel model = waterDao.getWaterByDate(selectedDate);
            takenCount = model.getTaken();
            Integer target = model.getTarget();

            // A target of 0, or the -1 stored for past days, means no goal for the day, so only the
            // count shows, with the message in place of the bar.
            if (target > 0) {
                String string = takenCount + "/" + target;
                SpannableString spannableString = new SpannableString(string);
                // Only the count before the slash is doubled in size; for "3/8" that is the first
                // character.
                spannableString.setSpan(new RelativeSizeSpan(2f), 0, String.valueOf(takenCount).length(), 0);
                // The label over the bar shows the count padded to two digits, so 7 shows as "07".
                quantity_value.setText(padTwoDigits(String.valueOf(takenCount)));
                value.setText(spannableString);
                progress.setVisibility(View.VISIBLE);
                message.setVisibility(View.GONE);
                progressBar.setMax(target);
                progressBar.setProgress(takenCount);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The margin is cast to int, dropping any fraction of a pixel.
                layoutParams.setMargins((int) positionQuantityLabel(percentOf(target, takenCount), quantity_value.getWidth()), 0, 0, 0);
                quantity_value.setLayoutParams(layoutParams);
            } else {
                String string = String.valueOf(takenCount);
                SpannableString spannableString = new SpannableString(string);
                spannableString.setSpan(new RelativeSizeSpan(2f), 0, string.length(), 0);
                value.setText(spannableString);
                progress.setVisibility(View.GONE);
                message.setVisibility(View.VISIBLE);
            }

        } else {
            String string = String.valueOf(0);
            SpannableString spannableString = new SpannableString(string);
            spannableString.setSpan(new RelativeSizeSpan(2f), 0, string.length(), 0);
            value.setText(spannableString);
            // No record means no glasses, so the shared count returns to 0 before updateControls
            // reads it.
            takenCount = 0;
            progress.setVisibility(View.GONE);
            message.setVisibility(View.VISIBLE);
        }

        // Runs last so the button states match the count just loaded.
        updateControls();
    }

    /**
     * Local midnight of the day that lies the given number of calendar days from millis.
     */
    private long shiftDay(long millis, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.add(Calendar.DATE, days);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Only one-character strings get a leading zero; "12" and "-1" are returned unchanged.
     */
    private String padTwoDigits(String value) {
        if (value.length() == 1) {
            value = "0" + value;
        }
        return value;
    }

    /**
     * Overwrites the Firebase entry for this user and date with id 0 and the current count,
     * without reading it first.
     */
    private void saveTaken(int waterTarget) {
        database.child(userSession.getFirebaseUid())
                .child(String.valueOf(selectedDate))
                .setValue(new WaterModel(0, selectedDate, takenCount, waterTarget, false));
    }

    /**
     * Reads the entry once; WaterTrackValueListener then writes the record with its local id and
     * the given target.
     */
    private void syncWaterRecord(int waterTarget) {
        database.child(userSession.getFirebaseUid())
                .child(String.valueOf(selectedDate)).addListenerForSingleValueEvent(new WaterTrackValueListener(this, waterTarget));
    }

    /**
     * Nothing is hidden on this page when the tab pager selects it.
     */
    @Override
    public void dismiss() {
    }

}
