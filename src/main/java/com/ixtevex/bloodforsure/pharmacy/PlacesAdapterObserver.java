/*
 * Receives the result of loading a further page of places: it refreshes the list's current
 * adapter, shows an error's message as a toast, and reopens paging on completion.
 */
package com.ixtevex.bloodforsure.pharmacy;

import android.widget.Toast;

import com.ixtevex.bloodforsure.pharmacy.adapter.PlaceAdapter;

import io.reactivex.Observer;

class PlacesAdapterObserver implements Observer<PlaceAdapter> {
    final PlacesList placesList;

    PlacesAdapterObserver(PlacesList placesList) {
        this.placesList = placesList;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(PlaceAdapter placeAdapter) {
        // The new page was already appended to the current adapter's results
        placesList.hospitalList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(placesList, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        // Only completion sets canLoadMore back to true here; onError leaves it as it was.
        placesList.canLoadMore = true;
    }
}
