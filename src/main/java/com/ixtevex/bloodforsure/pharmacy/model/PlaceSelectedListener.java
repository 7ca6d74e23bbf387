/*
 * Receives the place_id of a place tapped in PlaceAdapter.
 */
package com.ixtevex.bloodforsure.pharmacy.model;

public interface PlaceSelectedListener{
    void select(String placeId);
}
