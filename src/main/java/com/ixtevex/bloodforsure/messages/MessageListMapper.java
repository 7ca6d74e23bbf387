/*
 * Builds the initial MessageAdapter from a snapshot of messages. It sets each model's like count,
 * liked flag and tag text, then reverses the child order.
 */
package com.ixtevex.bloodforsure.messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class MessageListMapper implements io.reactivex.functions.Function<com.google.firebase.database.DataSnapshot, MessageAdapter> {

    final MessageListListener parent;

    MessageListMapper(MessageListListener p) {
        parent = p;
    }

    @Override
    public MessageAdapter apply(com.google.firebase.database.DataSnapshot datasnapshot) {
        List<MessageModel> list = new ArrayList<>();
        for (com.google.firebase.database.DataSnapshot snap : datasnapshot.getChildren()) {
            MessageModel mm = snap.getValue(MessageModel.class);
            // A missing like map means no likes. Example: a map of 3 uids that includes the
            // current user's gives count 3 and liked true.
            if (mm.getLike() == null) {
                mm.setLikeCount(0);
                mm.setLiked(false);
            } else {
                mm.setLikeCount(mm.getLike().size());
                mm.setLiked(mm.getLike().containsKey(parent.activity.currentUser.getFirebaseUid()));
            }
            if (mm.getTags() == null) {
                mm.setTagText(null);
            } else {
                mm.setTagText(parent.activity.buildTagSpans(mm.getTags()));
            }
            list.add(mm);
        }
        // Reversed so the last child in snapshot order comes first in the adapter.
        Collections.reverse(list);
        MessageAdapter ma = new MessageAdapter(parent.activity, list, parent.activity);
        return ma;
    }

}
