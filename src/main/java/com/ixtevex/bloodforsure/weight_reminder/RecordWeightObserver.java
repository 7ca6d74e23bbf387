/*
 * Sets up the weight picker around a supplied adapter. onSubscribe shows the progress dialog,
 * onNext installs the adapter and its items, and onComplete picks the starting weight, scrolls to
 * it and dismisses the dialog. onComplete relies on the items that onNext set first.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import android.view.View;

import com.ixtevex.bloodforsure.weight_reminder.Adapter.WeightSelectorAdapter;
import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RecordWeightObserver implements Observer<WeightSelectorAdapter> {

    final RecordWeight weight;
    RecordWeightObserver(RecordWeight weight) {
        this.weight = weight;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.weight.progressDialog.show();
    }

    @Override
    public void onNext(WeightSelectorAdapter weightSelectorAdapter) {
        this.weight.recycler_layout.setVisibility(View.VISIBLE);
        this.weight.items = weightSelectorAdapter.getItems();
        this.weight.number_weight.setAdapter(weightSelectorAdapter);
   }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        // Editing (an id extra) starts from lastWeight; otherwise from the latest stored weight,
        // or 40.0 when the store has none.
        if (this.weight.getIntent().hasExtra("id")) {
            RecordWeight.selectedWeight = RecordWeight.lastWeight.getWeight();
        } else {
            Weight weight = this.weight.weightStore.getLatestWeight();
            if (weight == null) {
                RecordWeight.selectedWeight = 40.0;
            } else {
                RecordWeight.selectedWeight = weight.getWeight();
            }
        }
        int selectedWeightIndex = 0;
        // This is an exact double comparison; with no match the picker starts at index 0.
        for (int i = 0; i < this.weight.items.size(); i++) {
            if (this.weight.items.get(i).getValue() == RecordWeight.selectedWeight) {
                selectedWeightIndex = i;
                break;
            }
        }

        // The cast binds before the division, so an itemWidth of 91.5 gives (int) 91 / 2 = 45
        // pixels.
        this.weight.layoutManager.scrollToPositionWithOffset(selectedWeightIndex, (int) this.weight.itemWidth / 2);
        this.weight.number_weight.post(new ScrollToSelectedRunnable(this));
        this.weight.progressDialog.dismiss();
   }
}
