/*
 * Receives the latest calorie node read by FirebaseJobServiceCalorie and pushes the total to the
 * widget. It then ends that job without a reschedule. It uses a stored sumCalories when present
 * and otherwise adds the yoga, swimming and Pedometer values. Because the query is registered with
 * addValueEventListener, this also runs on later changes to that node.
 */
package com.ixtevex.bloodforsure.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import com.firebase.jobdispatcher.JobParameters;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class CalorieJobListener implements ValueEventListener {

    final FirebaseJobServiceCalorie calorieService;
    final JobParameters jobParams;

    CalorieJobListener(FirebaseJobServiceCalorie calorieService, JobParameters jobParams) {
        this.calorieService = calorieService;
        this.jobParams = jobParams;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        RemoteViews views;
        // A missing node shows 0 calories.
        if (dataSnapshot.exists()) {
            views = null;
            int yogaCalories = 0;
            int swimmingCalories = 0;
            int pedometerCalorie = 0;
            // The query keeps only the last key, so this loop sees at most one child; the three
            // counters are not reset between children.
            for (DataSnapshot snapshot :
                    dataSnapshot.getChildren()) {
                // A stored sumCalories takes precedence, and continue skips adding the separate
                // activity fields.
                if (snapshot.hasChild("sumCalories")) {
                    int calorie=snapshot.child("sumCalories").getValue(Integer.class);
                    views = calorieService.buildCalorieViews(calorieService,calorie);
                    continue;
                }
                // An absent activity counts as 0: yoga 120, no swimming, Pedometer 80 gives 200.
                if (snapshot.hasChild("yoga")) {
                    yogaCalories = snapshot.child("yoga").getValue(Integer.class);
                }
                if (snapshot.hasChild("swimming")) {
                    swimmingCalories = snapshot.child("swimming").getValue(Integer.class);
                }
                if (snapshot.hasChild("Pedometer")) {
                    pedometerCalorie = snapshot.child("Pedometer").getValue(Integer.class);
                }
                int totalCount = yogaCalories + swimmingCalories + pedometerCalorie;
                views = calorieService.buildCalorieViews(calorieService,totalCount);
            }
        } else {
            views = calorieService.buildCalorieViews(calorieService,0);
        }
        ComponentName thisWidget = new ComponentName(calorieService,AppGeneralWidget.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(calorieService);

        // Replaces the layout of every instance of AppGeneralWidget; passing false to jobFinished
        // asks for no reschedule.
        manager.updateAppWidget(thisWidget,views);
        calorieService.jobFinished(jobParams,false);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // A failed read still ends the job, without a retry.
        calorieService.jobFinished(jobParams,false);
    }
}
