/*
 * Binds the activity's list and empty-text views by id in its constructor and clears them in
 * unbind, which may be called only once.
 */
package com.ixtevex.bloodforsure.fcm_notification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class NotificationListActivity_ViewBinding implements Unbinder {
  private NotificationListActivity target;

  public NotificationListActivity_ViewBinding(NotificationListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_notif_list, "field 'recyclerView'", RecyclerView.class);
    target.notif_empty_text = Utils.findRequiredViewAsType(source, R.id.notif_empty_text, "field 'notif_empty_text'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.notif_empty_text = null;
  }
}
