/*
 * Shows a row of WeightNumber items in a RecyclerView. Large items show their number and image and
 * let the frame size to its content. Small items hide both and take a fixed frame width derived
 * from the constructor's pos argument. The first and last items are always hidden.
 */
package com.ixtevex.bloodforsure.weight_reminder.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.weight_reminder.Model.WeightNumber;

import java.util.List;

public class WeightSelectorAdapter extends RecyclerView.Adapter<WeightSelectorAdapter.ViewHolder> {

    private List<WeightNumber> items;
    /**
     * Static, so all instances share one width and the most recently constructed adapter sets it
     * for all.
     */
    private static int itemWidth;

    public WeightSelectorAdapter(Context context, List<WeightNumber> nums, float pos) {
        items = nums;
        // The cast applies to pos before the division, so pos 1080.9 becomes 1080, and 1080 / 16
        // gives 67 in integer division.
        itemWidth = (int) pos / 16;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView number;
        FrameLayout frame_layout;
        ImageView img_big;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.number.setText(String.valueOf(items.get(position).getValue()));
        if(items.get(position).isLarge()) {
            viewHolder.number.setVisibility(View.VISIBLE);
            viewHolder.img_big.setVisibility(View.VISIBLE);
            viewHolder.frame_layout.getLayoutParams().width = FrameLayout.LayoutParams.WRAP_CONTENT;
        } else {
            viewHolder.number.setVisibility(View.GONE);
            viewHolder.img_big.setVisibility(View.GONE);
            viewHolder.frame_layout.getLayoutParams().width = itemWidth;
        }
        // Both branches set visibility, so an item recycled from an end position becomes visible
        // again in the middle.
        if(position == 0 || position == items.size() - 1) {
            viewHolder.itemView.setVisibility(View.GONE);
        } else {
            viewHolder.itemView.setVisibility(View.VISIBLE);
        }
    }

    public List<WeightNumber> getItems() {
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View userView = inflater.inflate(R.layout.weight_number_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(userView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
