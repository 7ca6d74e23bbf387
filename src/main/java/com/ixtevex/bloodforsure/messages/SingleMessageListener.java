package com.ixtevex.bloodforsure.messages;

/**
 * Maps one snapshot to a MessageModel for SingleMessageObserver. No progress dialog is involved,
 * unlike the list path.
 */
class SingleMessageListener implements com.google.firebase.database.ValueEventListener {

    final MessageActivity activity;

    SingleMessageListener(MessageActivity a) {
        activity = a;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        f.b.o.just(dataSnapshot)
                .subscribeOn(f.b.i.b_2.b())
                .map(new MessageModelMapper(this))
                .observeOn(f.b.a.b.b_2.a())
                .subscribe(new SingleMessageObserver(this));
        activity.messagesReference.c(this);
    }

    /**
     * Cancellation does nothing.
     */
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }

}
