package com.ixtevex.bloodforsure.messages;

import android.view.View;

/**
 * Forwards a tap on a text message, with the index from holder.getAdapterPosition(), to onItemClick2.
 */
class TextItemClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageAdapter.TextHolder holder;

    TextItemClickListener(MessageAdapter adapter, MessageAdapter.TextHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick2(adapter.messages.get(holder.getAdapterPosition()), holder.getAdapterPosition());
    }
}
