/*
 * Subclasses TypeToken to capture List<String> for Gson, so JSON arrays can be read as lists of
 * strings.
 */
package com.ixtevex.bloodforsure.find_blood;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ViewRadiusDonarsTypeTokenA extends TypeToken<List<String>> {
    final ViewRadiusDonarsVmedo vmedo;

    ViewRadiusDonarsTypeTokenA(ViewRadiusDonarsVmedo viewRadiusDonarsVmedo) {
        vmedo = viewRadiusDonarsVmedo;
    }
}
