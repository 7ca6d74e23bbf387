package com.ixtevex.bloodforsure.messages;

import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page once the feed cannot scroll further down.
 */
class MessageScrollListener extends RecyclerView.OnScrollListener {

    final MessageActivity activity;

    MessageScrollListener(MessageActivity a) {
        activity = a;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // hasMoreItems is cleared while a page loads, so one bottom reached asks only once.
        if (activity.isLoaded && activity.hasMoreItems && !recyclerView.canScrollVertically(1)) {
            activity.loadMore();
        }
    }

}
