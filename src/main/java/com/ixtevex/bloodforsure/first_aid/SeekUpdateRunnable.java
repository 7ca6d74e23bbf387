package com.ixtevex.bloodforsure.first_aid;

/**
 * Moves the seek bar to the playing position twice a second while playing, except while the
 * user drags it.
 */
class SeekUpdateRunnable implements Runnable {
    final FirstAidKit kit;

    SeekUpdateRunnable(FirstAidKit kit) {
        this.kit = kit;
    }

    @Override
    public void run() {
        if (kit.player != null && !kit.seeking) {
            kit.seekbar.setProgress(kit.player.getCurrentPosition());
        }
        if (kit.player != null && kit.player.isPlaying()) {
            kit.handler.postDelayed(this, 500);
        }
    }
}
