/*
 * Shows Weight entries in a RecyclerView, one row per entry with the weight in kilograms and its
 * timestamp. A displayMode of 0 shows only the clock time, and any other value puts the month and
 * day before it. Each view holder installs one WeightItemClickListener when it is created; that
 * listener reads weights and selectionListener from this adapter to report the tapped entry.
 */
package com.ixtevex.bloodforsure.weight_reminder.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;
import com.ixtevex.bloodforsure.weight_reminder.Utility.WeightCallback;

import java.text.SimpleDateFormat;
import java.util.List;

public class WeightListAdapter extends RecyclerView.Adapter<WeightListAdapter.ViewHolder> {
    private Context context;
    /**
     * Package-private so WeightItemClickListener can read rows by position; it is the caller's
     * list, not a copy.
     */
    List<Weight> weights;
    private int displayMode;

    WeightCallback selectionListener;

    public WeightListAdapter(Context context, List<Weight> weights, int displayMode, WeightCallback selectionListener) {
        this.weights = weights;
        this.context = context;
        this.displayMode = displayMode;
        this.selectionListener = selectionListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView weight;
        TextView time;
        View top;
        View bottom;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder rather than on every bind, because the listener looks up the row
            // at tap time through getAdapterPosition.
            itemView.setOnClickListener(new WeightItemClickListener(this, WeightListAdapter.this));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.weight.setText(formatWeight(weights.get(position).getWeight()));
        if(displayMode == 0) {
            viewHolder.time.setText(formatTime(weights.get(position).getDateTime()));
        } else {
            viewHolder.time.setText(formatDateTime(weights.get(position).getDateTime()));
        }
        // Only the first row shows the top view, and every row shows the bottom view; both
        // branches set both views so a recycled row never keeps an old state.
        if(position == 0) {
            viewHolder.top.setVisibility(View.VISIBLE);
            viewHolder.bottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.top.setVisibility(View.GONE);
            viewHolder.bottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View userView = inflater.inflate(R.layout.weight_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(userView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return weights.size();
    }

    private String formatWeight(double w) {
        // 72.5 becomes "72.5 " followed by the kg_small string, and 70.0 prints as "70.0", the way
        // String.valueOf formats a double.
        return String.valueOf(w) + " " + context.getString(R.string.kg_small);
    }

    private static String formatTime(long time) {
        // Twelve-hour clock with zero-padded hours and an AM/PM marker, for example "09:05 PM", in
        // the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
        return format.format(time);
    }

    private static String formatDateTime(long time) {
        // Abbreviated month name and day number, then the same twelve-hour time as formatTime.
        SimpleDateFormat format = new SimpleDateFormat("MMM d, hh:mm a");
        return format.format(time);
    }
}
