/*
 * Mirrors each edit of the plasma volume screen's mcm field into its mfeet field, using the
 * activity's metersToFeet to convert.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class PlasmaCmToFeetWatcher implements TextWatcher {
            private final PlasmaVolumeActivity activity;

            PlasmaCmToFeetWatcher(PlasmaVolumeActivity activity) {
                this.activity = activity;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!activity.mcm.getText().toString().equals(null)) {
                    // The feet watcher is detached while mfeet is written, so the write cannot
                    // fire it and convert back into mcm. It is attached again afterwards so the
                    // user's own feet edits still convert.
                    activity.mfeet.removeTextChangedListener(activity.feetWatcher);
                    String mcm_string = activity.mcm.getText().toString();
                    activity.mfeet.setText(activity.metersToFeet(mcm_string));
                    activity.mfeet.setError(null);
                    activity.mfeet.addTextChangedListener(activity.feetWatcher);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        }
