// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d), which needs a map server and a renderer:
// icons from resources.
package com.amap.api.maps2d.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
