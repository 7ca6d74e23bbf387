/*
 * ButterKnife binding that finds the pager and the dot row in the activity's layout and assigns
 * them to its fields.
 */
package com.ixtevex.bloodforsure.blog;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class BlogActivity_ViewBinding implements Unbinder {
    private BlogActivity target;

    public BlogActivity_ViewBinding(BlogActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // changed layout fails at bind time.
        target.viewPager= Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'dotsLayout'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        // unbind only drops the target reference; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
