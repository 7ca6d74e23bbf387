/*
 * Looks up the search box, button, list and toolbar by id in the given root view and stores them
 * in the activity's fields; ButterKnife.bind in the activity creates this binder.
 * findRequiredViewAsType throws if an id is absent or of another type.
 */
package com.ixtevex.bloodforsure.find_blood;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class AskFirends_ViewBinding implements Unbinder {
  private AskFirends target;

  public AskFirends_ViewBinding(AskFirends target, View source) {
    this.target = target;

    target.mSearchAutocomplete = Utils.findRequiredViewAsType(source, R.id.mSearchAutocomplete, "field 'mSearchAutocomplete'", AutoCompleteTextView.class);
    target.askfriends = Utils.findRequiredViewAsType(source, R.id.askfriends, "field 'askfriends'", Button.class);
    target.contacts_list = Utils.findRequiredViewAsType(source, R.id.contacts_list, "field 'contacts_list'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Does nothing, so the activity's view fields keep their references.
   */
  @Override
  public void unbind() {
  }
}
