package com.ixtevex.bloodforsure.health_insurance;

import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.PolicyResponse;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the reply to a quote request sent from HealthInsuranceActivity.
 */
class PolicyResponseCallback implements Callback<PolicyResponse> {
    final HealthInsuranceActivity activity;
    final LoadingDialog dialog;

    PolicyResponseCallback(HealthInsuranceActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * A "success" status confirms the request and closes the form; the form stays otherwise.
     */
    @Override
    public void onResponse(Call<PolicyResponse> call, Response<PolicyResponse> response) {
        dialog.dismiss();
        if (response.isSuccessful() && "success".equals(response.body().getStatus())) {
            Toast.makeText(activity, R.string.quote_response, Toast.LENGTH_LONG).show();
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<PolicyResponse> call, Throwable t) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.failed, Toast.LENGTH_SHORT).show();
    }
}
