/*
 * Shares the text of the clicked message through the adapter's listener, passing 1 and null with
 * it. The message is looked up by the holder's position at click time.
 */
package com.ixtevex.bloodforsure.messages;

import android.view.View;

@SuppressWarnings("NullableProblems")
class TextShareClickListener implements View.OnClickListener {

    final MessageAdapter adapter;
    final MessageAdapter.TextHolder holder;

    TextShareClickListener(MessageAdapter adapter, MessageAdapter.TextHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.shareItem(1, adapter.messages.get(holder.getAdapterPosition()).getText(), null);
    }

}
