/*
 * Fills a RecyclerView with one bar per ActivityRecord, each row inflated from day_graph_item.
 * Binding sets the label text, the bar height from the count and the frame width from the goal,
 * and isEnabled decides which views show. The constructor keeps the caller's list as given, and
 * getItems returns that same list. Callers therefore change the rows by editing the list and then
 * notifying the adapter.
 */
package com.ixtevex.bloodforsure.pedometer.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.pedometer.Model.ActivityRecord;

import java.util.List;

public class DayGraphAdapter extends RecyclerView.Adapter<DayGraphAdapter.ViewHolder>  {

    private List<ActivityRecord>  items;

    public DayGraphAdapter(List<ActivityRecord> items) {
        this.items = items;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.number.setText(items.get(position).getLabel());
        // The count is used directly as a pixel height, so a count of 120 gives a 120 px bar.
        holder.view_bar.getLayoutParams().height = items.get(position).getCount();

        // Enabled rows show the label and the large image and hide the small one; disabled rows do
        // the reverse. Both branches set the frame width from the goal in the same way.
        if(items.get(position).isEnabled()){
            holder.number.setVisibility(View.VISIBLE);
            holder.img_big.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
            holder.frame_layout.getLayoutParams().width = items.get(position).getGoal();
        }else{
            holder.number.setVisibility(View.GONE);
            holder.img_big.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            holder.frame_layout.getLayoutParams().width = items.get(position).getGoal();
        }

    }


    public List<ActivityRecord> getItems() {
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.day_graph_item, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder  {


        public TextView number;
        View view_bar;
        public LinearLayout frame_layout;
        ImageView img_big;
        ImageView img;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills every view field through the matching binding class, which can assign the
            // package-private ones because it is in the same package.
            ButterKnife.bind(this, itemView);

        }


    }
}
