/*
 * Connects the views of one day-graph row to a DayGraphAdapter.ViewHolder and later releases them.
 * ButterKnife.bind in the holder's constructor creates this binding. It finds each view by id in
 * the inflated row and assigns it to a field on the holder. unbind sets those fields back to null
 * and can succeed only once.
 */
package com.ixtevex.bloodforsure.pedometer.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class DayGraphAdapter$ViewHolder_ViewBinding implements Unbinder {
   private DayGraphAdapter.ViewHolder target;

   public DayGraphAdapter$ViewHolder_ViewBinding(DayGraphAdapter.ViewHolder target, View source) {
      this.target = target;
      // Throws if the id is missing from the layout; the quoted field name only appears in that
      // error message.
      target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
      target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", LinearLayout.class);
      // view_bar is a plain View, so it needs no type check or cast.
      target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
      target.img_big = Utils.findRequiredViewAsType(source, R.id.img_big, "field 'img_big'", ImageView.class);
      target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
   }

   public void unbind() {
      DayGraphAdapter.ViewHolder target = this.target;
      if (target == null) {
         // A second unbind arrives here because the first one already set target to null.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.number = null;
         target.frame_layout = null;
         target.view_bar = null;
         target.img_big = null;
         target.img = null;
      }
   }
}
