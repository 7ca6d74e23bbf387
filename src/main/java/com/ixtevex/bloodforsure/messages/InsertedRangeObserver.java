/*
 * Receives a {start, count} pair from the page mapper, tells the message list adapter that rows
 * were inserted, and reopens paging when rows arrived.
 */
package com.ixtevex.bloodforsure.messages;

class InsertedRangeObserver implements io.reactivex.Observer<Integer[]> {

    final LoadMoreListener parent;

    InsertedRangeObserver(LoadMoreListener param) {
        parent = param;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Integer[] integers) {
        parent.activity.message_list.getAdapter().notifyItemRangeInserted(integers[0], integers[1]);
        // With a count of 0 the flag is left as it was.
        if (integers[1] != 0) {
            parent.activity.hasMoreItems = true;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
