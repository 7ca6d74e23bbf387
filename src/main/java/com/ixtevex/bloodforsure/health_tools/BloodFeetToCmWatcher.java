/*
 * Mirrors each edit of the blood volume screen's feet field into its centimetre field, using the
 * activity's feetToCm to convert.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BloodFeetToCmWatcher implements TextWatcher {
            private final BloodVolumeActivity activity;

            BloodFeetToCmWatcher(BloodVolumeActivity activity) {
                this.activity = activity;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!activity.mfeet.getText().toString().equals(null)) {
                    // The centimetre watcher is detached while centimetres are written, so the
                    // write cannot fire it and convert back into feet. It is attached again
                    // afterwards so the user's own centimetre edits still convert.
                    activity.mcm.removeTextChangedListener(activity.cmTextWatcher);
                    String mcm_string = activity.mfeet.getText().toString();
                    activity.mcm.setText(activity.feetToCm(mcm_string));
                    activity.mcm.setError(null);
                    activity.mcm.addTextChangedListener(activity.cmTextWatcher);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        }
