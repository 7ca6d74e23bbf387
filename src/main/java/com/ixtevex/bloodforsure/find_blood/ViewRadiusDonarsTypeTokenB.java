/*
 * Carries the type List<String> to Gson through its declared superclass. It matches
 * ViewRadiusDonarsTypeTokenA type for type.
 */
package com.ixtevex.bloodforsure.find_blood;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ViewRadiusDonarsTypeTokenB extends TypeToken<List<String>> {
    final ViewRadiusDonarsVmedo vmedo;

    ViewRadiusDonarsTypeTokenB(ViewRadiusDonarsVmedo viewRadiusDonarsVmedo) {
        vmedo = viewRadiusDonarsVmedo;
    }
}
