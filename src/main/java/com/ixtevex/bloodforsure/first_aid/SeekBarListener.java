/*
 * Lets the user drag the FirstAidKit seek bar: the kit's seeking flag is true while a touch lasts,
 * and on release the player jumps to the bar's position.
 */
package com.ixtevex.bloodforsure.first_aid;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final FirstAidKit kit;

    SeekBarListener(FirstAidKit kit) {
        this.kit = kit;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        kit.seeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress goes straight to seekTo, which takes milliseconds; a null player is skipped.
        if (kit.player != null)
            kit.player.seekTo(seekBar.getProgress());
        kit.seeking = false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

    }
}
