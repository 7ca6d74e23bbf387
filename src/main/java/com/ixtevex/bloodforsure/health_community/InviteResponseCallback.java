/*
 * Retrofit callback for the invite request with both handlers empty. Neither a server reply nor a
 * network failure changes the AddContactsGroup screen or tells the user anything.
 */
package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.model.InviteResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class InviteResponseCallback implements Callback<InviteResponse> {
    final AddContactsGroup group;
    InviteResponseCallback(AddContactsGroup group) {
        this.group = group;
    }

    @Override
    public void onResponse(Call<InviteResponse> call, Response<InviteResponse> response) {

    }

    @Override
    public void onFailure(Call<InviteResponse> call, Throwable t) {

    }
}
