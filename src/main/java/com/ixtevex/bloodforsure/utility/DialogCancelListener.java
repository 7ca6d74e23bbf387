/*
 * Dialog button listener that cancels its dialog, whichever button index was pressed.
 */
package com.ixtevex.bloodforsure.utility;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener{


        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.cancel();
        }
    }
