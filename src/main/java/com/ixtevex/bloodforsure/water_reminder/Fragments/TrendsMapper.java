package com.ixtevex.bloodforsure.water_reminder.Fragments;

import io.reactivex.functions.Function;

/**
 * TrendsMapper for WaterTrends.java
 *
 * @see WaterTrends
 */
class TrendsMapper implements Function<Integer[], Integer[]>{
  final WaterTrends trends;

  TrendsMapper(WaterTrends trends) {
    this.trends = trends;
  }

  /**
   * Passes the first two values of the item to WaterTrends.
   * @param integers the item
   * @return Integer[] the updated item to pass through the pipeline
   * @throws Exception on error
   */
  @Override
  public Integer[] apply(Integer[] integers) throws Exception {
    // integers needs at least two elements. A shorter array throws ArrayIndexOutOfBoundsException
    // inside the pipeline.
    return trends.normalizeRange(integers[0],integers[1]);
  }
}
