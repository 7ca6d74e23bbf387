/*
 * Click handler that holds an item id and URL and opens CommentActivity's image viewer for them
 * through showImageViewer when its view is tapped.
 */
package com.ixtevex.bloodforsure.messages;

import android.view.View;

class ReplyClickListener implements View.OnClickListener {

    final CommentActivity activity;
    final String itemId, itemUrl;

    ReplyClickListener(CommentActivity activity, String itemId, String itemUrl) {
        this.activity = activity;
        this.itemId = itemId;
        this.itemUrl = itemUrl;
    }

    @Override
    public void onClick(View view) {
        activity.showImageViewer(itemId, itemUrl);
    }
}
