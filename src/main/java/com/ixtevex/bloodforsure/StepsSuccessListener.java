/*
 * On a successful fitness history read, emits the response once through RxJava; observeOn sits
 * before map, so StepsMapper and StepsSubscriber both run on the main thread, with the
 * subscription held in the screen's disposables.
 */
package com.ixtevex.bloodforsure;

class StepsSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<com.google.android.gms.fitness.result.DataReadResponse> {
    final HomeScreen screen;

    StepsSuccessListener(HomeScreen homeScreen) {
        this.screen = homeScreen;
    }

    @Override
    public void onSuccess(com.google.android.gms.fitness.result.DataReadResponse response) {
        io.reactivex.Observable.just(response)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(new StepsMapper(this))
                .subscribe(new StepsSubscriber(this));
    }
}
