/*
 * Lets the user pick the date of their last blood donation and shows a dialog built around a date.
 * onCreate binds the views through ButterKnife, attaches separate listener classes to the toolbar,
 * reset and calculate buttons, and makes the date field open a date picker. The picker only allows
 * dates from roughly a year ago up to now, and it reports the pick to BloodDonationDateListener.
 * showResultDialog takes a Calendar, formats it as a locale date and inserts it into the result
 * dialog text. validateDate marks the date field when it is empty.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

public class BloodDonationTimeActivity extends SessionGuardActivity implements View.OnClickListener {

    /**
     * Filled in by ButterKnife.bind in onCreate through BloodDonationTimeActivity_ViewBinding.
     * They are null before that call and again after unbind.
     */
    EditText previous_blood_donation;
    Button calculateButton;
    Button resetButton;
    Calendar calendar;

    @Override
    public void onClick(View v) {
        // The view argument is ignored. In the code shown, this activity is registered as a click
        // listener only on the date field.
        showDatePicker();
    }

    /**
     * Returns false and shows an inline error using the last_donated_date string when the field
     * has no text. Any other text passes, including text that is only spaces.
     */
    final boolean validateDate() {
        if (previous_blood_donation.getText().toString().length() == 0) {
            previous_blood_donation.setError(getString(R.string.last_donated_date));
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_donation_time);
        // Must run after setContentView, because the binding looks views up in the inflated
        // layout. The setOnClickListener calls below dereference the bound fields.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_activity_blood_donation_time);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new BackBloodDonationTimeClickListener(this));

        calendar = Calendar.getInstance();

        resetButton.setOnClickListener(new ClearPreviousBloodDonationClickListener(this));
        calculateButton.setOnClickListener(new BloodDonationNextDateClickListener(this));
        previous_blood_donation.setOnClickListener(this);
    }

    public void showDatePicker() {
        // The picker always opens on today's date, not on a date chosen earlier.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, new BloodDonationDateListener(this), year, month, day);
        dialog.setTitle(getString(R.string.select_date));
        // Setting the upper bound to now stops future dates from being chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // earliest selectable date is one year (365.25 days) back
        dialog.getDatePicker().setMinDate((long) (System.currentTimeMillis() - 3.15576E10));
        dialog.show();
    }

    /**
     * The calendar parameter shadows the field of the same name. The OK button gets
     * BloodDonationBackListener, and the try-again listener is given the dialog itself.
     */
    public void showResultDialog(Calendar calendar) {
        DialogPlusBuilder builder = DialogPlus.newDialog(this);
        builder.setContentHolder(new ViewHolder(R.layout.alertdialogcall));
        builder.setGravity(Gravity.CENTER);
        builder.setCancelable(true);
        builder.setContentBackgroundResource(R.drawable.content_color);
        builder.setOverlayBackgroundResource(R.drawable.dialog_background);
        DialogPlus userAuthLockedDialog = builder.create();
        ImageView img = userAuthLockedDialog.getHolderView().findViewById(R.id.imageView);
        img.setImageResource(R.drawable.ic_blood_don_time_white);
        TextView title = userAuthLockedDialog.getHolderView().findViewById(R.id.title);
        title.setText(R.string.blood_donation_time_heading);
        TextView content = userAuthLockedDialog.getHolderView().findViewById(R.id.content);
        // getDateInstance uses the default style and locale. The formatted date fills the format
        // argument of blood_donation_time_dialog, and the result is parsed as HTML.
        content.setText(CompatUtils.fromHtml(getString(R.string.blood_donation_time_dialog, SimpleDateFormat.getDateInstance().format(calendar.getTime()))));
        Button noBtn = userAuthLockedDialog.getHolderView().findViewById(R.id.no);
        noBtn.setText(R.string.profile_incomplete_dialog_positive_OK);
        noBtn.setOnClickListener(new BloodDonationBackListener(this));
        Button yesBtn = userAuthLockedDialog.getHolderView().findViewById(R.id.yes);
        yesBtn.setText(R.string.try_again);
        yesBtn.setOnClickListener(new BloodDonationTimeDialogClickListener(this, userAuthLockedDialog));
        userAuthLockedDialog.show();
    }
}
