/*
 * Robolectric tests of four behaviours driven through HomeScreen for a signed-in user. The first
 * is the update offer when the server reports a newer app version. The others are the route a push
 * intent takes into a screen and a posted notification, an in-app push whose picture cannot be
 * loaded, and a shake that vibrates and offers the helpline. Dialogs are found through the
 * activity window's decor view, and background work is driven by idling until a condition holds.
 */
package com.ixtevex.bloodforsure;

import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.serverVersion;
import static com.ixtevex.bloodforsure.CoreTestSupport.signIn;
import static com.ixtevex.bloodforsure.CoreTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.ixtevex.bloodforsure.fcm_notification.VmedoMessagingService;
import com.ixtevex.bloodforsure.utility.FireBaseInAppNotificationJobService;
import com.ixtevex.bloodforsure.utility.FirstLaunchPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdatePushShakeTest {

    @Before
    public void fresh() {
        CoreTestSupport.fresh();
    }

    /**
     * Searches the whole window decor view, so views of a dialog attached to the activity window
     * are found as well as the layout's own; the result is null when no such view is showing.
     */
    private static View dialogView(HomeScreen home, int id) {
        return home.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void aNewerAppVersionIsOfferedOnEverySecondLaunchUntilPutOffThreeTimes() throws Exception {
        signIn(true);
        // Sets the version the server reports; 71 is newer than the running build, so the update
        // dialog is due.
        serverVersion(71);
        FirstLaunchPreferences launches = new FirstLaunchPreferences(app());
        // Eight launches trace the rule: a dialog appears on launches 2, 4 and 6 only (even and at
        // most 6), each is put off once, so after launch 6 the count is 3 and launch 8 shows
        // nothing.
        for (int launch = 1; launch <= 8; launch++) {
            HomeScreen home = start(HomeScreen.class);
            // A condition that is already true just drains the pending work once, giving any
            // dialog the chance to appear.
            idleUntil(() -> true);
            View later = dialogView(home, R.id.remind_me_later);
            assertEquals("launch " + launch, launch % 2 == 0 && launch <= 6, later != null);
            if (later != null) {
                dialogView(home, R.id.update).performClick();
                // The update button opens the store page for this package while the dialog stays
                // open, so the remind-later view can still be clicked afterwards.
                assertEquals("market://details?id=com.ixtevex.bloodforsure", shadowOf(home).getNextStartedActivity().getDataString());
                later.performClick();
            }
        }
        assertEquals(3, (int) launches.getRemindMeLater());
        // The current version resets the put-offs.
        serverVersion(70);
        // idleUntil keeps running queued work until the count is back at zero, so the reset may
        // happen on a later pass rather than at once.
        idleUntil(() -> launches.getRemindMeLater() == 0);
    }

    @Test
    public void aPushOpensItsScreenAndPostsItsNotification() throws Exception {
        signIn(true);
        // The extras mirror a push payload: the click action chooses which screen opens, and the
        // title and description become the notification text.
        Intent push = new Intent(app(), HomeScreen.class).putExtra("type", "333").putExtra("click", "com.ixtevex.bloodforsure.OPEN_FEED")
                .putExtra("title", "Stay hydrated").putExtra("description", "Drink a glass now").putExtra("notificationType", "1");
        // Only create runs, because HomeScreen finishes itself while handling the push.
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class, push).create().get();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals("com.ixtevex.bloodforsure.OPEN_FEED", opened.getAction());
        // The opened screen receives a bundle naming HomeScreen as its caller.
        assertEquals("homeScreen", opened.getBundleExtra("bundle").getString("homeScreen"));
        assertTrue(home.isFinishing());

        // The same push also starts the in-app notification job service; the shadow only records
        // that start, so the service is built and run by hand below.
        Intent job = shadowOf(app()).getNextStartedService();
        assertEquals(FireBaseInAppNotificationJobService.class.getName(), job.getComponent().getClassName());
        Robolectric.buildService(FireBaseInAppNotificationJobService.class, job).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Stay hydrated", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Drink a glass now", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void anInAppPushWhosePictureCannotBeLoadedIsPostedWithoutIt() throws Exception {
        signIn(true);
        // notificationType 3 with a picture path that cannot be read; the notification must still
        // be posted with its title.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", "333")
                .putExtra("title", "Stay hydrated").putExtra("description", "Drink a glass now").putExtra("notificationType", "3")
                .putExtra("bigPictureUrl", "file:///no/such/picture.png");
        Robolectric.buildService(VmedoMessagingService.class, push).create().startCommand(0, 1);
        // The messaging service only hands off to the job service, so the job is run explicitly
        // before looking for the notification.
        CoreTestSupport.runJob(FireBaseInAppNotificationJobService.class);
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        assertEquals("Stay hydrated", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aShakeVibratesAndOffersTheHelpline() {
        signIn(true);
        HomeScreen home = CoreTestSupport.home();
        // No helpline dialog exists before the shake.
        assertNull(dialogView(home, R.id.content));
        // 40f is the shake strength passed in; the main looper is then idled so the dialog and the
        // vibration posted to it run.
        home.onShake(40f);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Vibrator vibrator = (Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(400, shadowOf(vibrator).getMilliseconds());
        assertEquals(home.getString(R.string.do_you_want_to_call_helpline), ((TextView) dialogView(home, R.id.content)).getText().toString());
        // Pressing the dialog's no view is what starts the dial intent; only its action and
        // non-null data are checked.
        dialogView(home, R.id.no).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertNotNull(dial.getData());
    }
}
