/*
 * Task success listener for Void results that does nothing, so a task can run with no follow-up
 * when it succeeds.
 */
package com.ixtevex.bloodforsure.utility;

import com.google.android.gms.tasks.OnSuccessListener;

class EmptySuccessListener implements OnSuccessListener<Void> {
    final ProfileCompletionHelper host;

    EmptySuccessListener(ProfileCompletionHelper host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Void aVoid) {
    }
}
