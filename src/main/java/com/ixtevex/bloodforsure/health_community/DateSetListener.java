/*
 * Handles a date chosen in the picker on the group screen. It stores the date as epoch
 * milliseconds on the activity and shows it in the "date" menu item as day-month-year. It
 * refreshes the activity's group data for that date. It then pushes the same date into the page
 * currently shown, if that page is one of three known fragment types. The activity's selectedDate
 * is written before any refresh, so every refresh reads the new value.
 */
package com.ixtevex.bloodforsure.health_community;

import android.app.DatePickerDialog;
import android.support.v4.app.Fragment;
import android.widget.DatePicker;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.health_community.Fragment.ActivityFragment;
import com.ixtevex.bloodforsure.health_community.Fragment.PedometerFragment;
import com.ixtevex.bloodforsure.health_community.Fragment.WaterFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
	final GroupFragmentActivity activity;

	DateSetListener(GroupFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		Calendar myDate = com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils.getCalendar();
		// The DatePicker month is zero-based, as Calendar expects, so month 0 is January. set(y,
		// m, d) leaves the time-of-day fields as getCalendar returned them.
		myDate.set(year, month, day);
		activity.selectedDate = myDate.getTimeInMillis();
		// Locale.US keeps the digits and separators fixed. Day 5 of month index 0 shows as
		// "05-01-" plus the four-digit year.
		SimpleDateFormat sdf = new SimpleDateFormat(
				"dd-MM-yyyy", Locale.US);
		activity.menu.findItem(R.id.date)
				.setTitle(sdf.format(myDate.getTime()));
		activity.refreshForDate(activity.groupId, activity.selectedDate);
		final Fragment fragment = activity.pagerAdapter
				.getCurrentFragment();
		// The assignment inside each argument updates the fragment's own selectedDate before its
		// refreshForDate runs. Pages of any other type are left as they are.
		if (fragment instanceof WaterFragment) {
			((WaterFragment) fragment)
					.refreshForDate(
							((WaterFragment) fragment).selectedDate = activity.selectedDate,
							true);
		} else if (fragment instanceof ActivityFragment) {
			((ActivityFragment) fragment)
					.refreshForDate(
							((ActivityFragment) fragment).selectedDate = activity.selectedDate,
							true);
		} else if (fragment instanceof PedometerFragment) {
			((PedometerFragment) fragment)
					.refreshForDate(
							((PedometerFragment) fragment).selectedDate = activity.selectedDate,
							true);
		}
	}
}
