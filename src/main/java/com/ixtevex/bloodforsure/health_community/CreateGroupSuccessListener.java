package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;

class CreateGroupSuccessListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
	final CreateGroup group;
	final LoadingDialog progressDialog;

	CreateGroupSuccessListener(CreateGroup group, LoadingDialog progressDialog) {
		this.group = group;
		this.progressDialog = progressDialog;
	}

	@Override
	public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
		// The dialog is dismissed on both outcomes. Result code 2, finish and logging happen only
		// when isSuccessful() is true.
		if (task.isSuccessful()) {
			progressDialog.dismiss();
			group.setResult(2);
			group.finish();

			// Logging after finish() still runs, because finish() does not end this method.
			AnalyticsHelper.logSelectContent(group.sessionManager3, group.analytics, "Profile_HealthCommunity", "CreatedImageGroup");
		} else {
			progressDialog.dismiss();
		}
	}
}
