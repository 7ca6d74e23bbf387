/*
 * Binds the label, its FrameLayout and the large image of a StepsSelectorAdapter.ViewHolder by id,
 * and nulls them on unbind. The holder resizes frame_layout right after ButterKnife.bind, so a
 * missing id fails here before that step runs.
 */
package com.ixtevex.bloodforsure.pedometer.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class StepsSelectorAdapter$ViewHolder_ViewBinding implements Unbinder {
   private StepsSelectorAdapter.ViewHolder target;

   public StepsSelectorAdapter$ViewHolder_ViewBinding(StepsSelectorAdapter.ViewHolder target, View source) {
      this.target = target;
      target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
      target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
      target.img_big = Utils.findRequiredViewAsType(source, R.id.img_big, "field 'img_big'", ImageView.class);
   }

   public void unbind() {
      // Calling unbind a second time throws, because the first call cleared the target.
      StepsSelectorAdapter.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.number = null;
         target.frame_layout = null;
         target.img_big = null;
      }
   }
}
