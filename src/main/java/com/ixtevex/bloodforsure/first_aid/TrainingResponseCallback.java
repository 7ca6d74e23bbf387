package com.ixtevex.bloodforsure.first_aid;

import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.SimpleStatusResponse;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the reply to a training sign-up: a "success" thanks the user and closes the form.
 */
class TrainingResponseCallback implements Callback<SimpleStatusResponse> {

    final FirstAidTrainingRegisterActivity activity;
    final LoadingDialog2 dialog;

    TrainingResponseCallback(FirstAidTrainingRegisterActivity activity, LoadingDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<SimpleStatusResponse> call, Response<SimpleStatusResponse> response) {
        dialog.dismiss();
        if (response.isSuccessful() && "success".equals(response.body().getStatus())) {
            Toast.makeText(activity, R.string.quote_response, Toast.LENGTH_LONG).show();
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<SimpleStatusResponse> call, Throwable t) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.failed, Toast.LENGTH_SHORT).show();
    }
}
