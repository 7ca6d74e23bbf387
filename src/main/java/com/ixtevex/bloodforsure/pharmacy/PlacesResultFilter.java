/*
 * Turns a nearby search reply for a later page into content for the current PlaceAdapter. On an OK
 * status it filters places by the type's keywords, labels distances from PlacesList.lastLocation,
 * updates placeId with the next page token and appends the kept places to the list's current
 * adapter. The observer of this page then only needs to notify that adapter.
 */
package com.ixtevex.bloodforsure.pharmacy;

import android.location.Location;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.pharmacy.adapter.PlaceAdapter;
import com.ixtevex.bloodforsure.pharmacy.model.NearbySearchResponse;

import io.reactivex.functions.Function;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class PlacesResultFilter implements Function<NearbySearchResponse, PlaceAdapter> {
    final PlacesList placesList;

    PlacesResultFilter(PlacesList placesList) {
        this.placesList = placesList;
    }

    @Override
    public PlaceAdapter apply(NearbySearchResponse nearbySearchResponse) throws Exception {
        // Any other status yields an empty adapter.
        if (nearbySearchResponse.getStatus().equals("OK")) {
            String[] names;
            if (placesList.placeType.equals("hospital")) {
                names = new String[]{"Hospital", "Hospitals", "Clinic"};
            } else {
                names = new String[]{"Medicals", "Medical", "Pharma", "Pharmacy", "medplus", "drug", "drugs"};
            }

            List<NearbySearchResponse.Result> finalResult;
            finalResult = nearbySearchResponse.getResults();

            // Keep only places whose name matches the place type and attach their distance
            for (Iterator<NearbySearchResponse.Result> iterator = finalResult.iterator(); iterator.hasNext(); ) {
                NearbySearchResponse.Result result = iterator.next();
                if (!placesList.containsAnyIgnoreCase(result.getName(), names)) {
                    iterator.remove();
                } else {
                    float[] distance = new float[3];
                    // Distances use lastLocation, which PlacesNearbyMapper sets on the first OK
                    // page, so that page must have been mapped first.
                    Location.distanceBetween(placesList.lastLocation.getLatitude(), placesList.lastLocation.getLongitude(),
                            result.getGeometry().getLocation().getLat().floatValue(),
                            result.getGeometry().getLocation().getLng().floatValue(), distance);
                    DecimalFormat df = new DecimalFormat("0.00");
                    df.setRoundingMode(RoundingMode.CEILING);
                    // Same formatting as the first page: 2000.4 metres becomes 2.0004 km and
                    // rounds up to "2.01".
                    result.setDistance(df.format(distance[0] / 1000) + " " + placesList.getString(R.string.kms));
                }
            }

            placesList.placeId = nearbySearchResponse.getNextPageToken();
            // The kept places go into the existing adapter's list; the returned adapter wraps the
            // same list object, and PlacesAdapterObserver does not use it.
            placesList.adapter.getResults().addAll(finalResult);
            return new PlaceAdapter(finalResult, placesList);
        }


        // A non-OK page appends nothing and leaves placeId unchanged.
        return new PlaceAdapter(new ArrayList<NearbySearchResponse.Result>(), placesList);
    }

}
