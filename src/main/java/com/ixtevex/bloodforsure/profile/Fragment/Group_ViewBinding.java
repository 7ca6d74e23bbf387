/*
 * Finds Group's recycler and empty-text views in the inflated layout, assigns them to the
 * fragment, and clears them again on unbind.
 */
package com.ixtevex.bloodforsure.profile.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class Group_ViewBinding implements Unbinder {
  private Group target;

  public Group_ViewBinding(Group target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent or the view
    // has another type. The empty text comes from id no_grp_text.
    target.group_list = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'group_list'", RecyclerView.class);
    target.no_group_text = Utils.findRequiredViewAsType(source, R.id.no_grp_text, "field 'no_group_text'", TextView.class);
  }

  @Override
  public void unbind() {
    Group target = this.target;
    // Clearing target first makes a second unbind throw instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group_list = null;
    target.no_group_text = null;
  }
}
