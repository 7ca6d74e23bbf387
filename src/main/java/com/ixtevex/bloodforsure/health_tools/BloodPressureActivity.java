/*
 * Sets up a screen with systolic and diastolic number fields and reset and calculate buttons. Each
 * button hands off to a listener class that receives this activity. showResultDialog displays a
 * given text in the shared alertdialogcall dialog with an OK button and a try-again button.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

public class BloodPressureActivity extends SessionGuardActivity {

    /**
     * Bound by ButterKnife.bind in onCreate from the layout ids sId and dId. The bound fields are
     * null before binding and after unbind.
     */
    EditText systolicText;
    EditText diastolicTextI;
    Button calculateButton;
    Button resetButton;

    /**
     * Unlike the donation-time dialog, displayText is shown as plain text and is not parsed as
     * HTML. The try-again listener receives the dialog itself.
     */
    public void showResultDialog(String displayText) {
        DialogPlusBuilder builder = DialogPlus.newDialog(this);
        builder.setContentHolder(new ViewHolder(R.layout.alertdialogcall));
        builder.setGravity(Gravity.CENTER);
        builder.setCancelable(true);
        builder.setContentBackgroundResource(R.drawable.content_color);
        builder.setOverlayBackgroundResource(R.drawable.dialog_background);
        DialogPlus userAuthLockedDialog = builder.create();
        ImageView img = userAuthLockedDialog.getHolderView().findViewById(R.id.imageView);
        img.setImageResource(R.drawable.bloodpressure_white);
        TextView title = userAuthLockedDialog.getHolderView().findViewById(R.id.title);
        title.setText(R.string.blood_pressure);
        TextView content = userAuthLockedDialog.getHolderView().findViewById(R.id.content);
        content.setText(displayText);
        Button no = userAuthLockedDialog.getHolderView().findViewById(R.id.no);
        no.setText(R.string.profile_incomplete_dialog_positive_OK);
        no.setOnClickListener(new BloodPressureDialogNoListener(this));
        Button yes = userAuthLockedDialog.getHolderView().findViewById(R.id.yes);
        yes.setText(R.string.try_again);
        yes.setOnClickListener(new BloodPressureDismissListener(this, userAuthLockedDialog));
        userAuthLockedDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_pressure);
        // Must follow setContentView so the views exist. The listener setup below dereferences the
        // bound buttons.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.blood_pressure);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new BloodPressureBackListener(this));
        resetButton.setOnClickListener(new BloodPressureResetListener(this));
        calculateButton.setOnClickListener(new BloodPressureCalculateListener(this));
    }

}
