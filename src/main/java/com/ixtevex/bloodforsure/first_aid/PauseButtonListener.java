/*
 * Handles a tap on the FirstAidKit pause button: pauses the kit's player, then hides and disables
 * pause while showing and enabling play.
 */
package com.ixtevex.bloodforsure.first_aid;

import android.view.View;

class PauseButtonListener implements View.OnClickListener {
    final FirstAidKit kit;

    PauseButtonListener(FirstAidKit kit) {
        this.kit = kit;
    }

    @Override
    public void onClick(View view) {
        kit.player.pause();
        kit.pause.setEnabled(false);
        kit.pause.setVisibility(View.GONE);
        kit.play.setEnabled(true);
        kit.play.setVisibility(View.VISIBLE);
    }
}
