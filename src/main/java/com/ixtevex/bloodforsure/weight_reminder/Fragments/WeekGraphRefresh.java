/*
 * Runs from the graph view's message queue and tells the static graphAdapter that its data
 * changed, so the week values redraw.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

class WeekGraphRefresh implements Runnable {
    final WeekFillObserver holder;

    WeekGraphRefresh(WeekFillObserver holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        WeightTrends.graphAdapter.notifyDataSetChanged();
    }
}
