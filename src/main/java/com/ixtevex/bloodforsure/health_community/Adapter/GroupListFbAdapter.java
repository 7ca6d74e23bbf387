/*
 * Lists the groups from a Firebase query, showing each group's name, participant count and image,
 * plus an accept and reject strip when the group's status is 0. The inner ViewHolder is its own
 * click handler. Taps on accept, reject or the whole row send the model at the holder's current
 * position to the GroupActionListener. Binding only sets views; every action goes through the
 * listener.
 */
package com.ixtevex.bloodforsure.health_community.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.blog.BlogRequestBuilder;
import com.ixtevex.bloodforsure.blog.GlideApp;
import com.ixtevex.bloodforsure.health_community.FirebaseModel.GroupListFbModel;
import com.ixtevex.bloodforsure.health_community.model.GroupActionListener;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

public class GroupListFbAdapter extends FirebaseRecyclerAdapter<GroupListFbModel, GroupListFbAdapter.ViewHolder>
{
    private GroupActionListener listener;
    private Context context;
    /**
     * The listener is called without a null check on every tap, so it must not be null.
     */
    public GroupListFbAdapter(Context context,FirebaseRecyclerOptions options, GroupActionListener actionListener) {
        super(options);
        this.listener = actionListener;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int i, GroupListFbModel model) {

        viewHolder.group_name.setText(model.getGroupName());
        // A count of exactly 1 joins the number with the singular string; any other count, 0
        // included, takes the plural one.
        viewHolder.participates.setText(model.getCount()==1? model.getCount()+" "+context.getString(R.string.participant) :model.getCount()+" "+context.getString(R.string.participants));
        BlogRequestBuilder<Drawable> requestBuilder = GlideApp.with(context).load(model.getGroupImage());
        requestBuilder.setFallbackResource(R.drawable.ic_group);
        requestBuilder.setPlaceholderResource(R.drawable.ic_group);
        requestBuilder.into(viewHolder.photo);

        // A status of 0 marks a pending group request
        if(model.getStatus()==0)
        {
            viewHolder.request_ln.setVisibility(View.VISIBLE);
        }
        else {
            // The strip is hidden explicitly as well, since a recycled row may still show it from
            // a pending group.
            viewHolder.request_ln.setVisibility(View.GONE);
        }


    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        @BindView(R.id.participates)
        TextView participates;
        @BindView(R.id.group_name)
        TextView group_name;
        @BindView(R.id.request_ln)
        LinearLayout request_ln;
        @BindView(R.id.reject)
        Button reject;
        @BindView(R.id.accept)
        Button accept;
        @BindView(R.id.photo)
        ImageView photo;

        ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this,view);
            // Listeners are set once when the holder is made, not on each bind, so onClick reads
            // the position at tap time instead of capturing it.
            reject.setOnClickListener(this);
            accept.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // The clicked view is matched by identity against the two buttons first, then against
            // the row itself.
            if(v==accept)
            {
                listener.onAccept(getItem(getAdapterPosition()));

            }
            else if(v==reject)
            {
                listener.onReject(getItem(getAdapterPosition()));

            }
            else if(v==itemView)
            {
                listener.onGroupClick(getItem(getAdapterPosition()));
            }
        }
    }
}
