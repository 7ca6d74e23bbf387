/*
 * On a tap, reads the video URL of the message at the holder's current adapter position and passes
 * it to the listener's playVideo, so that position must still be a valid index into messages.
 */
package com.ixtevex.bloodforsure.messages;

import android.view.View;

class VideoPlayListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageAdapter.VideoHolder holder;

    VideoPlayListener(MessageAdapter adapter, MessageAdapter.VideoHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        adapter.listener.playVideo(adapter.messages.get(holder.getAdapterPosition())
                .getUrlVideo());
    }
}
