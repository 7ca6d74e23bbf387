package com.ixtevex.bloodforsure.ambulance;

import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** What the location tests (ambulance, blood map, pharmacy) share. */
public final class AreaTestSupport {

    private AreaTestSupport() {
    }

    /** A device fix at the point, as the location provider reports it. */
    public static void fix(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }
}
