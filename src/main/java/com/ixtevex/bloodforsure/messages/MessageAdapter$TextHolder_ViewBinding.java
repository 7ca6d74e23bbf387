/*
 * Fills the nine view fields of a text message holder by resource id in the inflated row. The
 * constructor runs when TextHolder calls ButterKnife.bind. unbind releases only the holder
 * reference.
 */
package com.ixtevex.bloodforsure.messages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class MessageAdapter$TextHolder_ViewBinding implements Unbinder {
  private MessageAdapter.TextHolder target;

  /**
   * Each lookup is required, so the text row layout must contain all nine ids with matching view
   * classes, or binding throws and names the field.
   */
  public MessageAdapter$TextHolder_ViewBinding(MessageAdapter.TextHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.likes = Utils.findRequiredViewAsType(source, R.id.likes, "field 'likes'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", LinearLayout.class);
    target.like_click = Utils.findRequiredViewAsType(source, R.id.like_click, "field 'like_click'", LinearLayout.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", TextView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", TextView.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
