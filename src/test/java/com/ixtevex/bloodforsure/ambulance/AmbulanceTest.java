/*
 * Robolectric tests of the ambulance screens against a local backend. FindAmbulance fills static
 * ambulance and marker lists around the map's starting point. BookAmbulance checks its form before
 * sending a booking record, which the test reads back from BackendServer.records. Both static
 * lists outlive an activity, so each map test clears them first.
 */
package com.ixtevex.bloodforsure.ambulance;

import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.next;
import static com.ixtevex.bloodforsure.CoreTestSupport.signInWithBackend;
import static com.ixtevex.bloodforsure.ambulance.AreaTestSupport.fix;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.ixtevex.bloodforsure.R;
import com.google.gson.JsonObject;

import java.util.List;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AmbulanceTest {

    @Before
    public void setUp() {
        // Each test starts signed in with the local backend serving data.
        signInWithBackend();
    }

    @Test
    public void theMapShowsTheAmbulancesAroundAndTheHelplineDials() throws Exception {
        // The static lists keep entries from earlier tests; without clearing them, the counts
        // below would add up across tests.
        FindAmbulance.ambulances.clear();
        FindAmbulance.ambulanceMarkers.clear();
        FindAmbulance find = Robolectric.buildActivity(FindAmbulance.class).setup().get();
        // The map opens on Bengaluru; the ambulance in Mysuru is out of the 25 km reach.
        idleUntil(() -> FindAmbulance.ambulanceMarkers.size() == 4);
        // The ambulance list matches the marker count, four each.
        assertEquals(4, FindAmbulance.ambulances.size());

        find.ambcallsonmarker.performClick();
        Intent dial = next(find);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The data string keeps the space after "tel:" that the screen puts in.
        assertEquals("tel: " + find.getString(R.string.vmedo_emergency_number), dial.getData().toString());
        find.infopag.performClick();
        // The info view opens a page that is told, through the "coming" extra, that it came from
        // the ambulance map.
        assertEquals("ambulance", next(find).getStringExtra("coming"));
    }

    @Test
    public void reopeningTheMapShowsOnlyItsOwnAmbulances() throws Exception {
        FindAmbulance.ambulances.clear();
        FindAmbulance.ambulanceMarkers.clear();
        ActivityController<FindAmbulance> first = Robolectric.buildActivity(FindAmbulance.class).setup();
        idleUntil(() -> FindAmbulance.ambulanceMarkers.size() == 4);
        // The first screen goes through its whole teardown before the second one opens.
        first.pause().stop().destroy();
        // Holds the list object itself, so the wait below notices when the new screen replaces the
        // static field with a different list.
        List<?> before = FindAmbulance.ambulances;

        Robolectric.buildActivity(FindAmbulance.class).setup();
        idleUntil(() -> FindAmbulance.ambulances != before);
        // Four markers, not eight: the second screen does not add to the markers left by the
        // first.
        assertEquals(4, FindAmbulance.ambulanceMarkers.size());
    }

    @Test
    public void bookingChecksTheFormAndBooksThroughTheBackend() throws Exception {
        BookAmbulance book = Robolectric.buildActivity(BookAmbulance.class).setup().get();
        // The city list and the add-on list load asynchronously; the form is filled only once both
        // adapters exist.
        idleUntil(() -> book.city_spinner.getAdapter() != null && book.add_on_recycler.getAdapter() != null);
        book.patient_name.setText("Ravi");
        // Five digits fail the phone check; the ten-digit number below passes.
        book.phone_number.setText("98765");
        book.book_now.performClick();
        assertEquals(book.getString(R.string.enter_valid_phone), book.phone_number.getError().toString());

        book.phone_number.setText("9876500001");
        // Text that is typed but not picked from the list is refused with the select-city error.
        book.city_spinner.setText("Beng");
        book.book_now.performClick();
        assertEquals(book.getString(R.string.select_city_from_list), book.city_spinner.getError().toString());

        // A pick from the list sets the city, as the dropdown does after replacing the text.
        ListView cities = new ListView(book);
        cities.setAdapter(book.city_spinner.getAdapter());
        // Calls the listener directly with position 0, the first city, which the booking later
        // sends as city_id "1".
        book.city_spinner.getOnItemClickListener().onItemClick(cities, null, 0, 0);
        book.pickup_address.setText("12 Main Road");
        ((AddOnAdapter) book.add_on_recycler.getAdapter()).getAddOns().get(1).setChecked(true);
        // Records added later start at this index, so the new booking is found at
        // records.get(before).
        int before = BackendServer.records.size();
        book.book_now.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A device fix is reported after the click; the booking record then carries a gsourcelat
        // value.
        fix(12.9716, 77.5946);
        idleUntil(book::isFinishing);

        JsonObject booking = BackendServer.records.get(before);
        assertEquals("booking", booking.get("kind").getAsString());
        assertEquals("1", booking.get("city_id").getAsString());
        assertEquals("2", booking.getAsJsonArray("addon_type").get(0).getAsJsonObject().get("id").getAsString());
        assertNotNull(booking.get("gsourcelat"));
        assertEquals(book.getString(R.string.book_ambulance_response), ShadowToast.getTextOfLatestToast());
    }
}
