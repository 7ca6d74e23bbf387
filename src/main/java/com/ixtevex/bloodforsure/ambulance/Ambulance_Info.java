/*
 * Shows one fixed information page under a toolbar whose navigation icon goes back. onCreate picks
 * the title and body pair once.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;

/**
 * Information page. The "coming" extra picks the text: "ambulance" explains the ambulance map,
 * "pie_chart" the friends' blood group chart.
 */
public class Ambulance_Info extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ambulance_info);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        toolbar.setNavigationOnClickListener(new InfoBackClickListener(this));
        TextView infoText = findViewById(R.id.info_text);
        // Comparing from the literal keeps a missing extra from failing: any other value, null
        // included, shows the ambulance text.
        if ("pie_chart".equals(getIntent().getStringExtra("coming"))) {
            toolbar.setTitle(R.string.pie_chart_info_title);
            infoText.setText(R.string.pie_chart_info);
        } else {
            toolbar.setTitle(R.string.ambulance_info_title);
            infoText.setText(R.string.ambulance_info);
        }
    }
}
