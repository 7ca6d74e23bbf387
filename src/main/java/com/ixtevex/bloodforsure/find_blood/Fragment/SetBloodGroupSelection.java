/*
 * Runnable that selects, in the BloodMap spinner, the position of the static bloodGroup within the
 * given array, found with indexOf when it runs.
 */
package com.ixtevex.bloodforsure.find_blood.Fragment;

import java.util.Arrays;

class SetBloodGroupSelection implements Runnable {
    final BloodMap bloodMap;
    final String[] bloodGroups;

    SetBloodGroupSelection(BloodMap bloodMap, String[] bloodGroups) {
        this.bloodMap = bloodMap;
        this.bloodGroups = bloodGroups;
    }

    @Override
    public void run() {
        bloodMap.bloodGroupSpinner.setSelection(Arrays.asList(bloodGroups).indexOf(BloodMap.bloodGroup));
    }
}
