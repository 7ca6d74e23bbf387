/*
 * Sends a "select_content" analytics event that carries one caller-chosen key and value, after
 * tagging the analytics user with the Firebase UID, email and name kept in UserPreferences. The
 * three public methods have the same body, and each is static synchronized, so calls from
 * different threads run one at a time on the class lock.
 */
package com.ixtevex.bloodforsure.utility;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsHelper {
    public static synchronized void logSelectContent(UserPreferences userPreferences, FirebaseAnalytics firebaseAnalytics, String eventName, String eventArgument) {
        Bundle bn = new Bundle();
        // eventName becomes the bundle key and eventArgument its value, so each call logs exactly
        // one parameter.
        bn.putString(eventName, eventArgument);

        // User id and properties are set before logEvent so the event is tied to this user.
        firebaseAnalytics.setUserId(userPreferences.getFirebaseUid());
        firebaseAnalytics.setUserProperty("Email", userPreferences.getEmail());
        firebaseAnalytics.setUserProperty("Name",userPreferences.getName());

        firebaseAnalytics.logEvent("select_content", bn);
    }

    public static synchronized void  logSelectContentSecond(UserPreferences userPreferences, FirebaseAnalytics firebaseAnalytics, String eventName, String eventArgument) {
        Bundle bn = new Bundle();
        bn.putString(eventName, eventArgument);

        firebaseAnalytics.setUserId(userPreferences.getFirebaseUid());
        firebaseAnalytics.setUserProperty("Email", userPreferences.getEmail());
        firebaseAnalytics.setUserProperty("Name",userPreferences.getName());

        firebaseAnalytics.logEvent("select_content", bn);
    }

    public static synchronized void  logSelectContentThird(UserPreferences userPreferences, FirebaseAnalytics firebaseAnalytics, String eventName, String eventArgument) {
        Bundle bn = new Bundle();
        bn.putString(eventName, eventArgument);

        firebaseAnalytics.setUserId(userPreferences.getFirebaseUid());
        firebaseAnalytics.setUserProperty("Email", userPreferences.getEmail());
        firebaseAnalytics.setUserProperty("Name",userPreferences.getName());

        firebaseAnalytics.logEvent("select_content", bn);
    }
}
