/*
 * Receives database value events for a tag query and hands each snapshot to an Rx pipeline. The
 * pipeline maps the children to AutoCompleteModel on an IO thread and delivers the list to
 * AutoCompleteObserver on the main thread.
 */
package com.ixtevex.bloodforsure.messages;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class TagValueListener implements ValueEventListener {
    final TagResult result;

    TagValueListener(TagResult result) {
        this.result = result;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The mapping runs on an IO thread because subscribeOn applies to the whole chain;
        // observeOn then moves delivery back to the main thread for UI work.
        Observable.just(dataSnapshot)
                .subscribeOn(Schedulers.io())
                .map(new AutoCompleteListMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AutoCompleteObserver(this));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
