package com.ixtevex.bloodforsure;

import android.view.View;

/**
 * Forwards every click to callback.dismiss(); the clicked view is not passed on.
 */
class RunnableClickListener implements View.OnClickListener {
    private final com.orhanobut.dialogplus.DialogPlus callback;
    private final LoginActivity activity;

    RunnableClickListener(LoginActivity activity,com.orhanobut.dialogplus.DialogPlus callback){
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.dismiss();
    }
}
