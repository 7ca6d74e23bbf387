/*
 * Updates the GroupDetails header on each change to the group's database node. A present groupName
 * becomes the collapsing toolbar title, and a present groupImage URL is loaded into the group
 * image with Glide, showing the group icon while loading or when the URL is null. Absent children
 * leave the current title and image unchanged. Unlike the EditGroup listener, this one shows no
 * member count, and read errors are ignored.
 */
package com.ixtevex.bloodforsure.health_community;

import android.graphics.drawable.Drawable;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.blog.BlogRequestBuilder;
import com.ixtevex.bloodforsure.blog.GlideApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class GroupDetailsValueListener implements ValueEventListener {
    final GroupDetails details;
    GroupDetailsValueListener(GroupDetails details) {
        this.details = details;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.hasChild("groupName")) {
            details.collapsing_toolbar_layout.setTitle(dataSnapshot.child("groupName").getValue(String.class));
        }

        if (dataSnapshot.hasChild("groupImage")) {
            BlogRequestBuilder<Drawable> request = GlideApp
                    .with(details.context)
                    .load(dataSnapshot.child("groupImage").getValue(String.class));
            request.setFallbackResource(R.drawable.ic_group);
            request.setPlaceholderResource(R.drawable.ic_group);
            request.into(details.group_image);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
