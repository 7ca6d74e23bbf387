/*
 * Lists donors in a RecyclerView in one of two layouts chosen by mode, and forwards taps to a
 * DonorCallListener. Mode "1" shows the name, and a tap on the whole row calls the donor. Any
 * other mode shows a short ID, shows the message icon and puts the call action on the call icon.
 */
package com.ixtevex.bloodforsure.find_blood.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.DonorListResponse;
import com.ixtevex.bloodforsure.find_blood.DonorCallListener;

import java.util.List;

public class DonorListAdapter extends RecyclerView.Adapter<DonorListAdapter.ViewHolder> {
    /**
     * Package-visible so the click listeners can read the tapped donor and the listener.
     */
    List<DonorListResponse.Response> donors;
    DonorCallListener listener;
    private String mode;

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView call;
        ImageView message;
        TextView name;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public DonorListAdapter(List<DonorListResponse.Response> list, DonorCallListener donorCallListener, String mode) {
        donors = list;
        listener = donorCallListener;
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // mode must not be null, since equals is called on it.
        if (mode.equals("1")) {
            viewHolder.name.setText(String.valueOf(donors.get(i).getName()));
            // The message listener set below is still attached, but a GONE view can't be tapped.
            viewHolder.message.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(new DonorRequestClickListener(this, viewHolder));
        } else {
            // Only the last four characters of the uid are shown. For example, "abcd1234" gives
            // "BID: 1234". A uid shorter than four characters makes substring throw.
            viewHolder.name.setText(String.valueOf("BID: " + donors.get(i).getUid().substring(donors.get(i).getUid().length() - 4)));
            viewHolder.message.setVisibility(View.VISIBLE);
            viewHolder.call.setOnClickListener(new DonorCallClickListener(this, viewHolder));
        }
        viewHolder.message.setOnClickListener(new DonorMessageClickListener(this, viewHolder));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.customlist, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return donors.size();
    }
}
