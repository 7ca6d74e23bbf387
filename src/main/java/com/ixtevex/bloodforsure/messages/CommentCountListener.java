/*
 * Keeps a CommentActivity's comment-count label in step with a database node. On each value event
 * it reads the Long child "messages" into activity.commentsCount and chooses the label wording
 * from that count.
 */
package com.ixtevex.bloodforsure.messages;

import com.ixtevex.bloodforsure.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class CommentCountListener implements ValueEventListener {

    final CommentActivity activity;

    CommentCountListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A missing "messages" child shows the same first-comment prompt as a count of zero, and
        // commentsCount is left unchanged.
        if (dataSnapshot.hasChild("messages")) {
            activity.commentsCount = dataSnapshot.child("messages").getValue(Long.class);
            if (activity.commentsCount == 0) {
                activity.commentsLabel.setText(R.string.be_first_to_comment);
            } else if (activity.commentsCount == 1) {
                activity.commentsLabel.setText(activity.getString(R.string.one_comment));
            } else {
                // A count above one joins the number and the word, for example 7 gives "7 "
                // followed by the comments string.
                activity.commentsLabel.setText(activity.commentsCount + " " + activity.getString(R.string.comments));
            }
        } else {
            activity.commentsLabel.setText(R.string.be_first_to_comment);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
