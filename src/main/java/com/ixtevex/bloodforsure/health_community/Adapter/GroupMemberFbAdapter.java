/*
 * Lists a group's members from a Firebase query with phone, name, photo and a status label.
 * onBindViewHolder loads the photo through Glide only when an image is set. It picks the label as
 * pending for status 0, admin for an admin, and nothing otherwise. Each holder finds its views
 * with findViewById and listens for taps on the whole row. A tap passes the member at the current
 * position to the optional RemoveMember callback.
 */
package com.ixtevex.bloodforsure.health_community.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.blog.BlogRequestBuilder;
import com.ixtevex.bloodforsure.blog.GlideApp;
import com.ixtevex.bloodforsure.health_community.FirebaseModel.GroupMemberFbModel;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.ObservableSnapshotArray;

public class GroupMemberFbAdapter extends FirebaseRecyclerAdapter<GroupMemberFbModel, GroupMemberFbAdapter.ViewHolder>
{
    private Context context;
    /**
     * May be null; taps are then ignored.
     */
    private RemoveMember removeListener;

    public GroupMemberFbAdapter(FirebaseRecyclerOptions<GroupMemberFbModel> options,Context context,RemoveMember removeMember) {
        super(options);
        this.context=context;
        this.removeListener = removeMember;
    }

    @Override
    public ObservableSnapshotArray<GroupMemberFbModel> getSnapshots()
    {
        // Returns the parent's live snapshot array unchanged.
        return super.getSnapshots();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_contact_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int i, GroupMemberFbModel model) {

        viewHolder.number.setText(String.valueOf(model.getPhone()));
        viewHolder.name.setText(String.valueOf(model.getName()));
        if(model.getImage()!=null)
        {
            BlogRequestBuilder<Drawable> requestBuilder = GlideApp.with(context).load(model.getImage());
            requestBuilder.setFallbackResource(R.drawable.profil);
            requestBuilder.setPlaceholderResource(R.drawable.profil);
            requestBuilder.into(viewHolder.photo);
        }
        else{
            // Without an image, the default picture is set directly and Glide is skipped.
            viewHolder.photo.setImageResource(R.drawable.profil);
        }

        // Pending is tested first, so a pending member who is also an admin shows as pending.
        if(model.getStatus()==0L)
        {
            viewHolder.status.setVisibility(View.VISIBLE);
            viewHolder.status.setTextColor(viewHolder.status.getContext().getResources().getColor(R.color.colorPrimary));
            viewHolder.status.setText(R.string.pending);

        }
        else {
            if(model.isAdmin()) {
                viewHolder.status.setVisibility(View.VISIBLE);
                viewHolder.status.setTextColor(viewHolder.status.getContext().getResources().getColor(android.R.color.holo_green_dark));
                viewHolder.status.setText(R.string.admin);
            }
            else {
                // INVISIBLE rather than GONE keeps the label's space, so rows without a label keep
                // the same layout as the others.
                viewHolder.status.setVisibility(View.INVISIBLE);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView number,name,status;
        ImageView photo;
        public ViewHolder(View view) {
            super(view);
            number= view.findViewById(R.id.number);
            name= view.findViewById(R.id.name);
            status = view.findViewById(R.id.status);
            photo= view.findViewById(R.id.photo);
            // Only the row view gets this listener, so the itemView check in onClick matches every
            // tap this holder receives.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            if(v==itemView)
            {
                if(removeListener!=null)
                removeListener.removeMember(getItem(getAdapterPosition()));
            }
        }
    }

    /**
     * Callback for a tapped member row; it receives the model at that position.
     */
    public interface RemoveMember
    {
        void removeMember(GroupMemberFbModel itemView);
    }
}
