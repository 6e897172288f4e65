// Stand-in for the Baidu Map SDK 2.x class com.baidu.mapapi.Overlay (no registry serves that SDK):
// the base of the layers a MapView keeps in getOverlays().
package com.baidu.mapapi;

public abstract class Overlay {

    /** Called by MapView for a tap at a map point; true when this overlay handled it. */
    public boolean onTap(GeoPoint point, MapView mapView) {
        return false;
    }
}
