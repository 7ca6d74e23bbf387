/*
 * Runs from the graph view's message queue and tells the static graphAdapter that its data
 * changed, so the month values redraw.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

class MonthGraphRefresh implements Runnable {
    final MonthFillObserver holder;

    MonthGraphRefresh(MonthFillObserver holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        WeightTrends.graphAdapter.notifyDataSetChanged();
    }
}
