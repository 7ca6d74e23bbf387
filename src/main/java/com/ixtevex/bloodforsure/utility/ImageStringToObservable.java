package com.ixtevex.bloodforsure.utility;

/**
 * Maps each image entry to the observable returned by service.loadImage, giving one load stream
 * per entry.
 */
class ImageStringToObservable implements f.b.d.n<FireBaseInAppNotificationJobService.ImageString, f.b.t<FireBaseInAppNotificationJobService.ImageString>> {
    final FireBaseInAppNotificationJobService service;

    ImageStringToObservable(FireBaseInAppNotificationJobService service) {
        this.service = service;
    }

    @Override
    public f.b.t<FireBaseInAppNotificationJobService.ImageString> apply(FireBaseInAppNotificationJobService.ImageString imageString) throws Exception {
        return service.loadImage(imageString);
    }
}
