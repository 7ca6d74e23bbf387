/*
 * RxJava observer that, for each emitted list of AutoCompleteModel, builds an ArrayAdapter with
 * the drop_down_tv layout and sets it on the owner result's mSearchAutocomplete view. The
 * subscribe, error and completion signals are ignored.
 */
package com.ixtevex.bloodforsure.messages;

import android.widget.ArrayAdapter;

import com.ixtevex.bloodforsure.R;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AutoCompleteObserver implements Observer<List<AutoCompleteModel>> {
    final TagValueListener owner;

    AutoCompleteObserver(TagValueListener owner) {
        this.owner = owner;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(List<AutoCompleteModel> nextList) {
        // Each emission replaces the whole adapter instead of updating the previous one.
        ArrayAdapter<AutoCompleteModel> adapter = new ArrayAdapter<>(owner.result,
                R.layout.drop_down_tv, nextList);
        owner.result.mSearchAutocomplete.setAdapter(adapter);
    }
}
