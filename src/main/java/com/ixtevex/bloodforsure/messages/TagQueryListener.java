/*
 * Looks up a tag's posts and, when found, opens TagResult with the stored map and the tag. It then
 * detaches itself so it handles one snapshot.
 */
package com.ixtevex.bloodforsure.messages;

import android.content.Intent;

import java.util.HashMap;

class TagQueryListener implements com.google.firebase.database.ValueEventListener {

    final MessageActivity activity;
    final String tag;

    TagQueryListener(MessageActivity a, String s) {
        activity = a;
        tag = s;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // TagResult starts only when exists() returns true; postsReference.removeEventListener(this) runs either way.
        if (dataSnapshot.exists()) {
            // A node value that is not a HashMap makes this cast throw ClassCastException. The
            // String key and value types are not checked.
            HashMap<String, String> data = (HashMap<String, String>) dataSnapshot.getValue();
            Intent i = new Intent(activity, TagResult.class);
            i.putExtra("data", data);
            i.putExtra("tag", tag);
            activity.startActivity(i);
        }
        activity.postsReference.removeEventListener(this);
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }

}
