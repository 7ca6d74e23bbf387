package com.ixtevex.bloodforsure.messages;

import java.util.List;

/**
 * Handles one page of messages. The list is shared with LoadMoreMapper, which appends to it.
 */
class LoadMoreListener implements com.google.firebase.database.ValueEventListener {

    final MessageActivity activity;
    final List list;

    LoadMoreListener(MessageActivity a, List l) {
        activity = a;
        list = l;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        f.b.o.just(dataSnapshot)
                .subscribeOn(f.b.i.b_2.b())
                .map(new LoadMoreMapper(this))
                .observeOn(f.b.a.b.b_2.a())
                .subscribe(new InsertedRangeObserver(this));
        activity.messagesReference.c(this);
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
        // A cancelled query sets hasMoreItems to true.
        activity.hasMoreItems = true;
    }

}
