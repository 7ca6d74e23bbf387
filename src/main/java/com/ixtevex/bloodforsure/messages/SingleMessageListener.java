/*
 * Loads one message snapshot, maps it to a model on an IO thread and hands it on the main thread
 * to SingleMessageObserver. It removes itself after the first delivery.
 */
package com.ixtevex.bloodforsure.messages;

class SingleMessageListener implements com.google.firebase.database.ValueEventListener {

    final MessageActivity activity;

    SingleMessageListener(MessageActivity a) {
        activity = a;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        io.reactivex.Observable.just(dataSnapshot)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new MessageModelMapper(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleMessageObserver(this));
        // Removal does not wait for mapping, because just() already holds the snapshot.
        activity.messagesReference.removeEventListener(this);
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }

}
