package com.ixtevex.bloodforsure;

import android.view.View;

/**
 * Forwards every click to callback.a(); the clicked view is not passed on.
 */
class RunnableClickListener implements View.OnClickListener {
    private final c.f.a.g_2 callback;
    private final LoginActivity activity;

    RunnableClickListener(LoginActivity activity,c.f.a.g_2 callback){
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.a();
    }
}
