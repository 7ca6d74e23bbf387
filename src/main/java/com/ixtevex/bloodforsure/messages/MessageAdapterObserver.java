/*
 * Shows the loading dialog while the first message list is built, installs the resulting adapter
 * and marks the activity loaded. The dialog is hidden on completion or error.
 */
package com.ixtevex.bloodforsure.messages;

class MessageAdapterObserver implements io.reactivex.Observer<MessageAdapter> {

    final MessageListListener parent;

    MessageAdapterObserver(MessageListListener p) {
        parent = p;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        parent.progressDialog.show();
    }

    @Override
    public void onNext(MessageAdapter messageAdapter) {
        parent.activity.message_list.setAdapter(messageAdapter);
        // Set before prependNewMessage, so that call already sees the list as loaded.
        parent.activity.isLoaded = true;
        parent.activity.prependNewMessage();
    }

    @Override
    public void onError(Throwable e) {
        parent.progressDialog.dismiss();
    }

    @Override
    public void onComplete() {
        parent.progressDialog.dismiss();
    }
}
