/*
 * Wraps the private "PedometerPreference" SharedPreferences file to store and read one int under
 * the key "value", which the job services read as the daily step target.
 */
package com.ixtevex.bloodforsure.pedometer.data;

import android.content.Context;
import android.content.SharedPreferences;

public class StepsPreferences
{
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     *
     * @param CONTEXT context used to open {@link #prefs}.
     */
    public StepsPreferences(Context CONTEXT){
        prefs = CONTEXT.getSharedPreferences("PedometerPreference", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void saveValue(int val){
        editor.putInt("value", val);
        // commit writes synchronously on the calling thread before it returns.
        editor.commit();
    }
    public int loadValue(){
        // Returns 0 when nothing has been saved yet.
        int val = prefs.getInt("value",0);
        return val;
    }
}
