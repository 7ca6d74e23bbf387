/*
 * Drives the health community group screens under Robolectric, against the database and backend
 * that signInWithContacts builds fresh before every test. Tests seed data in one of two ways: by
 * writing group records straight into the database through group and member, or by walking the
 * screens. They then poll with idleUntil until the screens or the health_community paths show the
 * expected state, because both the writes and the follow-up updates land asynchronously. Three
 * paths are shared: group/<groupId> for the group itself, user_group/<uid>/<groupId> for each
 * member's own entry, and group_users_data/<groupId>/<day> for the day's step data.
 */
package com.ixtevex.bloodforsure.health_community;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.db;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.read;
import static com.ixtevex.bloodforsure.CoreTestSupport.row;
import static com.ixtevex.bloodforsure.health_community.CommunityTestSupport.count;
import static com.ixtevex.bloodforsure.health_community.CommunityTestSupport.signInWithContacts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.health_community.Adapter.ContactListAdapter;
import com.ixtevex.bloodforsure.health_community.Fragment.PedometerFragment;
import com.ixtevex.bloodforsure.health_community.model.ContactItem;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

    /**
     * Runs before each test, so every test starts signed in as Asha with the same contacts and no
     * group.
     */
    @Before
    public void setUp() throws Exception {
        signInWithContacts();
    }

    /** A group "g1" of Asha and Ravi, both joined; Asha is the admin when adminIsAsha. */
    static void group(boolean adminIsAsha) {
        // Members are keyed by uid, the same key the tests later read back under members/<uid>.
        Map<String, Object> members = new HashMap<>();
        // Status 1 marks a joined member; members added through the screens are expected to arrive
        // with status 0 instead.
        members.put(UID, member(UID, "9876543210", adminIsAsha, 1));
        members.put("uid-ravi", member("uid-ravi", "9876500001", !adminIsAsha, 1));
        Map<String, Object> group = new HashMap<>();
        group.put("groupName", "Walkers");
        group.put("members", members);
        // Writes the whole g1 node in one call, replacing any earlier group with that id.
        db("health_community/group/g1").setValue(group);
    }

    /**
     * Status is a long so that it compares equal to the Long values read back from the database,
     * such as 0L and 1L.
     */
    static Map<String, Object> member(String uid, String phone, boolean admin, long status) {
        Map<String, Object> member = new HashMap<>();
        member.put("uid", uid);
        member.put("phone", phone);
        member.put("admin", admin);
        member.put("status", status);
        return member;
    }

    /** Answers yes in the confirmation shown last. */
    static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Walks the whole create flow: the contact list splits the phone book into backend users and
     * others, an invite goes out by SMS, Ravi is picked, and CreateGroup stores the group with an
     * image.
     */
    @Test
    public void aGroupIsMadeFromContactsTheBackendKnowsAndTheOthersAreInvited() throws Exception {
        ContactList list = Robolectric.buildActivity(ContactList.class).setup().get();
        // Five rows are expected: a users header, Kiran, Ravi, an invite header and Meena. The
        // count is polled because the list fills in after setup.
        idleUntil(() -> count(list.contacts_list) == 5);
        List<ContactItem> rows = ((ContactListAdapter) list.contacts_list.getAdapter()).getContacts();
        // Users first under their header, then the invite header and the others.
        assertEquals("Kiran", rows.get(1).getName());
        assertEquals("Ravi", rows.get(2).getName());
        // Ravi's phone book entry is "+91 98765-00001", yet he is listed as a user, so he is
        // matched to his registered number 9876500001 despite the prefix and the dash.
        assertTrue(rows.get(2).isRegistered() && rows.get(3).isHeader());
        assertFalse(rows.get(4).isRegistered());

        row(list.contacts_list, 4).findViewById(R.id.invite).performClick();
        // Meena's entry "98765 00002" reaches the outbox as 9876500002, without the space; the SMS
        // goes out asynchronously, hence the poll.
        idleUntil(() -> BackendServer.outbox.stream().anyMatch(m -> m.kind.equals("sms") && m.to.equals("9876500002")));
        // Row 2 is Ravi; selecting him and pressing done hands the choice to the next screen
        // through the started intent.
        row(list.contacts_list, 2).performClick();
        shadowOf(list).clickMenuItem(R.id.done);
        Intent next = shadowOf(list).getNextStartedActivity();

        // The intent from the contact list is passed on unchanged, so CreateGroup sees the picked
        // members.
        CreateGroup create = Robolectric.buildActivity(CreateGroup.class, next).setup().get();
        // A real 8 by 8 PNG is written to the cache directory so the screen can decode the picked
        // picture from its file URI.
        File png = new File(create.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        create.group_image.performClick();
        Intent picked = new Intent().setData(Uri.fromFile(png));
        // Each getNextStartedActivity call takes the next queued activity off the queue; two are
        // answered in turn, both with the same file.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK, picked);
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK, picked);
        create.group_name.setText("Walkers");
        // Creating writes asynchronously and then finishes the screen, so the test waits for
        // isFinishing before reading the results.
        create.create.performClick();
        idleUntil(create::isFinishing);
        // Result code 2 is what the creating screen sets once the group is made.
        assertEquals(2, shadowOf(create).getResultCode());
        Map<?, ?> members = (Map<?, ?>) read("health_community/group/" + create.groupId + "/members");
        assertEquals(2, members.size());
        assertTrue(read("health_community/group/" + create.groupId + "/groupImage") != null);
        assertEquals(true, ((Map<?, ?>) members.get(UID)).get("admin"));
        assertEquals("9876500001", ((Map<?, ?>) members.get("uid-ravi")).get("phone"));
        // Ravi is stored as pending (status 0) until he joins, with his phone taken from the
        // backend match.
        assertEquals(0L, ((Map<?, ?>) members.get("uid-ravi")).get("status"));
        // The creator's own entry is joined, admin and counts both members.
        Map<?, ?> mine = (Map<?, ?>) read("health_community/user_group/" + UID + "/" + create.groupId);
        assertEquals(1L, mine.get("status"));
        assertEquals(true, mine.get("admin"));
        assertEquals(2L, mine.get("count"));
    }

    /**
     * Seeds Ravi's steps for today, then checks three things: the group page sums them, it lists
     * the members who have data, and its totals drop to zero on a day without data.
     */
    @Test
    public void theGroupPageShowsTheMembersDayAndItsTotals() throws Exception {
        group(true);
        // The same value keys both the raw pedometer entry and the group's day data.
        long today = DateUtils.getCalendar().getTimeInMillis();
        Map<String, Object> steps = new HashMap<>();
        steps.put("steps", 1234L);
        steps.put("target", 1000L);
        db("new_database/pedometer/uid-ravi/" + today).setValue(steps);
        // The group's day data under group_users_data appears only after the pedometer write has
        // been picked up, so the test waits for its total before opening the page.
        idleUntil(() -> read("health_community/group_users_data/g1/" + today + "/totalSteps") != null);

        GroupFragmentActivity page = Robolectric.buildActivity(GroupFragmentActivity.class,
                new Intent().putExtra("groupId", "g1")).setup().get();
        // 1234 steps are shown as "1,234", with a grouping separator.
        idleUntil(() -> "1,234".equals(page.total_steps.getText().toString()));
        assertEquals("Walkers", page.toolbar.getTitle().toString());
        RecyclerView stepRows = page.pagerAdapter.getCurrentFragment().getView().findViewById(R.id.members);
        // One row is expected, because Ravi is the only member with steps today.
        idleUntil(() -> count(stepRows) == 1);

        // Another day has no data: the totals drop to 0.
        new DateSetListener(page).onDateSet(null, 2019, 0, 5);
        // Calendar months are zero-based, so month 0 makes the picked day 5 January 2019, which
        // has no seeded data.
        idleUntil(() -> "0".equals(page.total_steps.getText().toString()));

        // An admin opens the edit screen from the toolbar.
        page.toolbar.performClick();
        // Asha is admin here through group(true), and the toolbar click takes her to EditGroup.
        assertEquals(EditGroup.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Checks that today's live updates do not overwrite the page of a day the user has picked.
     */
    @Test
    public void aPickedDayWithoutStepsStaysEmptyWhenTodaysStepsArrive() throws Exception {
        group(true);
        long today = DateUtils.getCalendar().getTimeInMillis();
        GroupFragmentActivity page = Robolectric.buildActivity(GroupFragmentActivity.class,
                new Intent().putExtra("groupId", "g1")).setup().get();
        PedometerFragment steps = (PedometerFragment) page.pagerAdapter.getCurrentFragment();
        // The view held as empty is the one the step page shows when the picked day has no steps.
        View empty = steps.getView().findViewById(R.id.nospecLLdocs);
        new DateSetListener(page).onDateSet(null, 2019, 0, 5);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);

        // Steps for today must not change the page of 5 January.
        Map<String, Object> ravi = new HashMap<>();
        ravi.put("steps", 1234L);
        ravi.put("target", 1000L);
        db("new_database/pedometer/uid-ravi/" + today).setValue(ravi);
        // Waiting for today's pedometer entry under group_users_data ensures the update has gone
        // through, so the check that follows cannot pass merely by running too early.
        idleUntil(() -> read("health_community/group_users_data/g1/" + today + "/pedometer") != null);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    /**
     * Covers an admin's edits: renaming the group, promoting Ravi, adding Kiran from contacts and
     * removing him again, with each change checked in the database.
     */
    @Test
    public void anAdminAddsUsersFromContactsAndRemovesAMember() throws Exception {
        group(true);
        EditGroup edit = Robolectric.buildActivity(EditGroup.class, new Intent().putExtra("groupId", "g1")).setup().get();
        idleUntil(() -> count(edit.members_recycler) == 2 && "Walkers".equals(edit.group_title.getText().toString()));
        // Tapping the title opens the rename form; its group_name field and save button are looked
        // up through the activity.
        edit.group_title.performClick();
        ((TextView) edit.findViewById(R.id.group_name)).setText("Strollers");
        edit.findViewById(R.id.save).performClick();
        idleUntil(() -> "Strollers".equals(edit.group_title.getText().toString()));
        // Every member's entry follows the name, and so does the group page.
        idleUntil(() -> "Strollers".equals(read("health_community/user_group/uid-ravi/g1/groupName")));
        GroupFragmentActivity page = Robolectric.buildActivity(GroupFragmentActivity.class,
                new Intent().putExtra("groupId", "g1")).setup().get();
        // A group page opened after the rename shows the new title as well.
        idleUntil(() -> "Strollers".equals(String.valueOf(page.toolbar.getTitle())));
        // Ravi has joined: his row offers to make him an admin.
        int raviRow = "Ravi".equals(((TextView) row(edit.members_recycler, 0).findViewById(R.id.name)).getText().toString()) ? 0 : 1;
        row(edit.members_recycler, raviRow).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The first item of a joined member's option list makes him admin; the change is polled in
        // the database.
        idleUntil(() -> Boolean.TRUE.equals(read("health_community/group/g1/members/uid-ravi/admin")));
        edit.add_member.performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        // The contact picker receives the numbers already in the group, two here, so it can leave
        // them out.
        assertEquals(2, pick.getStringArrayListExtra("addedNumbers").size());

        AddContactsGroup add = Robolectric.buildActivity(AddContactsGroup.class, pick).setup().get();
        // Ravi is in the group already: only Kiran is offered as a user.
        idleUntil(() -> count(add.contacts_list) == 4);
        row(add.contacts_list, 1).performClick();
        shadowOf(add).clickMenuItem(R.id.done);
        // AddContactsGroup's result is delivered to the edit screen by hand, as the answer to the
        // pick intent, with result code 2.
        shadowOf(edit).receiveResult(pick, 2, shadowOf(add).getResultIntent());
        idleUntil(() -> read("health_community/group/g1/members/uid-kiran") != null);
        Map<?, ?> kiran = (Map<?, ?>) read("health_community/group/g1/members/uid-kiran");
        assertEquals("9876500003", kiran.get("phone"));
        // New members start pending, with status 0.
        assertEquals(0L, kiran.get("status"));
        assertTrue(read("health_community/group/g1/members/uid-ravi") != null);

        // A pending member goes straight to the remove question.
        idleUntil(() -> count(edit.members_recycler) == 3);
        // Kiran's row index is found by name, since the test does not rely on the row order.
        int kiranRow = 0;
        while (!"Kiran".equals(((TextView) row(edit.members_recycler, kiranRow).findViewById(R.id.name)).getText().toString())) {
            kiranRow++;
        }
        // Kiran is pending, so clicking his row asks straight away whether to remove him, with no
        // option list in between.
        row(edit.members_recycler, kiranRow).performClick();
        yes();
        // Removal deletes his member entry, leaving Asha and Ravi.
        idleUntil(() -> read("health_community/group/g1/members/uid-kiran") == null);
        assertEquals(2, ((Map<?, ?>) read("health_community/group/g1/members")).size());
        // Kiran's list loses the group and the others count two members again.
        idleUntil(() -> read("health_community/user_group/uid-kiran/g1") == null);
        idleUntil(() -> Long.valueOf(2).equals(read("health_community/user_group/uid-ravi/g1/count")));
    }

    /**
     * Ravi is admin through group(false), so Asha is a plain member here; she reads and sets the
     * group notification switches, then leaves the group.
     */
    @Test
    public void aMemberSetsTheGroupNotificationsAndLeaves() throws Exception {
        group(false);
        // A preset birthday flag shows whether the settings screen reads stored values when it
        // opens.
        db("health_community/group/g1/members/" + UID + "/notification/birthday").setValue(true);
        NotificationSettings settings = Robolectric.buildActivity(NotificationSettings.class,
                new Intent().putExtra("groupId", "g1")).setup().get();
        idleUntil(() -> settings.birthday_switch.isChecked());
        assertFalse(settings.target_switch.isChecked());
        // Turning the switch on writes it at once under her notification node, as
        // pedometerTargetAchieved.
        settings.target_switch.setChecked(true);
        idleUntil(() -> Boolean.TRUE.equals(read("health_community/group/g1/members/" + UID + "/notification/pedometerTargetAchieved")));

        // Asha's own user_group entry must exist first; otherwise the later assertNull on it would
        // pass without the leave doing anything.
        idleUntil(() -> read("health_community/user_group/" + UID + "/g1") != null);
        GroupDetails details = Robolectric.buildActivity(GroupDetails.class,
                new Intent().putExtra("groupId", "g1").putExtra("Frag", true)).setup().get();
        // Leaving asks for confirmation; the test answers yes and waits for the screen to finish.
        details.leave_group.performClick();
        yes();
        idleUntil(details::isFinishing);
        // Leaving removes both Asha's member entry and her own entry for the group.
        assertNull(read("health_community/group/g1/members/" + UID));
        assertNull(read("health_community/user_group/" + UID + "/g1"));
    }
}
