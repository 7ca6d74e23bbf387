/*
 * Filters the health tools list by name for HealthToolsMainPage's adapter. performFiltering does
 * the matching, and publishResults swaps the matches into the adapter's items.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.widget.Filter;

import java.util.ArrayList;

public class ToolsFilter extends Filter {
        HealthToolsMainPage.ToolsAdapter adapter;
        ArrayList<HealthToolsMainPage.ToolModel> tools;

        public ToolsFilter(ArrayList<HealthToolsMainPage.ToolModel> tools, HealthToolsMainPage.ToolsAdapter adapter) {
            this.adapter = adapter;
            this.tools = tools;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint !=null && constraint.length()>0){
                // Both the query and each name are upper-cased, so matching ignores case. A tool
                // matches when the query appears anywhere in its name; for example, "vol" matches
                // "Blood Volume".
                constraint = constraint.toString().toUpperCase();
                ArrayList<HealthToolsMainPage.ToolModel> tempFilter = new ArrayList<>();
                for (int i =0; i <tools.size(); i++){
                    String name = tools.get(i).getName().toUpperCase();
                    if (name.contains(constraint)){
                        tempFilter.add(tools.get(i));
                    }
                }
                results.count = tempFilter.size();
                results.values = tempFilter;
            } else {
                // A null or empty query returns the full list object itself, not a copy.
                results.count= tools.size();
                results.values = tools;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls publishResults on the UI thread, where it is allowed to replace the
            // items and notify the adapter.
            adapter.items = (ArrayList<HealthToolsMainPage.ToolModel>) results.values;
            adapter.notifyDataSetChanged();
        }
    }
