// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d), which needs a map server and a renderer:
// a position.
package com.amap.api.maps2d.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
