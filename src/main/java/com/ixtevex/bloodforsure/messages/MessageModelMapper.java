/*
 * Converts one message snapshot into a MessageModel for the single-message path. It fills in the
 * like count, the liked flag for the current user and the tag span text.
 */
package com.ixtevex.bloodforsure.messages;

class MessageModelMapper implements io.reactivex.functions.Function<com.google.firebase.database.DataSnapshot, MessageModel> {

    final SingleMessageListener parent;

    MessageModelMapper(SingleMessageListener p) {
        parent = p;
    }

    @Override
    public MessageModel apply(com.google.firebase.database.DataSnapshot datasnapshot) {
        MessageModel mm = datasnapshot.getValue(MessageModel.class);
        if (mm.getLike() == null) {
            mm.setLikeCount(0);
            mm.setLiked(false);
        } else {
            mm.setLikeCount(mm.getLike().size());
            mm.setLiked(mm.getLike().containsKey(parent.activity.currentUser.getFirebaseUid()));
        }
        // Tags are turned into spans through the activity. Without tags the text is null.
        if (mm.getTags() == null) {
            mm.setTagText(null);
        } else {
            mm.setTagText(parent.activity.buildTagSpans(mm.getTags()));
        }
        return mm;
    }

}
