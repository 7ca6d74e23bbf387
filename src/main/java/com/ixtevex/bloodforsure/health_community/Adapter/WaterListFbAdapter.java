/*
 * Feeds water-intake records from a Firebase query into a RecyclerView. Each record's status picks
 * its row layout: 0 gets an empty placeholder row, and any other value gets a detail row with the
 * name, a cups-taken-of-target line and a profile photo loaded with Glide. Binding checks the
 * holder class, so empty rows receive no data.
 */
package com.ixtevex.bloodforsure.health_community.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.blog.GlideApp;
import com.ixtevex.bloodforsure.health_community.FirebaseModel.WaterListFbModel;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.bumptech.glide.request.RequestOptions;

public class WaterListFbAdapter extends FirebaseRecyclerAdapter<WaterListFbModel, RecyclerView.ViewHolder> {

    /**
     * Used for string resources and as the Glide context.
     */
    Context context;
    public WaterListFbAdapter(FirebaseRecyclerOptions<WaterListFbModel> options, Context context) {
        super(options);
        this.context = context;
    }

    // The view type is the item's status; 0 shows the empty layout
    @Override
    public int getItemViewType(int position) {
        // intValue unboxes the Long status, so every record must carry a status.
        return getItem(position).getStatus().intValue() ;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, WaterListFbModel item) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.name.setText(String.valueOf(item.getName()));
            // The singular label is used only for exactly one cup: taken 1 gives "1 " plus
            // cup_water, taken 3 gives "3 " plus cups_water, and 0 takes the plural.
            String water = item.getTaken()==1? item.getTaken()+" "+context.getString(R.string.cup_water):item.getTaken()+" "+context.getString(R.string.cups_water);
            // A target of zero or below is shown as 0 with the singular label, so -2 becomes "0 "
            // plus cup_water; otherwise the same one-or-many rule as for taken applies.
            String target = item.getTarget()<=0 ? "0 "+context.getString(R.string.cup_water): String.valueOf( item.getTarget()==1? item.getTarget()+" "+context.getString(R.string.cup_water) : item.getTarget()+" "+context.getString(R.string.cups_water));
            holder.steps.setText(String.format(context.getString(R.string.water_taken_target),water,target));

            // The profil drawable shows while the image loads and also when loading fails.
            GlideApp.with(context)
                    .load(item.getImage())
                    .apply(RequestOptions.errorOf(R.drawable.profil)
                    .placeholder(R.drawable.profil))
                    .into(holder.photo);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false);
            return new ViewHolderEmpty(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_water_details, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView steps;
        ImageView photo;


        ViewHolder(View view){

            super(view);
            ButterKnife.bind(ViewHolder.this,view);
        }
    }

    class ViewHolderEmpty extends RecyclerView.ViewHolder {

        ViewHolderEmpty(View view){

            super(view);
        }
    }

}
