/*
 * Draws a list of WaterSummary bars. Each row shows the summary's label and a bar whose pixel
 * height is the summary's ratio, cut to an int. The bar gets one of two backgrounds, chosen by
 * getReached(). Labels of rows near either end get a lighter colour. A click on any row reports
 * its centre x through the IntCallback, via WaterGraphClickListener. getBars returns the same list
 * the adapter draws from.
 */
package com.ixtevex.bloodforsure.water_reminder.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.water_reminder.Model.WaterSummary;
import com.ixtevex.bloodforsure.water_reminder.utility.IntCallback;

import java.util.List;

public class WaterGraphAdapter extends RecyclerView.Adapter<WaterGraphAdapter.ViewHolder> {
    private List<WaterSummary> bars;
    IntCallback barListener;
    private Context context;
    /**
     * These are the counts of edge rows at the start and at the end whose labels are greyed.
     */
    private int leadingCount, trailingCount;

    /**
     * The constructor takes trailingCount before leadingCount. Both are ints, so swapping them at
     * a call site still compiles.
     */
    public WaterGraphAdapter(Context context, List<WaterSummary> bars, int trailingCount, int leadingCount, IntCallback barListener) {
        this.bars = bars;
        this.context = context;
        this.barListener = barListener;
        this.trailingCount = trailingCount;
        this.leadingCount = leadingCount;
    }

    public List<WaterSummary> getBars(){
        return this.bars;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.number.setText(bars.get(position).getLabel());
        // Height is written straight into the existing layout params, with the ratio taken as
        // pixels: 120.7 becomes 120.
        holder.view_bar.getLayoutParams().height = (int) bars.get(position).getRatio();

        if(bars.get(position).getReached())
            holder.view_bar.setBackground(context.getResources().getDrawable(R.drawable.water_bar_graph));
        else
            holder.view_bar.setBackground(context.getResources().getDrawable(R.drawable.water_bar_graph_not_reached));

        // Example with 20 bars, leadingCount 3 and trailingCount 3: positions 0 to 2 are light,
        // and at the end only positions above 17 are light, which means 18 and 19.
        if((position < leadingCount) || (position > bars.size() - trailingCount)) {
            holder.number.setTextColor(Color.parseColor("#FFA39E9E"));
        }else{
            holder.number.setTextColor(Color.parseColor("#FF5A5959"));
        }

        // A new listener is made on every bind. It keeps the adapter and reads barListener when
        // the click happens, not when the row is bound.
        holder.itemView.setOnClickListener(new WaterGraphClickListener(WaterGraphAdapter.this));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.water_graph_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return bars.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView number;
        View view_bar;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
