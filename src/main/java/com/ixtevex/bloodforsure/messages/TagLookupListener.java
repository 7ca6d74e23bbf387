package com.ixtevex.bloodforsure.messages;

import android.content.Intent;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

/**
 * Opens TagResult only when dataSnapshot.exists() holds. It passes the map as "data" and the name as
 * "tag", the extras TagResult.onCreate reads.
 */
class TagLookupListener implements ValueEventListener {

    final CommentActivity activity;
    final String tag;

    TagLookupListener(CommentActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            final HashMap<String, Boolean> data = (HashMap<String, Boolean>) dataSnapshot.getValue();
            final Intent intent = new Intent(activity, TagResult.class);
            intent.putExtra("data", data);
            intent.putExtra("tag", tag);
            activity.startActivity(intent);
        }
        // Passed to likesRef.removeEventListener after the first result, whether or not a screen opened.
        activity.likesRef.removeEventListener(this);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
