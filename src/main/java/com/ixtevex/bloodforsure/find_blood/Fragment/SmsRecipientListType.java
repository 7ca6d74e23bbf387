/*
 * Gson type token for List<String>, used to serialise the single-entry recipient lists as JSON
 * string arrays.
 */
package com.ixtevex.bloodforsure.find_blood.Fragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SmsRecipientListType extends TypeToken<List<String>> {
    final SmsDonorClickListener listener;

    SmsRecipientListType(SmsDonorClickListener listener) {
        this.listener = listener;
    }
}
