// Stand-in for Crashlytics (crash reporting service): keeps the user fields, log lines and
// exceptions it is given in memory, the latest 200 of each, and writes leveled lines to logcat.
package com.crashlytics.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Crashlytics {
    private static final int KEPT = 200;
    static final List<String> logs = new ArrayList<>();
    static final List<Throwable> exceptions = new ArrayList<>();
    static String userIdentifier;
    static String userName;
    static String userEmail;

    public static synchronized void log(String msg) {
        keep(logs, msg);
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
        log(tag + ": " + msg);
    }

    public static synchronized void logException(Throwable throwable) {
        keep(exceptions, throwable);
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

    private static <T> void keep(List<T> list, T item) {
        list.add(item);
        if (list.size() > KEPT) {
            list.remove(0);
        }
    }
}
