/*
 * Robolectric test of the home-screen widget for a signed-in user. A widget created through the
 * shadow AppWidgetManager shows today's water count and hides its login view. The calorie job run
 * for the refresh finishes by itself. The widget's Water action then adds one glass both to the
 * local water database and to the day's node in the realtime database.
 */
package com.ixtevex.bloodforsure;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.db;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.read;
import static com.ixtevex.bloodforsure.CoreTestSupport.runJob;
import static com.ixtevex.bloodforsure.CoreTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixtevex.bloodforsure.water_reminder.data.WaterDatabaseHelper;
import com.ixtevex.bloodforsure.widget.AppGeneralWidget;
import com.ixtevex.bloodforsure.widget.FirebaseJobServiceCalorie;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @Before
    public void fresh() {
        CoreTestSupport.fresh();
    }

    @Test
    public void theWidgetShowsTheDayAndItsButtonAddsAGlass() throws Exception {
        signIn(true);
        GoogleSignIn.getClient(app(), GoogleSignInOptions.DEFAULT_SIGN_IN).getSignInIntent();
        // Day keys are the start of today in milliseconds, and every database path below uses this
        // value.
        long today = WaterDatabaseHelper.startOfDay().getTimeInMillis();
        // Gives the calorie job a total of 320 for today to read.
        db("new_database/calorie/" + UID + "/" + today).setValue(Collections.singletonMap("sumCalories", 320));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app()));
        // Creating the widget runs its update, and the views rendered for this id can then be
        // inspected.
        int id = widgets.createWidget(AppGeneralWidget.class, R.layout.app_general_widget);
        View widget = widgets.getViewFor(id);
        // No glass has been taken yet today, so the count starts at "0".
        assertEquals("0", ((TextView) widget.findViewById(R.id.total_water)).getText().toString());
        // With the user signed in above, the login view is expected to be hidden.
        assertEquals(View.GONE, widget.findViewById(R.id.login).getVisibility());

        // The refresh schedules the step and calorie jobs; the calorie job reads the day's total
        // (Robolectric keeps no views for updates by provider name) and finishes.
        FirebaseJobServiceCalorie calories = runJob(FirebaseJobServiceCalorie.class);
        // The job stopping itself is the sign that its run is complete.
        idleUntil(() -> shadowOf(calories).isStoppedBySelf());

        // This is the broadcast the widget's button would send; the action string "Water" selects
        // the add-a-glass branch.
        new AppGeneralWidget().onReceive(app(), new Intent(app(), AppGeneralWidget.class).setAction("Water"));
        assertEquals(1, new WaterDatabaseHelper(app()).getTakenToday());
        // The remote count is read back as a Long, hence 1L.
        assertEquals(1L, read("new_database/water/" + UID + "/" + today + "/taken"));
    }
}
