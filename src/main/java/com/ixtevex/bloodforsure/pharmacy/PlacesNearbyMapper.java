/*
 * Turns a nearby search reply for the first page into a new PlaceAdapter. On an OK status it
 * records the search location on PlacesList, removes places for which containsAnyIgnoreCase fails
 * against the type's keywords, labels each kept place with its distance in kilometres and stores
 * the next page token in placeId.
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

class PlacesNearbyMapper implements Function<NearbySearchResponse, PlaceAdapter> {
    final PlacesList placesList;
    final Location location;

    PlacesNearbyMapper(PlacesList placesList, Location location) {
        this.placesList = placesList;
        this.location = location;
    }

    @Override
    public PlaceAdapter apply(NearbySearchResponse nearbySearchResponse) throws Exception {
        // Any other status returns an empty adapter without touching lastLocation.
        if (nearbySearchResponse.getStatus().equals("OK")) {
            String[] names;
            // The hospital type uses three keywords; any other placeType uses the pharmacy
            // keywords.
            if (placesList.placeType.equals("hospital")) {
                names = new String[]{"Hospital", "Hospitals", "Clinic"};
            } else {
                names = new String[]{"Medicals", "Medical", "Pharma", "Pharmacy", "medplus", "drug", "drugs"};
            }
            // PlacesResultFilter measures later pages from this location, so it is set here, and
            // only for an OK reply.
            placesList.lastLocation = location;
            List<NearbySearchResponse.Result> finalResult;
            finalResult = nearbySearchResponse.getResults();

            // Keep only places whose name matches the place type and attach their distance
            for (Iterator<NearbySearchResponse.Result> iterator = finalResult.iterator(); iterator.hasNext(); ) {
                NearbySearchResponse.Result result = iterator.next();
                if (!placesList.containsAnyIgnoreCase(result.getName(), names)) {
                    iterator.remove();
                } else {
                    float[] distance = new float[3];
                    // distanceBetween writes the distance in metres into distance[0]; the other
                    // slots are not read.
                    Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                            result.getGeometry().getLocation().getLat().floatValue(),
                            result.getGeometry().getLocation().getLng().floatValue(), distance);
                    // For 1234.5 metres, 1234.5 / 1000 = 1.2345 rounds up with CEILING to "1.24",
                    // and 500 metres gives "0.50", each followed by the kms string.
                    DecimalFormat df = new DecimalFormat("0.00");
                    df.setRoundingMode(RoundingMode.CEILING);
                    result.setDistance(df.format(distance[0] / 1000) + " " + placesList.getString(R.string.kms));
                }
            }

            placesList.placeId = nearbySearchResponse.getNextPageToken();
            return new PlaceAdapter(finalResult, placesList);
        }

        return new PlaceAdapter(new ArrayList<NearbySearchResponse.Result>(), placesList);
    }
}
