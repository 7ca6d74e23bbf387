package com.ixtevex.bloodforsure.weight_reminder.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A key-value store for Weight Preferences.
 */
public class WeightPreferences {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * Constructs a new WeightPreferences object.
     *
     * @param context Context where the Preferences are shared
     */
    public WeightPreferences(Context context){
        this.preferences = context.getSharedPreferences("WeightPreference", Context.MODE_PRIVATE);
        // One editor is kept and reused; each save calls commit, which writes synchronously.
        this.editor = preferences.edit();
    }

    /**
     * Saves whether the goal is enabled and its value.
     *
     * @param isEnabled  whether the goal is enabled
     * @param value  goal value
     */
    public void saveGoal(Boolean isEnabled, double value) {
        editor.putBoolean("enabled", isEnabled);
        // Stored as text and parsed back in getGoal, e.g. 72.5 is saved as "72.5".
        editor.putString("value", String.valueOf(value));
        editor.commit();
    }

    public void saveEnabled(Boolean isEnabled) {
        editor.putBoolean("enabled", isEnabled);
        // Overwrites any saved goal with 40.0, whatever isEnabled is.
        editor.putString("value", String.valueOf(40.0));
        editor.commit();
    }

    /**
     * Gets the saved goal.
     *
     * @return Returns the saved goal value, or 0 when the goal is disabled.
     */
    public double getGoal() {
        Boolean isEnabled = preferences.getBoolean("enabled", false);
        if (isEnabled) {
            // Falls back to 40.0 when the goal is enabled but no value was ever saved.
            return Double.parseDouble(preferences.getString("value", "40.0"));
        } else {
            return 0.0;
        }
    }
}
