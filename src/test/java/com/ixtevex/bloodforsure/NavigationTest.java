/*
 * Navigation tests open HomeScreen for a signed-in user and use its tiles, expandable services,
 * options menu, drawer and bottom navigation. After each action they check, through the activity's
 * shadow, which screen or intent it started. Every assert reads the next started intent right
 * after its own click, so the clicks and checks stay paired one to one. Logout is checked on the
 * preferences, on FirebaseAuth and on the login screen started through the application.
 */
package com.ixtevex.bloodforsure;

import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.home;
import static com.ixtevex.bloodforsure.CoreTestSupport.next;
import static com.ixtevex.bloodforsure.CoreTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import com.ixtevex.bloodforsure.ambulance.FindAmbulance;
import com.ixtevex.bloodforsure.appointment_reminder.AppointmentActivity;
import com.ixtevex.bloodforsure.calorie.CalorieActivity;
import com.ixtevex.bloodforsure.emergency.Emergency;
import com.ixtevex.bloodforsure.fcm_notification.NotificationListActivity;
import com.ixtevex.bloodforsure.find_blood.BloodActivity;
import com.ixtevex.bloodforsure.first_aid.FirstAidActivity;
import com.ixtevex.bloodforsure.health_activities.RecentActivities;
import com.ixtevex.bloodforsure.health_insurance.HealthInsuranceActivity;
import com.ixtevex.bloodforsure.health_tools.HealthToolsMainPage;
import com.ixtevex.bloodforsure.home_health_care.HomeHealthCareActivity;
import com.ixtevex.bloodforsure.messages.MessageActivity;
import com.ixtevex.bloodforsure.pharmacy.PlacesList;
import com.ixtevex.bloodforsure.profile.ProfileActivity;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.water_reminder.WaterActivity;
import com.ixtevex.bloodforsure.weight_reminder.RecordWeight;
import com.ixtevex.bloodforsure.weight_reminder.WeightActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Before
    public void fresh() {
        CoreTestSupport.fresh();
    }

    @Test
    public void everyTileMenuAndDrawerItemOpensItsScreen() {
        signIn(true);
        HomeScreen home = home();
        // The arrow turns up to show the further services and back down to hide them.
        home.more.performClick();
        // Showing and hiding the extra services is animated. Idling the main looper for a second
        // lets the visibility settle before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, home.layout_extra_services.getVisibility());
        home.more.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, home.layout_extra_services.getVisibility());
        // Each row pairs a clickable view with the activity class it must start. Some screens are
        // reached from two tiles: HealthToolsMainPage from swim_start and checkhealthtool, and
        // PlacesList from searchhospital and pharmacy.
        Object[][] tiles = {
                {home.Firstaid, FirstAidActivity.class}, {home.weight_reminder_layout, WeightActivity.class},
                {home.water_reminder_layout, WaterActivity.class}, {home.start_weight, RecordWeight.class},
                {home.calorie_linear_layout, CalorieActivity.class}, {home.swim_start, HealthToolsMainPage.class},
                {home.yoga_linear_layout, RecentActivities.class}, {home.appointment_start, AppointmentActivity.class},
                {home.checkhealthtool, HealthToolsMainPage.class}, {home.searchambi, FindAmbulance.class},
                {home.searchhospital, PlacesList.class}, {home.pharmacy, PlacesList.class},
                {home.findBlood, BloodActivity.class}, {home.health_insurance, HealthInsuranceActivity.class},
                {home.home_healthcare, HomeHealthCareActivity.class}, {home.fab, Emergency.class}};
        for (Object[] tile : tiles) {
            ((View) tile[0]).performClick();
            // The queue of started intents is read once per click. A click that started two
            // activities, or none, would shift every check that follows.
            assertEquals(((Class<?>) tile[1]).getName(), next(home).getComponent().getClassName());
        }
        // Options-menu items go through the shadow's clickMenuItem, while drawer items are passed
        // straight to onNavigationItemSelected.
        shadowOf(home).clickMenuItem(R.id.message);
        assertEquals(MessageActivity.class.getName(), next(home).getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.profile);
        assertEquals(ProfileActivity.class.getName(), next(home).getComponent().getClassName());
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.action_notification));
        assertEquals(NotificationListActivity.class.getName(), next(home).getComponent().getClassName());
        BottomNavigationView bottom = home.findViewById(R.id.navigation);
        // setSelectedItemId triggers the bottom bar's listener, so feed_nm and profile_nm must
        // open the same screens as the menu's message and profile items.
        bottom.setSelectedItemId(R.id.feed_nm);
        assertEquals(MessageActivity.class.getName(), next(home).getComponent().getClassName());
        bottom.setSelectedItemId(R.id.profile_nm);
        assertEquals(ProfileActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void drawerLinksDialShareAndRate() {
        signIn(true);
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeScreen home = home();
        // Each row holds a drawer item, the intent action it must start, and the data string
        // expected on that intent. Share has no data string, so it is marked null and checked
        // through the intent wrapped in the chooser instead.
        Object[][] items = {
                {R.id.action_call, Intent.ACTION_DIAL, "tel: " + home.getString(R.string.vmedo_emergency_number)},
                {R.id.action_rate, Intent.ACTION_VIEW, "market://details?id=com.ixtevex.bloodforsure"},
                {R.id.action_blog, Intent.ACTION_VIEW, "https://company.example/blog/"},
                {R.id.action_about, Intent.ACTION_VIEW, "https://www.company.example/about.html"},
                {R.id.action_share, Intent.ACTION_CHOOSER, null}};
        for (Object[] item : items) {
            home.onNavigationItemSelected(home.navigationView.getMenu().findItem((Integer) item[0]));
            // The activity's shadow keeps every started intent in a queue, and each item's intent
            // is taken off that queue in order.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(item[1], started.getAction());
            if (item[2] != null) {
                assertEquals(item[2], started.getDataString());
            } else {
                // A chooser intent carries the real share intent as EXTRA_INTENT, and the share
                // message is that inner intent's EXTRA_TEXT.
                Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(home.getString(R.string.hey_are_you_emergency_prepared), shared.getStringExtra(Intent.EXTRA_TEXT));
            }
        }
        home.findViewById(R.id.youtube_connect).performClick();
        // Only the data string is checked for this link, not the intent's action.
        assertEquals("https://www.youtube.com/examplecompany", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void logoutSignsOutAndReturnsToLogin() {
        signIn(true);
        HomeScreen home = home();
        // Logout is called through the drawer handler directly, with the nav_logout item.
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.nav_logout));
        UserPreferences preferences = new UserPreferences(app());
        assertTrue(!preferences.isUserLoggedIn());
        assertNull(preferences.getFirebaseUid());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The login intent is read from the application's shadow, because that is where this start
        // is recorded.
        Intent login = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
