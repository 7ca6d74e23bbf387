/*
 * Wraps an RxJava stream that yields a MessageAdapter with a loading dialog. The dialog is shown
 * on subscribe. Each non-null adapter is installed into the result's message list, along with a
 * post count label. The dialog is dismissed on either completion or error.
 */
package com.ixtevex.bloodforsure.messages;

import com.ixtevex.bloodforsure.custom_views.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AdapterObserver implements Observer<MessageAdapter> {
    final TagResult result;
    final LoadingDialog dialog;

    AdapterObserver(TagResult result, LoadingDialog dialog) {
        this.result = result;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        dialog.show();
    }

    @Override
    public void onNext(MessageAdapter adapter) {
        if (adapter != null) {
            result.message_list.setAdapter(adapter);
            // Only counts above 1 take the plural: 3 items give "3 related posts", while 1 or 0
            // items give the singular form.
            result.text_tag_post_no.setText(adapter.getItemCount() > 1 ? adapter.getItemCount() + " related posts" : adapter.getItemCount() + " related post");
        }
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
    }

    @Override
    public void onComplete() {
        dialog.dismiss();
    }
}
