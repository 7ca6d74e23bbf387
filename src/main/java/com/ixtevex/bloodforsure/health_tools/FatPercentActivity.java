/*
 * Screen for choosing an oil type from a spinner and starting a fat calculation, with a dialog for
 * showing result text. onCreate binds views, sets up the toolbar and fills the spinner with a
 * prompt entry followed by fifteen oil names. It then hands the calculate button to a listener
 * that receives this activity. showResultDialog takes a message and builds a centered, cancelable
 * dialog whose two buttons each get their own listener.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

public class FatPercentActivity extends SessionGuardActivity implements AdapterView.OnItemSelectedListener {

    final Context context = this;

    Spinner spinFat;

    Button calculate;

    Toolbar toolbar;

    /**
     * Builds a new dialog on every call, so each result appears in a fresh dialog with body as its
     * content text. The views are fetched from the created dialog's holder view, so they can only
     * be looked up after create().
     */
    public void showResultDialog(String body) {
        DialogPlusBuilder alertDialog = DialogPlus.newDialog(this);
        alertDialog.setContentHolder(new ViewHolder(R.layout.alertdialogcall));
        alertDialog.setGravity(Gravity.CENTER);
        alertDialog.setCancelable(true);
        alertDialog.setContentBackgroundResource(R.drawable.content_color);
        alertDialog.setOverlayBackgroundResource(R.drawable.dialog_background);
        DialogPlus dialog = alertDialog.create();
        TextView title = (TextView) dialog.getHolderView().findViewById(R.id.title);
        TextView content =  (TextView) dialog.getHolderView().findViewById(R.id.content);
        ImageView img = (ImageView) dialog.getHolderView().findViewById(R.id.imageView);
        // The button with id no carries the OK label and the button with id yes carries try again.
        // Only the yes button's listener receives the dialog.
        Button btnOk = (Button) dialog.getHolderView().findViewById(R.id.no);
        Button btnTryAgain = (Button) dialog.getHolderView().findViewById(R.id.yes);
        img.setImageResource(R.drawable.fatcalculation_white);
        title.setText(R.string.fat_calculation);
        content.setText(body);
        btnOk.setText(R.string.profile_incomplete_dialog_positive_OK);
        btnOk.setOnClickListener(new FatPercentBackButtonListener(this));
        btnTryAgain.setText(R.string.try_again);
        btnTryAgain.setOnClickListener(new FatPercentDismissListener(this, dialog));
        dialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fat_percent);

        // Must follow setContentView so that the bound spinner, button and toolbar exist before
        // the toolbar is configured below.
        ButterKnife.bind(this);
        toolbar.setTitle(R.string.fat_percentage);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new FatPercentBackClickListener(this));

        spinFat.setOnItemSelectedListener(this);

        // Index 0 is a prompt rather than an oil, so the oils occupy spinner positions 1 to 15.
        String[] items = new String[]{
                getString(R.string.type_of_oil),
                getString(R.string.ghee),
                getString(R.string.vanaspati),
                getString(R.string.red_palm_oil),
                getString(R.string.palm_oil),
                getString(R.string.coconut_oil),
                getString(R.string.palm_kernel_oil),
                getString(R.string.olive_oil),
                getString(R.string.groundnut_oil),
                getString(R.string.musturd_oil),
                getString(R.string.sesame_oil),
                getString(R.string.rice_bran_oil),
                getString(R.string.cotton_corn_oil),
                getString(R.string.corn_oil),
                getString(R.string.sunflower_oil),
                getString(R.string.saffron_oil),
        };
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.child_spinner_item, items);
        adapter.setDropDownViewResource(R.layout.child_spinner_dropdown_item);
        spinFat.setAdapter(adapter);


        calculate.setOnClickListener(new FatOilSelectListener(this));

    }

    /**
     * Selection changes are not acted on here; the chosen position stays in spinFat for whatever
     * reads it.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
