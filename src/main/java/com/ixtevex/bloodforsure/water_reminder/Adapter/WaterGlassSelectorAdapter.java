/*
 * Shows one row per WaterCount, labelled with its count. Each row's frame is sized to a third of
 * the glass width passed to the constructor. Rows at positions 0 and 100 keep their frame but hide
 * both the label and the image. The list is held by reference and never copied, so getItemCount
 * follows any later change to it.
 */
package com.ixtevex.bloodforsure.water_reminder.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.water_reminder.Model.WaterCount;

import java.util.List;

public class WaterGlassSelectorAdapter extends RecyclerView.Adapter<WaterGlassSelectorAdapter.ViewHolder> {

    private List<WaterCount> glasses;
    float glassWidth;

    public WaterGlassSelectorAdapter(List<WaterCount> glasses, float glassWidth) {
        this.glasses = glasses;
        this.glassWidth = glassWidth;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.number.setText(String.valueOf(glasses.get(position).getCount()));
        // Only these two positions are blanked. With 101 items they are the first and last rows;
        // with fewer, only position 0 is blanked.
        if((position == 0) || (position == 100)){
            holder.number.setVisibility(View.GONE);
            holder.img.setVisibility(View.GONE);
        }else{
            // Both views are set back to VISIBLE because a recycled holder may have been hidden at
            // position 0 or 100.
            holder.number.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.water_number_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return glasses.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView number;
        FrameLayout frame_layout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ButterKnife.bind must run first, since frame_layout is null until it is bound.
            ViewGroup.LayoutParams layoutParams = frame_layout.getLayoutParams();
            // The cast applies before the division, so the division is on ints: a glassWidth of
            // 301.7 becomes 301, and 301 / 3 gives 100.
            layoutParams.width = ((int) glassWidth / 3);
        }
    }
}
