/*
 * Looks up a donor row's name, call and message views by id into the holder's fields, and sets
 * them to null on unbind. ButterKnife.bind in the holder's constructor finds this class by its
 * name.
 */
package com.ixtevex.bloodforsure.find_blood.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class DonorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DonorListAdapter.ViewHolder holder;

  public DonorListAdapter$ViewHolder_ViewBinding(DonorListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the layout has no view with that id, or if the view has another type.
    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", ImageView.class);
    holder.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", ImageView.class);
  }

  @Override
  public void unbind() {
    DonorListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      return;
    }
    // Clearing the holder reference first makes a repeated unbind return at the null check.
    this.holder = null;

    holder.name = null;
    holder.call = null;
    holder.message = null;
  }

}
