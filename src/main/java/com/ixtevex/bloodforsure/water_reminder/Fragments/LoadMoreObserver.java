package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.util.Log;
import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for loading more records in WaterTrends.java
 *
 * @see WaterTrends
 */
class LoadMoreObserver implements Observer<Boolean>{
  final LoadMoreListener holder;

  @Override
  public void onSubscribe(Disposable disposable) {
    // Keeps the subscription in trends.disposables.
    holder.trends.disposables.add(disposable);
  }

  @Override
  public void onNext(Boolean hasData) {
    // Only true emissions touch the graph; false is ignored.
    if(hasData){
      holder.trends.graph.post(new GraphPostRunnable(this));
    }
  }

  /**
   * On error, loading more is allowed again and the progress bar is hidden.
   */
  @Override
  public void onError(Throwable e) {
    holder.trends.canLoadMore = true;
    holder.trends.progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onComplete() {
    holder.trends.canLoadMore = true;
    holder.trends.progressBar.setVisibility(View.GONE);
    Log.i("Loadmore","onComplete");
  }

  LoadMoreObserver(LoadMoreListener holder) {
    this.holder = holder;
  }
}
