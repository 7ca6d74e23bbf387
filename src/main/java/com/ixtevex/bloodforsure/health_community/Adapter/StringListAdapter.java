/*
 * ArrayAdapter over a list of strings that also keeps the same list reference, so getItems returns
 * the list the adapter displays.
 */
package com.ixtevex.bloodforsure.health_community.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class StringListAdapter extends ArrayAdapter {
    private List<String> items;


    public StringListAdapter(Context context, int textViewResourceId,
                             List<String>  items) {
        super(context, textViewResourceId, items);

        this.items = items;
    }

    public List<String> getItems() {
        return items;
    }



}
