package com.ixtevex.bloodforsure.pharmacy;

import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.pharmacy.adapter.PlaceAdapter;

import io.reactivex.Observer;

class PlacesListObserver implements Observer<PlaceAdapter> {
    final PlacesList placesList;
    final LoadingDialog loadingDialog;

    PlacesListObserver(PlacesList placesList, LoadingDialog loadingDialog) {
        this.placesList = placesList;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(PlaceAdapter placeAdapter) {
        // The mapper returns an empty adapter for a status other than OK or no matching place.
        // The current list then stays in place.
        if (placeAdapter.getItemCount() != 0) {
            placesList.adapter = placeAdapter;
            placesList.hospitalList.setAdapter(placeAdapter);
        } else {
            Toast.makeText(placesList, R.string.places_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(placesList, e.getMessage(), Toast.LENGTH_SHORT).show();
        placesList.swipe_refresh_layout.setRefreshing(false);
        loadingDialog.dismiss();
    }

    @Override
    public void onComplete() {
        // Completion, like an error, stops the refresh indicator and dismisses the dialog.
        placesList.swipe_refresh_layout.setRefreshing(false);
        loadingDialog.dismiss();
    }
}
