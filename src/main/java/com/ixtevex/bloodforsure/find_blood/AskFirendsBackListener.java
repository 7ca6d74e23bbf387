/*
 * Forwards every click on its view to the AskFirends activity's onBackPressed, so the view acts as
 * a back key.
 */
package com.ixtevex.bloodforsure.find_blood;

import android.view.View;

class AskFirendsBackListener implements View.OnClickListener {
  final AskFirends activity;

  AskFirendsBackListener(AskFirends activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    this.activity.onBackPressed();
  }
}
