/*
 * Binds a list of NearbySearchResponse.Result to rows of row_hospitals in a RecyclerView, filling
 * name, vicinity, rating, open state and distance for each position. A tap on a row or on its
 * details view goes through PlaceRowClickListener or PlaceDetailsClickListener. Both read this
 * adapter's results and listener fields and pass the tapped result's place id to select.
 */
package com.ixtevex.bloodforsure.pharmacy.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.pharmacy.model.NearbySearchResponse;
import com.ixtevex.bloodforsure.pharmacy.model.PlaceSelectedListener;

import java.util.List;

public class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. getResults hands out this same list, so edits made through it
     * show up on the next bind, and getItemCount follows its size.
     */
    List<NearbySearchResponse.Result> results;
    PlaceSelectedListener listener;

    public PlaceAdapter(List<NearbySearchResponse.Result> results, PlaceSelectedListener listener){
        this.results = results;
        this.listener = listener;
    }

    @Override
    public PlaceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hospitals, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.nameView.setText(results.get(position).getName());

        holder.addressView.setText(results.get(position).getVicinity());

        // A rating of 4.5 shows as "4.5/5"; a missing rating falls back to the no_rating string
        // resource.
        if(results.get(position).getRating()!=null)
            holder.ratingView.setText(String.valueOf(results.get(position).getRating())+"/5");
        else
            holder.ratingView.setText(R.string.no_rating);

        // Open only when opening_hours says open_now; hours without it, or none, show Closed.
        if (results.get(position).getOpeningHours() != null && Boolean.TRUE.equals(results.get(position).getOpeningHours().getOpenNow())) {
            holder.openView.setTextColor(Color.parseColor("#FF73D173"));
            holder.openView.setText("Open");
        } else {
            holder.openView.setTextColor(Color.parseColor("#FFCE535C"));
            holder.openView.setText("Closed");
        }

        // A new details listener is made on each bind, while the row listener is set once per
        // holder; both read the position only when clicked.
        holder.detailsButton.setOnClickListener(new PlaceDetailsClickListener(this,holder));

        holder.distanceView.setText(results.get(position).getDistance());

    }

    public List<NearbySearchResponse.Result> getResults(){
        return results;
    }
    @Override
    public int getItemCount() {
        return results.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView nameView, ratingView,openView,addressView,distanceView;
        TextView detailsButton;
        public ViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView)itemView.findViewById(R.id.name);
            ratingView = (TextView)itemView.findViewById(R.id.rating);
            openView = (TextView)itemView.findViewById(R.id.open);
            addressView = (TextView)itemView.findViewById(R.id.address);
            detailsButton = (TextView)itemView.findViewById(R.id.details);
            distanceView = (TextView)itemView.findViewById(R.id.distance);

            // PlaceAdapter.this is reachable because ViewHolder is an inner class, so each holder
            // stays tied to the adapter that created it.
            itemView.setOnClickListener(new PlaceRowClickListener(this,PlaceAdapter.this));
        }
    }


}
