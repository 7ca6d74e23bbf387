package com.ixtevex.bloodforsure.find_blood;

import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.StatusResult;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AskFirendsRequestCallback implements Callback<StatusResult> {
  final AskFirends activity;
  final LoadingDialog dialog;

  AskFirendsRequestCallback(AskFirends activity, LoadingDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  /**
   * On a network failure the dialog closes and the screen stays open.
   */
  @Override public void onFailure(Call<StatusResult> call, Throwable t) {
    t.printStackTrace();
    dialog.dismiss();
  }

  @Override public void onResponse(Call<StatusResult> call,
      Response<StatusResult> response) {
    // Only an HTTP success whose body status is "success" closes the dialog and finishes the
    // activity. Any other response closes only the dialog.
    if(response.isSuccessful() && response.body().getStatus().equals("success")) {
      dialog.dismiss();
      Toast.makeText(activity.getApplicationContext(), R.string.request_sent, Toast.LENGTH_SHORT).show();

      activity.finish();
    } else {
      dialog.dismiss();
    }
  }
}
