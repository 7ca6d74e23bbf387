/*
 * Retrofit callback for the home health care lead request. It first dismisses the loading dialog
 * in both outcomes. It then shows the activity's confirmation only when the HTTP call succeeded
 * and the body's status equals "success".
 */
package com.ixtevex.bloodforsure.home_health_care;

import com.ixtevex.bloodforsure.api_model.SimpleStatusResponse;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class QuoteResponseCallback implements Callback<SimpleStatusResponse> {

    final HomeHealthCareQuoteActivity activity;
    final LoadingDialog dialog;

    QuoteResponseCallback(HomeHealthCareQuoteActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<SimpleStatusResponse> call, Response<SimpleStatusResponse> response) {
        // Dismissing first means the spinner closes whether or not the confirmation follows.
        dialog.dismiss();
        // body() is read only after isSuccessful is true. A non-2xx response or any other status
        // string closes silently with no message.
        if (response.isSuccessful() && response.body().getStatus().equals("success")) {
            activity.showQuoteResponseDialog();
        }
    }

    @Override
    public void onFailure(Call<SimpleStatusResponse> call, Throwable t) {
        // A network or conversion failure only closes the loading dialog. The form stays filled,
        // so the user can submit again.
        dialog.dismiss();
    }
}
