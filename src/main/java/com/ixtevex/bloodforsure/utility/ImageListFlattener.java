package com.ixtevex.bloodforsure.utility;

import java.util.List;

/**
 * Turns one emitted list into a stream of its entries. An empty list completes without emitting
 * anything.
 */
class ImageListFlattener implements f.b.d.n<List<FireBaseInAppNotificationJobService.ImageString>, f.b.t<FireBaseInAppNotificationJobService.ImageString>> {
    final FireBaseInAppNotificationJobService service;

    ImageListFlattener(FireBaseInAppNotificationJobService service) {
        this.service = service;
    }

    @Override
    public f.b.t<FireBaseInAppNotificationJobService.ImageString> apply(List<FireBaseInAppNotificationJobService.ImageString> imageStrings) throws Exception {
        return f.b.o.fromIterable(imageStrings);
    }
}
