/*
 * Turns a Firebase snapshot of saved donation entries into the donation list screen. Each child is
 * read as a WriteDonationListModel, given a display date, and collected. A non-empty result gets a
 * new DonationListAdapter, while an empty one shows the placeholder view instead. The loading
 * dialog passed in is closed after both a data change and a cancellation.
 */
package com.ixtevex.bloodforsure.profile;

import android.view.View;

import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.profile.Adapter.DonationListAdapter;
import com.ixtevex.bloodforsure.profile.Model.WriteDonationListModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

class DonationListValueListener implements ValueEventListener {
    final Donation_Lists lists;
    final LoadingDialog dialog;

    DonationListValueListener(Donation_Lists lists, LoadingDialog dialog) {
        this.lists = lists;
        this.dialog = dialog;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
    {
        List<WriteDonationListModel> donationLists = new ArrayList<>();
        for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren())
        {
            WriteDonationListModel contactModel = dataSnapshot1.getValue(WriteDonationListModel.class);

            // dateTime is taken as epoch milliseconds and shown as a two-digit day, a short
            // English month and a four-digit year; this text is for display only.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(contactModel.getDateTime());
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            contactModel.setDisplayTime(sdf.format(calendar.getTime()));

            donationLists.add(contactModel);
        }

        // The list and the empty message are toggled so that exactly one of them is visible.
        if (donationLists.size() > 0)
        {
            lists.donation_list.setAdapter(new DonationListAdapter(donationLists, lists));
            lists.donation_list.setVisibility(View.VISIBLE);
            lists.no_list.setVisibility(View.GONE);
        }
        else
        {
            lists.no_list.setVisibility(View.VISIBLE);
            lists.donation_list.setVisibility(View.GONE);
        }

        dialog.dismiss();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        dialog.dismiss();
    }
}
