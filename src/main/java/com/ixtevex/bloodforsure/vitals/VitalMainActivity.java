/*
 * Shows the vitals main screen by inflating the activity_vital_main layout and installing that
 * layout's toolbar as the action bar, with no further behaviour.
 */
package com.ixtevex.bloodforsure.vitals;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.ixtevex.bloodforsure.R;

public class VitalMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vital_main);

        // Global toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

    }


}
