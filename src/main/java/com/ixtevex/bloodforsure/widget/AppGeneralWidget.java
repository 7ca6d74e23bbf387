/*
 * Drives the home-screen widget: it shows today's water count, schedules the step and calorie
 * jobs, and handles taps on its buttons. updateWidget builds a layout for each widget id; it shows
 * either the data panel or the login panel, depending on login state. onReceive handles the same
 * refresh broadcast and the custom "Water" action, which adds one cup to the local database. It
 * then mirrors that cup count to Firebase under the user's uid and the start-of-day timestamp. The
 * instance fields are filled only in the "Water" branch, and pushWaterEntry, syncWaterTotal and
 * WaterWidgetListener read them afterwards, so that assignment has to come first.
 */
package com.ixtevex.bloodforsure.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.ixtevex.bloodforsure.HomeScreen;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.water_reminder.Model.WaterModel;
import com.ixtevex.bloodforsure.water_reminder.data.WaterDatabaseHelper;
import com.ixtevex.bloodforsure.water_reminder.data.WaterPreferences;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Implementation of App Widget functionality.
 */
public class AppGeneralWidget extends AppWidgetProvider {

    /**
     * Set only in the "Water" branch of onReceive; WaterWidgetListener reads database, settings
     * and waterDatabase through its widget reference when its read returns.
     */
    WaterPreferences waterPreferences;
    WaterDatabaseHelper waterDatabase;

    UserPreferences settings;
    DatabaseReference database;


    /**
     * Writes a new entry at water/<uid>/<date>, replacing whatever that node holds; needs settings
     * and database assigned first.
     */
    private void pushWaterEntry(int goal, long date, int cups) {
        WaterModel water = new WaterModel(0, date, cups, goal, false);
        database.child(settings.getFirebaseUid()).child(String.valueOf(date)).setValue(water);
    }

    /**
     * Reads the node once, after which WaterWidgetListener writes the entry with the local row id;
     * count and goal are captured now, not at callback time.
     */
    private void syncWaterTotal(int goal, long date, int cups) {
            ValueEventListener valueEventListener = new WaterWidgetListener(this, date, cups,
                    goal);
            database.child(settings.getFirebaseUid()).child(String.valueOf(date)).addListenerForSingleValueEvent(valueEventListener);
    }

    void updateWidget(Context context, AppWidgetManager appWidgetManager,
                      int appWidgetId){

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_general_widget);
        // Login state picks which of the two panels becomes visible.
        boolean isLogedIn = new UserPreferences(context).isUserLoggedIn();

        if(isLogedIn){
            WaterDatabaseHelper database = new WaterDatabaseHelper(context);
            // The displayed count comes from the local database, not from Firebase.
            int takenToday = database.getTakenToday();
            views.setTextViewText(R.id.total_water, String.valueOf(takenToday));

            // Both jobs fill in steps and calories later, when they run, by pushing their own
            // views to the widget.
            FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
            Job.Builder builder1 = dispatcher.newJobBuilder().setService(FirebaseJobServicePedometer.class)
                    .setTag("pedometer_Check_widget");
            Job pedometerJob = builder1.build();

            Job.Builder builder2 = dispatcher.newJobBuilder().setService(FirebaseJobServiceCalorie.class)
                    .setTag("pedometer_Check_calorie");
            Job calorieJob = builder2.build();
            dispatcher.schedule(pedometerJob);
            dispatcher.schedule(calorieJob);

            // Explicit broadcast back to this provider, handled by the "Water" branch of
            // onReceive; request code 0 means every widget instance shares this one PendingIntent.
            Intent updateIntent = new Intent(context, this.getClass());
            updateIntent.setAction("Water");
            PendingIntent pWaterUpdateIntent = PendingIntent.getBroadcast(context, 0,
                    updateIntent, 0);
            views.setOnClickPendingIntent(R.id.add_water, pWaterUpdateIntent);

            views.setViewVisibility(R.id.data_ln,View.VISIBLE);
            views.setViewVisibility(R.id.login,View.GONE);
        }else{
            views.setViewVisibility(R.id.data_ln,View.GONE);
            views.setViewVisibility(R.id.login,View.VISIBLE);
        }

        // The request code is appWidgetId because Intents that differ only in extras would resolve
        // to the same PendingIntent. Widgets 5 and 9 therefore each keep their own refresh intent,
        // and FLAG_UPDATE_CURRENT replaces the stored extras.
        Intent intent = new Intent(context, AppGeneralWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{ appWidgetId });
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.update, pendingIntent);

        Intent openIntent=new Intent(context, HomeScreen.class);
        // Tapping open_app launches HomeScreen; request code appWidgetId keeps one PendingIntent
        // per widget.
        PendingIntent openApp=PendingIntent.getActivity(context,appWidgetId,
                openIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.open_app,openApp);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    // AppWidgetProvider subclasses need to override onReceive
    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class routes standard widget broadcasts such as ACTION_APPWIDGET_UPDATE to
        // onUpdate, so the branches below run in addition to that dispatch.
        super.onReceive(context, intent);

        if(new UserPreferences(context).isUserLoggedIn()){
            ComponentName thisWidget = new ComponentName(context, AppGeneralWidget.class);
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_general_widget);

            // On a refresh, both jobs are scheduled here as well as in updateWidget, which runs
            // through the base class dispatch above.
            if(intent.getAction() != null && intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)){
                FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
                Job.Builder builder1 = dispatcher.newJobBuilder().setService(FirebaseJobServicePedometer.class)
                        .setTag("pedometer_Check_widget");
                Job pedometerJob = builder1.build();

                Job.Builder builder2 = dispatcher.newJobBuilder().setService(FirebaseJobServiceCalorie.class)
                        .setTag("pedometer_Check_calorie");
                Job calorieJob = builder2.build();
                dispatcher.schedule(pedometerJob);
                dispatcher.schedule(calorieJob);
            }else if(intent.getAction() != null && intent.getAction().equals("Water")){

                int cupsTakenToday;
                waterDatabase = new
                        WaterDatabaseHelper(context);
                waterPreferences = new
                        WaterPreferences(context);
                settings = new UserPreferences(context);
                // These fields must be set before pushWaterEntry and syncWaterTotal, which read
                // them.
                database = getWaterRef(getFirebaseDatabase());

                // Entries are keyed by the start of today in milliseconds; an id of 0 is treated
                // as no row for today yet.
                int isAlreadyAdded = waterDatabase.getWaterIdByDate(WaterDatabaseHelper.startOfDay().getTimeInMillis());
                if (isAlreadyAdded == 0) {
                    // First cup of the day: a local row with a count of 1 is created and the same
                    // values are pushed to Firebase.
                    waterDatabase.saveWater(new WaterModel(0, WaterDatabaseHelper.startOfDay().getTimeInMillis(), 1, waterPreferences.getDailyTarget(), false));
                    pushWaterEntry(waterPreferences.getDailyTarget(), WaterDatabaseHelper.startOfDay().getTimeInMillis(), 1);
                } else {
                    // Example: 5 cups stored becomes 6, which is saved and synced; at 99 the next
                    // value, 100, fails the range check, so nothing is saved or synced.
                    cupsTakenToday = waterDatabase.getTakenToday() + 1;
                    // Only counts from 0 to 99 are stored
                    if (cupsTakenToday >= 0 && cupsTakenToday < 100) {
                        waterDatabase.updateWater(new WaterModel(isAlreadyAdded, WaterDatabaseHelper.startOfDay().getTimeInMillis(), cupsTakenToday, waterPreferences.getDailyTarget(), false));
                        syncWaterTotal(waterPreferences.getDailyTarget(), WaterDatabaseHelper.startOfDay().getTimeInMillis(), cupsTakenToday);
                    }
                }
                // The count is re-read after the write, so the text shows the stored value even
                // when the increment was skipped.
                views.setTextViewText(R.id.total_water, String.valueOf(waterDatabase.getTakenToday()));
                // Partially updating every id of this ComponentName applies these views to every
                // instance of this provider.
                manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(thisWidget), views);
            }
            views.setViewVisibility(R.id.data_ln,View.VISIBLE);
            views.setViewVisibility(R.id.login,View.GONE);
        }else{
            // Logged out: every instance's layout is replaced by one showing only the login panel.
            ComponentName thisWidget = new ComponentName(context, AppGeneralWidget.class);
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_general_widget);
            views.setViewVisibility(R.id.data_ln,View.GONE);
            views.setViewVisibility(R.id.login,View.VISIBLE);
            manager.updateAppWidget(thisWidget, views);
        }

    }

    FirebaseDatabase getFirebaseDatabase() {
        // Returns the default Firebase app's database instance.
        return FirebaseDatabase.getInstance();
    }

    DatabaseReference getWaterRef(FirebaseDatabase database) {
        // Water entries live under new_database/water, then the user's uid, then the start-of-day
        // timestamp.
        return database.getReference().child("new_database").child("water");
    }
}
