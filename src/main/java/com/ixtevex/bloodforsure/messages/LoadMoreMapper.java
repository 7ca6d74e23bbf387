/*
 * Turns a page snapshot into message models, drops the last child, reverses the rest and appends
 * them to the list shared with the listener. It returns where the new items start and how many
 * were added.
 */
package com.ixtevex.bloodforsure.messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class LoadMoreMapper implements io.reactivex.functions.Function<com.google.firebase.database.DataSnapshot, Integer[]> {

    final LoadMoreListener parent;

    LoadMoreMapper(LoadMoreListener param) {
        parent = param;
    }

    @Override
    public Integer[] apply(com.google.firebase.database.DataSnapshot datasnapshot) {
        List<MessageModel> elements = new ArrayList<>();

        // The like count is the size of the like map, and liked means the map holds the current
        // user's uid. Tags become span text, or null when absent.
        for (com.google.firebase.database.DataSnapshot snap : datasnapshot.getChildren()) {
            MessageModel mm = snap.getValue(MessageModel.class);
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
            elements.add(mm);
        }
        try {
            // Drops the last child in snapshot order. On an empty snapshot remove(-1) throws, the
            // exception is printed, and zero items are added.
            elements.remove(elements.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.reverse(elements);
        // Taken before addAll, so it is the first new position. Example: 10 items already held
        // and 6 fetched, with one dropped, gives {10, 5}.
        int initialSize = parent.list.size();
        parent.list.addAll(elements);
        return new Integer[]{initialSize, elements.size()};
    }

}
