package com.ixtevex.bloodforsure.messages;

import com.ixtevex.bloodforsure.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handles one read of a tag node. Its keys become the post keys for showPosts, and the title shows
 * the tag.
 */
class TagPostsListener implements ValueEventListener {

    final TagResult owner;
    final String tag;

    TagPostsListener(TagResult owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The node's value is a map, or null when the tag has no node. Only its keys are used; the values are ignored.
        final HashMap<String, Object> data = (HashMap<String, Object>) dataSnapshot.getValue();
        final ArrayList<String> keys = data == null ? new ArrayList<String>() : new ArrayList<>(data.keySet());
        owner.showPosts(keys);
        owner.tagsRef.removeEventListener(this);
        owner.text_tag_title.setText(String.format(owner.getString(R.string.tagresult_text), tag));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
