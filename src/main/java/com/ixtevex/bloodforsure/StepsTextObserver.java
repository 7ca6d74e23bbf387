/*
 * Writes each step total from DailyStepsMapper into the screen's steps label against stepTarget
 * and adds its subscription to the screen's disposables; completion and errors are ignored,
 * leaving the label unchanged on failure.
 */
package com.ixtevex.bloodforsure;

class StepsTextObserver implements io.reactivex.Observer<Integer> {

    final DailySuccessListener parent;

    StepsTextObserver(DailySuccessListener dailySuccessListener) {
        this.parent = dailySuccessListener;
    }

    @Override
    public void onNext(Integer steps) {
        parent.screen.steps.setText(parent.screen.stepsLabel(steps, parent.screen.stepTarget));
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        parent.screen.disposable.add(disposable);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
