package com.ixtevex.bloodforsure.utility;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ProfileCompletionHelper host;
    final c.f.a.g_2 dialog;

    DismissClickListener(ProfileCompletionHelper host, c.f.a.g_2 dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.a();
    }
}
