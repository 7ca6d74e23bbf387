/*
 * Receives, on the main thread, the single adapter built in loadCalorieValues. It shows the
 * loading dialog on subscribe and installs the adapter and its values in onNext. In onComplete it
 * scrolls to the saved target and nudges the list so that the scroll listener refreshes the label.
 */
package com.ixtevex.bloodforsure.calorie;

import android.view.View;

import com.ixtevex.bloodforsure.calorie.GraphAdapter.CalorieSelectorAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CalorieTargetObserver implements Observer<CalorieSelectorAdapter> {
    final CalorieSetTarget target;

    CalorieTargetObserver(CalorieSetTarget target) {
        this.target = target;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The dialog is dismissed in onComplete or onError.
        target.loadingDialog.show();
    }

    @Override
    public void onNext(CalorieSelectorAdapter calorieSelectorAdapter) {
        target.recycler_layout.setVisibility(View.VISIBLE);
        target.number_steps.setAdapter(calorieSelectorAdapter);
        target.calorieValues = calorieSelectorAdapter.getValues();
    }

    @Override
    public void onError(Throwable e) {
        target.loadingDialog.dismiss();
    }

    @Override
    public void onComplete() {
        // The position is value/100, so a target of 500 lands on index 5; the offset is half of
        // defaultCalorie in pixels, for example 150 when defaultCalorie is 300.
        target.layoutManager.scrollToPositionWithOffset((CalorieSetTarget.selectedCalorie/100),(int)target.defaultCalorie/2);
        target.number_steps.post(new ScrollToPositionRunnable(this));
        target.loadingDialog.dismiss();
    }
}
