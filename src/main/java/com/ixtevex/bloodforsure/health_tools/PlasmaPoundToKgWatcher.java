/*
 * Mirrors each edit of the plasma volume screen's pound field into its kilogram field, using the
 * activity's poundsToKilograms to convert.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class PlasmaPoundToKgWatcher implements TextWatcher {
            private final PlasmaVolumeActivity activity;

            PlasmaPoundToKgWatcher(PlasmaVolumeActivity activity){
                this.activity=activity;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!activity.mpound.getText().toString().equals(null)) {
                    // The kilogram watcher is detached while mkg is written, so the write cannot
                    // fire it and convert back into pounds. It is attached again afterwards so the
                    // user's own kilogram edits still convert.
                    activity.mkg.removeTextChangedListener(activity.kgWatcher);
                    String mcm_string = activity.mpound.getText().toString();
                    activity.mkg.setText(activity.poundsToKilograms(mcm_string));
                    activity.mkg.setError(null);
                    activity.mkg.addTextChangedListener(activity.kgWatcher);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        }
