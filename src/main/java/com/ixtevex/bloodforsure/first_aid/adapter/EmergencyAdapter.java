/*
 * Shows EmergencyItems in a RecyclerView and opens FirstAidKit for the tapped row. items is the
 * list on screen and allItems the full list; both start as the list given to the constructor.
 * getFilter creates one EmergencyFilter on first use, and that filter replaces items on each
 * published result. Each ViewHolder listens for taps on its row and picks the Intent extras by
 * matching the title text it shows.
 */
package com.ixtevex.bloodforsure.first_aid.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.first_aid.FirstAidKit;
import com.ixtevex.bloodforsure.first_aid.Model.EmergencyItem;

import java.util.ArrayList;

public class EmergencyAdapter extends RecyclerView.Adapter<EmergencyAdapter.ViewHolder> implements Filterable {

    /**
     * Public because EmergencyFilter reassigns it with each result; getItemCount and
     * onBindViewHolder read this field, so a new list shows after notifyDataSetChanged.
     */
    public ArrayList<EmergencyItem> items;
    /**
     * Keeps the constructor's list so that filtering starts from every entry even after items has
     * been narrowed.
     */
    private ArrayList<EmergencyItem> allItems;
    /**
     * Created once by getFilter and reused for every later search.
     */
    private EmergencyFilter filter;

    public EmergencyAdapter(ArrayList<EmergencyItem> items) {
        this.items = items;
        this.allItems = items;
    }

    /**
     * Binding reads name and icon from items at this position each time, so a recycled holder
     * shows the current entry.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // position indexes the current items list, which may be a filtered subset of allItems.
        holder.title.setText(items.get(position).getName());
        holder.icon.setImageResource(items.get(position).getIcon());

    }

    @Override
    public Filter getFilter() {

        if (filter == null) {
            // The filter receives allItems, not items, so each search covers every entry rather
            // than the last result.
            filter = new EmergencyFilter(allItems, this);
        }

        return filter;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows come from the model layout; attachToRoot is false because RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Counts the list on screen, so a search with no match gives zero rows.
        return items.size();
    }

    /**
     * Inner class; onClick reads only this holder's own title view, not the adapter's list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView icon;
        TextView title;

        /**
         * Looks up the icons and emergency views once per holder and makes the whole row
         * clickable, with the holder as its listener.
         */
        ViewHolder(View itemView) {
            super(itemView);

            icon = (ImageView) itemView.findViewById(R.id.icons);
            title = (TextView) itemView.findViewById(R.id.emergency);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The case is chosen by the text shown in the title view, so a list name must match a
            // label exactly in spelling, case and spacing; any other text falls past every case
            // and starts nothing.
            String title = this.title.getText().toString();

            switch (title) {
                case "BURNS": {
                    // Each case builds an explicit Intent for FirstAidKit from the clicked view's
                    // context and starts it right away.
                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    // Extra a holds a number as a string, from 0 for Allergies up to 20 for
                    // SEIZURE, and fileName holds a name for the case; for example, tapping BURNS
                    // sends a = "2" and fileName = "BURNS".
                    intent.putExtra("a", "2");
                    intent.putExtra("fileName", "BURNS");

                    v.getContext().startActivity(intent);

                    break;

                }

                case "BLEEDING": {
                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "1");
                    intent.putExtra("fileName", "BLEEDING");

                    v.getContext().startActivity(intent);

                    break;
                }

                // Allergies is matched in mixed case, unlike the other labels, so its list name
                // must be written the same way.
                case "Allergies": {

                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "0");
                    intent.putExtra("fileName", "Allergies");

                    v.getContext().startActivity(intent);

                    break;
                }

                case "SHOCK": {
                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "3");
                    intent.putExtra("fileName", "SHOCK");

                    v.getContext().startActivity(intent);

                    break;
                }

                case "HEAD INJURY": {
                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "4");
                    // fileName is not always the displayed title: HEAD INJURY becomes HEADINJURY
                    // here, and several later cases put underscores where the title has spaces.
                    intent.putExtra("fileName", "HEADINJURY");
                    v.getContext().startActivity(intent);
                    break;
                }

                case "HEART ATTACK": {
                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "5");
                    intent.putExtra("fileName", "HEART_ATTACK");
                    v.getContext().startActivity(intent);
                    break;
                }

                case "POISONING": {

                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "6");
                    intent.putExtra("fileName", "POISIONING");
                    v.getContext().startActivity(intent);
                    break;
                }

                case "BROKEN BONE": {

                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "7");
                    intent.putExtra("fileName", "BROKEN_BONE");

                    v.getContext().startActivity(intent);
                    break;
                }

                case "UNCONSIOUS NOT BREATHING": {

                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "8");
                    intent.putExtra("fileName", "UNCONSIOUS_NOT_BREATHING");
                    v.getContext().startActivity(intent);
                    break;
                }

                case "UNCONSIOUS BREATHING": {

                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "9");
                    intent.putExtra("fileName", "UNCONSIOUS_BREATHING");
                    v.getContext().startActivity(intent);

                    break;
                }

                case "HEAT STROKE": {

                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "10");
                    intent.putExtra("fileName", "HEAT_STROKE");
                    v.getContext().startActivity(intent);

                    break;
                }

                case "ASTHMA ATTACK": {

                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "11");
                    intent.putExtra("fileName", "ASTHMA_ATTACK");
                    v.getContext().startActivity(intent);

                    break;

                }

                case "CHOKING": {

                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "12");
                    intent.putExtra("fileName", "CHOKING");
                    v.getContext().startActivity(intent);

                    break;

                }

                case "DISTRESS": {

                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "13");
                    intent.putExtra("fileName", "DISTRESS");
                    v.getContext().startActivity(intent);

                    break;
                }

                // The slash in the title becomes an underscore in fileName.
                case "STINGS/BITES": {

                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "14");
                    intent.putExtra("fileName", "STINGS_BITES");
                    v.getContext().startActivity(intent);

                    break;
                }

                case "STRAINS AND SPRAINS": {

                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "15");
                    intent.putExtra("fileName", "STRAINS_AND_SPRAINS");
                    v.getContext().startActivity(intent);

                    break;

                }

                case "STROKE": {

                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "16");
                    intent.putExtra("fileName", "STROKE");
                    v.getContext().startActivity(intent);

                    break;
                }

                case "DIABETIC EMERGENCY": {

                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "17");
                    intent.putExtra("fileName", "DIABATIC_EMERGENCY");
                    v.getContext().startActivity(intent);

                    break;
                }

                case "HYPOTHERMIA": {

                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "18");
                    intent.putExtra("fileName", "HYPOTHERMIA");
                    v.getContext().startActivity(intent);
                    break;
                }

                case "MENINGITIS": {

                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "19");
                    intent.putExtra("fileName", "MENINGITIS");
                    v.getContext().startActivity(intent);

                    break;
                }

                case "SEIZURE": {

                    Intent intent = new Intent(v.getContext(), FirstAidKit.class);
                    intent.putExtra("a", "20");
                    intent.putExtra("fileName", "SEIZURE");
                    v.getContext().startActivity(intent);

                    break;
                }
            }
        }
    }
}
