/*
 * Mirrors each edit of the plasma volume screen's mfeet field into its mcm field, using the
 * activity's feetToMeters to convert.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class PlasmaFeetToCmWatcher implements TextWatcher {
            private final PlasmaVolumeActivity activity;

            PlasmaFeetToCmWatcher(PlasmaVolumeActivity activity) {
                this.activity = activity;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!activity.mfeet.getText().toString().equals(null)) {
                    // The cm watcher is detached while mcm is written, so the write cannot fire it
                    // and convert back into mfeet. It is attached again afterwards so the user's
                    // own edits to mcm still convert.
                    activity.mcm.removeTextChangedListener(activity.cmWatcher);
                    String mcm_string = activity.mfeet.getText().toString();
                    activity.mcm.setText(activity.feetToMeters(mcm_string));
                    activity.mcm.setError(null);
                    activity.mcm.addTextChangedListener(activity.cmWatcher);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        }
