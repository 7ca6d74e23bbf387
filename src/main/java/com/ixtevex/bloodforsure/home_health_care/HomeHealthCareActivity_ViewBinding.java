/*
 * ButterKnife binder that finds the activity's recycler view by id in the given source view and
 * sets the field back to null on unbind.
 */
package com.ixtevex.bloodforsure.home_health_care;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class HomeHealthCareActivity_ViewBinding implements Unbinder {
	private HomeHealthCareActivity target;

	public HomeHealthCareActivity_ViewBinding(HomeHealthCareActivity target, View source) {
		this.target = target;

		target.home_health_recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.home_health_recyclerView, "field 'home_health_recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		HomeHealthCareActivity target = this.target;
		// The target is nulled before the fields are cleared, so a second unbind call throws
		// instead of running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.home_health_recyclerView = null;
	}
}
