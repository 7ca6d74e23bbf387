/*
 * Toggles the like on the clicked message. It asks the adapter's listener to like or unlike,
 * updates the model's flag and count from the answer, then redraws the like icon and the likes
 * label.
 */
package com.ixtevex.bloodforsure.messages;

import android.view.View;

import com.ixtevex.bloodforsure.R;

@SuppressWarnings("NullableProblems")
class LikeClickListener implements View.OnClickListener {

    final MessageAdapter adapter;
    final MessageAdapter.VideoHolder holder;

    LikeClickListener(MessageAdapter ma, MessageAdapter.VideoHolder vh) {
        adapter = ma;
        holder = vh;
    }

    @Override
    public void onClick(View v) {

        MessageModel message = adapter.messages.get(holder.getAdapterPosition());
        // The request passes the opposite of the current state. A true result marks the message
        // liked and adds one; false marks it unliked and subtracts one.
        if (adapter.listener.likeMessage(message.getId(), !message.isLiked())) {
            message.setLiked(true);
            message.setLikeCount(message.getLikeCount() + 1);
        } else {
            message.setLiked(false);
            message.setLikeCount(message.getLikeCount() - 1);
        }
        if (adapter.messages.get(holder.getAdapterPosition()).isLiked()) {
            holder.like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like, 0, 0, 0);
        } else {
            holder.like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_not_like, 0, 0, 0);
        }
        // Example: 1 like, the user likes, and the result is true, giving 2, shown as 2 followed
        // by the likes string. A count of 0 hides the label, and 1 uses one_like.
        if (adapter.messages.get(holder.getAdapterPosition()).getLikeCount() == 0) {
            holder.likes.setVisibility(View.GONE);
        } else if (adapter.messages.get(holder.getAdapterPosition()).getLikeCount() == 1) {
            holder.likes.setText(adapter.context.getString(R.string.one_like));
            holder.likes.setVisibility(View.VISIBLE);
        } else {
            holder.likes.setText(adapter.messages.get(holder.getAdapterPosition()).getLikeCount() + " " + adapter.context.getString(R.string.likes));
            holder.likes.setVisibility(View.VISIBLE);
        }
    }

}
