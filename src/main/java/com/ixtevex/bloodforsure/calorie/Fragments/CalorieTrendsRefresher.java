/*
 * Posted to the graph by TrendsRefreshObserver, it tells the trends graph adapter that all its
 * data changed.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

class CalorieTrendsRefresher implements Runnable {
    final TrendsRefreshObserver observer;
    CalorieTrendsRefresher(TrendsRefreshObserver observer){
        this.observer = observer;
    }

    @Override
    public void run(){
        observer.listener.trends.graphAdapter.notifyDataSetChanged();
    }
}
