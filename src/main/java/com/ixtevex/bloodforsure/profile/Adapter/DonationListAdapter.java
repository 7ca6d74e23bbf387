/*
 * Shows donation records, one row per WriteDonationListModel in list order. onCreateViewHolder
 * inflates a donation_list_item row whose holder binds six TextViews through ButterKnife.
 * onBindViewHolder copies recipient, location, display time, blood type and thoughts from the
 * model at that position and writes a running row number. The list is held by reference and read
 * on every bind and count.
 */
package com.ixtevex.bloodforsure.profile.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.profile.Model.WriteDonationListModel;

import java.util.List;

public class DonationListAdapter extends RecyclerView.Adapter<DonationListAdapter.ViewHolder> {
    private List<WriteDonationListModel> donations;
    Context context;

    public DonationListAdapter(List<WriteDonationListModel> donations, Context context) {
        this.donations = donations;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View donation_item = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.donation_list_item, viewGroup, false);
        return new ViewHolder(donation_item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.donate_to.setText(donations.get(i).getToWhom());
        viewHolder.donate_place.setText(donations.get(i).getLocation());
        viewHolder.donate_date.setText(donations.get(i).getDisplayTime());
        viewHolder.blood_type.setText(donations.get(i).getBloodType());
        viewHolder.thoughts.setText(donations.get(i).getThoughts());
        // The row number is derived from the position, not stored: position 0 shows 1 and position
        // 4 shows 5.
        viewHolder.count.setText(String.valueOf(i + 1));
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list, so an empty list gives no rows.
        return donations.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.donate_date)
        TextView donate_date;
        @BindView(R.id.thoughts)
        TextView thoughts;
        @BindView(R.id.donate_place)
        TextView donate_place;
        @BindView(R.id.donate_to)
        TextView donate_to;
        @BindView(R.id.blood_type)
        TextView blood_type;
        @BindView(R.id.count)
        TextView count;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
