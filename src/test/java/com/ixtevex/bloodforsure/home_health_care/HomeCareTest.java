/*
 * Runs one end-to-end path through home health care. A signed-in user with the backend sees an
 * 8-row services list, and tapping row 1 opens the quote form with caseType "Nurse". The form
 * fills in the user's name and locks it. It refuses to submit without a city and shows a toast
 * instead. With a city, it adds a lead record to the backend and shows a response view once the
 * reply comes back.
 */
package com.ixtevex.bloodforsure.home_health_care;

import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.next;
import static com.ixtevex.bloodforsure.CoreTestSupport.row;
import static com.ixtevex.bloodforsure.CoreTestSupport.signInWithBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;
import com.google.gson.JsonObject;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeCareTest {

    @Test
    public void aServiceOpensItsQuoteFormWhichNeedsACityAndReachesTheBackend() throws Exception {
        signInWithBackend();
        HomeHealthCareActivity services = Robolectric.buildActivity(HomeHealthCareActivity.class).setup().get();
        assertEquals(8, services.home_health_recyclerView.getAdapter().getItemCount());
        row(services.home_health_recyclerView, 1).performClick();
        // The intent the list started is passed unchanged to the form, so the form reads the same
        // caseType extra the tile set.
        Intent quote = next(services);
        assertEquals("Nurse", quote.getStringExtra("caseType"));

        HomeHealthCareQuoteActivity form = Robolectric.buildActivity(HomeHealthCareQuoteActivity.class, quote).setup().get();
        // The name is filled in by the form itself, not typed by the test, and it is locked
        // against edits. The expected value depends on the account that signInWithBackend
        // prepares.
        assertEquals("Asha", form.name_text.getText().toString());
        assertFalse(form.name_text.isEnabled());
        form.getQuote.performClick();
        // A first submit with an empty city only shows the enter_city toast.
        assertEquals(form.getString(R.string.enter_city), ShadowToast.getTextOfLatestToast());

        // The record count is taken before the valid submit, so index before selects exactly the
        // record that this submit adds, whatever earlier tests stored.
        int before = BackendServer.records.size();
        form.city_text.setText("Bengaluru");
        form.getQuote.performClick();
        // The response view exists only after the backend answers, so the test waits until it
        // appears in the form's window tree.
        idleUntil(() -> form.getWindow().getDecorView().findViewById(R.id.response_text) != null);
        TextView response = form.getWindow().getDecorView().findViewById(R.id.response_text);
        assertEquals(form.getString(R.string.quote_response), response.getText().toString());
        JsonObject lead = BackendServer.records.get(before);
        assertEquals("homeCareLead", lead.get("kind").getAsString());
        assertEquals("Nurse", lead.get("caseType").getAsString());
        // Besides kind and caseType, the lead carries service "self".
        assertEquals("self", lead.get("service").getAsString());
    }
}
