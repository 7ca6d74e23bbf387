/*
 * Shows a list of activity reports as bar-graph rows. Each row gets a text label and a bar whose
 * height comes from the report's weight, and labels inside a highlight range are drawn darker.
 * Each holder gets its own click listener, which reads this adapter's callback at tap time. The
 * list passed in is kept as is and read on every bind.
 */
package com.ixtevex.bloodforsure.health_activities.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.health_activities.Model.ActivityReport;
import com.ixtevex.bloodforsure.water_reminder.utility.IntCallback;

import java.util.List;

public class ActivityGraphAdapter extends RecyclerView.Adapter<ActivityGraphAdapter.ViewHolder> {
    Context context;
    List<ActivityReport> items;
    /**
     * highlightStart is a first position; highlightEnd counts back from the end of the list, as
     * used in onBindViewHolder.
     */
    int highlightStart,highlightEnd;
    IntCallback clickListener;


    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView number;
        View view_bar;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            view.setOnClickListener(new ActivityGraphItemClickListener(this, ActivityGraphAdapter.this));
        }

    }
    public ActivityGraphAdapter(Context context, List<ActivityReport> items,int startHighlightWithLastItemNumber,int endHighlightWithLast,IntCallback callback){
        this.context = context;
        this.items = items;
        this.highlightStart = startHighlightWithLastItemNumber;
        this.highlightEnd = endHighlightWithLast;
        this.clickListener = callback;

    }

    @Override
    public void onBindViewHolder(ActivityGraphAdapter.ViewHolder holder, int position) {
        holder.number.setText(items.get(position).getLabel());
        // The weight is truncated to whole pixels and written into the row's existing layout
        // params, so 42.9 gives a 42px bar.
        holder.view_bar.getLayoutParams().height = (int) items.get(position).getWeight();
        // Text is dark when highlightStart <= position <= size - highlightEnd and light otherwise;
        // with 10 items, start 3 and end 2, positions 3 to 8 are dark. Both branches set a colour,
        // so a recycled row never keeps its old one.
        if(position>=highlightStart && position<= items.size()-highlightEnd)
        holder.number.setTextColor(Color.parseColor("#FF5A5959"));
        else holder.number.setTextColor(Color.parseColor("#FFA39E9E"));
    }

    public List<ActivityReport> getItems() {
        return items;
    }
    @Override
    public ActivityGraphAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_graph_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
