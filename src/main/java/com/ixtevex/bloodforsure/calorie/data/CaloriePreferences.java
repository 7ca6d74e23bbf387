/*
 * Stores a single integer target in private shared preferences under the key "value", with 500
 * when nothing is set.
 */
package com.ixtevex.bloodforsure.calorie.data;

import android.content.Context;
import android.content.SharedPreferences;

public class CaloriePreferences {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public CaloriePreferences(Context context) {
        preferences = context.getSharedPreferences("CaloriePreference", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void setTarget(int target) {
        editor.putInt("value", target);
        // commit writes synchronously on the calling thread. The one editor created in the
        // constructor is reused for every call.
        editor.commit();
    }

    public int getTarget() {
        return preferences.getInt("value", 500);
    }
}
