/*
 * Stores two one-way flags, job started and downloaded, in the private "firebasejoblocpref"
 * SharedPreferences file. Both read false until their setter runs, and this class offers no way to
 * set either back to false.
 */
package com.ixtevex.bloodforsure.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class JobStatePreferences {

    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    public JobStatePreferences(Context context) {
        // A single editor is reused by every setter.
        preferences = context.getSharedPreferences("firebasejoblocpref", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    // check whether job has started
    public Boolean isJobStarted() {
        return preferences.getBoolean("jobstart", false);
    }

    //set job started
    public void setJobStarted() {
        editor.putBoolean("jobstart", true);
        // commit() writes synchronously and blocks until the value is on disk.
        editor.commit();
    }

    public Boolean isDownloaded() {
        return preferences.getBoolean("download", false);
    }

    //set downloaded
    public void setDownloaded() {
        editor.putBoolean("download", true);
        editor.commit();
    }
}
