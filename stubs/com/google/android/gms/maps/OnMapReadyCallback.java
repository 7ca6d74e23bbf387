// Stand-in for Maps' OnMapReadyCallback: receives the map when it is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
