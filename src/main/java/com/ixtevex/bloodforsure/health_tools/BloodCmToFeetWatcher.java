/*
 * Mirrors each edit of the blood volume screen's centimetre field into its feet field, using the
 * activity's cmToFeet to convert.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.text.Editable;
import android.text.TextWatcher;

class BloodCmToFeetWatcher implements TextWatcher {
             private final BloodVolumeActivity activity;

            BloodCmToFeetWatcher(BloodVolumeActivity activity) {
                this.activity = activity;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!activity.mcm.getText().toString().equals(null)) {
                    // The feet watcher is detached while feet is written, so the write cannot fire
                    // it and convert back into centimetres. It is attached again afterwards so the
                    // user's own feet edits still convert.
                    activity.mfeet.removeTextChangedListener(activity.feetTextWatcher);
                    String mcm_string = activity.mcm.getText().toString();
                    activity.mfeet.setText(activity.cmToFeet(mcm_string));
                    activity.mfeet.setError(null);
                    activity.mfeet.addTextChangedListener(activity.feetTextWatcher);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        }
