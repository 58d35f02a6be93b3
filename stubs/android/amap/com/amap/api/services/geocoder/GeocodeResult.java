// Stand-in for AMap's search SDK (com.amap.api.services), whose geocoding and place search need
// AMap's servers: a geocoding answer (the app makes no such request).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
