/*
 * Registers the app's notification channels with the system, so that notifications posted under
 * their IDs can be shown on Android O and above. Constructing the helper calls createChannels at
 * once. WaterAlarmReceiver constructs it only when the SDK is O or newer, since
 * NotificationChannel needs API 26. Each channel is built the same way (lights on, white light,
 * private lockscreen visibility) and then handed to the single NotificationManager cached by
 * getNotificationManager. The channels differ in ID, name, importance and vibration: the water
 * reminder channel uses default importance, the activity channel uses low importance without
 * vibration, and the rest use high importance.
 */
package com.ixtevex.bloodforsure.water_reminder.utility;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;

/**
 * Wraps the given base context, but channel creation uses the base argument directly, and the
 * class keeps no instance fields of its own.
 */
public class NotificationChannelHelper extends ContextWrapper {
    /**
     * WaterAlarmReceiver passes this ID to NotificationCompat.Builder. It must match the channel
     * registered below exactly, or the system will not show those notifications on O and above.
     */
    public static final String CHANNEL_WATER_REMINDER = "com.ixtevex.bloodforsure.WATER_REMINDER";
    /**
     * Static, so one manager is shared by every instance and caller for the life of the process.
     * It is filled on first use from whichever context that caller supplies.
     */
    private static NotificationManager notificationManager;

    public NotificationChannelHelper(Context base) {
        super(base);

        createChannels(base);
    }

    /**
     * The reference to the notification manager
     * @param context background context
     * @return Returns a application-specific global notification manager
     */
    public static NotificationManager getNotificationManager(Context context) {
        // Only the first call queries the system service; later calls return the cached manager
        // and ignore their context argument.
        if (notificationManager == null) {
            notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        return notificationManager;
    }

    /**
     * Calling this again re-registers the same IDs. Android may update an existing channel's name,
     * but it keeps the behaviour the channel was created with, so changing importance, lights or
     * vibration here does not alter a channel already present on a device.
     */
    public void createChannels(Context context) {
        // Default importance lets the reminder make sound without the heads-up display that the
        // high-importance channels below get.
        NotificationChannel reminder_channel = new NotificationChannel(CHANNEL_WATER_REMINDER,
                "Water Reminder",
                NotificationManager.IMPORTANCE_DEFAULT);
//      CONFIGURING CHANNEL TO SUPPORT LIGHTS AND VIBRATIONS
        reminder_channel.enableLights(true);
        reminder_channel.enableVibration(true);
        reminder_channel.setLightColor(Color.WHITE);
        // Private visibility shows the notification on a secure lock screen but hides its
        // contents.
        reminder_channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
//        REGISTERING SERVICE
        NotificationManager notification_manager = getNotificationManager(context);
        // Each block fetches the manager again, but the cache makes every one of these calls
        // return the same instance.
        notification_manager.createNotificationChannel(reminder_channel);



//        FOR OTHER NEXT CHANNELS


        NotificationChannel activity_channel = new NotificationChannel("com.ixtevex.bloodforSure.ACTIVITY",
                "Activity",
                NotificationManager.IMPORTANCE_LOW);
//      CONFIGURING CHANNEL TO SUPPORT LIGHTS WITHOUT VIBRATIONS
        activity_channel.enableLights(true);
        // The only channel with vibration turned off; together with its low importance, its
        // notifications post quietly.
        activity_channel.enableVibration(false);
        activity_channel.setLightColor(Color.WHITE);
        activity_channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
//        REGISTERING SERVICE
        NotificationManager notification_manager1 = getNotificationManager(context);
        notification_manager1.createNotificationChannel(activity_channel);



        //        appointment
        NotificationChannel appointment_Reminder_channel = new NotificationChannel("com.ixtevex.bloodforsure.APPOINTMENT_REMINDER",
                "Appointment Reminder",
                NotificationManager.IMPORTANCE_HIGH);
//      CONFIGURING CHANNEL TO SUPPORT LIGHTS AND VIBRATIONS
        appointment_Reminder_channel.enableLights(true);
        appointment_Reminder_channel.enableVibration(true);
        appointment_Reminder_channel.setLightColor(Color.WHITE);
        appointment_Reminder_channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
//        REGISTERING SERVICE
        NotificationManager notification_manager2 = getNotificationManager(context);
        // Of all the IDs registered here, only the water reminder one is exposed as a constant;
        // the others exist only as literals in this method.
        notification_manager2.createNotificationChannel(appointment_Reminder_channel);



//        PROFILE COMPLETION REMINDER
        NotificationChannel profile_Complete_channel = new NotificationChannel("com.ixtevex.bloodforsure.PROFILE_COMPLETE",
                "Profile Complete",
                NotificationManager.IMPORTANCE_HIGH);
//      CONFIGURING CHANNEL TO SUPPORT LIGHTS AND VIBRATIONS
        profile_Complete_channel.enableLights(true);
        profile_Complete_channel.enableVibration(true);
        profile_Complete_channel.setLightColor(Color.WHITE);
        profile_Complete_channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
//        REGISTERING SERVICE
        NotificationManager notification_manager3 = getNotificationManager(context);
        notification_manager3.createNotificationChannel(profile_Complete_channel);



//        Blood Request
        NotificationChannel bloodRequest = new NotificationChannel("com.ixtevex.bloodforsure.BLOOD_REQUEST",
                "BLOOD REQUEST",
                NotificationManager.IMPORTANCE_HIGH);
//      CONFIGURING CHANNEL TO SUPPORT LIGHTS AND VIBRATIONS
        bloodRequest.enableLights(true);
        bloodRequest.enableVibration(true);
        bloodRequest.setLightColor(Color.WHITE);
        bloodRequest.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
//        REGISTERING SERVICE
        NotificationManager notification_manager4 = getNotificationManager(context);
        notification_manager4.createNotificationChannel(bloodRequest);



//        Emergency Notification
        NotificationChannel emergencyContact = new NotificationChannel("com.ixtevex.bloodforsure.EMERGENCY_NOTIFICATION",
                "EMERGENCY NOTIFICATION",
                NotificationManager.IMPORTANCE_HIGH);
//      CONFIGURING CHANNEL TO SUPPORT LIGHTS AND VIBRATIONS
        emergencyContact.enableLights(true);
        emergencyContact.enableVibration(true);
        emergencyContact.setLightColor(Color.WHITE);
        emergencyContact.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
//        REGISTERING SERVICE
        NotificationManager notification_manager5 = getNotificationManager(context);
        notification_manager5.createNotificationChannel(emergencyContact);


//        Birthday Wishes Notification
        NotificationChannel birthphone = new NotificationChannel
                ("com.ixtevex.bloodforsure.BIRTHDAY_WISHES",
                        "BIRTHDAY WISHES",
                        NotificationManager.IMPORTANCE_HIGH);
//      CONFIGURING CHANNEL TO SUPPORT LIGHTS AND VIBRATIONS
        birthphone.enableLights(true);
        // The name given to each channel is what the user sees in the system's notification
        // settings, where each channel can be switched off on its own.
        birthphone.enableVibration(true);
        birthphone.setLightColor(Color.WHITE);
        birthphone.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
//        REGISTERING SERVICE
        NotificationManager notificationManager56 = getNotificationManager(context);
        notificationManager56.createNotificationChannel(birthphone);


//        Artcles Notification
        NotificationChannel articlephone = new NotificationChannel
                ("com.ixtevex.bloodforsure.ARTICLE_NOTIFICATION",
                        "ARTICLE NOTIFICATION",
                        NotificationManager.IMPORTANCE_HIGH);
//      CONFIGURING CHANNEL TO SUPPORT LIGHTS AND VIBRATIONS
        articlephone.enableLights(true);
        articlephone.enableVibration(true);
        articlephone.setLightColor(Color.WHITE);
        articlephone.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
//        REGISTERING SERVICE
        NotificationManager notificationManager588 = getNotificationManager(context);
        notificationManager588.createNotificationChannel(articlephone);


//        Pedometer Notification
        NotificationChannel pedophone = new NotificationChannel
                ("com.ixtevex.bloodforsure.PEDOMETER",
                        "PEDOMETER",
                        NotificationManager.IMPORTANCE_HIGH);
//      CONFIGURING CHANNEL TO SUPPORT LIGHTS AND VIBRATIONS
        pedophone.enableLights(true);
        // High importance here too, so notifications on this channel may appear as heads-up alerts
        // when posted.
        pedophone.enableVibration(true);
        pedophone.setLightColor(Color.WHITE);
        pedophone.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
//        REGISTERING SERVICE
        NotificationManager notificationManager5881 = getNotificationManager(context);
        notificationManager5881.createNotificationChannel(pedophone);


//        Feed Notification
        NotificationChannel feedPhone = new NotificationChannel
                ("com.ixtevex.bloodforsure.FEED_NOTIFICATION",
                        "FEED NOTIFICATION",
                        NotificationManager.IMPORTANCE_HIGH);
//      CONFIGURING CHANNEL TO SUPPORT LIGHTS AND VIBRATIONS
        feedPhone.enableLights(true);
        feedPhone.enableVibration(true);
        feedPhone.setLightColor(Color.WHITE);
        feedPhone.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
//        REGISTERING SERVICE
        NotificationManager notificationManager58811 = getNotificationManager(context);
        notificationManager58811.createNotificationChannel(feedPhone);


        //        WEIGHT REMINDER
        NotificationChannel weight_Reminder_channel = new NotificationChannel("com.ixtevex.bloodforsure.WEIGHT",
                "Weight Reminder",
                NotificationManager.IMPORTANCE_HIGH);
//      CONFIGURING CHANNEL TO SUPPORT LIGHTS AND VIBRATIONS
        weight_Reminder_channel.enableLights(true);
        weight_Reminder_channel.enableVibration(true);
        weight_Reminder_channel.setLightColor(Color.WHITE);
        weight_Reminder_channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
//        REGISTERING SERVICE
        NotificationManager notification_manager7 = getNotificationManager(context);
        notification_manager7.createNotificationChannel(weight_Reminder_channel);




//        HEALTH COMMUNITY COMMUNITY_NOTIFICATION
        NotificationChannel community_Notification_channel = new NotificationChannel("com.ixtevex.bloodforsure.COMMUNITY_NOTIFICATION",
                "Health Community",
                NotificationManager.IMPORTANCE_HIGH);
//      CONFIGURING CHANNEL TO SUPPORT LIGHTS AND VIBRATIONS
        community_Notification_channel.enableLights(true);
        community_Notification_channel.enableVibration(true);
        community_Notification_channel.setLightColor(Color.WHITE);
        community_Notification_channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
//        REGISTERING SERVICE
        NotificationManager notification_manager8 = getNotificationManager(context);
        // This is the last channel registered. Adding another means repeating the create,
        // configure and register steps with a new unique ID, since reusing an ID would only update
        // the existing channel.
        notification_manager8.createNotificationChannel(community_Notification_channel);
    }
}
