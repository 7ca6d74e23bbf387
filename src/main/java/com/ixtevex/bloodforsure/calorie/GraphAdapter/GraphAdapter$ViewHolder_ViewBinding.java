/*
 * Binds a GraphAdapter.ViewHolder's label TextView and bar view from an item view by id, and nulls
 * them on unbind. ButterKnife.bind locates this class by its name.
 */
package com.ixtevex.bloodforsure.calorie.GraphAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class GraphAdapter$ViewHolder_ViewBinding
implements Unbinder {
    private GraphAdapter.ViewHolder target;

    public GraphAdapter$ViewHolder_ViewBinding(GraphAdapter.ViewHolder viewHolder, View view) {
        target = viewHolder;
        // Both lookups throw when the item layout lacks the id, so a bound holder never carries
        // null views.
        viewHolder.number = Utils.findRequiredViewAsType(view, R.id.number, "field 'number'", TextView.class);
        viewHolder.view_bar = Utils.findRequiredView(view, R.id.view_bar, "field 'view_bar'");
    }

    @Override
    public void unbind() {
        GraphAdapter.ViewHolder viewHolder = this.target;
        // Unbinding twice throws.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewHolder.number = null;
        viewHolder.view_bar = null;
    }
}
