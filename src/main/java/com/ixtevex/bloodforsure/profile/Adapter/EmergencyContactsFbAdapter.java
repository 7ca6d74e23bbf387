/*
 * Shows emergency contacts straight from a Firebase Realtime Database query through FirebaseUI's
 * FirebaseRecyclerAdapter. The options decide the query and how each snapshot becomes a
 * ContactEntryModel. The base class keeps the rows in step with the database and hands each parsed
 * model to onBindViewHolder, which copies only name and number into a view_emer_id_contacts row.
 */
package com.ixtevex.bloodforsure.profile.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.profile.Model.ContactEntryModel;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

public class EmergencyContactsFbAdapter extends FirebaseRecyclerAdapter<ContactEntryModel, EmergencyContactsFbAdapter.ViewHolder> {


    /**
     * Rows appear only while the base class is listening, which FirebaseUI controls through
     * startListening and stopListening.
     */
    public EmergencyContactsFbAdapter(FirebaseRecyclerOptions<ContactEntryModel> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull EmergencyContactsFbAdapter.ViewHolder viewHolder, int i, @NonNull ContactEntryModel contactEntryModel) {
        viewHolder.name.setText(contactEntryModel.getName());
        viewHolder.number.setText(contactEntryModel.getNumber());
    }

    @NonNull
    @Override
    public EmergencyContactsFbAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View Contact = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_emer_id_contacts, viewGroup, false);
        return new ViewHolder(Contact);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.number)
        TextView number;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
