/*
 * Tests BloodActivity's friends and map tabs with a signed-in user and a fixed phone book. The
 * friends fragment charts contact blood groups. The map tab searches banks around the coordinates
 * passed to fix and splits them into static lists: nearbyDonors for banks inside the circle and
 * donors for the rest. Because those lists and requestType are static, the test reads them
 * straight off BloodMap. The second test denies location first, so the map must ask, and then
 * feeds the granted result back through the activity.
 */
package com.ixtevex.bloodforsure.find_blood.Fragment;

import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.contacts;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.next;
import static com.ixtevex.bloodforsure.CoreTestSupport.signInWithBackend;
import static com.ixtevex.bloodforsure.ambulance.AreaTestSupport.fix;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.find_blood.BloodActivity;
import com.ixtevex.bloodforsure.find_blood.ViewRadiusDonarsVmedo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloodMapTest {

    /** The phone book: two contacts, one number written two ways. */
    public static final String[][] PHONE_BOOK = {{"Ravi", "+91 98765-00001"}, {"Ravi", "9876500001"}, {"Meena", "9876500002"}};

    @Before
    public void setUp() {
        signInWithBackend();
        // Loaded before the activity is built, so the friends fragment reads this phone book on
        // start.
        contacts(PHONE_BOOK);
    }

    /**
     * Returns whichever fragment currently fills R.id.frame, which is how a tab switch is
     * observed.
     */
    private static android.support.v4.app.Fragment shown(BloodActivity blood) {
        return blood.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    @Test
    public void friendsTabChartsTheContactsAndTheMapTabsFindBanksAround() throws Exception {
        BloodActivity blood = Robolectric.buildActivity(BloodActivity.class).setup().get();
        // The friends chart is the first fragment shown.
        FriendsBlood friends = (FriendsBlood) shown(blood);
        // No contact has shared a blood group yet: one slice says so.
        idleUntil(() -> friends.entries.size() == 1);
        assertEquals(blood.getString(R.string.not_reg), friends.entries.get(0).getLabel());
        // The three phone-book rows collapse to two numbers, because "+91 98765-00001" is treated
        // as the same number as "9876500001".
        assertEquals(2, friends.phoneNumbers.size());

        // The bank button swaps BloodMap into the frame, which may happen after the click returns.
        blood.findViewById(R.id.find_blood_bank).performClick();
        idleUntil(() -> shown(blood) instanceof BloodMap);
        BloodMap map = (BloodMap) shown(blood);
        // requestType "1" is the bank search, and the list screen receives it as TYPE.
        assertEquals("1", BloodMap.requestType);
        // The search then runs around these coordinates, as the bank checks below show.
        fix(12.9716, 77.5946);
        // The markers are split off the main thread; the count text is set once that is done.
        idleUntil(() -> !BloodMap.nearbyDonors.isEmpty() && map.mcount_donor.getText().toString()
                .equals(map.getString(R.string.no_of_blood_banks_found, BloodMap.nearbyDonors.size())));
        // Three banks lie within 25 km; the one at the centre of the map is inside the circle.
        assertEquals(3, BloodMap.donors.size() + BloodMap.nearbyDonors.size());
        assertTrue(BloodMap.nearbyDonors.stream().anyMatch(bank -> "City Blood Bank".equals(bank.getName())));

        // View details opens the radius list with the same type.
        map.mview_details.performClick();
        Intent list = next(blood);
        assertEquals(ViewRadiusDonarsVmedo.class.getName(), list.getComponent().getClassName());
        assertEquals("1", list.getStringExtra("TYPE"));
    }

    @Test
    public void grantingTheAskedLocationFindsBanksAroundTheUser() throws Exception {
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Denied up front so that opening the map has to request location.
        shadowOf(app()).denyPermissions(location);
        BloodActivity blood = Robolectric.buildActivity(BloodActivity.class).setup().get();
        blood.findViewById(R.id.find_blood_bank).performClick();
        // Waits for both the map and its permission request, since the code comes from that
        // request.
        idleUntil(() -> shown(blood) instanceof BloodMap && shadowOf(blood).getLastRequestedPermission() != null);

        // The user allows location in the prompt the map asked for.
        shadowOf(app()).grantPermissions(location);
        // Hands the grant back with the map's own request code, as the system would after the
        // prompt.
        blood.onRequestPermissionsResult(shadowOf(blood).getLastRequestedPermission().requestCode, location,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        fix(12.9716, 77.5946);
        idleUntil(() -> !BloodMap.nearbyDonors.isEmpty());
        assertTrue(BloodMap.nearbyDonors.stream().anyMatch(bank -> "City Blood Bank".equals(bank.getName())));
    }
}
