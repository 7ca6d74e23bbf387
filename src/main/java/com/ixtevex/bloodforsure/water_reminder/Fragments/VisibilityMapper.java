package com.ixtevex.bloodforsure.water_reminder.Fragments;

import io.reactivex.functions.Function;

/**
 * Ignores its input, appends five older month bars through extendMonthItems() and returns its
 * result, on whatever scheduler subscribeOn sets.
 */
class VisibilityMapper implements Function<Boolean, Boolean> {
    final WaterTrendsListener parent;

    VisibilityMapper(WaterTrendsListener parent) {
                    this.parent = parent;
                }

                @Override public Boolean apply(Boolean aBoolean) throws Exception {
                    return parent.trends.extendMonthItems();
                }
            }
