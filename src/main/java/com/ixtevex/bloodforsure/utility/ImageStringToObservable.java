/*
 * Flat-map function that passes each ImageString to the service's loadImage and subscribes to the
 * observable it returns, so each image becomes its own inner stream. An exception thrown by
 * loadImage ends the outer stream with an error.
 */
package com.ixtevex.bloodforsure.utility;

class ImageStringToObservable implements io.reactivex.functions.Function<FireBaseInAppNotificationJobService.ImageString, io.reactivex.ObservableSource<FireBaseInAppNotificationJobService.ImageString>> {
    final FireBaseInAppNotificationJobService service;

    ImageStringToObservable(FireBaseInAppNotificationJobService service) {
        this.service = service;
    }

    @Override
    public io.reactivex.ObservableSource<FireBaseInAppNotificationJobService.ImageString> apply(FireBaseInAppNotificationJobService.ImageString imageString) throws Exception {
        return service.loadImage(imageString);
    }
}
