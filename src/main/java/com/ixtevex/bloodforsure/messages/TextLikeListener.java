/*
 * Toggles a like on a text message. The adapter's listener is called with the model's id and the
 * opposite of its current flag, and its boolean return then sets the local state: true means liked
 * with count plus 1, false means unliked with count minus 1. The heart icon and the count label
 * are redrawn from the updated model.
 */
package com.ixtevex.bloodforsure.messages;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class TextLikeListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageAdapter.TextHolder holder;

    TextLikeListener(MessageAdapter adapter, MessageAdapter.TextHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The message is picked by holder.getAdapterPosition(), so the holder must still map to a valid index in
        // messages.
        MessageModel model = adapter.messages.get(holder.getAdapterPosition());
        if (adapter.listener.likeMessage(model.getId(), !model.isLiked())) {
            model.setLiked(true);
            model.setLikeCount(model.getLikeCount() + 1);
        } else {
            model.setLiked(false);
            model.setLikeCount(model.getLikeCount() - 1);
        }

        if (adapter.messages.get(holder.getAdapterPosition()).isLiked()) {
            holder.like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like, 0, 0, 0);
        } else {
            holder.like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_not_like, 0, 0, 0);
        }

        // Zero hides the label, one shows the singular string resource, and more shows the number
        // and the plural word; for example, 2 gives "2 " plus the likes string.
        if (adapter.messages.get(holder.getAdapterPosition()).getLikeCount() == 0) {
            holder.likes.setVisibility(View.GONE);
        } else if (adapter.messages.get(holder.getAdapterPosition()).getLikeCount() == 1) {
            holder.likes.setText(R.string.one_like);
            holder.likes.setVisibility(View.VISIBLE);
        } else {
            holder.likes.setText(adapter.messages.get(holder.getAdapterPosition()).getLikeCount()
                    + " " + adapter.context.getString(R.string.likes));
            holder.likes.setVisibility(View.VISIBLE);
        }
    }
}
