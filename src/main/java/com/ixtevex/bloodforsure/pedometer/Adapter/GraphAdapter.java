/*
 * Shows ExerciseRecord entries as bars in a RecyclerView. The distance sets each bar's height, the
 * flag picks its background, and the row's position picks the label colour. Each row's click
 * listener reads the optional ProgressListener stored here. getItems returns the adapter's own
 * list.
 */
package com.ixtevex.bloodforsure.pedometer.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.pedometer.Model.ExerciseRecord;
import com.ixtevex.bloodforsure.pedometer.Model.ProgressListener;

import java.util.List;

public class GraphAdapter extends RecyclerView.Adapter<GraphAdapter.ViewHolder>  {


    private Context context;
    private List<ExerciseRecord>  items;
    /**
     * highlightStart counts positions from the front and highlightEnd counts from the back;
     * onBindViewHolder uses both as bounds for the dark-label span.
     */
    private int highlightStart;

    private int highlightEnd;

    /**
     * Package-private so GraphClickListener can read it; if it is null, taps report nothing.
     */
    ProgressListener listener;


    public GraphAdapter(Context context, List<ExerciseRecord> items, int highlightStart, int highlightEnd, ProgressListener listener) {
        this.context = context;
        this.items = items;
        this.highlightStart = highlightStart;
        this.highlightEnd = highlightEnd;
        this.listener = listener;
    }



    public List<ExerciseRecord> getItems() {
        return items;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.number.setText(items.get(position).getId());
        // The cast truncates the distance to whole pixels, so 57.9 gives a 57 px bar.
        holder.view_bar.getLayoutParams().height = (int)items.get(position).getDistance();

        // Flagged records get the pedometer_bar_graph drawable and all others get the not-reached
        // one.
        if(items.get(position).isFlagged()){
            holder.view_bar.setBackground(context.getResources().getDrawable(R.drawable.pedometer_bar_graph));
        }else{
            holder.view_bar.setBackground(context.getResources().getDrawable(R.drawable.pedometer_bar_graph_not_reached));
        }

        // Both ends are inclusive. With 10 items, highlightStart 2 and highlightEnd 3, positions 2
        // to 7 get the darker label and the rest get the lighter one.
        if(position >= highlightStart && position <= items.size() - highlightEnd) {
            holder.number.setTextColor(Color.parseColor("#FF5A5959"));
        }else{
            holder.number.setTextColor(Color.parseColor("#FFA39E9E"));
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pedometer_graph_item, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView number;
        View view_bar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Each holder gets one click listener, created here and not on every bind, that holds
            // this holder and the enclosing adapter.
            itemView.setOnClickListener(new GraphClickListener(this,GraphAdapter.this));

        }

    }


}
