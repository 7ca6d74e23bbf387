package com.ixtevex.bloodforsure.pharmacy;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Loads the next page when the last row comes into view.
 */
class PlacesScrollListener extends RecyclerView.OnScrollListener {
    final PlacesList placesList;

    PlacesScrollListener(PlacesList placesList) {
        this.placesList = placesList;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            placesList.loadMorePlaces();
        }
    }
}
