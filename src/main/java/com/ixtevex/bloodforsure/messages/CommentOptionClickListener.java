/*
 * Click handler that keeps one comment id and passes it to CommentActivity.pickPlace when its view
 * is tapped.
 */
package com.ixtevex.bloodforsure.messages;

import android.view.View;

class CommentOptionClickListener implements View.OnClickListener {

    final CommentActivity activity;
    final String commentId;

    CommentOptionClickListener(CommentActivity activity, String commentId) {
        this.activity = activity;
        this.commentId = commentId;
    }

    @Override
    public void onClick(View v) {
        activity.pickPlace(commentId);
    }
}
