/*
 * Emits the whole stored list as a single item and then completes, unless the subscriber has
 * already disposed. The list is raw-typed, so its elements are not checked as ImageString until a
 * later stage reads them.
 */
package com.ixtevex.bloodforsure.utility;

import java.util.List;

class ImageListEmitter implements io.reactivex.ObservableOnSubscribe<List<FireBaseInAppNotificationJobService.ImageString>> {
    final FireBaseInAppNotificationJobService service;
    final List list;

    ImageListEmitter(FireBaseInAppNotificationJobService service, List list) {
        this.service = service;
        this.list = list;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<List<FireBaseInAppNotificationJobService.ImageString>> e) throws Exception {
        if (!e.isDisposed()) {
            e.onNext(list);
        }

        if (!e.isDisposed()) {
            e.onComplete();
        }
    }
}
