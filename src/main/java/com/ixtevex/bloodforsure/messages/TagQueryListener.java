package com.ixtevex.bloodforsure.messages;

import android.content.Intent;

import java.util.HashMap;

/**
 * Opens TagResult for the tag, passing the snapshot value as the "data" extra.
 */
class TagQueryListener implements com.google.firebase.database.ValueEventListener {

    final MessageActivity activity;
    final String tag;

    TagQueryListener(MessageActivity a, String s) {
        activity = a;
        tag = s;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // TagResult starts only when g() returns true; postsReference.c(this) runs either way.
        if (dataSnapshot.g()) {
            // Unchecked cast. The HashMap goes into the intent as a Serializable extra.
            HashMap<String, String> data = (HashMap<String, String>) dataSnapshot.f();
            Intent i = new Intent(activity, TagResult.class);
            i.putExtra("data", data);
            i.putExtra("tag", tag);
            activity.startActivity(i);
        }
        activity.postsReference.c(this);
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }

}
