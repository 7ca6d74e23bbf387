/*
 * Exercises the profile area: the tabbed profile screen, profile editing, the emergency circle,
 * donation history, the medical ID and its lock-screen card. Each test seeds the database through
 * db(...) paths keyed by UID, builds an activity under Robolectric and drives its views. It then
 * checks what the views show or what read(...) returns from the same paths. setUp signs in through
 * signInWithContacts and keeps the returned UserPreferences for the edit test, and every
 * asynchronous load is awaited with idleUntil before anything is read.
 */
package com.ixtevex.bloodforsure.profile;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.db;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.read;
import static com.ixtevex.bloodforsure.CoreTestSupport.row;
import static com.ixtevex.bloodforsure.CoreTestSupport.runJob;
import static com.ixtevex.bloodforsure.health_community.CommunityTestSupport.count;
import static com.ixtevex.bloodforsure.health_community.CommunityTestSupport.signInWithContacts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.emergency.EmergencyIdActivity;
import com.ixtevex.bloodforsure.emergency.EmergencyIntentService;
import com.ixtevex.bloodforsure.health_community.FirebaseModel.GroupListFbModel;
import com.ixtevex.bloodforsure.health_community.GroupFragmentActivity;
import com.ixtevex.bloodforsure.profile.Fragment.Group;
import com.ixtevex.bloodforsure.profile.Fragment.Profile;
import com.ixtevex.bloodforsure.utility.FireBaseMedicalIdBootJobService;
import com.ixtevex.bloodforsure.utility.UserPreferences;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Assigned anew by setUp for each test; read back after the edit screen saves, to see the
     * address and height it stored.
     */
    UserPreferences preferences;

    @Before
    public void setUp() throws Exception {
        preferences = signInWithContacts();
    }

    /**
     * Builds one invite as stored under health_community/user_group: the given id and name, a
     * status of 0 and a count of 2.
     */
    static Map<String, Object> invite(String gid, String name) {
        Map<String, Object> entry = new HashMap<>();
        entry.put("groupId", gid);
        entry.put("groupName", name);
        entry.put("status", 0L);
        entry.put("count", 2L);
        return entry;
    }

    @Test
    public void theProfileTabsShowTheSummaryAndTheGroupInvites() throws Exception {
        // One number in the circle is what later hides the summary's add-contact prompt.
        db("new_database/emergency_circle/" + UID + "/9876500001").setValue("Ravi");
        // Two pending invites, each mirrored by a member status of 0 under its group, so accepting
        // and rejecting both have records to change.
        db("health_community/user_group/" + UID + "/g1").setValue(invite("g1", "Walkers"));
        db("health_community/user_group/" + UID + "/g2").setValue(invite("g2", "Runners"));
        db("health_community/group/g1/members/" + UID + "/status").setValue(0L);
        db("health_community/group/g2/members/" + UID + "/status").setValue(0L);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // instantiateItem on the pager returns the fragment held at tab 0, cast to Profile because
        // that tab carries the summary.
        Profile profile = (Profile) activity.pagerAdapter.instantiateItem(activity.viewPager, 0);
        View summary = profile.getView();
        // The name and blood group come from the signed-in profile, since nothing in this test
        // seeds them.
        assertEquals("Name: Asha", ((TextView) summary.findViewById(R.id.name)).getText().toString());
        assertEquals("Blood Group: O+", ((TextView) summary.findViewById(R.id.blood_group)).getText().toString());
        // One emergency contact and no donation yet.
        idleUntil(() -> summary.findViewById(R.id.emer_add_text).getVisibility() == View.GONE
                && summary.findViewById(R.id.don_add_text).getVisibility() == View.VISIBLE);

        Group groups = (Group) activity.pagerAdapter.instantiateItem(activity.viewPager, 1);
        RecyclerView list = groups.getView().findViewById(R.id.group_list);
        idleUntil(() -> count(list) == 2);
        // The row order of the two invites is not assumed: whichever position holds g1 is
        // accepted, and the other position, 1 - walkers, is rejected.
        int walkers = ((GroupListFbModel) adapterItem(list, 0)).getGroupId().equals("g1") ? 0 : 1;
        row(list, walkers).findViewById(R.id.accept).performClick();
        // Accepting turns the member status under the group from 0 to 1, and the wait polls that
        // path.
        idleUntil(() -> Long.valueOf(1).equals(read("health_community/group/g1/members/" + UID + "/status")));
        // Rejecting removes both the invite under user_group and the membership under the group,
        // so both paths must end up null.
        row(list, 1 - walkers).findViewById(R.id.reject).performClick();
        idleUntil(() -> read("health_community/user_group/" + UID + "/g2") == null);
        assertNull(read("health_community/group/g2/members/" + UID));

        // A joined group opens the group page.
        idleUntil(() -> count(list) == 1);
        // Only the accepted group is left, at position 0, and tapping it starts the group page
        // with that group's id.
        row(list, 0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupFragmentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("g1", open.getStringExtra("groupId"));
    }

    /**
     * Returns the model behind a row; it assumes the list's adapter is a FirebaseRecyclerAdapter,
     * and the cast throws ClassCastException otherwise.
     */
    static Object adapterItem(RecyclerView list, int position) {
        return ((com.firebase.ui.database.FirebaseRecyclerAdapter<?, ?>) list.getAdapter()).getItem(position);
    }

    @Test
    public void theEditedProfileIsSavedThroughTheBackend() throws Exception {
        EditProfileNew edit = Robolectric.buildActivity(EditProfileNew.class).setup().get();
        edit.address.setText("7 Lake Road");
        // Opens the height dialog; its feet and inch pickers are found through the activity, and
        // its save button two parents above the feet picker.
        edit.set_height.performClick();
        NumberPicker feet = edit.findViewById(R.id.feet_picker);
        ((NumberPicker) edit.findViewById(R.id.inch_picker)).setValue(8);
        // 5 ft 8 in is 68 inches, and 68 × 2.54 gives the 172.72 cm checked below.
        feet.setValue(5);
        ((View) feet.getParent().getParent()).findViewById(R.id.save).performClick();
        // heightCm keeps the exact conversion, compared within 0.001.
        assertEquals(172.72, edit.heightCm, 0.001);
        assertTrue(edit.set_height.getText().toString().startsWith("5 ft 8 in or 172.72"));

        edit.save.performClick();
        // Finishing is the sign that the save went through, so the test waits for isFinishing
        // before reading the preferences.
        idleUntil(edit::isFinishing);
        assertEquals("7 Lake Road", preferences.getAddress());
        // The int cast gives 173, not 172, so the stored height is at least 173 rather than the
        // raw 172.72.
        assertEquals(173, (int) preferences.getHeightWeight()[0]);
    }

    @Test
    public void aWeightOfOnlyADecimalPointKeepsTheProfileOpen() throws Exception {
        EditProfileNew edit = Robolectric.buildActivity(EditProfileNew.class).setup().get();
        // A lone decimal point must neither close the screen nor raise a dialog, so both are
        // checked right after save.
        edit.weight.setText(".");
        edit.save.performClick();
        assertFalse(edit.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void contactsAreAddedToTheEmergencyCircleUpToFiveAndDeleted() throws Exception {
        // Three numbers are seeded, each named after its last digit.
        for (String number : new String[]{"9000000001", "9000000002", "9000000003"}) {
            db("new_database/emergency_circle/" + UID + "/" + number).setValue("Friend " + number.charAt(9));
        }
        EmergencyContactActivity circle = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        idleUntil(() -> count(circle.contactList) == 3);
        shadowOf(circle).clickMenuItem(R.id.add_contact);
        // The add intent carries a remaining extra, and the picker is built from that same intent
        // below.
        Intent add = shadowOf(circle).getNextStartedActivity();
        assertEquals(3, add.getIntExtra("remaining", -1));

        // Room for two more: the third pick is refused.
        AddContactActivity picker = Robolectric.buildActivity(AddContactActivity.class, add).setup().get();
        // Three rows are tapped in turn, and the check that follows shows the third stays
        // unchecked.
        for (int i = 0; i < 3; i++) {
            row(picker.contacts_list, i).performClick();
        }
        assertFalse(((CheckBox) row(picker.contacts_list, 2).findViewById(R.id.checkBox)).isChecked());
        shadowOf(picker).clickMenuItem(R.id.save);
        // Saving the picks finishes with result code 5, which the test passes back to the circle
        // through receiveResult, as a real return would.
        assertEquals(5, shadowOf(picker).getResultCode());
        shadowOf(circle).receiveResult(add, 5, null);
        // Three stored plus two picked gives five rows.
        idleUntil(() -> count(circle.contactList) == 5);

        // The number is read from the adapter before saving because row 0 then belongs to another
        // contact.
        row(circle.contactList, 0).performClick();
        String deleted = circle.contactListAdapter.getContacts().get(0).getNumber();
        circle.findViewById(R.id.save).performClick();
        // The list drops to four at once, while the database removal is awaited separately below.
        assertEquals(4, count(circle.contactList));
        idleUntil(() -> read("new_database/emergency_circle/" + UID + "/" + deleted) == null);
    }

    @Test
    public void aDonationIsRecordedListedAndSharedOnce() throws Exception {
        Donation_Lists lists = Robolectric.buildActivity(Donation_Lists.class).setup().get();
        // With no donations stored, the empty-state view turns visible; waiting for it confirms
        // the list has loaded before one is added.
        idleUntil(() -> lists.no_list.getVisibility() == View.VISIBLE);
        lists.add_donation_list.performClick();
        Intent write = shadowOf(lists).getNextStartedActivity();

        Write_Donation_List form = Robolectric.buildActivity(Write_Donation_List.class, write).setup().get();
        form.date_et.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 0 is January; the form writes the date
        // unpadded in day-month-year order, while the list row later pads the day and names the
        // month.
        picker.updateDate(2019, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> form.date_et.getText().toString().equals("5-1-2019"));
        form.whom_et.setText("City Hospital");
        form.location_et.setText("Bengaluru");
        form.spinner_blood_type.setSelection(1);
        form.thoughts_et.setText("Felt good");
        form.save.performClick();
        // Save finishes with result code 5, which is then returned to the list screen.
        assertEquals(5, shadowOf(form).getResultCode());

        shadowOf(lists).receiveResult(write, 5, null);
        idleUntil(() -> count(lists.donation_list) == 1);
        assertEquals("05 Jan 2019", ((TextView) row(lists.donation_list, 0).findViewById(R.id.donate_date)).getText().toString());
        // The returned result starts one share chooser, and the null on the second read shows no
        // other activity was started.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(lists).getNextStartedActivity().getAction());
        assertNull(shadowOf(lists).getNextStartedActivity());
    }

    @Test
    public void theMedicalIdIsReadWithTheCircleAndSaved() throws Exception {
        // organDonor is held as the string true, not a boolean, and the save later writes the
        // string false.
        Map<String, Object> medical = new HashMap<>();
        medical.put("allergies", "Peanuts");
        medical.put("organDonor", "true");
        db("new_database/user_profile/" + UID + "/medicalId").setValue(medical);
        db("new_database/emergency_circle/" + UID + "/9000000001").setValue("Ravi");
        db("new_database/emergency_circle/" + UID + "/9000000002").setValue("Meena");
        MedicalId id = Robolectric.buildActivity(MedicalId.class).setup().get();
        idleUntil(() -> "Peanuts".equals(id.allergies_text.getText().toString()));
        // The stored true checks the yes radio button.
        assertEquals(R.id.organ_donor_yes, id.radioGroup.getCheckedRadioButtonId());
        // A field absent from the stored record shows as NA with a space on each side.
        assertEquals(" NA ", id.medication_text.getText().toString());
        // Both contacts of the circle are listed.
        RecyclerView contacts = id.findViewById(R.id.emer_contacts_recycler);
        idleUntil(() -> count(contacts) == 2);
        // The rows follow the order of the stored numbers, the one ending 1 first.
        assertEquals("Ravi", ((TextView) row(contacts, 0).findViewById(R.id.name)).getText().toString());
        assertEquals("Meena", ((TextView) row(contacts, 1).findViewById(R.id.name)).getText().toString());

        id.allergies_text.setText("Dust");
        id.radioGroup.check(R.id.organ_donor_no);
        // Saving writes the edited fields back under medicalId; the wait is on allergies, after
        // which organDonor is expected to hold false too.
        shadowOf(id).clickMenuItem(R.id.save);
        idleUntil(() -> "Dust".equals(read("new_database/user_profile/" + UID + "/medicalId/allergies")));
        assertEquals("false", read("new_database/user_profile/" + UID + "/medicalId/organDonor"));
    }

    @Test
    public void theMedicalIdSwitchShowsTheLockScreenCardAndRemovesIt() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        Profile profile = (Profile) activity.pagerAdapter.instantiateItem(activity.viewPager, 0);
        // Tapping the medical ID tile starts MedicalId, and that started intent builds the
        // activity, as if it were opened from the profile.
        profile.getView().findViewById(R.id.medical_ID_layout).performClick();
        MedicalId id = Robolectric.buildActivity(MedicalId.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The switch starts off, since nothing in this test has turned the card on.
        assertFalse(id.lock_notification_switch.isChecked());

        id.lock_notification_switch.setChecked(true);
        // The card is looked for only after the boot job service runs, and a second run after the
        // switch is turned off finds it gone.
        runJob(FireBaseMedicalIdBootJobService.class);
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The card is found and later found missing by the same fixed notification id.
        Notification card = shadowOf(manager).getNotification(212112112);
        // FLAG_ONGOING_EVENT keeps the card from being dismissed by a swipe.
        assertTrue((card.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The card's custom view is inflated and its layout tapped. The tap starts a service, not
        // an activity, so the test then runs that service by hand with startCommand.
        card.contentView.apply(app(), null).findViewById(R.id.layout).performClick();
        Intent tap = shadowOf(app()).getNextStartedService();
        Robolectric.buildService(EmergencyIntentService.class, tap).create().startCommand(0, 1);
        // The service starts EmergencyIdActivity without blocking, so the test waits for a started
        // activity before reading it.
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(EmergencyIdActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        id.lock_notification_switch.setChecked(false);
        runJob(FireBaseMedicalIdBootJobService.class);
        assertNull(shadowOf(manager).getNotification(212112112));
    }
}
