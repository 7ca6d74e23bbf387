/*
 * Posted to the graph by TrendsFlagObserver, it tells the trends graph adapter that all its data
 * changed.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

class TrendsFlagRefresher implements Runnable{
    final TrendsFlagObserver observer;
    TrendsFlagRefresher(TrendsFlagObserver listener) {
        this.observer = listener;
    }

    @Override
    public void run(){
        observer.listener.trends.graphAdapter.notifyDataSetChanged();
    }
}
