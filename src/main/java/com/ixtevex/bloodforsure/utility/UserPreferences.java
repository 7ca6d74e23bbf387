/*
 * Stores the signed-in user's profile, flags and tokens in the private SharedPreferences file
 * VMEDOPREF and exposes typed getters and setters over it. One Editor is created in the
 * constructor and reused, and every writing method commits synchronously before returning. logout
 * and requireLogin also start activities through the stored context, so they are the only members
 * with effects beyond the preferences file.
 */
package com.ixtevex.bloodforsure.utility;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixtevex.bloodforsure.LoginActivity;
import com.ixtevex.bloodforsure.WelcomeActivity;
import com.crashlytics.android.Crashlytics;
import com.facebook.login.LoginManager;

import java.util.HashMap;

public class UserPreferences {

    /**
     * Shared by all writers. Since each one commits right away, no pending edits carry over from
     * one call to the next.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;
    private Context context;

    public UserPreferences(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("VMEDOPREF", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }



    /**
     * Sets the logged-in flag together with all profile fields in one commit. Height and weight go
     * into the same keys that getHeightWeight reads.
     */
    public void saveUser(String address, String blood_group, String dob, String email, String gender,
                         String name, String oldbloodId, long phone, String google_id,
                         int height, int weight, int state){
        editor.putBoolean("IsUserLoggedIn", true);
        editor.putString("address", address);
        editor.putLong("phone", phone);
        editor.putString("oldbid", oldbloodId);
        editor.putString("name", name);
        editor.putString("bloodgroup", blood_group);
        editor.putString("dob", dob);
        editor.putString("gender", gender);
        editor.putString("address", address);
        editor.putString("email", email);
        editor.putString("firebase_uid", google_id);
        editor.putInt("height", height);
        editor.putInt("weight", weight);
        editor.putInt("state", state);
        editor.commit();
    }



    public long getPedometerDate() {
        return prefs.getLong("pedometer_date", 0);
    }

    public boolean isLockNotification() {
        return prefs.getBoolean("lock_notification", false);
    }

    public String getBloodGroup() {
        return prefs.getString("bloodgroup", null);
    }

    public String getGender() {
        return prefs.getString("gender", null);
    }

    public String getAddress() {
        return prefs.getString("address", null);
    }

    public long getPhone() {
        return prefs.getLong("phone", 0);
    }

    public String getName(){
        return prefs.getString("name", null);
    }

    /**
     * Stored as an int and widened to long, and 0 when never set. FireBaseLocationJobService
     * writes locations only when this is 1.
     */
    public long getState(){
        return prefs.getInt("state", 0);
    }



    public String getEmail() {
        return prefs.getString("email", null);
    }

    public String getDob() {
        return prefs.getString("dob", null);
    }

    public String getFirebaseUid(){
        return prefs.getString("firebase_uid", null);
    }

    /**
     * Reads every value fresh from the file. A key that was never written maps to null rather than
     * being left out.
     */
    public HashMap<String, String> getUserMap(){
        HashMap<String, String> userHashMap =  new HashMap<>();
        userHashMap.put("firebase_uid", prefs.getString("firebase_uid", null));
        userHashMap.put("bloodgroup", prefs.getString("bloodgroup", null));
        userHashMap.put("name", prefs.getString("name", null));
        userHashMap.put("photo_url", prefs.getString("photo_url", null));
        userHashMap.put("dob", prefs.getString("dob", null));
        userHashMap.put("gender", prefs.getString("gender", null));
        userHashMap.put("picbase64", prefs.getString("picbase64", null));
        userHashMap.put("address", prefs.getString("address", null));
        userHashMap.put("email", prefs.getString("email", null));
        userHashMap.put("age", prefs.getString("age", null));
        return userHashMap;
    }

    public boolean isUserLoggedIn(){
        return prefs.getBoolean("IsUserLoggedIn", false);
    }

    public void setFcmToken(String fcmToken){
        editor.putString("fcmToken", fcmToken);
        editor.commit();
    }

    /**
     * At commit time clear() is applied first regardless of call order, so the false login flag
     * survives while every other key is removed. The later setFlags call replaces the flags added
     * before it, leaving NEW_TASK and CLEAR_TASK, which start LoginActivity in a fresh task.
     */
    public void logout(){
        editor.putBoolean("IsUserLoggedIn", false);
        editor.clear();
        editor.commit();
        LoginManager.getInstance().logOut();
        // Also signs out of the Facebook SDK session and drops the crash-report user id.
        Crashlytics.setUserIdentifier(null);
        Intent loginIntent = new Intent(context, LoginActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(loginIntent);
    }

    public void setAddress(String address){
        editor.putString("address", address);
        editor.commit();
    }

    public void setBloodGroup(String bloodGroup){
        editor.putString("bloodgroup", bloodGroup);
        editor.commit();
    }

    public void setPicBase64(String base64){
        editor.putString("picbase64", base64);
        editor.commit();
    }

    public void setPhotoUrl(String photoUrl){
        editor.putString("photo_url", photoUrl);
        editor.commit();
    }

    public void setDob(String dob){
        editor.putString("dob", dob);
        editor.commit();
    }

    public void setGender(String gender){
        editor.putString("gender", gender);
        editor.commit();
    }

    public void setName(String name){
        editor.putString("name", name);
        editor.commit();
    }

    public void setPhone(long phone){
        editor.putLong("phone", phone);
        editor.commit();
    }

    public void setState(int state){
        editor.putInt("state", state);
        editor.commit();
    }

    public void setPedometerDate(long date){
        editor.putLong("pedometer_date", date);
        editor.commit();
    }

    public String getPicBase64() {
        return prefs.getString("picbase64", null);
    }

    /**
     * Returns true and opens WelcomeActivity when no user is logged in, and returns false
     * otherwise. setFlags overwrites the CLEAR_TOP added just before, so only NEW_TASK remains,
     * which a non-activity context needs to start an activity.
     */
    public boolean requireLogin(){
        if(!isUserLoggedIn()){
            Intent intent = new Intent(context, WelcomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }else{
            return false;
        }
    }

    /**
     * Defaults to an empty string rather than null, unlike the other string getters.
     */
    public String getFcmToken(){
        return prefs.getString("fcmToken", "");
    }

    public void setLockNotification(boolean lock){
        editor.putBoolean("lock_notification", lock);
        editor.commit();
    }

    public String getPhotoUrl() {
        return prefs.getString("photo_url", null);
    }

    public void setHeightWeight(int height, int weight){
        editor.putInt("height", height);
        editor.putInt("weight", weight);
        editor.commit();
    }

    /**
     * Index 0 is height and index 1 is weight, each 0 when never stored.
     * FireBaseJobServiceHourlySteps reads them in that order.
     */
    public Integer[] getHeightWeight() {
        return new Integer[]{prefs.getInt("height", 0), prefs.getInt("weight", 0)};
    }
}
