package com.ixtevex.bloodforsure.weight_reminder.Utility;

/**
 * Told the screen x of the centre of a tapped graph bar.
 */
public interface BarSelectionListener {
    void onBarSelected(int pos);
}
