/*
 * Handles the first load of messages. The snapshot is mapped to an adapter off the main thread and
 * delivered on the main thread to MessageAdapterObserver.
 */
package com.ixtevex.bloodforsure.messages;

import com.ixtevex.bloodforsure.custom_views.LoadingDialog;

class MessageListListener implements com.google.firebase.database.ValueEventListener {

    final MessageActivity activity;
    final LoadingDialog progressDialog;

    MessageListListener(MessageActivity a, LoadingDialog pd) {
        activity = a;
        progressDialog = pd;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // map sits between subscribeOn(io) and observeOn(mainThread), so building the models and
        // tag spans runs on an IO thread.
        io.reactivex.Observable.just(dataSnapshot)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new MessageListMapper(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MessageAdapterObserver(this));
        // Removed right after subscribing, so only the first delivered snapshot is handled.
        activity.messagesReference.removeEventListener(this);
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
    }

}
