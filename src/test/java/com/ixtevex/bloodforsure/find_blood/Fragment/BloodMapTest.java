package com.ixtevex.bloodforsure.find_blood.Fragment;

import static com.ixtevex.bloodforsure.ambulance.AreaTestSupport.fix;
import static com.ixtevex.bloodforsure.ambulance.AreaTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.ambulance.AreaTestSupport.next;
import static com.ixtevex.bloodforsure.ambulance.AreaTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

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
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"Ravi", "+91 98765-00001"});
            cursor.addRow(new Object[]{"Ravi", "9876500001"});
            cursor.addRow(new Object[]{"Meena", "9876500002"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        signIn();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    private static android.support.v4.app.Fragment shown(BloodActivity blood) {
        return blood.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    @Test
    public void friendsTabChartsTheContactsAndTheMapTabsFindBanksAround() throws Exception {
        BloodActivity blood = Robolectric.buildActivity(BloodActivity.class).setup().get();
        FriendsBlood friends = (FriendsBlood) shown(blood);
        // No contact has shared a blood group yet: one slice says so.
        idleUntil(() -> friends.entries.size() == 1);
        assertEquals(blood.getString(R.string.not_reg), friends.entries.get(0).getLabel());
        assertEquals(2, friends.phoneNumbers.size());

        blood.findViewById(R.id.find_blood_bank).performClick();
        idleUntil(() -> shown(blood) instanceof BloodMap);
        BloodMap map = (BloodMap) shown(blood);
        assertEquals("1", BloodMap.requestType);
        fix(12.9716, 77.5946);
        idleUntil(() -> BloodMap.donors.size() + BloodMap.nearbyDonors.size() == 3 && map.progressBar.getVisibility() != 0);
        // Three banks lie within 25 km; the one at the centre of the map is inside the circle.
        assertTrue(BloodMap.nearbyDonors.stream().anyMatch(bank -> "City Blood Bank".equals(bank.getName())));
        assertEquals(map.getString(R.string.no_of_blood_banks_found, BloodMap.nearbyDonors.size()), map.mcount_donor.getText().toString());

        map.mview_details.performClick();
        Intent list = next(blood);
        assertEquals(ViewRadiusDonarsVmedo.class.getName(), list.getComponent().getClassName());
        assertEquals("1", list.getStringExtra("TYPE"));
    }
}
