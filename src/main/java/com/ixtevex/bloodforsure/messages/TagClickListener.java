/*
 * Callback for a tapped tag span; TagClickableSpan passes it the view and the tag key.
 */
package com.ixtevex.bloodforsure.messages;

import android.view.View;

public interface TagClickListener {
    void onTagClick(View view, String tag);
}
