/*
 * Fills the four view fields of a comment row holder (name, date, comment text and image) by
 * resource id. The constructor runs when the holder calls ButterKnife.bind. unbind releases only
 * the holder reference.
 */
package com.ixtevex.bloodforsure.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class MessageCommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageCommentsAdapter.ViewHolder target;

  /**
   * Each lookup is required, so the comment row layout must contain all four ids with matching
   * view classes, or binding throws and names the field.
   */
  public MessageCommentsAdapter$ViewHolder_ViewBinding(MessageCommentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
