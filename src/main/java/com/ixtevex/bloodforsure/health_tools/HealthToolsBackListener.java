/*
 * Forwards any click on its view to the page's onBackPressed, so the tap acts like pressing back.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class HealthToolsBackListener implements View.OnClickListener {

    final HealthToolsMainPage page;

    HealthToolsBackListener(HealthToolsMainPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        page.onBackPressed();
    }
}
