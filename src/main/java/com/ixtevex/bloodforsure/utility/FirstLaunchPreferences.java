/*
 * Persists a first-launch flag, a remind-me-later value and a launch count in the
 * "firstLaunchPreference" SharedPreferences file. All setters share one Editor and write with
 * commit(), which saves synchronously before returning.
 */
package com.ixtevex.bloodforsure.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class FirstLaunchPreferences {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;


    public FirstLaunchPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences("firstLaunchPreference", 0);
        editor = preferences.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean("IsFirstTimeLaunch", isFirstTime);
        editor.commit();
    }

    public Integer getRemindMeLater() {
        return preferences.getInt("REMIND_ME_LATER", 0);
    }

    /**
     * Returns true until setFirstTimeLaunch stores a value, so a fresh install reads as a first
     * launch; the two integers default to 0.
     */
    public boolean isFirstTimeLaunch() {
        return preferences.getBoolean("IsFirstTimeLaunch", true);
    }

    public void setRemindMeLater(int value) {
        editor.putInt("REMIND_ME_LATER", value);
        editor.commit();
    }

    public Integer getLaunchCount() {
        return preferences.getInt("LAUNCH_COUNT", 0);
    }

    public void setLaunchCount(int value) {
        editor.putInt("LAUNCH_COUNT", value);
        editor.commit();
    }

}
