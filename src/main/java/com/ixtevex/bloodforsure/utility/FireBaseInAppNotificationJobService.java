/*
 * Turns the extras of a dispatched job into a system notification, along with up to two image URLs
 * taken from the same extras. onStartJob reads the text fields and wraps each present URL in an
 * ImageString tagged "large_icon" or "big_picture", with an empty bitmap slot. It then feeds that
 * list through an RxJava chain that starts on the io scheduler and is observed on the main thread
 * by NotificationImageSubscriber. showNotification builds and posts the notification from text and
 * bitmaps. It reads the extras field saved by onStartJob, so it has to run after that call.
 */
package com.ixtevex.bloodforsure.utility;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.water_reminder.utility.NotificationChannelHelper;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FireBaseInAppNotificationJobService extends JobService {

    /**
     * Set by the latest onStartJob call. showNotification copies all of it into the click intent,
     * so a click delivers every key the job received, not only the ones read here.
     */
    Bundle extras;

    @Override
    public boolean onStartJob(JobParameters job) {
        extras = job.getExtras();
        if(extras!=null) {
            String largeIcon = extras.getString("large_icon");
            String title = extras.getString("title");
            String description = extras.getString("description");
            String deeplinkClickAction  = extras.getString("click");
            String bigContentText = extras.getString("bigContentText");
            String bigPicture = extras.getString("bigPictureUrl");
            String notificationType = extras.getString("notificationType");
            // The notification is sticky only when the extras carry no homeScreen key. Any value
            // for that key, even an empty string, gives the silent, non-deep-linking variant.
            boolean sticky = extras.getString("homeScreen")==null;
            // Holds zero, one or two entries, one for each URL present. The same list instance is
            // also handed to the subscriber.
            ArrayList<ImageString> imagesToDownload = new ArrayList<>();
            if(largeIcon!=null){
                imagesToDownload.add(new ImageString(largeIcon, "large_icon", null));
            }
            if(bigPicture!=null){
                imagesToDownload.add(new ImageString(bigPicture, "big_picture", null));
            }

                // The list is emitted on the io scheduler and passed through ImageListFlattener,
                // then ImageStringToObservable, both of which are given this service. Every result
                // is observed on the main thread by NotificationImageSubscriber, which also
                // receives the text fields, the sticky flag and the job.
                loadImages(imagesToDownload)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .flatMap(new ImageListFlattener(this))
                        .flatMap(new ImageStringToObservable(this))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new NotificationImageSubscriber(this, imagesToDownload, notificationType, title, description, deeplinkClickAction, bigContentText, sticky, job));
        }
        // True tells the dispatcher the job is still running after this method returns. With null
        // extras nothing is started here.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }

    /**
     * notificationType picks the style: 2 adds BigTextStyle with bigContentText, and 3 adds
     * BigPictureStyle with the picture if present and the description as summary. Any other value
     * leaves a plain title-and-text notification, and a null largeIcon is simply not set.
     */
    final void showNotification(Context context, int notificationType, String title, String description, String deeplinkClickAction, String bigContentText, Bitmap largeIcon, Bitmap bigPicture, boolean sticky){


        NotificationCompat.Builder mBuilder;
        // API 26 and above need a channel id, so the community channel is used there.
        if(Build.VERSION.SDK_INT>=26){
            mBuilder = new NotificationCompat.Builder(context, "com.ixtevex.bloodforsure.COMMUNITY_NOTIFICATION");
        }else{
            mBuilder = new NotificationCompat.Builder(context);
        }
        int color;
        // getColor(int, Theme) exists from API 23; older levels use the single-argument form.
        if(Build.VERSION.SDK_INT>=23){
            color = context.getResources().getColor(R.color.colorPrimary, null);
        }else{
            color = context.getResources().getColor(R.color.colorPrimary);
        }
        if(largeIcon!=null){
            mBuilder.setLargeIcon(largeIcon);
        }
        mBuilder.setColor(color);
        mBuilder.setSmallIcon(R.drawable.ic_new_notification_icon_24dp);
        mBuilder.setTicker(title);
        Intent resultIntent;
        // The notification id and the PendingIntent request code are both the current millisecond
        // field, 0 to 999. A later notification posted when that field matches replaces an earlier
        // one still showing.
        Calendar mCal = Calendar.getInstance();
        resultIntent = new Intent(deeplinkClickAction);
        resultIntent.putExtras(extras);
        PendingIntent mPendingIntent;
        // Sticky: the click fires an implicit intent whose action is the click string, and the
        // defaults give sound, vibration and lights. Otherwise the click intent is an empty
        // Intent, and sound and vibration are cleared.
        if(sticky) {

            mPendingIntent = PendingIntent.getActivity(context, mCal.get(Calendar.MILLISECOND), resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
        }else{
            mPendingIntent = PendingIntent.getActivity(context, mCal.get(Calendar.MILLISECOND), new Intent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setSound((Uri)null);
            mBuilder.setVibrate((long[])null);
        }

        mBuilder.setContentText(description);
        mBuilder.setContentTitle(title);
        mBuilder.setAutoCancel(true);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        // 2: big text style, 3: big picture style
        switch(notificationType){
            case 2: {
                NotificationCompat.BigTextStyle bigtextStyle = new NotificationCompat.BigTextStyle();
                bigtextStyle.setBigContentTitle(title);
                bigtextStyle.bigText(bigContentText);
                mBuilder.setStyle(bigtextStyle);
                break;
            }case 3: {
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                if(bigPicture!=null){
                    bigPictureStyle.bigPicture(bigPicture);
                }
                bigPictureStyle.setBigContentTitle(title);
                bigPictureStyle.setSummaryText(description);
                mBuilder.setStyle(bigPictureStyle);
                break;
            }
        }
        mBuilder.setContentIntent(mPendingIntent);
        NotificationManager mNotifyMgr =  NotificationChannelHelper.getNotificationManager(context);
        mNotifyMgr.notify(mCal.get(Calendar.MILLISECOND), mBuilder.build());
    }

    /**
     * Wraps one ImageString in an Observable backed by BitmapLoadEmitter, subscribed on the io
     * scheduler.
     */
    io.reactivex.Observable<ImageString> loadImage(final ImageString imageString){
        return io.reactivex.Observable.create(new BitmapLoadEmitter(this, imageString)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Emits the whole list through ImageListEmitter on the io scheduler; this is the start of the
     * chain in onStartJob.
     */
    private io.reactivex.Observable<List<ImageString>> loadImages(final List<ImageString> imageStrings){
        return io.reactivex.Observable.create(new ImageListEmitter(this, imageStrings)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Pairs a URL with a tag naming its role ("large_icon" or "big_picture" in onStartJob) and a
     * bitmap that starts null and is filled later through setBitmap.
     */
    public class ImageString{
        String url, tag;
        Bitmap bitmap;
        public ImageString(String url, String tag, Bitmap bitmap){
            this.url = url;
            this.tag = tag;
            this.bitmap = bitmap;
        }
        public Bitmap getBitmap() {
            return bitmap;
        }

        public String getTag() {
            return tag;
        }

        public String getUrl() {
            return url;
        }
        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
