/*
 * Completion callback for a comment write that resets the CommentActivity screen. It empties the
 * input field, hides the soft keyboard and scrolls the scrollable view back to the top.
 */
package com.ixtevex.bloodforsure.messages;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

class CommentSubmitListener implements DatabaseReference.CompletionListener {

    final CommentActivity activity;

    CommentSubmitListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
        // The reset runs whether or not databaseError is set.
        activity.comment_text.setText("");
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so that step is
        // skipped.
        if (view != null) {
            InputMethodManager imm =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        activity.scrollable.scrollTo(0, 0);
    }
}
