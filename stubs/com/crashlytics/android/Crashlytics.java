// Stand-in for Crashlytics (crash reporting service): keeps the user fields, log lines and
// exceptions it is given in memory, and writes leveled lines to logcat.
package com.crashlytics.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Crashlytics {
    static final List<String> logs = new ArrayList<>();
    static final List<Throwable> exceptions = new ArrayList<>();
    static String userIdentifier;
    static String userName;
    static String userEmail;

    public static synchronized void log(String msg) {
        logs.add(msg);
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
        log(tag + ": " + msg);
    }

    public static synchronized void logException(Throwable throwable) {
        exceptions.add(throwable);
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }
}
