// Stand-in for Maps' Marker: a marker that the map stand-in keeps, with its position, image and
// tag, until it is removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> map;
    private final LatLng position;
    /** Transient, so Gson (a donor model holds its marker) never reflects into the Bitmap it may hold. */
    private transient BitmapDescriptor icon;
    private Object tag;

    /** Adds the marker to the map's list of markers. */
    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        position = options.getPosition();
        map.add(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void remove() {
        map.remove(this);
    }
}
