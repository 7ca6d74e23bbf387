/*
 * Fills a CalorieSelectorAdapter.ViewHolder's three view fields from an item view by id and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor locates this class by its
 * name.
 */
package com.ixtevex.bloodforsure.calorie.GraphAdapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class CalorieSelectorAdapter$ViewHolder_ViewBinding
implements Unbinder {
    private CalorieSelectorAdapter.ViewHolder target;

    public CalorieSelectorAdapter$ViewHolder_ViewBinding(CalorieSelectorAdapter.ViewHolder viewHolder, View view) {
        target = viewHolder;
        // Each lookup throws if the item layout has no view with that id or the view has another
        // type, so the holder fields are non-null once construction finishes.
        viewHolder.number = Utils.findRequiredViewAsType(view, R.id.number, "field 'number'", TextView.class);
        viewHolder.frame_layout = Utils.findRequiredViewAsType(view, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
        viewHolder.img_big = Utils.findRequiredViewAsType(view, R.id.img_big, "field 'img_big'", ImageView.class);
    }

    @Override
    public void unbind() {
        CalorieSelectorAdapter.ViewHolder viewHolder = this.target;
        // A second unbind throws, since the first has already nulled target.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewHolder.number = null;
        viewHolder.frame_layout = null;
        viewHolder.img_big = null;
    }
}
