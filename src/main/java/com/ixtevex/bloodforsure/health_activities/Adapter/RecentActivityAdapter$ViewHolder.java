/*
 * Holds the image, title, duration, calorie and detail-layout views of a recent-activity row; the
 * binding class fills and clears these package-private fields.
 */
package com.ixtevex.bloodforsure.health_activities.Adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RecentActivityAdapter$ViewHolder extends RecyclerView.ViewHolder {
  ImageView image_activity;

  TextView activity_title;

  TextView duration_yoga;

  TextView calorie_recent_yoga;

  LinearLayout recent_detail_layout_yoga;

  protected RecentActivityAdapter$ViewHolder() {
    super(null);
  }
}
