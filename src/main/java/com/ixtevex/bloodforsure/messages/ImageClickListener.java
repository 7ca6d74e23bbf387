/*
 * On a tap on an image message, looks up the message at the holder's current adapter position and
 * passes its image URL and text to the adapter listener's openImage.
 */
package com.ixtevex.bloodforsure.messages;

import android.view.View;

class ImageClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageAdapter.ImageHolder holder;

    ImageClickListener(MessageAdapter adapter, MessageAdapter.ImageHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.openImage(adapter.messages.get(holder.getAdapterPosition()).getUrlImage(),
                adapter.messages.get(holder.getAdapterPosition()).getText());
    }
}
