/*
 * Checks that the insurance quote form, filled in by a signed-in user, sends a lead record to the
 * local backend and then closes. The test resets state, starts BackendServer, signs in, types each
 * field and reads the newest entry in BackendServer.records.
 */
package com.ixtevex.bloodforsure.health_insurance;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.signIn;
import static com.ixtevex.bloodforsure.CoreTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.Toolbar;

import com.ixtevex.bloodforsure.CoreTestSupport;
import com.ixtevex.bloodforsure.R;
import com.google.gson.JsonObject;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthInsuranceActivityTest {

    @Before
    public void fresh() {
        CoreTestSupport.fresh();
    }

    @Test
    public void theInsuranceQuoteWithTheTypedPhoneReachesTheBackend() throws Exception {
        // The backend must be running before the submit so that the lead can be recorded.
        BackendServer.start(app());
        signIn(true);
        HealthInsuranceActivity screen = start(HealthInsuranceActivity.class);
        // The name comes prefilled from the signed-in profile, while the phone is typed in below.
        assertEquals("Asha", screen.name_text.getText().toString());
        assertNotNull(((Toolbar) screen.findViewById(R.id.toolbar)).getNavigationIcon());
        screen.phone_text.setText("9000011111");
        screen.coverage_text.setText("500000");
        screen.age_text.setText("34");
        screen.city_text.setText("Bengaluru");
        screen.findViewById(R.id.nicotine_yes).performClick();
        screen.getQuote.performClick();
        idleUntil(screen::isFinishing);
        // The lead is the newest record, taken from the end of the list.
        JsonObject lead = BackendServer.records.get(BackendServer.records.size() - 1);
        assertEquals("insuranceLead", lead.get("kind").getAsString());
        assertEquals(UID, lead.get("uid").getAsString());
        assertEquals("yes", lead.get("nicotine").getAsString());
        // The typed phone is what reaches the lead, and the typed age lands in the first entry of
        // the members array.
        assertEquals(9000011111L, lead.get("phone").getAsLong());
        assertEquals(34, lead.getAsJsonArray("members").get(0).getAsJsonObject().get("age").getAsInt());
    }
}
