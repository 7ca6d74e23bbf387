/*
 * Handles the reply to a booking submission. A "success" status shows a confirmation toast, and
 * any HTTP response then closes the loading dialog and leaves the screen through onBackPressed. A
 * network failure only closes the dialog, so the user stays on the form.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BookingResponseCallback implements Callback<StatusResponse> {

    final BookAmbulance bookAmbulance;

    BookingResponseCallback(BookAmbulance bookAmbulance) {
        this.bookAmbulance = bookAmbulance;
    }


    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        bookAmbulance.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(Call<StatusResponse> call,
        Response<StatusResponse> response) {
        if (response.isSuccessful() && response.body().getStatus()
            .equals("success")) {
            Toast.makeText(bookAmbulance, R.string.book_ambulance_response,
                    Toast.LENGTH_SHORT)
                .show();
        }
        // The dialog is closed before the screen is left.
        bookAmbulance.loadingDialog.dismiss();
        bookAmbulance.onBackPressed();
    }
}
