/*
 * Base screen for pages that need a session. After injection it finishes at once when
 * sessionManager.requireLogin() is true. Pressing back from the task root opens HomeScreen instead
 * of leaving the app.
 */
package com.ixtevex.bloodforsure;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;

public class SessionGuardActivity extends AppCompatActivity {

    UserPreferences sessionManager;

    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            startActivity(new Intent(this, HomeScreen.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        // Must follow the inject call, which is the only place in this class where sessionManager
        // gets a value.
        if (sessionManager.requireLogin()) finish();
    }
}
