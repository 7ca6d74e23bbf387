package com.ixtevex.bloodforsure.messages;

import android.view.View;

/**
 * Forwards a tap on an image message, with the index from holder.getAdapterPosition(), to onItemClick2.
 */
class ImageItemClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageAdapter.ImageHolder holder;

    ImageItemClickListener(MessageAdapter adapter, MessageAdapter.ImageHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick2(adapter.messages.get(holder.getAdapterPosition()), holder.getAdapterPosition());
    }
}
