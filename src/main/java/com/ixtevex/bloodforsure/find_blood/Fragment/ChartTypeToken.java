/*
 * Subclassing TypeToken lets Gson read BloodGroupStatsResponse from the superclass type argument;
 * the instance also keeps the FriendsBlood passed in.
 */
package com.ixtevex.bloodforsure.find_blood.Fragment;

import com.ixtevex.bloodforsure.api_model.BloodGroupStatsResponse;

// Captures the chart response type for Gson.
class ChartTypeToken extends com.google.gson.reflect.TypeToken<BloodGroupStatsResponse> {
    final FriendsBlood friendsBlood;

    ChartTypeToken(FriendsBlood friendsBlood) {
        this.friendsBlood = friendsBlood;
    }
}
