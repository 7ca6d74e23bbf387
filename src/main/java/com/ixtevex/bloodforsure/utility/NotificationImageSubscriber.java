/*
 * Final stage of the notification job. All notification data is captured in fields up front, and
 * the subscriber calls the service's showNotification once. On both the completion path and the
 * error path it then calls jobFinished without asking for a reschedule.
 */
package com.ixtevex.bloodforsure.utility;

import android.util.Log;

import java.util.ArrayList;

/**
 * Ignores each emitted image. Posts the notification on completion, reading bitmaps from
 * imageStrings, or without pictures on error.
 */
class NotificationImageSubscriber implements io.reactivex.Observer<FireBaseInAppNotificationJobService.ImageString> {
    /**
     * Read only in onComplete, where each element is cast to ImageString and is expected to
     * already hold a bitmap set by the loading stage.
     */
    final ArrayList imageStrings;
    final FireBaseInAppNotificationJobService service;
    /**
     * notificationId is parsed to an int on every show, so a non-numeric value throws
     * NumberFormatException from onComplete or onError.
     */
    final String notificationId, title, message, url, channelId;
    final boolean isSilent;
    final com.firebase.jobdispatcher.JobParameters jobParams;

    NotificationImageSubscriber(FireBaseInAppNotificationJobService service, ArrayList imageStrings, String notificationId, String title, String message, String url, String channelId, boolean isSilent, com.firebase.jobdispatcher.JobParameters jobParams) {
        this.service = service;
        this.imageStrings = imageStrings;
        this.notificationId = notificationId;
        this.title = title;
        this.message = message;
        this.url = url;
        this.channelId = channelId;
        this.isSilent = isSilent;
        this.jobParams = jobParams;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(FireBaseInAppNotificationJobService.ImageString imageString1) {
        Log.i("onNext", imageString1.getTag());
    }

    @Override
    public void onError(Throwable e) {
        // Both image slots are null here, so a failed download still shows the title and message.
        service.showNotification(service, Integer.parseInt(notificationId), title, message, url, channelId, null, null, isSilent);
        service.jobFinished(jobParams, false);
    }

    @Override
    public void onComplete() {
        // With one image, a "large_icon" tag fills the first bitmap slot and a "big_picture" tag
        // fills the second; any other tag leaves both empty. With two images, the first element
        // goes to the large-icon slot and the second to the big-picture slot whatever their tags
        // are, so list order matters. Zero images, or more than two, give a text-only
        // notification.
        if (imageStrings.size() == 1) {
            service.showNotification(service, Integer.parseInt(notificationId), title, message, url, channelId, ((FireBaseInAppNotificationJobService.ImageString) imageStrings.get(0)).getTag().equals("large_icon") ? ((FireBaseInAppNotificationJobService.ImageString) imageStrings.get(0)).getBitmap() : null, ((FireBaseInAppNotificationJobService.ImageString) imageStrings.get(0)).getTag().equals("big_picture") ? ((FireBaseInAppNotificationJobService.ImageString) imageStrings.get(0)).getBitmap() : null, isSilent);
        } else if (imageStrings.size() == 2) {
            service.showNotification(service, Integer.parseInt(notificationId), title, message, url, channelId, ((FireBaseInAppNotificationJobService.ImageString) imageStrings.get(0)).getBitmap(), ((FireBaseInAppNotificationJobService.ImageString) imageStrings.get(1)).getBitmap(), isSilent);
        } else {
            service.showNotification(service, Integer.parseInt(notificationId), title, message, url, channelId, null, null, isSilent);
        }
        // Passing false tells the dispatcher this job does not need rescheduling.
        service.jobFinished(jobParams, false);
    }
}
