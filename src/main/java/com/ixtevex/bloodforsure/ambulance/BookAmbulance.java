/*
 * Collects a booking form and books an ambulance through the trip service. onCreate binds the
 * views, prefills phone and email from the stored user, and asks the main API for the form's
 * lists. Book runs validateForm and, if it passes, waits on the injected location-settings task.
 * onComplete, onActivityResult and onRequestPermissionsResult then chain through settings and
 * permission checks, leading either to location updates or to submitBooking with null coordinates.
 * The static calendar holds the chosen time from the date dialog through to the request.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceVmedoTest;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.api_model.BookingRequest;
import com.ixtevex.bloodforsure.api_model.MasterDataResponse;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Ambulance booking form. The cities, booking types, medical conditions, vehicle types and add-ons
 * come from the master data. Book checks the form, then takes the pickup location through the
 * location-settings and permission check (request codes 1 and 2) and sends the booking.
 */
public class BookAmbulance extends SessionGuardActivity implements View.OnClickListener,
        OnCompleteListener<LocationSettingsResponse> {

    /**
     * The booking time. The date and time pickers write straight into it.
     */
    static Calendar calendar = Calendar.getInstance();

    /**
     * Of these seven fields, this class assigns only locationCallback; the other six are first
     * read after the inject call in onCreate.
     */
    ApiInterfaceVmedoTest tripApi;
    ApiInterface apiInterface;
    LocationRequest locationRequest;
    UserPreferences userInfo;
    Task<LocationSettingsResponse> locationTask;
    FusedLocationProviderClient fusedLocationClient;
    LocationCallback locationCallback;

    TextView select_date;
    AutoCompleteTextView city_spinner;
    Spinner booking_type_spinner;
    Spinner medical_condition_spinner;
    Spinner ambulance_type_spinner;
    RecyclerView add_on_recycler;
    EditText patient_name;
    EditText guardian_name;
    EditText phone_number;
    EditText email_id;
    EditText pickup_address;
    EditText destination_address;
    EditText comment;
    Button book_now;
    LoadingDialog loadingDialog;

    /**
     * The id of the city picked from the list; -1 when a city was typed but not picked, -2 when
     * the field is empty.
     */
    int selectedCityId = -2;
    /**
     * Set by a pick from the city list so that the text change it causes keeps the id.
     */
    boolean locationRequested;

    /**
     * Long display form with weekday and a 12-hour clock in the device locale, shown at the top of
     * the date dialog.
     */
    public static String formatTimestamp(long millis) {
        return new SimpleDateFormat("EEE, dd MMM yyyy hh:mm a", Locale.getDefault()).format(millis);
    }

    /**
     * Fixed 24-hour pattern in the US locale, so digits and order don't change with the device;
     * the same string fills select_date and the booking's time field.
     */
    public static String formatTimestampPublic(long millis) {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).format(millis);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_ambulance);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.book_ambulance);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this);

        select_date = findViewById(R.id.select_date);
        city_spinner = findViewById(R.id.city_spinner);
        booking_type_spinner = findViewById(R.id.booking_type_spinner);
        medical_condition_spinner = findViewById(R.id.medical_condition_spinner);
        ambulance_type_spinner = findViewById(R.id.ambulance_type_spinner);
        add_on_recycler = findViewById(R.id.add_on_recycler);
        patient_name = findViewById(R.id.patient_name);
        guardian_name = findViewById(R.id.guardian_name);
        phone_number = findViewById(R.id.phone_number);
        email_id = findViewById(R.id.email_id);
        pickup_address = findViewById(R.id.pickup_address);
        destination_address = findViewById(R.id.destination_address);
        comment = findViewById(R.id.comment);
        book_now = findViewById(R.id.book_now);

        // A stored phone of 0 means none, so the field stays empty rather than showing 0.
        if (userInfo.getPhone() != 0) {
            phone_number.setText(String.valueOf(userInfo.getPhone()));
        }
        email_id.setText(userInfo.getEmail());
        // Resets the static calendar, which an earlier instance may have left at its own pick, so
        // each form starts at the current time.
        calendar = Calendar.getInstance();
        select_date.setText(formatTimestampPublic(calendar.getTimeInMillis()));
        add_on_recycler.setLayoutManager(new LinearLayoutManager(this));

        select_date.setOnClickListener(this);
        book_now.setOnClickListener(this);
        city_spinner.addTextChangedListener(new CitySearchTextWatcher(this));
        city_spinner.setOnItemClickListener(new CityItemClickListener(this));
        // Created here so onDestroy always removes the same callback that requestPickupLocation
        // registers.
        locationCallback = new BookAmbulanceLocationCallback(this);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getString(R.string.please_wait));

        // Asynchronous; while the three spinners have no selected item, validateForm stops at the
        // booking-details toast.
        apiInterface.getMasterData().enqueue(new BookAmbulanceDataCallback(this));
    }

    @Override
    public void onClick(View view) {
        // The toolbar navigation also uses this listener, so any view other than the date text and
        // the Book button acts as back.
        if (view == select_date) {
            showDateTimeDialog();
        } else if (view == book_now) {
            if (validateForm()) {
                // The dialog opens before the location checks; onComplete runs once the injected
                // settings task finishes, straight away if it already has.
                loadingDialog.show();
                locationTask.addOnCompleteListener(this);
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * Two-step dialog: the date picker, then the time picker. The pickers write into calendar.
     */
    private void showDateTimeDialog() {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.weight_date_time_dialog))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();
        View dialogView = dialog.getHolderView();
        TextView dateTimeText = dialogView.findViewById(R.id.date_time);
        DatePicker datePicker = dialogView.findViewById(R.id.date_picker);
        TimePicker timePicker = dialogView.findViewById(R.id.time_picker);
        Button cancelButton = dialogView.findViewById(R.id.cancel);
        Button nextButton = dialogView.findViewById(R.id.next);

        // The time at which the dialog opens goes to the cancel button's listener together with
        // both pickers.
        long millis = calendar.getTimeInMillis();
        dateTimeText.setText(formatTimestamp(millis));
        // Earlier days can't be picked; the bound is one second before the current instant.
        datePicker.setMinDate(System.currentTimeMillis() - 1000);
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                new DateChangedListener(this, dateTimeText));
        // Hour of day is 0 to 23, the range setCurrentHour takes.
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        timePicker.setOnTimeChangedListener(new TimeChangedListener(this, dateTimeText));
        cancelButton.setOnClickListener(new DateTimeConfirmClickListener(this, datePicker, millis, dialog, cancelButton, nextButton, timePicker));
        nextButton.setOnClickListener(new DateTimeNextClickListener(this, datePicker, cancelButton, nextButton, timePicker, dialog));
        dialog.show();
    }

    /**
     * Patient name, a 10-digit phone, a city picked from the list, a pickup address and loaded
     * master data are required.
     */
    boolean validateForm() {
        // Checks run in order and return at the first failure, so only one field shows an error at
        // a time.
        if (patient_name.getText().toString().trim().isEmpty()) {
            patient_name.setError(getString(R.string.enter_patient_name));
            return false;
        }
        // Only the trimmed length is checked: five digits, a space and five digits make 11
        // characters and are refused.
        if (phone_number.getText().toString().trim().length() != 10) {
            phone_number.setError(getString(R.string.enter_valid_phone));
            return false;
        }
        // -2 (empty field) is reported before -1 (typed but not picked from the list).
        if (selectedCityId == -2) {
            city_spinner.setError(getString(R.string.enter_city));
            return false;
        }
        if (selectedCityId == -1) {
            city_spinner.setError(getString(R.string.select_city_from_list));
            return false;
        }
        if (pickup_address.getText().toString().trim().isEmpty()) {
            pickup_address.setError(getString(R.string.enter_pickup_address));
            return false;
        }
        // A null selected item means that spinner's list is empty; checking it here keeps the
        // casts in submitBooking from reading null.
        if (booking_type_spinner.getSelectedItem() == null || medical_condition_spinner.getSelectedItem() == null
                || ambulance_type_spinner.getSelectedItem() == null) {
            Toast.makeText(this, R.string.booking_details_not_loaded, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Sends the booking with the pickup location given; null coordinates are left out.
     */
    void submitBooking(String lat, String lon) {
        List<BookingRequest.AddonType> addOns = new ArrayList<>();
        // With no adapter set, the add-on list is sent empty; otherwise each checked add-on's id
        // goes as a string.
        if (add_on_recycler.getAdapter() != null) {
            for (MasterDataResponse.Response.Addonstype addOn : ((AddOnAdapter) add_on_recycler.getAdapter()).getAddOns()) {
                if (addOn.isChecked()) {
                    addOns.add(new BookingRequest.AddonType(String.valueOf(addOn.getId())));
                }
            }
        }
        // lat and lon are passed twice, at two argument positions, and the two nulls before the
        // time are sent empty. The three spinner casts rely on validateForm having found a
        // selected item in each.
        BookingRequest request = new BookingRequest(patient_name.getText().toString().trim(),
                guardian_name.getText().toString().trim(), String.valueOf(selectedCityId),
                pickup_address.getText().toString().trim(), lat, lon,
                phone_number.getText().toString().trim(), email_id.getText().toString().trim(),
                destination_address.getText().toString().trim(), null, null,
                formatTimestampPublic(calendar.getTimeInMillis()),
                String.valueOf(((MasterDataResponse.Response.Bookingtype) booking_type_spinner.getSelectedItem()).getId()),
                String.valueOf(((MasterDataResponse.Response.Vehicletype) ambulance_type_spinner.getSelectedItem()).getId()),
                String.valueOf(((MasterDataResponse.Response.Medicalcondition) medical_condition_spinner.getSelectedItem()).getId()),
                addOns, userInfo.getFirebaseUid(), userInfo.getFcmToken(), lat, lon,
                comment.getText().toString().trim());
        // The reply goes to BookingResponseCallback, which receives this activity.
        tripApi.bookAmbulance(request).enqueue(new BookingResponseCallback(this));
    }

    /**
     * Lint is suppressed because all three callers reach this only after requestMissingPermissions
     * returned true or the first grant result came back granted.
     */
    @SuppressLint("MissingPermission")
    private void requestPickupLocation() {
        // Looper.myLooper() is the calling thread's looper; the callers are activity and task
        // callbacks on the main thread, so locationCallback runs there too.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    @Override
    protected void onDestroy() {
        // Stops updates so locationCallback, which holds this activity, gets no more fixes once it
        // is destroyed.
        fusedLocationClient.removeLocationUpdates(locationCallback);
        super.onDestroy();
    }

    @Override
    public void onComplete(Task<LocationSettingsResponse> task) {
        try {
            // Returns when the location settings are satisfied; otherwise rethrows the failure as
            // an ApiException.
            task.getResult(ApiException.class);
            // The 2 is the request code that onRequestPermissionsResult handles; on true the
            // permissions are already held and location is asked for at once.
            if (CompatUtils.requestMissingPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 2, this)) {
                requestPickupLocation();
            }
        } catch (ApiException exception) {
            // RESOLUTION_REQUIRED shows the system dialog to turn location on. Its answer arrives
            // in onActivityResult under code 1, and the return keeps the booking from being sent
            // now.
            if (exception.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    ((ResolvableApiException) exception).startResolutionForResult(this, 1);
                    return;
                } catch (IntentSender.SendIntentException | ClassCastException e) {
                    // Booked without a location below.
                }
            }
            // Any other status, or a resolution that could not start, books without coordinates.
            submitBooking(null, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Location was switched on, so the permission step follows, the same as in onComplete.
            if (resultCode == Activity.RESULT_OK) {
                if (CompatUtils.requestMissingPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 2, this)) {
                    requestPickupLocation();
                }
            } else {
                Toast.makeText(this, R.string.cannot_get_approx_res, Toast.LENGTH_SHORT).show();
                submitBooking(null, null);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 2) {
            // An empty result array, as when the request is interrupted, counts as a denial; only
            // the first entry, fine location, is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestPickupLocation();
            } else {
                Toast.makeText(this, R.string.cannot_get_approx_res, Toast.LENGTH_SHORT).show();
                submitBooking(null, null);
            }
        }
    }
}
