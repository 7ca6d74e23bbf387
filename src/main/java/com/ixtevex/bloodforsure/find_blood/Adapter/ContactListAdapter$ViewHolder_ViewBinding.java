/*
 * Fills a contact row holder's number, name and checkBox fields by looking up the row's views by
 * id, and sets them back to null on unbind. ButterKnife.bind in the holder's constructor finds
 * this class by its name.
 */
package com.ixtevex.bloodforsure.find_blood.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class ContactListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactListAdapter.ViewHolder holder;

  public ContactListAdapter$ViewHolder_ViewBinding(ContactListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the inflated layout has no view with that id, or if the view has
    // another type.
    holder.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ContactListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      return;
    }
    // Clearing the holder reference first makes any later unbind return at the null check.
    this.holder = null;

    holder.number = null;
    holder.name = null;
    holder.checkBox = null;
  }

}
