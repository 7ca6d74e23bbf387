/*
 * Shares the clicked video message through the adapter's listener, passing 3, its text and its
 * video URL to shareItem.
 */
package com.ixtevex.bloodforsure.messages;

import android.view.View;

@SuppressWarnings("NullableProblems")
class VideoShareClickListener implements View.OnClickListener {

    final MessageAdapter adapter;
    final MessageAdapter.VideoHolder holder;

    VideoShareClickListener(MessageAdapter ma, MessageAdapter.VideoHolder vh) {
        adapter = ma;
        holder = vh;
    }

    @Override
    public void onClick(View v) {
        // The message is read from adapter.messages at click time, indexed by holder.getAdapterPosition().
        adapter.listener.shareItem(3, adapter.messages.get(holder.getAdapterPosition()).getText(), adapter.messages.get(holder.getAdapterPosition()).getUrlVideo());
    }

}
