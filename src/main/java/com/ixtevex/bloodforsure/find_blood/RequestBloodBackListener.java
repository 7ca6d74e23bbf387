/*
 * Forwards every click on its view to RequestBloodFromFriends.onBackPressed, so the view behaves
 * like a back button.
 */
package com.ixtevex.bloodforsure.find_blood;

import android.view.View;

class RequestBloodBackListener implements View.OnClickListener {
  final RequestBloodFromFriends activity;

  RequestBloodBackListener(RequestBloodFromFriends activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    this.activity.onBackPressed();
  }
}
