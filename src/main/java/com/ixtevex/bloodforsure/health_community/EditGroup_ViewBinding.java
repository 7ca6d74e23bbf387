/*
 * Connects EditGroup's view fields to views in its inflated layout and later releases them. The
 * constructor looks up each id in source, checks the view's type and assigns it to the matching
 * EditGroup field. unbind clears the same fields and the stored target. EditGroup.onCreate reaches
 * this class through ButterKnife.bind, so every field set here is usable after that call.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class EditGroup_ViewBinding implements Unbinder {
  private EditGroup target;

  public EditGroup_ViewBinding(EditGroup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is absent or the view has
    // another type. The quoted field name appears in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.add_member = Utils.findRequiredViewAsType(source, R.id.add_member, "field 'add_member'", FloatingActionButton.class);
    // Field and id names differ here: notification_settings is bound to R.id.fab. Likewise
    // group_image uses R.id.image_edit_group and appBarLayout uses R.id.app_bar.
    target.notification_settings = Utils.findRequiredViewAsType(source, R.id.fab, "field 'notification_settings'", FloatingActionButton.class);
    target.members_recycler = Utils.findRequiredViewAsType(source, R.id.members_recycler, "field 'members_recycler'", RecyclerView.class);
    target.group_size = Utils.findRequiredViewAsType(source, R.id.group_size, "field 'group_size'", TextView.class);
    target.leave_group = Utils.findRequiredViewAsType(source, R.id.leave_group, "field 'leave_group'", Button.class);
    target.group_image = Utils.findRequiredViewAsType(source, R.id.image_edit_group, "field 'group_image'", ImageView.class);
    target.collapsing_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.group_title = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'group_title'", TextView.class);
  }

  @Override
  public void unbind() {
    EditGroup target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.add_member = null;
    target.notification_settings = null;
    target.members_recycler = null;
    target.group_size = null;
    target.leave_group = null;
    target.group_image = null;
    target.collapsing_toolbar_layout = null;
    target.appBarLayout = null;
    target.group_title = null;
  }
}
