/*
 * RecyclerView adapter that shows health care items as icon-and-title cells inflated from the
 * model layout. Each view holder attaches its click listener once, when it is created. The
 * listener looks up the clicked item at tap time, not at bind time.
 */
package com.ixtevex.bloodforsure.home_health_care;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;

import java.util.List;

public class HealthCareAdapter extends RecyclerView.Adapter<HealthCareAdapter
		.ViewHolder> {
	/**
	 * Package-visible so HealthCareItemClickListener can read the list and start activities with
	 * this context.
	 */
	List<HealthCareItem> items;
	Context context;

	public HealthCareAdapter(List<HealthCareItem> items, Context context) {
		this.items = items;
		this.context = context;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		ImageView icon;
		TextView title;

		public ViewHolder(final View itemView) {
			super(itemView);
			icon = itemView.findViewById(R.id.icons);
			title = itemView.findViewById(R.id.emergency);
			// The listener keeps this holder and the adapter, so the position comes from
			// getAdapterPosition when the user taps. That value is current even after the holder
			// has been rebound to another item.
			itemView.setOnClickListener(new HealthCareItemClickListener(ViewHolder.this, HealthCareAdapter.this));
		}
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		holder.title.setText(items.get(position).getTitle());
		holder.icon.setImageResource(items.get(position).getIcon());
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView adds the cell itself. Passing the parent
		// still applies its layout parameters.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
