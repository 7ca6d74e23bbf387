package com.ixtevex.bloodforsure.water_reminder.Fragments;

/**
 * The input flag is ignored; the output of extendWeekItems() decides whether a reload is posted.
 */
class ChunkVisibilitySupplier implements io.reactivex.functions.Function<Boolean, Boolean> {


    final ChunkLoadListener owner;

    ChunkVisibilitySupplier(ChunkLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public Boolean apply(Boolean aBoolean) throws Exception {
        return owner.trends.extendWeekItems();
    }
}
