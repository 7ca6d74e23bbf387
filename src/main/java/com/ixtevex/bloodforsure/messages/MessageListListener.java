package com.ixtevex.bloodforsure.messages;

import com.ixtevex.bloodforsure.custom_views.LoadingDialog2;

/**
 * Each data change rebuilds the whole list through MessageListMapper and hands the adapter to
 * MessageAdapterObserver.
 */
class MessageListListener implements com.google.firebase.database.ValueEventListener {

    final MessageActivity activity;
    final LoadingDialog2 progressDialog;

    MessageListListener(MessageActivity a, LoadingDialog2 pd) {
        activity = a;
        progressDialog = pd;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        f.b.o.just(dataSnapshot)
                .subscribeOn(f.b.i.b_2.b())
                .map(new MessageListMapper(this))
                .observeOn(f.b.a.b.b_2.a())
                .subscribe(new MessageAdapterObserver(this));
        activity.messagesReference.c(this);
    }

    /**
     * Cancellation does nothing; the progress dialog is never shown on this path.
     */
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
    }

}
