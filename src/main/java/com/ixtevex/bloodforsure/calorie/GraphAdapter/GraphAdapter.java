/*
 * Shows a row of bars from a GraphBar list, each with a label, a pixel height and a background
 * picked by the bar's reached flag. Labels whose index falls inside a highlight range are drawn
 * darker. Every holder installs a BarClickListener that reads this adapter's listener field, so a
 * click sends the bar's center to the PositionListener given here.
 */
package com.ixtevex.bloodforsure.calorie.GraphAdapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.calorie.Utility.PositionListener;
import com.ixtevex.bloodforsure.calorie.Model.GraphBar;

import java.util.List;

public class GraphAdapter extends RecyclerView.Adapter<GraphAdapter.ViewHolder> {

    PositionListener listener;
    List<GraphBar> bars;
    /**
     * highlightStart is an inclusive first index, and highlightEnd is counted back from the list
     * size; see onBindViewHolder.
     */
    int highlightStart;
    int highlightEnd;
    Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView number;
        View view_bar;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // One listener per holder. It finds the clicked bar by its on-screen position, not by
            // adapter position.
            view.setOnClickListener(new BarClickListener(this,GraphAdapter.this));
        }
    }

    public GraphAdapter(Context context,List<GraphBar> bars, int highlightStart, int highlightEnd, PositionListener listener) {
        this.context = context;
        this.bars = bars;
        this.highlightStart = highlightStart;
        this.highlightEnd = highlightEnd;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.number.setText(bars.get(position).getLabel());
        // The double height is truncated to whole pixels and written into the existing layout
        // params, for example 87.9 becomes 87.
        holder.view_bar.getLayoutParams().height = (int) bars.get(position).getHeight();
        // isReached returns a Boolean, so a null flag throws here on unboxing.
        if(bars.get(position).isReached())
            holder.view_bar.setBackground(context.getResources().getDrawable(R.drawable.calorie_bar_graph));
        else
            holder.view_bar.setBackground(context.getResources().getDrawable(R.drawable.calorie_bar_graph_not_reached));
        // This is an inclusive range from highlightStart to size - highlightEnd. With 10 bars,
        // start 2 and end 3, positions 2 to 7 get the darker color.
        if (position >= highlightStart && position <= bars.size() - highlightEnd) {
            holder.number.setTextColor(Color.parseColor("#FF5A5959"));
        } else {
            holder.number.setTextColor(Color.parseColor("#FFA39E9E"));
        }
    }

    public List<GraphBar> getBars() {
        return bars;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calorie_graph_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return bars.size();
    }
}
