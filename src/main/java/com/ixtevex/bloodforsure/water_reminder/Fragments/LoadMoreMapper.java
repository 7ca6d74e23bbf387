package com.ixtevex.bloodforsure.water_reminder.Fragments;

import io.reactivex.functions.Function;

/**
 * Maps each emission to the result of loading more records in WaterTrends.java
 * @see WaterTrends
 */
class LoadMoreMapper implements Function<Boolean, Boolean>{
  final LoadMoreListener holder;

  /**
   * The incoming value is ignored. Every emission triggers loadMore and emits its result.
   */
  @Override
  public Boolean apply(Boolean isScroll) throws Exception {
    return holder.trends.extendDayItems();
  }

  LoadMoreMapper(LoadMoreListener holder) {
    this.holder = holder;
  }
}
