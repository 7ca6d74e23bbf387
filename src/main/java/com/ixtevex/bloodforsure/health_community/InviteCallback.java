/*
 * Callback for the invite request. Both the success and the failure method are empty, so the
 * request's outcome changes nothing on the ContactList screen.
 */
package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.model.InviteResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class InviteCallback implements Callback<InviteResponse> {
    final ContactList contactList;

    InviteCallback(ContactList contactList) {
        this.contactList = contactList;
    }

    @Override
    public void onResponse(Call<InviteResponse> call, Response<InviteResponse> response) {
    }

    @Override
    public void onFailure(Call<InviteResponse> call, Throwable t) {
    }
}
