/*
 * Robolectric tests of the emergency screens, each run after signInWithBackend. Data is written to
 * the database before the screen is built, and the test then waits on a visible change before it
 * acts. With a circle contact saved, the SOS click sends an SMS to that number through the backend
 * outbox and then opens the dialer. With no circle, the click shows a prompt, and the other call
 * choice dials 100. The lock-screen intent service opens EmergencyIdActivity, which shows the
 * stored medical fields.
 */
package com.ixtevex.bloodforsure.emergency;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.db;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.next;
import static com.ixtevex.bloodforsure.CoreTestSupport.signInWithBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixtevex.bloodforsure.R;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmergencyTest {

    @Before
    public void setUp() {
        signInWithBackend();
    }

    @Test
    public void sosAlertsTheEmergencyCircleThenDialsTheAmbulance() throws Exception {
        // Writes one circle contact, keyed by phone number under the user's uid, before the
        // activity loads its circle.
        db("new_database/emergency_circle/" + UID + "/9876500009").setValue("Ravi");
        Emergency sos = Robolectric.buildActivity(Emergency.class).setup().get();
        // The availability text turns GONE only once contacts have loaded, so clicking earlier
        // could reach the empty-circle branch.
        idleUntil(() -> sos.emergency_contacts_availability_text.getVisibility() == View.GONE);
        sos.emergncy_circle.setChecked(true);
        sos.notify.performClick();
        // The success toast marks the end of sending, so the outbox is checked only after it
        // appears.
        idleUntil(() -> app().getString(R.string.emer_msg_sent).equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(BackendServer.outbox.stream().anyMatch(m -> m.kind.equals("sms") && m.to.equals("9876500009")));
        // The dial intent is started after the alert, so it is the next activity the screen opens.
        Intent dial = next(sos);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel: " + sos.getString(R.string.vmedo_emergency_number), dial.getData().toString());
    }

    @Test
    public void withNoCircleTheUserIsAskedToAddContactsAndPoliceCanBeDialled() throws Exception {
        Emergency sos = Robolectric.buildActivity(Emergency.class).setup().get();
        // A VISIBLE availability text means the circle loaded empty.
        idleUntil(() -> sos.emergency_contacts_availability_text.getVisibility() == View.VISIBLE);
        sos.emergncy_circle.setChecked(true);
        sos.notify.performClick();
        // With an empty circle the click only shows this prompt toast.
        assertEquals(sos.getString(R.string.add_contacts_to_emer_circle), ShadowToast.getTextOfLatestToast());

        // The two call choices exclude each other.
        sos.emergncy_circle.setChecked(false);
        // Checking other_emer unchecks amb_firstaid, so the next click dials 100 and not the
        // ambulance number.
        sos.other_emer.setChecked(true);
        assertFalse(sos.amb_firstaid.isChecked());
        sos.notify.performClick();
        assertEquals("tel: 100", next(sos).getData().toString());
    }

    @Test
    public void theLockScreenNotificationOpensTheMedicalId() throws Exception {
        Map<String, Object> medical = new HashMap<>();
        medical.put("allergies", "Peanuts");
        // The donor flag is stored as the string "true", and the screen renders it as "Yes".
        medical.put("organDonor", "true");
        medical.put("policy_no", "P-77");
        db("new_database/user_profile/" + UID + "/medicalId").setValue(medical);

        EmergencyIntentService service = Robolectric.buildService(EmergencyIntentService.class).create().get();
        // Calls onHandleIntent directly, so the activity it starts is recorded before the next
        // line reads it.
        service.onHandleIntent(new Intent("com.ixtevex.bloodforsure.emergency.action.EmergencyIntentService"));
        Intent open = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(EmergencyIdActivity.class.getName(), open.getComponent().getClassName());

        EmergencyIdActivity id = Robolectric.buildActivity(EmergencyIdActivity.class, open).setup().get();
        idleUntil(() -> "Peanuts".equals(id.allergies_text.getText().toString()));
        // medication is not in the stored map, so the screen falls back to " NA " with its
        // surrounding spaces.
        assertEquals(" NA ", id.medication_text.getText().toString());
        assertEquals("Organ donor: Yes", id.organ_donor_text.getText().toString());
        assertEquals("Insurance policy no: P-77", id.insurance_no_text.getText().toString());
        // The name is not in the medical map; the expected value is the profile name from the test
        // support.
        assertEquals("Asha", id.name_emergency.getText().toString());
    }
}
