/*
 * Tests the three ways a blood request reaches people by SMS: all nearby donors, chosen friends
 * and contacts asked to share their blood group. Each test signs in and empties the static backend
 * outbox, so texted sees only this test's messages. Donor lists and phone books are fed in through
 * static fields or the contacts helper. Forms are filled by setting views and spinner positions
 * directly, and clicks run the sends that the test then waits on.
 */
package com.ixtevex.bloodforsure.find_blood;

import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.contacts;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.next;
import static com.ixtevex.bloodforsure.CoreTestSupport.signInWithBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.DonorListResponse;
import com.ixtevex.bloodforsure.find_blood.Fragment.BloodMap;
import com.ixtevex.bloodforsure.find_blood.Fragment.BloodMapTest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BloodRequestsTest {

    @Before
    public void setUp() {
        signInWithBackend();
        // The outbox is static and shared across tests, so clearing it keeps checks and the get(0)
        // index scoped to this test.
        BackendServer.outbox.clear();
    }

    /**
     * True when any queued message of kind "sms" went to the number.
     */
    private static boolean texted(String number) {
        return BackendServer.outbox.stream().anyMatch(m -> m.kind.equals("sms") && m.to.equals(number));
    }

    @Test
    public void donorsInsideTheCircleAreListedAndAllGetTheRequest() throws Exception {
        // Fills BloodMap's static donor list directly with two donors, as the map would, so the
        // list screen has data without a map search.
        BloodMap.nearbyDonors = new Gson().fromJson("{\"status\":\"success\",\"response\":[{\"name\":\"Ravi\",\"phone\":\"9876500001\","
                + "\"uid\":\"donor-0001\",\"lat\":12.97,\"lon\":77.59},{\"name\":\"Meena\",\"phone\":\"9876500002\",\"uid\":\"donor-0002\","
                + "\"lat\":12.98,\"lon\":77.6}]}", DonorListResponse.class).getResponse();
        // TYPE "2" and group B+ are passed the way the map passes them; the group ends up in the
        // message text.
        ViewRadiusDonarsVmedo list = Robolectric.buildActivity(ViewRadiusDonarsVmedo.class, new Intent(app(), ViewRadiusDonarsVmedo.class)
                .putExtra("TYPE", "2").putExtra("bloodGroup", "B+")).setup().get();
        // One row for each of the two seeded donors.
        assertEquals(2, list.donor_list.getAdapter().getItemCount());
        // Sending opens SendSmsToAllVmedo, which is then built from that same intent.
        list.btnSendRequest.performClick();

        SendSmsToAllVmedo send = Robolectric.buildActivity(SendSmsToAllVmedo.class, next(list)).setup().get();
        assertEquals(send.getString(R.string.send_sms_req_to_all), send.bsms.getText().toString());
        send.eto.setText("Father");
        send.eaddress.setText("City Hospital");
        send.bsms.performClick();
        // Leaving the blood-type spinner at its first position blocks sending with this toast.
        assertEquals(send.getString(R.string.select_blood_type_looking_for), ShadowToast.getTextOfLatestToast());
        send.spnrbtype.setSelection(2);
        // Positions 2 and 3 pass validation; with B+ from the intent the text reads "needs B+
        // Platelets".
        send.spnr.setSelection(3);
        send.bsms.performClick();
        // Waits for one donor's SMS, then expects the other's to be queued too.
        idleUntil(() -> texted("9876500002"));
        assertTrue(texted("9876500001"));
        // The outbox was cleared in setUp, so index 0 is this request's first SMS.
        assertTrue(BackendServer.outbox.get(0).text.contains("needs B+ Platelets"));
    }

    @Test
    public void friendsGetTheRequestOrTheUserIsSentToFindDonors() throws Exception {
        // Count map keyed by blood group, passed as eachPercentage.
        HashMap<String, String> counts = new HashMap<>();
        counts.put("O+", "2");
        // The number list includes a two-digit entry beside two ten-digit ones; only the two
        // ten-digit numbers are checked for SMS.
        RequestBloodFromFriends request = Robolectric.buildActivity(RequestBloodFromFriends.class, new Intent(app(), RequestBloodFromFriends.class)
                .putExtra("eachPercentage", counts).putStringArrayListExtra("phoneNumber",
                        new ArrayList<>(Arrays.asList("9876500001", "9876500002", "12")))).setup().get();
        // The prompt opens neither panel.
        assertEquals(View.GONE, request.redirectBloodln.getVisibility());
        // Both panels start hidden until a group is chosen.
        assertEquals(View.GONE, request.DonationFormln.getVisibility());

        request.spinnerbg.setSelection(3);
        // Spinner selection callbacks are posted to the main looper, so it must be idled before
        // the panels change.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, request.redirectBloodln.getVisibility());
        request.redirectToFindBlood.performClick();
        // The redirect returns result code 5 with the chosen group, here the a_pos string for
        // position 3.
        assertEquals(5, shadowOf(request).getResultCode());
        assertEquals(request.getString(R.string.a_pos), shadowOf(request).getResultIntent().getStringExtra("bloodGroup"));

        request.spinnerbg.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Position 1 shows the donation form instead of the redirect.
        assertEquals(View.VISIBLE, request.DonationFormln.getVisibility());
        request.editTextto.setText("Mother");
        request.editTextaddr.setText("City Hospital");
        request.spnrbtype.setSelection(1);
        request.spnr.setSelection(4);
        request.buttonsend.performClick();
        // Both ten-digit friends receive the request once it is sent.
        idleUntil(() -> texted("9876500002"));
        assertTrue(texted("9876500001"));
    }

    @Test
    public void contactsAreAskedToShareTheirBloodGroup() throws Exception {
        // Reuses the three-row phone book from BloodMapTest.
        contacts(BloodMapTest.PHONE_BOOK);
        AskFirends ask = Robolectric.buildActivity(AskFirends.class, new Intent(app(), AskFirends.class)
                .putStringArrayListExtra("addedNumbers", new ArrayList<>(Arrays.asList("9876500002")))).setup().get();
        // The same number written two ways is one contact, and a number that already shared is left out.
        assertEquals(1, ask.contacts.size());
        ask.askfriends.performClick();
        // Clicking with nothing checked only shows this toast.
        assertEquals(ask.getString(R.string.please_select_1_person_atleast), ShadowToast.getTextOfLatestToast());
        ask.contacts.get(0).setChecked(true);
        ask.askfriends.performClick();
        // The remaining contact, the first number, is the one asked.
        idleUntil(() -> texted("9876500001"));
    }
}
