/*
 * Refreshes the EditGroup header on each change to the group's database node. The name goes to
 * both the collapsing toolbar and the title view, the image URL is loaded into the group image
 * through Glide, and the member count goes to the size label. The name and image change only when
 * their children exist, so a missing child leaves the earlier value shown.
 */
package com.ixtevex.bloodforsure.health_community;

import android.graphics.drawable.Drawable;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.blog.BlogRequestBuilder;
import com.ixtevex.bloodforsure.blog.GlideApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class EditGroupValueListener implements ValueEventListener {
    final EditGroup group;

    EditGroupValueListener(EditGroup group) {
        this.group = group;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.hasChild("groupName")) {
            group.collapsing_toolbar_layout.setTitle(dataSnapshot.child("groupName").getValue(String.class));
            group.group_title.setText(dataSnapshot.child("groupName").getValue(String.class));
        }

        if (dataSnapshot.hasChild("groupImage")) {
            BlogRequestBuilder<Drawable> request = GlideApp
                    .with(group.context)
                    .load(dataSnapshot.child("groupImage").getValue(String.class));
            // Glide shows the fallback when the URL is null and the placeholder while loading, and
            // both use the group icon.
            request.setFallbackResource(R.drawable.ic_group);
            request.setPlaceholderResource(R.drawable.ic_group);
            request.into(group.group_image);
        }

        // A count of exactly 1 reads "1 Participant". Any other count uses the plural, for example
        // "3 Participants", and so does 0 when the members child is absent.
        group.group_size.setText(String.valueOf(dataSnapshot.child("members").getChildrenCount() == 1 ?
                dataSnapshot.child("members").getChildrenCount() + " Participant" :
                dataSnapshot.child("members").getChildrenCount() + " Participants"));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
