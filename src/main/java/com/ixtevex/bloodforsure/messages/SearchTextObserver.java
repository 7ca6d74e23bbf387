package com.ixtevex.bloodforsure.messages;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Looks up the tags that start with each settled search text.
 */
class SearchTextObserver implements Observer<String> {
    final TagResult result;

    SearchTextObserver(TagResult result) {
        this.result = result;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        result.searchTags(s);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
