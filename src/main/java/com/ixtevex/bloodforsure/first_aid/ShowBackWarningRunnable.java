/*
 * Run on the UI thread when synthesis starts, it puts the dont_press_back string into the kit's
 * generateText view.
 */
package com.ixtevex.bloodforsure.first_aid;

import com.ixtevex.bloodforsure.R;

class ShowBackWarningRunnable implements Runnable {
    final UtteranceListener holder;

    ShowBackWarningRunnable(UtteranceListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.owner.task.kit.generateText.setText(R.string.dont_press_back);
    }
}
