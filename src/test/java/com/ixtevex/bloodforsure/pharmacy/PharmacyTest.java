/*
 * Drives the place list and place detail screens under Robolectric, with signInWithBackend run
 * before each test. The list test builds PlacesList for type hospital and idles the main looper.
 * It then feeds a location through fix and waits for the adapter, checks the first page of names,
 * loads one more page, and selects a place to inspect the intent that opens PlacesDetails. The
 * details test opens PlacesDetails directly by place_id and follows its call button to a dial
 * intent.
 */
package com.ixtevex.bloodforsure.pharmacy;

import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.next;
import static com.ixtevex.bloodforsure.CoreTestSupport.row;
import static com.ixtevex.bloodforsure.CoreTestSupport.signInWithBackend;
import static com.ixtevex.bloodforsure.ambulance.AreaTestSupport.fix;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.pharmacy.model.NearbySearchResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PharmacyTest {

    @Before
    public void setUp() {
        // Runs before each test method, so both screens are built in a signed-in state.
        signInWithBackend();
    }

    /**
     * Reads the names straight from the adapter's result list in the adapter's own order, so the
     * positional checks below test the order the results are held in.
     */
    private static List<String> names(PlacesList list) {
        List<String> names = new ArrayList<>();
        for (NearbySearchResponse.Result result : list.adapter.getResults()) {
            names.add(result.getName());
        }
        return names;
    }

    @Test
    public void nearbyHospitalsAreListedByNamePageByPageAndOpenTheirDetails() throws Exception {
        PlacesList list = Robolectric.buildActivity(PlacesList.class,
                new Intent(app(), PlacesList.class).putExtra("Type", "hospital")).setup().get();
        // Idling first lets work queued during setup run before the location fix arrives.
        shadowOf(Looper.getMainLooper()).idle();
        // Supplies the location fix; the adapter is polled for only after this, since the results
        // are expected once a position is known.
        fix(12.9716, 77.5946);
        // Waiting until the adapter exists keeps names() from being called on a null adapter.
        idleUntil(() -> list.adapter != null);
        // The nearest four, less the one whose name is not a hospital's.
        assertEquals("[Lakeside Hospital, Sunrise Clinic, General Hospital]", names(list).toString());

        // The next page is appended: the count goes from 3 to 5 and the new places take positions
        // 3 and 4, while the first three keep theirs.
        list.loadMorePlaces();
        idleUntil(() -> list.adapter.getItemCount() == 5);
        assertEquals("Riverside Clinic", names(list).get(4));
        assertEquals("Green Valley Hospital", names(list).get(3));
        // Each row's open label comes from its R.id.open view: one of the second page's places
        // reads Closed and the other Open.
        assertEquals("Closed", ((TextView) row(list.hospitalList, 3).findViewById(R.id.open)).getText().toString());
        assertEquals("Open", ((TextView) row(list.hospitalList, 4).findViewById(R.id.open)).getText().toString());

        // Selecting by place id and then taking the next started intent checks that the Type extra
        // is carried on to PlacesDetails.
        list.select("place-h1");
        Intent details = next(list);
        assertEquals(PlacesDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("hospital", details.getStringExtra("Type"));
    }

    @Test
    public void detailsShowClosedWhenThePlaceIsNotOpenNow() throws Exception {
        // Opened with the same two extras the list's intent carries, so the detail lookup runs
        // without the list screen.
        PlacesDetails details = Robolectric.buildActivity(PlacesDetails.class, new Intent(app(), PlacesDetails.class)
                .putExtra("place_id", "place-h5").putExtra("Type", "hospital")).setup().get();
        // The name, status and phone fields are filled only once result is set, hence the wait
        // before reading them.
        idleUntil(() -> details.result != null);
        assertEquals("Green Valley Hospital", details.hName.getText().toString());
        // Compared with the string resource rather than a literal, so the check follows the app's
        // own text for closed.
        assertEquals(details.getString(R.string.closed), details.hOpen.getText().toString());
        assertEquals("+91 80 2222 1005", details.hPhone.getText().toString());

        // The call button hands the shown number to the dialer, and the dialer intent's URI
        // carries exactly the text shown in hPhone.
        details.callButton.performClick();
        Intent call = next(details);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("+91 80 2222 1005", call.getData().getSchemeSpecificPart());
    }
}
