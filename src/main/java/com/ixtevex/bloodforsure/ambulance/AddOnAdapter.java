/*
 * Shows add-on options as checkboxes in a RecyclerView. The backing list of Addonstype items also
 * holds each item's checked state. Each bind copies the name and checked flag from the item onto
 * the recycled row's CheckBox. It then attaches an AddOnCheckListener that writes toggles back
 * into the same list, so getAddOns returns the user's current selections.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.MasterDataResponse;

import java.util.List;

public class AddOnAdapter extends RecyclerView.Adapter<AddOnAdapter.ViewHolder> {
    List<MasterDataResponse.Response.Addonstype> addOns;

    public AddOnAdapter(List<MasterDataResponse.Response.Addonstype> addons){
        this.addOns=addons;
    }

    public List<MasterDataResponse.Response.Addonstype> getAddOns() {
        return addOns;
    }

    @Override
    public AddOnAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_on_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(AddOnAdapter.ViewHolder holder, int position) {
        holder.checkBox.setText(addOns.get(position).getName());
        // Rows are recycled, so the checked flag must come from the item on every bind rather than
        // from whatever the reused view last showed.
        holder.checkBox.setChecked(addOns.get(position).isChecked());
        holder.checkBox.setOnCheckedChangeListener(new AddOnCheckListener(this,holder));
    }

    @Override
    public int getItemCount() {
        return addOns.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.add_on_checkbox);
        }
    }
}
