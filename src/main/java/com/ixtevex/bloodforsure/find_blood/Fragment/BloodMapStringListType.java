/*
 * Gson type token that captures List<String>, so a JSON array of strings can be read with its
 * generic type intact.
 */
package com.ixtevex.bloodforsure.find_blood.Fragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class BloodMapStringListType extends TypeToken<List<String>> {
  final BloodMap bloodMap;

  BloodMapStringListType(BloodMap bloodMap) {
    this.bloodMap = bloodMap;
  }
}
