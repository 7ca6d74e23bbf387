// Stand-in for Maps' Projection: turns a point on the map view into a place, with the Web Mercator
// projection of the camera's target and zoom (256 dp world tiles; tilt and bearing not drawn).
package com.google.android.gms.maps;

import android.content.res.Resources;
import android.graphics.Point;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, View view) {
        this.camera = camera;
        width = view == null ? 0 : view.getWidth();
        height = view == null ? 0 : view.getHeight();
    }

    public LatLng fromScreenLocation(Point point) {
        double world = 256 * Resources.getSystem().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        double sin = Math.sin(Math.toRadians(camera.target.latitude));
        double x = (camera.target.longitude + 180) / 360 * world + point.x - width / 2.0;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world + point.y - height / 2.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world))));
        return new LatLng(latitude, x / world * 360 - 180);
    }
}
