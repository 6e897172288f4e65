// Stand-in for the Baidu Map SDK 2.x class com.baidu.mapapi.GeoPoint (no registry serves that SDK):
// a point in micro-degrees, e.g. latitude 39.915 is 39915000.
package com.baidu.mapapi;

public class GeoPoint {

    private int latitudeE6;
    private int longitudeE6;

    public GeoPoint(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }

    public int getLatitudeE6() {
        return latitudeE6;
    }

    public int getLongitudeE6() {
        return longitudeE6;
    }

    @Override
    public String toString() {
        return "GeoPoint: Latitude: " + latitudeE6 + ", Longitude: " + longitudeE6;
    }
}
