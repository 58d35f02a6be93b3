// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d), which needs a map server and a renderer:
// a marker to add.
package com.amap.api.maps2d.model;

public final class MarkerOptions {
    LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        return this;
    }
}
