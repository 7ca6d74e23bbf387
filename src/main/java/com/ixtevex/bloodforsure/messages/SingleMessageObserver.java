/*
 * Stores the freshly loaded message on the activity, flags it as posted and asks the activity to
 * prepend it.
 */
package com.ixtevex.bloodforsure.messages;

class SingleMessageObserver implements io.reactivex.Observer<MessageModel> {

    final SingleMessageListener parent;

    SingleMessageObserver(SingleMessageListener p) {
        parent = p;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(MessageModel messageModel) {
        // Both fields are set before prependNewMessage runs, so that call sees them.
        parent.activity.newMessage = messageModel;
        parent.activity.isPosted = true;
        parent.activity.prependNewMessage();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
