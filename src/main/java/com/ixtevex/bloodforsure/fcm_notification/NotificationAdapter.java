/*
 * Shows a list of NotificationItem objects in a RecyclerView, one row per item with a title and a
 * description. The adapter keeps the list it is given and reads it on each bind. ViewHolder looks
 * up the two TextViews once per inflated row, so binding only has to set text.
 */
package com.ixtevex.bloodforsure.fcm_notification;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private List<NotificationItem> items;

    public NotificationAdapter(List<NotificationItem> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.notification_list_items, viewGroup, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        viewHolder.titleView.setText(items.get(i).getTitle());
        viewHolder.descriptionView.setText(items.get(i).getDescription());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView, descriptionView;

        public ViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.notification_title);
            descriptionView = itemView.findViewById(R.id.notification_description);
        }
    }
}
