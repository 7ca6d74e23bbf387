/*
 * Supplies a horizontal list of integer values, each item sized to a third of a given width, with
 * no number or image on the first and last items. The constructor captures the width and the last
 * index. Each holder reads the width through its outer adapter when it is created, and binding
 * only sets the text and toggles visibility.
 */
package com.ixtevex.bloodforsure.calorie.GraphAdapter;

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

public class CalorieSelectorAdapter extends RecyclerView.Adapter<CalorieSelectorAdapter.ViewHolder> {

    private List<Integer> values;
    float width;
    /**
     * Fixed at construction from the list size, so items added later do not change which position
     * is blanked. An empty list gives -1.
     */
    private int lastIndex;

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView number;
        FrameLayout frame_layout;
        ImageView img_big;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Three items fit across the given width
            frame_layout.getLayoutParams().width = (int) CalorieSelectorAdapter.this.width / 3;
        }
    }


    public CalorieSelectorAdapter(List<Integer> values, float width) {
        this.values = values;
        this.width = width;
        lastIndex = values.size() - 1;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.number.setText(String.valueOf(values.get(position)));
        // Text is set even on hidden items, so a recycled holder shows the right value once it is
        // made visible again.
        if (position == 0 || position == lastIndex) {
            holder.number.setVisibility(View.GONE);
            holder.img_big.setVisibility(View.GONE);
        } else {
            holder.number.setVisibility(View.VISIBLE);
            holder.img_big.setVisibility(View.VISIBLE);
        }
    }

    public List<Integer> getValues() {
        return values;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calorie_number_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return values.size();
    }
}
