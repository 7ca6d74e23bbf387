/*
 * Fills the eleven view fields of an image message holder by looking each one up by resource id in
 * the inflated row. The constructor runs when ImageHolder calls ButterKnife.bind. unbind only
 * drops the holder reference and does not clear its fields.
 */
package com.ixtevex.bloodforsure.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class MessageAdapter$ImageHolder_ViewBinding implements Unbinder {
  private MessageAdapter.ImageHolder target;

  /**
   * Every lookup is required: if the row layout lacks one of these ids, or the view there is not
   * of the stated class, binding fails at once with the quoted field name in the message, instead
   * of leaving a null field.
   */
  public MessageAdapter$ImageHolder_ViewBinding(MessageAdapter.ImageHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.likes = Utils.findRequiredViewAsType(source, R.id.likes, "field 'likes'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", LinearLayout.class);
    target.like_click = Utils.findRequiredViewAsType(source, R.id.like_click, "field 'like_click'", LinearLayout.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", TextView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", TextView.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
