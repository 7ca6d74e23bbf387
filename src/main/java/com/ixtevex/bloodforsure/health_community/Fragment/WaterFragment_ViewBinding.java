/*
 * Connects WaterFragment's three view fields to the inflated layout and later clears them. The
 * constructor finds members, no_group_layout and nodatatext1 by id, each required to exist with
 * the stated type. unbind sets the fields to null and may be called only once.
 */
package com.ixtevex.bloodforsure.health_community.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class WaterFragment_ViewBinding implements Unbinder {
  private WaterFragment target;

  public WaterFragment_ViewBinding(WaterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view's type differs; the quoted
    // text names the field in that error.
    target.members = Utils.findRequiredViewAsType(source, R.id.members, "field 'members'", RecyclerView.class);
    target.no_group_layout = Utils.findRequiredViewAsType(source, R.id.nospecLLdocs, "field 'no_group_layout'", LinearLayout.class);
    target.nodatatext1 = Utils.findRequiredViewAsType(source, R.id.nodatatext1, "field 'nodatatext1'", TextView.class);
  }

  @Override
  public void unbind() {
    WaterFragment target = this.target;
    // The first unbind sets target to null, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.members = null;
    target.no_group_layout = null;
    target.nodatatext1 = null;
  }
}
