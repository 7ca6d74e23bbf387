/*
 * On a tap, shares an image message through the listener's shareItem with type 2, the message text
 * and its image URL, all read from the message at the holder's current adapter position.
 */
package com.ixtevex.bloodforsure.messages;

import android.view.View;

class ImageShareListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageAdapter.ImageHolder holder;

    ImageShareListener(MessageAdapter adapter, MessageAdapter.ImageHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        adapter.listener.shareItem(2, adapter.messages.get(
                holder.getAdapterPosition()).getText(), adapter.messages.get(
                holder.getAdapterPosition()).getUrlImage());
    }
}
