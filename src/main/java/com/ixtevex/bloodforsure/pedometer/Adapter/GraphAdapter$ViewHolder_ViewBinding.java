/*
 * Assigns the label and the bar view of a GraphAdapter.ViewHolder from its row layout, and unbind
 * drops both references; calling unbind twice throws.
 */
package com.ixtevex.bloodforsure.pedometer.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class GraphAdapter$ViewHolder_ViewBinding implements Unbinder {
   private GraphAdapter.ViewHolder target;

   public GraphAdapter$ViewHolder_ViewBinding(GraphAdapter.ViewHolder target, View source) {
      this.target = target;
      target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
      // The bar is read only as a View, so no cast is needed.
      target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
   }

   public void unbind() {
      GraphAdapter.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.number = null;
         target.view_bar = null;
      }
   }
}
