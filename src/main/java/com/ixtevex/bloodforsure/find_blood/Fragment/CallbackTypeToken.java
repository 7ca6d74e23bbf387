package com.ixtevex.bloodforsure.find_blood.Fragment;

import com.ixtevex.bloodforsure.api_model.BloodGroupStatsResponse;

// Captures the chart response type for Gson.
class CallbackTypeToken extends com.google.gson.reflect.TypeToken<BloodGroupStatsResponse> {
    /**
     * ChartCallback.onResponse passes itself here before it serializes the chart body.
     */
    final ChartCallback callback;

    CallbackTypeToken(ChartCallback callback) {
        this.callback = callback;
    }
}
