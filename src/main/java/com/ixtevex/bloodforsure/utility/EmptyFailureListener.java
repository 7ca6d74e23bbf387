/*
 * Task failure listener that does nothing, for calls whose failure needs no handling; the host
 * reference is only stored.
 */
package com.ixtevex.bloodforsure.utility;

import com.google.android.gms.tasks.OnFailureListener;

class EmptyFailureListener implements OnFailureListener {
    final ProfileCompletionHelper host;

    EmptyFailureListener(ProfileCompletionHelper host) {
        this.host = host;
    }

    @Override
    public void onFailure(Exception e) {
    }
}
