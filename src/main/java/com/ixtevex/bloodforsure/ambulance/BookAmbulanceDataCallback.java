/*
 * Fills the ambulance booking form from one master-data response. Four spinners get ArrayAdapters
 * over the cities, booking types, medical conditions and vehicle types, and the add-on
 * RecyclerView gets an AddOnAdapter over the add-on types. The callback writes straight into
 * BookAmbulance's view fields, so those views must exist before the request completes.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.MasterDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BookAmbulanceDataCallback implements Callback<MasterDataResponse> {
    final BookAmbulance ambulance;

    BookAmbulanceDataCallback(BookAmbulance ambulance) {
        this.ambulance = ambulance;
    }

    @Override
    public void onResponse(Call<MasterDataResponse> call, Response<MasterDataResponse> response) {
        // Only an HTTP success whose body status equals "success" touches the form; any other
        // reply leaves the widgets as they were and, unlike onFailure, shows no message.
        if (response.isSuccessful() && response.body().getStatus().equals("success")) {
            // Every spinner uses the same row layout, weight_spinner_text_view, with the activity
            // as context.
            ArrayAdapter city_adapter = new ArrayAdapter<>(ambulance, R.layout.weight_spinner_text_view, response.body().getResponse().getCities());
            ambulance.city_spinner.setAdapter(city_adapter);
            ArrayAdapter booking_type_adapter = new ArrayAdapter<>(ambulance, R.layout.weight_spinner_text_view, response.body().getResponse().getBookingtypes());
            ambulance.booking_type_spinner.setAdapter(booking_type_adapter);
            ArrayAdapter medical_condition_adapter = new ArrayAdapter<>(ambulance, R.layout.weight_spinner_text_view, response.body().getResponse().getMedicalconditions());
            ambulance.medical_condition_spinner.setAdapter(medical_condition_adapter);
            ArrayAdapter ambulance_type_adapter = new ArrayAdapter<>(ambulance, R.layout.weight_spinner_text_view, response.body().getResponse().getVehicletypes());
            ambulance.ambulance_type_spinner.setAdapter(ambulance_type_adapter);

            AddOnAdapter addOnAdapter = new AddOnAdapter(response.body().getResponse().getAddonstypes());
            ambulance.add_on_recycler.setAdapter(addOnAdapter);
        }
    }

    /**
     * A failure is reported to the user, and the form keeps whatever it already showed.
     */
    @Override
    public void onFailure(Call<MasterDataResponse> call, Throwable t) {
        Toast.makeText(ambulance, R.string.booking_details_not_loaded, Toast.LENGTH_LONG).show();
    }
}
