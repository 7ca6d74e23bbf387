/*
 * Tests that pushes handled by VmedoMessagingService become notifications whose content intents
 * open the right screen. They also check that a new token is stored, and that the notification
 * history list reacts to database writes. The receive helper builds a messaging intent from
 * key/value pairs and runs the service's start command. It then returns the notification posted
 * under the given id, read from the shadow NotificationManager. Every test signs in first so that
 * per-user paths resolve.
 */
package com.ixtevex.bloodforsure.fcm_notification;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.db;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.read;
import static com.ixtevex.bloodforsure.CoreTestSupport.signInWithBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixtevex.bloodforsure.messages.MessageActivity;
import com.ixtevex.bloodforsure.utility.UserPreferences;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * data holds alternating keys and values, e.g. "type","6","title","New post" becomes two
     * extras.
     */
    private static Notification receive(int id, String... data) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Steps by two; an odd count makes data[i + 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) {
            message.putExtra(data[i], data[i + 1]);
        }
        // A fresh service instance is created for each message, and startCommand delivers the
        // intent synchronously.
        Robolectric.buildService(VmedoMessagingService.class, message).create().startCommand(0, 1);
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    @Test
    public void aPushBecomesANotificationThatOpensWhatItIsAbout() {
        signInWithBackend();
        // A type "6" push with a link is expected under notification id 106.
        Notification feed = receive(106, "type", "6", "title", "New post", "description", "Walk today",
                "link", "-LfeedPost00003");
        assertEquals("New post", feed.extras.getString(Notification.EXTRA_TITLE));
        Intent open = shadowOf(feed.contentIntent).getSavedIntent();
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        // The link value travels as the pushKey extra to MessageActivity.
        assertEquals("-LfeedPost00003", open.getStringExtra("pushKey"));

        // A type "2" push with a phone posts under id 66 and opens the dialer instead of an
        // activity.
        Notification blood = receive(66, "type", "2", "title", "Blood needed: O+", "description", "At City Hospital",
                "phone", "9876500000");
        Intent dial = shadowOf(blood.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Unlike the SOS dial, this URI has no space after "tel:".
        assertEquals("tel:9876500000", dial.getData().toString());
    }

    @Test
    public void aProfilePushAndAWeightPushEachOpenTheirOwnScreen() {
        signInWithBackend();
        // The two pushes post under different ids (56 and 46), so both notifications can be read
        // afterwards.
        Notification profile = receive(56, "type", "1", "title", "Complete your profile", "description", "Add your blood group");
        Notification weight = receive(46, "type", "7", "title", "Time to weigh in", "description", "Record today's weight");
        Intent openProfile = shadowOf(profile.contentIntent).getSavedIntent();
        Intent openWeight = shadowOf(weight.contentIntent).getSavedIntent();
        assertEquals("profile", openProfile.getStringExtra("profile"));
        // Each intent carries only its own extra, since the receiving screen checks "profile"
        // first.
        assertNull(openProfile.getStringExtra("addWeight"));
        // HomeScreen looks for "profile" before "addWeight".
        assertNull(openWeight.getStringExtra("profile"));
        assertEquals("addWeight", openWeight.getStringExtra("addWeight"));
    }

    @Test
    public void aNewTokenIsKeptAndSavedForTheUser() throws Exception {
        signInWithBackend();
        // A NEW_TOKEN intent with a "token" extra goes down the token path, not the message path.
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1");
        Robolectric.buildService(VmedoMessagingService.class, token).create().startCommand(0, 1);
        // The token is kept in three places: local preferences, the per-user token node and the
        // profile's fcmId.
        assertEquals("token-1", new UserPreferences(app()).getFcmToken());
        assertEquals("token-1", read("new_database/notification_fcmid/" + UID));
        assertEquals("token-1", read("new_database/user_profile/" + UID + "/fcmId"));
    }

    @Test
    public void theHistoryListsTheUsersNotificationsOrSaysThereAreNone() throws Exception {
        signInWithBackend();
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        // Before any history exists, the empty text shows and no adapter is set.
        idleUntil(() -> list.notif_empty_text.getVisibility() == View.VISIBLE);

        Map<String, Object> sent = new HashMap<>();
        sent.put("title", "Blood needed: O+");
        sent.put("description", "At City Hospital");
        // push() adds the entry under a new generated key, as a real sent notification would be
        // stored.
        db("new_database/notification_history/" + UID).push().setValue(sent);
        // The adapter is attached only once data arrives, so wait for it before counting.
        idleUntil(() -> list.recyclerView.getAdapter() != null);
        assertEquals(View.GONE, list.notif_empty_text.getVisibility());
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
    }
}
