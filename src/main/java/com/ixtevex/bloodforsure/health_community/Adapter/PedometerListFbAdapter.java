/*
 * Lists pedometer entries from a Firebase query, using each entry's status as its view type.
 * Status 0 gets an empty layout with no bound data. Any other status gets the full row with name,
 * steps against target, calories, a reached mark and a photo. onBindViewHolder checks the holder's
 * class, so empty rows are skipped and only full rows are filled.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.blog.BlogRequestBuilder;
import com.ixtevex.bloodforsure.blog.GlideApp;
import com.ixtevex.bloodforsure.health_community.FirebaseModel.PedometerListModel;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

public class PedometerListFbAdapter extends FirebaseRecyclerAdapter<PedometerListModel, RecyclerView.ViewHolder> {

    Context context;

    public PedometerListFbAdapter(FirebaseRecyclerOptions<PedometerListModel> options, Context context)
    {
        super(options);
        this.context=context;
    }

    // The item's status doubles as its view type; 0 shows an empty row
    @Override
    public int getItemViewType(int position) {
        // The status Long is cut to an int. A status of 1 or 2 both lead to the full row, since
        // onCreateViewHolder tests only for 0.
        return getItem(position).getStatus().intValue();
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, PedometerListModel model) {

        // Empty holders have no views, so they are skipped. For full rows, the steps string takes
        // two arguments, steps then target, and a null calorie prints as "0". The reached mark is
        // set to GONE rather than left alone, so a recycled row does not keep it.
        if(viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).name.setText(model.getName());
            ((ViewHolder) viewHolder).steps.setText(String.format(context.getString(R.string.steps_Adpter), model.getSteps(), model.getTarget()));
            ((ViewHolder) viewHolder).calorie.setText(String.format(context.getString(R.string.cal_steps), model.getCalorie() == null ? "0" : String.valueOf(model.getCalorie())));
            ((ViewHolder) viewHolder).reached.setVisibility(model.isTargetReached() ? View.VISIBLE : View.GONE);

            BlogRequestBuilder<Drawable> requestBuilder = GlideApp.with(context).load(model.getImage());
            // The profile picture stands in while the photo loads and when the image is null.
            requestBuilder.setFallbackResource(R.drawable.profil);
            requestBuilder.setPlaceholderResource(R.drawable.profil);
            requestBuilder.into(((ViewHolder) viewHolder).photo);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false);
            return new ViewHolderEmpty(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pedometer_details, parent, false);
            return new ViewHolder(view);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.reached)
        ImageView reached;
        @BindView(R.id.steps)
        TextView steps;
        @BindView(R.id.photo)
        ImageView photo;
        @BindView(R.id.calorie)
        TextView calorie;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Holds the empty layout only and binds no views.
     */
    public class ViewHolderEmpty extends RecyclerView.ViewHolder
    {
        ViewHolderEmpty(View view) {
            super(view);
        }
    }
}
