/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications and keeps the
 * device's messaging token stored. onMessageReceived reads title, description, link, image and
 * other keys from the data payload, then parses the "type" key. For each type it builds one
 * notification with its own channel id, fixed notification id and tap action, while type 333
 * instead hands the whole payload to a scheduled job. onNewToken saves a refreshed token in
 * preferences and, for a signed-in user, in two database locations. Fields are injected in
 * onCreate, before either callback uses them.
 */
package com.ixtevex.bloodforsure.fcm_notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.ixtevex.bloodforsure.HomeScreen;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.messages.MessageActivity;
import com.ixtevex.bloodforsure.utility.FireBaseInAppNotificationJobService;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.firebase.jobdispatcher.Driver;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

public class VmedoMessagingService extends FirebaseMessagingService {

    /**
     * Log tag shared by the sender and payload log lines below.
     */
    public static String TAG = "FireBaseMessage";

    /**
     * utility, database and tokenDatabase are filled by the app component in onCreate, and
     * onNewToken reads all three.
     */
    UserPreferences utility;

    DatabaseReference database;

    DatabaseReference tokenDatabase;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Stays null unless type 4, 5 or 7 downloads an image, so their styles and icons may
        // receive null.
        Bitmap bitmap = null;

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            // Keys absent from the payload come back as null, and title and description are passed
            // to the builders as they are.
            Map<String, String> data = remoteMessage.getData();
            String title = data.get("title");
            String linkStatus = data.get("link_status");
            String description = data.get("description");
            String link = data.get("link");
            String image = data.get("image");

            // type picks the notification kind below; for example "2" yields a blood request
            // notification posted with id 66.
            String type = remoteMessage.getData().get("type");
            String groupId = remoteMessage.getData().get("group_id");

            int color;
            // API 23 and up use the getColor overload that takes a theme (null here), while older
            // levels use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                color = getResources().getColor(R.color.colorPrimary, null);
            } else {
                color = getResources().getColor(R.color.colorPrimary);
            }


            // url2 is set only by the image-bearing types 4, 5 and 7 before their download.
            URL url2 = null;
            // A missing or non-numeric "type" posts nothing, like a number without a case.
            int typeNumber;
            try {
                // Surrounding spaces are not trimmed, so " 2" also ends the method here, the same
                // as an absent key.
                typeNumber = Integer.parseInt(type);
            } catch (NumberFormatException e) {
                return;
            }
            // Each case posts under a fixed id (1 uses 56, 2 uses 66, 3 uses 76, 4 uses 86, 5 uses
            // 96, 6 uses 106, 7 uses 46). A new message of one type therefore replaces that type's
            // visible notification instead of adding a second.
            switch (typeNumber) {
                case 1:
                    // Profile Completion Notification
                    NotificationCompat.Builder builder1;
                    // From API 26 the builder takes the channel id this kind posts to, and below
                    // that the channel-less constructor is used; every case repeats this split.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder1 = new NotificationCompat.Builder(this, "com.ixtevex.bloodforsure.PROFILE_COMPLETE");
                    } else {
                        builder1 = new NotificationCompat.Builder(this);
                    }
                    builder1.setColor(color);
                    builder1.setSmallIcon(R.drawable.ic_new_notification_icon_24dp);
                    builder1.setContentTitle(title);
                    // DEFAULT_ALL asks for the default sound, vibration and lights.
                    builder1.setDefaults(Notification.DEFAULT_ALL);
                    builder1.setContentText(description);
                    builder1.setTicker(title);
                    builder1.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.vmedo));
                    // Auto-cancel removes the notification when the user taps it.
                    builder1.setAutoCancel(true);
                    // High priority applies on devices below API 26; from 26 on, the channel's
                    // importance decides how the notification is shown.
                    builder1.setPriority(NotificationCompat.PRIORITY_HIGH);

                    Intent in = new Intent(this, HomeScreen.class);
                    // HomeScreen receives the extra "profile" with the value "profile".
                    in.putExtra("profile", "profile");
                    // Types 1, 4, 5 and 7 target HomeScreen, so each uses its notification id as
                    // request code to keep its own PendingIntent. FLAG_UPDATE_CURRENT swaps in the
                    // newest extras, and FLAG_ONE_SHOT lets it fire once.
                    builder1.setContentIntent(PendingIntent.getActivity(this, 56, in, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));

                    Notification notification56 = builder1.build();

                    // Each case obtains the manager from NotificationChannelHelper right before
                    // posting.
                    NotificationManager notificationManager56 = com.ixtevex.bloodforsure.water_reminder.utility.NotificationChannelHelper.getNotificationManager(this);
                    notificationManager56.notify(56, notification56);
                    break;
                case 2:
                    // Blood request notification
                    NotificationCompat.Builder builder2;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder2 = new NotificationCompat.Builder(this, "com.ixtevex.bloodforsure.BLOOD_REQUEST");
                    } else {
                        builder2 = new NotificationCompat.Builder(this);
                    }
                    builder2.setColor(color);
                    builder2.setSmallIcon(R.drawable.ic_new_notification_icon_24dp);
                    builder2.setContentTitle(title);
                    builder2.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.vmedo));
                    builder2.setDefaults(Notification.DEFAULT_ALL);
                    builder2.setContentText(description);
                    builder2.setTicker(title);

                    // BigTextStyle shows the full description when the notification is expanded,
                    // beyond the one-line content text.
                    NotificationCompat.BigTextStyle style66 = new NotificationCompat.BigTextStyle();
                    style66.setBigContentTitle(title);
                    style66.bigText(description);
                    builder2.setStyle(style66);
                    builder2.setAutoCancel(true);
                    builder2.setPriority(NotificationCompat.PRIORITY_HIGH);

                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call; a payload without "phone" gives the URI "tel:null".
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + remoteMessage.getData().get("phone")));
                    // Request code 1 is shared by types 2, 3 and 6, but their intents differ in
                    // action, data or target class, so the system keeps separate PendingIntents.
                    // Two blood requests with different numbers also stay apart, because their
                    // data differs.
                    builder2.setContentIntent(PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));

                    Notification notification66 = builder2.build();

                    NotificationManager notificationManager66 = com.ixtevex.bloodforsure.water_reminder.utility.NotificationChannelHelper.getNotificationManager(this);
                    notificationManager66.notify(66, notification66);

                    break;
                case 3:
                    // Emergency Notification
                    NotificationCompat.Builder builder3;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder3 = new NotificationCompat.Builder(this, "com.ixtevex.bloodforsure.EMERGENCY_NOTIFICATION");
                    } else {
                        builder3 = new NotificationCompat.Builder(this);
                    }
                    builder3.setColor(color);
                    builder3.setSmallIcon(R.drawable.ic_new_notification_icon_24dp);
                    builder3.setContentTitle(title);
                    builder3.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.vmedo));
                    builder3.setDefaults(Notification.DEFAULT_ALL);
                    builder3.setContentText(description);
                    builder3.setTicker(title);

                    NotificationCompat.BigTextStyle style76 = new NotificationCompat.BigTextStyle();
                    style76.setBigContentTitle(title);
                    style76.bigText(description);
                    builder3.setStyle(style76);
                    builder3.setAutoCancel(true);
                    builder3.setPriority(NotificationCompat.PRIORITY_HIGH);


                    String location = remoteMessage.getData().get("location");
                    // A missing location becomes an empty URI; otherwise the string is parsed as
                    // sent and opened with ACTION_VIEW by whichever app handles it.
                    Uri gmmIntentUri = Uri.parse(location != null ? location : "");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    builder3.setContentIntent(PendingIntent.getActivity(this, 1, mapIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));

                    Notification notification76 = builder3.build();

                    NotificationManager notificationManager76 = com.ixtevex.bloodforsure.water_reminder.utility.NotificationChannelHelper.getNotificationManager(this);
                    notificationManager76.notify(76, notification76);
                    break;
                case 4:
                    // Birthday Notification
                    try {
                        // A malformed image URL is only logged and url2 stays null, so no download
                        // is tried and the picture stays null.
                        url2 = new URL(image);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (url2 != null) {
                            // The download runs inside onMessageReceived and blocks it until the
                            // image has been read or the download fails.
                            bitmap = downloadBitmap(url2);
                        }
                    } catch (IOException e) {
                        // A failed download is only logged, and the notification is still posted
                        // with bitmap null.
                        e.printStackTrace();
                    }

                    NotificationCompat.Builder builder4;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder4 = new NotificationCompat.Builder(this, "com.ixtevex.bloodforsure.BIRTHDAY_WISHES");
                    } else {
                        builder4 = new NotificationCompat.Builder(this);
                    }
                    // The app icon is used as the large icon here, and the downloaded image goes
                    // only into the expanded picture.
                    builder4.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.vmedo));
                    builder4.setColor(color);
                    builder4.setSmallIcon(R.drawable.ic_new_notification_icon_24dp);
                    builder4.setContentTitle(title);
                    builder4.setDefaults(Notification.DEFAULT_ALL);
                    builder4.setContentText(description);
                    builder4.setTicker(title);
                    builder4.setAutoCancel(true);
                    builder4.setPriority(NotificationCompat.PRIORITY_HIGH);


                    // BigPictureStyle shows the image when the notification is expanded, with the
                    // description as the summary line.
                    NotificationCompat.BigPictureStyle style86 = new NotificationCompat.BigPictureStyle();
                    style86.bigPicture(bitmap);
                    style86.setBigContentTitle(title);
                    style86.setSummaryText(description);

                    builder4.setStyle(style86);
                    // A tap opens HomeScreen with no extras, under request code 86.
                    builder4.setContentIntent(PendingIntent.getActivity(this, 86, new Intent(this, HomeScreen.class), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));

                    Notification notification86 = builder4.build();

                    NotificationManager notificationManager86 = com.ixtevex.bloodforsure.water_reminder.utility.NotificationChannelHelper.getNotificationManager(this);
                    notificationManager86.notify(86, notification86);

                    break;
                case 5:
                    // Article notification
                    try {
                        url2 = new URL(image);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (url2 != null) {
                            bitmap = downloadBitmap(url2);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    NotificationCompat.Builder builder5;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder5 = new NotificationCompat.Builder(this, "com.ixtevex.bloodforsure.ARTICLE_NOTIFICATION");
                    } else {
                        builder5 = new NotificationCompat.Builder(this);
                    }
                    builder5.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.vmedo));
                    builder5.setColor(color);
                    builder5.setSmallIcon(R.drawable.ic_new_notification_icon_24dp);
                    builder5.setContentTitle(title);
                    builder5.setDefaults(Notification.DEFAULT_ALL);
                    builder5.setContentText(description);
                    builder5.setTicker(title);
                    builder5.setAutoCancel(true);
                    builder5.setPriority(NotificationCompat.PRIORITY_HIGH);


                    NotificationCompat.BigPictureStyle style96 = new NotificationCompat.BigPictureStyle();
                    style96.bigPicture(bitmap);
                    style96.setBigContentTitle(title);
                    style96.setSummaryText(description);

                    builder5.setStyle(style96);

                    PendingIntent intent96;
                    // Boolean.parseBoolean is true only for "true" in any letter case; "yes", "1"
                    // or a missing link_status all open HomeScreen without the link.
                    if (Boolean.parseBoolean(linkStatus)) {
                        Intent blogIntent = new Intent(this, HomeScreen.class);
                        blogIntent.putExtra("blogLink", link);
                        // Both branches use request code 96 and the same target class, so they
                        // resolve to the same PendingIntent, and FLAG_UPDATE_CURRENT sets its
                        // extras to those of the latest intent.
                        intent96 = PendingIntent.getActivity(this, 96, blogIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    } else {
                        intent96 = PendingIntent.getActivity(this, 96, new Intent(this, HomeScreen.class), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    builder5.setContentIntent(intent96);

                    Notification notification96 = builder5.build();

                    NotificationManager notificationManager96 = com.ixtevex.bloodforsure.water_reminder.utility.NotificationChannelHelper.getNotificationManager(this);
                    notificationManager96.notify(96, notification96);

                    break;
                case 6:
                    // Feed Notification
                    NotificationCompat.Builder builder6;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder6 = new NotificationCompat.Builder(this, "com.ixtevex.bloodforsure.FEED_NOTIFICATION");
                    } else {
                        builder6 = new NotificationCompat.Builder(this);
                    }
                    builder6.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.vmedo));
                    builder6.setColor(color);
                    builder6.setSmallIcon(R.drawable.ic_new_notification_icon_24dp);
                    builder6.setContentTitle(title);
                    builder6.setDefaults(Notification.DEFAULT_ALL);
                    builder6.setContentText(description);
                    builder6.setTicker(title);
                    builder6.setAutoCancel(true);
                    builder6.setPriority(NotificationCompat.PRIORITY_HIGH);

                    NotificationCompat.BigTextStyle style106 = new NotificationCompat.BigTextStyle();
                    style106.setBigContentTitle(title);
                    style106.bigText(description);
                    builder6.setStyle(style106);

                    Intent groupNotificationIntent = new Intent(this, MessageActivity.class);
                    // The payload's link value is passed to MessageActivity as pushKey.
                    groupNotificationIntent.putExtra("pushKey", link);
                    // MessageActivity intents differ only in their extras, so later feed messages
                    // update the same PendingIntent with the newest pushKey.
                    builder6.setContentIntent(PendingIntent.getActivity(this, 1, groupNotificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));
                    Notification notification106 = builder6.build();

                    NotificationManager notificationManager106 = com.ixtevex.bloodforsure.water_reminder.utility.NotificationChannelHelper.getNotificationManager(this);
                    notificationManager106.notify(106, notification106);

                    break;
                case 7:
                    // Weight Notification
                    try {
                        // Type 7 fetches the image like types 4 and 5 but uses it as the large
                        // icon rather than as an expanded picture.
                        url2 = new URL(image);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (url2 != null) {
                            bitmap = downloadBitmap(url2);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    NotificationCompat.Builder builder7;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder7 = new NotificationCompat.Builder(this, "com.ixtevex.bloodforsure.WEIGHT");
                    } else {
                        builder7 = new NotificationCompat.Builder(this);
                    }
                    // The downloaded bitmap, or null when the download failed, takes the place of
                    // the app icon that the other cases use.
                    builder7.setLargeIcon(bitmap);
                    builder7.setColor(color);
                    builder7.setSmallIcon(R.drawable.ic_new_notification_icon_24dp);
                    builder7.setContentTitle(title);
                    builder7.setDefaults(Notification.DEFAULT_ALL);
                    builder7.setContentText(description);
                    builder7.setTicker(title);
                    builder7.setAutoCancel(true);
                    builder7.setPriority(NotificationCompat.PRIORITY_HIGH);

                    NotificationCompat.BigTextStyle style46 = new NotificationCompat.BigTextStyle();
                    style46.setBigContentTitle(title);
                    style46.bigText(description);
                    builder7.setStyle(style46);

                    Intent intent46 = new Intent(this, HomeScreen.class);
                    // HomeScreen receives the extra "addWeight" with the value "addWeight".
                    intent46.putExtra("addWeight", "addWeight");
                    builder7.setContentIntent(PendingIntent.getActivity(this, 46, intent46, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));

                    Notification notification46 = builder7.build();

                    NotificationManager notificationManager46 = com.ixtevex.bloodforsure.water_reminder.utility.NotificationChannelHelper.getNotificationManager(this);
                    notificationManager46.notify(46, notification46);

                    break;
                case 333:
                    // In-app message: hand the whole payload to a scheduled job
                    Bundle bundle = new Bundle();
                    // Every data entry, type included, is copied into the Bundle as a string
                    // extra.
                    for (Map.Entry<String, String> map : remoteMessage.getData().entrySet()) {
                        bundle.putString(map.getKey(), map.getValue());
                    }

                    // The job goes through a dispatcher backed by Google Play services and carries
                    // the Bundle as its extras, so FireBaseInAppNotificationJobService receives
                    // the full payload.
                    Driver driver = new GooglePlayDriver(this);
                    FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(driver);
                    Job.Builder jobBuilder = dispatcher.newJobBuilder();

                    // The tag "inAppMessage" is fixed, so every in-app message job is scheduled
                    // under the same tag.
                    Job fcmJob = jobBuilder.setService(FireBaseInAppNotificationJobService.class)
                            .setExtras(bundle)
                            .setTag("inAppMessage")
                            .build();

                    dispatcher.schedule(fcmJob);

                    break;
            }
        }
    }

    /**
     * Opens the connection and decodes the whole stream into a Bitmap, then closes the stream and,
     * for HTTP, disconnects, even when reading throws. BitmapFactory returns null for data it
     * cannot decode, and IOExceptions reach the caller after cleanup.
     */
    private static Bitmap downloadBitmap(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        try {
            InputStream stream = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(stream);
            } finally {
                stream.close();
            }
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);

        // Keep the token locally and, for a signed-in user, also in the database.
        if (utility.getFirebaseUid() != null) {
            // For uid u and token t, these writes set database/u to t and tokenDatabase/u/fcmId to
            // t, replacing any earlier token at those nodes.
            utility.setFcmToken(refreshedToken);
            database.child(utility.getFirebaseUid()).setValue(refreshedToken);
            tokenDatabase.child(utility.getFirebaseUid()).child("fcmId").setValue(refreshedToken);
        } else {
            utility.setFcmToken(refreshedToken);
        }
    }

    @Override
    public void onCreate() {
        // Fields are injected right after super.onCreate, before onMessageReceived or onNewToken
        // can read utility or the database references.
        super.onCreate();
        ((VmedoApplication) this.getApplication()).getAppComponent().inject(this);
    }
}
