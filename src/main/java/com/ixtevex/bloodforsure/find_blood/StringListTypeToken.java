/*
 * Captures the type List<String> for Gson through its superclass, so JSON arrays can be read as
 * string lists.
 */
package com.ixtevex.bloodforsure.find_blood;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
    final SendSmsToAllVmedo vmedo;

    StringListTypeToken(SendSmsToAllVmedo sendSmsToAllVmedo) {
        vmedo = sendSmsToAllVmedo;
    }
}
