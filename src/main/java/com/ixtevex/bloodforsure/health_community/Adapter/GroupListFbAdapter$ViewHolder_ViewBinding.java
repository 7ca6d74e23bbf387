/*
 * Connects a GroupListFbAdapter.ViewHolder to its group row by finding six views by id, including
 * the request strip with its accept and reject buttons, and storing them in the holder's fields.
 * unbind drops the holder reference and nulls those fields.
 */
package com.ixtevex.bloodforsure.health_community.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class GroupListFbAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupListFbAdapter.ViewHolder target;

  @UiThread
  public GroupListFbAdapter$ViewHolder_ViewBinding(GroupListFbAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These lookups run inside the holder's constructor before it attaches click listeners to
    // accept and reject, so those fields must already be filled. A missing id throws here, naming
    // the field.
    target.participates = Utils.findRequiredViewAsType(source, R.id.participates, "field 'participates'", TextView.class);
    target.group_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'group_name'", TextView.class);
    target.request_ln = Utils.findRequiredViewAsType(source, R.id.request_ln, "field 'request_ln'", LinearLayout.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject, "field 'reject'", Button.class);
    target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", Button.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListFbAdapter.ViewHolder target = this.target;
    // Clearing twice is refused with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.participates = null;
    target.group_name = null;
    target.request_ln = null;
    target.reject = null;
    target.accept = null;
    target.photo = null;
  }
}
