/*
 * Lists the records of one activity type. Every row gets the same title, chosen from the type,
 * plus the record's date, duration and calorie text. Only the first row shows its top view; the
 * rest collapse it. The type is fixed at construction, and the list is read on each bind.
 */
package com.ixtevex.bloodforsure.health_activities.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.health_activities.Model.ActivityRecord;

import java.util.List;

public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.ViewHolder> {
    List<ActivityRecord> items;
    /**
     * This must not be null, because a switch on a null String throws NullPointerException when a
     * row is bound.
     */
    String activityType;



    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView time;
        TextView  calorie;
        TextView  yogaDuration;
        View bottom;
        View top;


        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

    }
    public ActivityListAdapter(List<ActivityRecord> items, String type){
        this.items = items;
        this.activityType = type;

    }

    @Override
    public void onBindViewHolder(ActivityListAdapter.ViewHolder holder, int position) {
        // Since the type never changes, a value matching none of the cases leaves every title at
        // the layout's default text.
        switch (activityType) {

            case "zumba":
                holder.title.setText(R.string.zumba);
                break;
            case "football":
                holder.title.setText(R.string.football);
                break;
            case "badminton":
                holder.title.setText(R.string.badminton);
                break;
            case "yoga":
                holder.title.setText(R.string.yoga);
                break;
            case "swim":
                holder.title.setText(R.string.swim);
                break;
            case "cricket":
                holder.title.setText(R.string.cricket);
                break;
            case "hockey":
                holder.title.setText(R.string.hockey);
                break;
            case "volleyball":
                holder.title.setText(R.string.volleyball);
                break;
            case "gymnastics":
                holder.title.setText(R.string.gymnastics);
                break;

        }
        holder.time.setText(items.get(position).getDate());
        holder.yogaDuration.setText(items.get(position).getDuration());
        holder.calorie.setText(items.get(position).getCalorie());
        // Both branches set top and bottom because holders are reused: a holder last bound at
        // position 0 would otherwise keep its top view visible further down. GONE removes the top
        // view from the layout rather than leaving blank space.
        if(position ==0){
            holder.top.setVisibility(View.VISIBLE);
            holder.bottom.setVisibility(View.VISIBLE);
        }
        else{
            holder.top.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.VISIBLE);
        }

    };


    @Override
    public ActivityListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
