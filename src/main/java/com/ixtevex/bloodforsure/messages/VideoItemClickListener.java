package com.ixtevex.bloodforsure.messages;

import android.view.View;

/**
 * Forwards a tap on a video message, with the index from holder.getAdapterPosition(), to onItemClick2.
 */
class VideoItemClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageAdapter.VideoHolder holder;

    VideoItemClickListener(MessageAdapter adapter, MessageAdapter.VideoHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick2(adapter.messages.get(holder.getAdapterPosition()), holder.getAdapterPosition());
    }
}
