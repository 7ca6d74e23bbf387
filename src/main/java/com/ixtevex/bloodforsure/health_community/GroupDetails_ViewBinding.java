/*
 * Finds each of GroupDetails' view fields in a root view and assigns it, and nulls them all again
 * on unbind. It must be constructed after the layout holding these ids is inflated, because every
 * lookup throws when its id is missing. The binder holds the target only until unbind, and unbind
 * may be called just once.
 */
package com.ixtevex.bloodforsure.health_community;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

/**
 * ButterKnife binding for GroupDetails. appBarLayout comes from R.id.app_bar.
 */
public class GroupDetails_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private GroupDetails target;

  public GroupDetails_ViewBinding(GroupDetails target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view can't be cast to the given
    // class. The quoted field name goes into that exception's message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.members_recycler = Utils.findRequiredViewAsType(source, R.id.members_recycler, "field 'members_recycler'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.request_ln = Utils.findRequiredViewAsType(source, R.id.request_ln, "field 'request_ln'", LinearLayout.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject, "field 'reject'", Button.class);
    target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", Button.class);
    target.leave_group = Utils.findRequiredViewAsType(source, R.id.leave_group, "field 'leave_group'", Button.class);
    target.group_image = Utils.findRequiredViewAsType(source, R.id.group_image, "field 'group_image'", ImageView.class);
    target.collapsing_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    GroupDetails target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.members_recycler = null;
    target.fab = null;
    target.request_ln = null;
    target.reject = null;
    target.accept = null;
    target.leave_group = null;
    target.group_image = null;
    target.collapsing_toolbar_layout = null;
    target.appBarLayout = null;
  }
}
