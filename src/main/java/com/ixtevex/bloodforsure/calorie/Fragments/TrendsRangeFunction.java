/*
 * RxJava mapping step that passes the first two entries of the array to calculateTargetLineRange
 * and returns the array it produces.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

class TrendsRangeFunction implements io.reactivex.functions.Function<Integer[], Integer[]> {
    final CalorieTrends trends;
    TrendsRangeFunction(CalorieTrends trends) {
        this.trends = trends;
    }

    @Override
    public Integer[] apply(Integer[] t) throws Exception {
        return trends.calculateTargetLineRange(t[0], t[1]);
    }
}
