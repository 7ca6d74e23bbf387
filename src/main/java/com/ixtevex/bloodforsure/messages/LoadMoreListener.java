package com.ixtevex.bloodforsure.messages;

import java.util.List;

/**
 * Handles one page of messages. The list is shared with LoadMoreMapper, which appends to it on the
 * main thread, where the adapter reads it.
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
        io.reactivex.Observable.just(dataSnapshot)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(new LoadMoreMapper(this))
                .subscribe(new InsertedRangeObserver(this));
        activity.messagesReference.removeEventListener(this);
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
        // A cancelled query sets hasMoreItems to true.
        activity.hasMoreItems = true;
    }

}
