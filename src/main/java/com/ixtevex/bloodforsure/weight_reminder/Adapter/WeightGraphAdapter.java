/*
 * Feeds a row of WeightBar items into a RecyclerView, one inflated item per bar. Binding sets the
 * label, the bar height in pixels, a background chosen by whether the bar was reached, and a
 * lighter label colour for the end items counted by leadingCount and trailingCount. Each bound
 * item gets a GraphBarClickListener, which reads selectionListener from this adapter and passes it
 * the bar's on-screen centre.
 */
package com.ixtevex.bloodforsure.weight_reminder.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.weight_reminder.Model.WeightBar;
import com.ixtevex.bloodforsure.weight_reminder.Utility.BarSelectionListener;

import java.util.List;

public class WeightGraphAdapter extends RecyclerView.Adapter<WeightGraphAdapter.ViewHolder> {

    private Context context;
    private List<WeightBar> weights;
    private int leadingCount;
    private int trailingCount;
    /**
     * Package-private so GraphBarClickListener can read it; when null, taps on bars do nothing.
     */
    BarSelectionListener selectionListener;

    public WeightGraphAdapter(Context context, List<WeightBar> weights, int leadingCount, int trailingCount, BarSelectionListener selectionListener) {
        this.weights = weights;
        this.context = context;
        this.selectionListener = selectionListener;
        this.leadingCount = leadingCount;
        this.trailingCount = trailingCount;
    }

    /**
     * Returns the adapter's own list, so callers that change it must then call a notify method on
     * this adapter.
     */
    public List<WeightBar> getWeights() {
        return weights;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView number;
        View view_bar;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.number.setText(weights.get(position).getLabel());
        // The float height is truncated to whole pixels, so 123.8 becomes 123.
        viewHolder.view_bar.getLayoutParams().height = (int) weights.get(position).getHeight();
        if(weights.get(position).isReached()) {
            viewHolder.view_bar.setBackground(context.getResources().getDrawable(R.drawable.weight_bar_graph));
        } else {
            viewHolder.view_bar.setBackground(context.getResources().getDrawable(R.drawable.weight_bar_graph_not_reached));
        }
        // With 10 items, trailingCount 2 and leadingCount 3, positions 0 and 1 and positions 8 and
        // 9 get the light grey, while positions 2 to 7 get the dark grey.
        if(position < trailingCount || position > weights.size() - leadingCount) {
            viewHolder.number.setTextColor(Color.parseColor("#FFA39E9E"));
        } else {
            viewHolder.number.setTextColor(Color.parseColor("#FF5A5959"));
        }

        // The listener holds only the adapter, so it stays valid when this holder is recycled for
        // another position.
        viewHolder.itemView.setOnClickListener(new GraphBarClickListener(this));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View userView = inflater.inflate(R.layout.weight_graph_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(userView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return weights.size();
    }
}
