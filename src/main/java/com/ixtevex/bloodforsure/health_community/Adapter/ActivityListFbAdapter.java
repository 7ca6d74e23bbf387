/*
 * Shows a Firebase-backed list of activity records, one row each with name, type, calories,
 * duration, time and a photo. FirebaseRecyclerAdapter supplies the model for each position.
 * onCreateViewHolder inflates the row, and the inner ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then fills those views, using formatDuration and formatTime for
 * the numbers. The stored context supplies the format strings and the Glide request, so it must be
 * set for every bind.
 */
package com.ixtevex.bloodforsure.health_community.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.blog.BlogRequestBuilder;
import com.ixtevex.bloodforsure.blog.GlideApp;
import com.ixtevex.bloodforsure.health_community.FirebaseModel.ActivityListFbModel;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ActivityListFbAdapter extends FirebaseRecyclerAdapter<ActivityListFbModel, ActivityListFbAdapter.ViewHolder> {

    Context context;

    public ActivityListFbAdapter(FirebaseRecyclerOptions<ActivityListFbModel> options, Context context)
    {
        super(options);
        this.context=context;
    }

    @Override
    protected void onBindViewHolder(ActivityListFbAdapter.ViewHolder viewHolder, int i, ActivityListFbModel model) {

        viewHolder.name.setText(String.valueOf(model.getName()));
        viewHolder.type.setText(String.valueOf(model.getActivityType()));
        // A null calorie prints as "0". The cal string is used as a format with one argument.
        viewHolder.calorie.setText(String.format(context.getString(R.string.cal), model.getCalorie()==null ?"0": String.valueOf(model.getCalorie())));
        viewHolder.duration.setText(formatDuration(model.getDuration()));
        viewHolder.time.setText(formatTime(model.getTime()));
        BlogRequestBuilder<Drawable> requestBuilder = GlideApp.with(context).load(model.getImage());
        // The placeholder shows while the photo loads, and the fallback shows when the image is
        // null.
        requestBuilder.setFallbackResource(R.drawable.profil);
        requestBuilder.setPlaceholderResource(R.drawable.profil);
        requestBuilder.into(viewHolder.photo);
    }

    @Override
    public ActivityListFbAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_details, parent, false);
        return new ViewHolder(view);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.calorie)
        TextView calorie;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.duration)
        TextView duration;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.photo)
        ImageView photo;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    private String formatTime(long milliseconds)
    {
        SimpleDateFormat formatter = new SimpleDateFormat("MMM d, hh:mm a", Locale.US);
        // The long is boxed and formatted as milliseconds since the epoch, in the device time
        // zone, with US month names and a 12-hour clock with AM/PM.
        return formatter.format(milliseconds);
    }

    private String formatDuration(long sec)
    {
        // Splits a count of seconds into parts. For example, 3725 gives 3725 / 3600 = 1 hour,
        // (3725 % 3600) / 60 = 2 minutes and 3725 % 60 = 5 seconds.
        long hr = sec/3600;
        long min = (sec%3600)/60;
        long seconds = sec%60;
        return String.format(context.getString(R.string.activity_time_format), hr,min,seconds);
    }
}
