// Stand-in for Play services' LocationSettingsStatusCodes: the status codes of a settings check
// (RESOLUTION_REQUIRED comes from the real CommonStatusCodes).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {

    private LocationSettingsStatusCodes() {
    }
}
