/*
 * Shows integers as text rows in a RecyclerView, and gives each row's frame a third of the width
 * passed to the constructor.
 */
package com.ixtevex.bloodforsure.pedometer.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;

import java.util.List;

public class StepsSelectorAdapter extends RecyclerView.Adapter<StepsSelectorAdapter.ViewHolder> {

    private List<Integer> items;
    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

    int frameWidth;

    public StepsSelectorAdapter(List<Integer> items, float frameWidth) {

        // The cast runs before the division: the float is truncated and then integer-divided, so
        // 1000.9f becomes 1000 and then 333.
        this.frameWidth = (int)frameWidth/3;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // String.valueOf turns the Integer into text, so the setText(CharSequence) overload is
        // used and not setText(int), which takes a resource id.
        holder.number.setText(String.valueOf(items.get(position)));

    }


    public List<Integer> getItems() {
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pedometer_number_item, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView number;
        FrameLayout frame_layout;
        ImageView img_big;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Must follow bind, because frame_layout is null until then. Setting it once per
            // holder is enough, since every row uses the same width.
            frame_layout.getLayoutParams().width = frameWidth;

        }


    }
}
