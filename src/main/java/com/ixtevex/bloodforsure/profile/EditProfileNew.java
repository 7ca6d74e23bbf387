package com.ixtevex.bloodforsure.profile;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.api_model.DonorInfo;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.NetworkUtils;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Edits the profile: photo, name, gender, date of birth, height, weight and address. The photo is
 * sent as soon as it is taken; the rest is sent by the save button, and the answer is kept in the
 * preferences.
 */
public class EditProfileNew extends SessionGuardActivity implements View.OnClickListener {
    /**
     * The picture kept in the preferences on a successful save: the current one until a new photo
     * is taken.
     */
    static String defaultPicBase64;

    UserPreferences userPreferences;
    ApiInterface apiInterface;
    FirebaseAnalytics analytics;

    ImageView profile_image;
    EditText name;
    RadioGroup gender;
    TextView date_of_birth;
    TextView set_height;
    EditText weight;
    EditText address;
    Button save;
    String heightPrimary;
    String heightSecondary;
    /**
     * The height in centimetres, whichever unit it was picked in; 0 when unknown.
     */
    double heightCm;
    String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile_new);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.edit_profile);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        profile_image = findViewById(R.id.profile_image);
        name = findViewById(R.id.name);
        gender = findViewById(R.id.gender);
        date_of_birth = findViewById(R.id.date_of_birth);
        set_height = findViewById(R.id.set_height);
        weight = findViewById(R.id.weight);
        address = findViewById(R.id.address);
        save = findViewById(R.id.save);
        profile_image.setOnClickListener(this);
        date_of_birth.setOnClickListener(this);
        set_height.setOnClickListener(this);
        save.setOnClickListener(this);

        defaultPicBase64 = userPreferences.getPicBase64();
        if (defaultPicBase64 != null) {
            byte[] image = Base64.decode(defaultPicBase64, Base64.DEFAULT);
            profile_image.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        }
        name.setText(userPreferences.getName());
        if ("Female".equals(userPreferences.getGender())) {
            gender.check(R.id.female);
        } else if ("Male".equals(userPreferences.getGender())) {
            gender.check(R.id.male);
        }
        date_of_birth.setText(userPreferences.getDob());
        address.setText(userPreferences.getAddress());
        Integer[] heightWeight = userPreferences.getHeightWeight();
        if (heightWeight[0] > 0) {
            heightCm = heightWeight[0];
            set_height.setText(heightWeight[0] + " " + getString(R.string.cm_small));
        }
        if (heightWeight[1] > 0) {
            weight.setText(String.valueOf(heightWeight[1]));
        }
    }

    @Override
    public void onClick(View view) {
        if (view == profile_image) {
            if (CompatUtils.requestMissingPermissions(new String[]{Manifest.permission.CAMERA}, 4, this)) {
                showPhotoDialog();
            }
        } else if (view == date_of_birth) {
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(this, new BirthDateSetListener(this),
                    calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            dialog.show();
        } else if (view == set_height) {
            showHeightDialog();
        } else if (view == save) {
            saveProfile();
        }
    }

    private void showPhotoDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_option)
                .setMessage(R.string.upload_photo)
                .setPositiveButton(R.string.camera, new CameraIntentClickListener(this))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Feet and inches (unit 0) or centimetres and tenths (unit 1); HeightConfirmClickListener
     * shows the choice and keeps it in heightCm.
     */
    private void showHeightDialog() {
        DialogPlusBuilder builder = DialogPlus.newDialog(this);
        builder.setContentHolder(new ViewHolder(R.layout.height_picker_dialog));
        builder.setGravity(Gravity.CENTER);
        builder.setCancelable(true);
        builder.setContentBackgroundResource(R.drawable.weight_content_color);
        builder.setOverlayBackgroundResource(R.drawable.weight_dialog_background);
        DialogPlus dialog = builder.create();
        View holder = dialog.getHolderView();
        NumberPicker feetPicker = holder.findViewById(R.id.feet_picker);
        NumberPicker inchPicker = holder.findViewById(R.id.inch_picker);
        NumberPicker unitPicker = holder.findViewById(R.id.unit_picker);
        TextView separator = holder.findViewById(R.id.meters_feetTv);
        unitPicker.setMinValue(0);
        unitPicker.setMaxValue(1);
        unitPicker.setDisplayedValues(new String[]{getString(R.string.feet_small), getString(R.string.cm_small)});
        HeightPickerChangeListener unitListener = new HeightPickerChangeListener(this, feetPicker, inchPicker, separator);
        unitPicker.setOnValueChangedListener(unitListener);
        unitListener.onValueChange(unitPicker, 0, 0);
        feetPicker.setValue(5);
        holder.findViewById(R.id.save).setOnClickListener(new HeightConfirmClickListener(this, feetPicker, inchPicker, unitPicker, dialog));
        holder.findViewById(R.id.cancel).setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.show();
    }

    private void saveProfile() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            NetworkUtils.showNetworkError(this);
            return;
        }
        AnalyticsHelper.logSelectContent(userPreferences, analytics, "Profile_HealthCommunity", "EditProfile_Save");
        String weightText = weight.getText().toString().trim();
        Float weightValue = null;
        if (!weightText.isEmpty()) {
            try {
                weightValue = Float.valueOf(weightText);
            } catch (NumberFormatException e) {
                weight.requestFocus();
                return;
            }
        }
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.setMessage(getString(R.string.please_wait));
        dialog.show();
        DonorInfo donorInfo = new DonorInfo(userPreferences.getFirebaseUid(), name.getText().toString().trim(),
                gender.getCheckedRadioButtonId() == R.id.female ? "Female" : gender.getCheckedRadioButtonId() == R.id.male ? "Male" : null,
                address.getText().toString().trim(), date_of_birth.getText().toString(),
                weightValue, (int) Math.round(heightCm),
                null, null, userPreferences.getBloodGroup(), (int) userPreferences.getState());
        apiInterface.updateProfile(donorInfo).enqueue(new ProfileSaveCallback(this, dialog));
    }

    /**
     * "5'8" (feet, then inches) in centimetres, e.g. "172.72".
     */
    static String feetInchesToCm(String feetInches) {
        String[] parts = feetInches.split("'");
        return String.valueOf((Integer.parseInt(parts[0]) * 12 + Integer.parseInt(parts[1])) * 2.54);
    }

    /**
     * Centimetres as feet and whole inches, written "5 ' 8".
     */
    static String cmToFeetInches(String cm) {
        long inches = Math.round(Double.parseDouble(cm) / 2.54);
        return inches / 12 + " ' " + inches % 12;
    }

    /**
     * A new JPEG file in the app's pictures folder for the camera to write; imagePath keeps its
     * path for the result.
     */
    File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        imagePath = image.getAbsolutePath();
        return image;
    }

    /**
     * The camera photo (code 2) becomes a 256x256 PNG: shown, kept as defaultPicBase64 and sent
     * as the new picture.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK && imagePath != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap == null) {
                return;
            }
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 256, 256, true);
            profile_image.setImageBitmap(scaled);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.PNG, 100, bos);
            defaultPicBase64 = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
            apiInterface.updateProfile(new DonorInfo(userPreferences.getFirebaseUid(), defaultPicBase64))
                    .enqueue(new ProfileResponseCallback(this));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 4 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showPhotoDialog();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
