/*
 * Flat-map function that turns one emitted list of ImageString into a stream of its elements, in
 * list order. An empty list gives a stream that completes without emitting anything.
 */
package com.ixtevex.bloodforsure.utility;

import java.util.List;

class ImageListFlattener implements io.reactivex.functions.Function<List<FireBaseInAppNotificationJobService.ImageString>, io.reactivex.ObservableSource<FireBaseInAppNotificationJobService.ImageString>> {
    final FireBaseInAppNotificationJobService service;

    ImageListFlattener(FireBaseInAppNotificationJobService service) {
        this.service = service;
    }

    @Override
    public io.reactivex.ObservableSource<FireBaseInAppNotificationJobService.ImageString> apply(List<FireBaseInAppNotificationJobService.ImageString> imageStrings) throws Exception {
        return io.reactivex.Observable.fromIterable(imageStrings);
    }
}
