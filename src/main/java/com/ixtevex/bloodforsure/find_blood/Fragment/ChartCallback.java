package com.ixtevex.bloodforsure.find_blood.Fragment;

import com.ixtevex.bloodforsure.api_model.BloodGroupStatsResponse;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves a successful chart response as JSON under "getChart", and draws it only while the
 * fragment's calledFirstTime is set.
 */
class ChartCallback implements Callback<BloodGroupStatsResponse> {
    final LoadingDialog progressDialog;
    final ArrayList chartList ;
    final FriendsBlood friendsBlood;

    ChartCallback(FriendsBlood friendsBlood, ArrayList chartList, LoadingDialog progressDialog) {
        this.friendsBlood = friendsBlood;
        this.chartList = chartList;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(Call<BloodGroupStatsResponse> call, Throwable t) {

        // The cached chart is left as it was. The dialog is dismissed only while calledFirstTime is set.
        t.printStackTrace();
        if (friendsBlood.calledFirstTime) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResponse(Call<BloodGroupStatsResponse> call, Response<BloodGroupStatsResponse> response) {
        if (response.isSuccessful()) {
            Gson gson = new Gson();
            // The serialization type comes from the token, not from the body's runtime class.
            Type type = new CallbackTypeToken(this).getType();
            String json = gson.toJson(response.body(), type);

            friendsBlood.preferences.saveResponse("getChart", json);
            if (friendsBlood.calledFirstTime) {
                // Draws from the string just saved rather than from the body, so the screen and
                // the cache come from one serialization.
                friendsBlood.populateChart(friendsBlood.preferences.getResponse("getChart"), chartList);
                progressDialog.dismiss();
            }
        } else if (friendsBlood.calledFirstTime) {
            progressDialog.dismiss();
        }
    }
}
