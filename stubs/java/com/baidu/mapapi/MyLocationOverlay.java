// Stand-in for the Baidu Map SDK 2.x class com.baidu.mapapi.MyLocationOverlay (no registry serves that SDK):
// the layer marking the user's own position; here it only keeps its on/off switches.
package com.baidu.mapapi;

import android.content.Context;

public class MyLocationOverlay extends Overlay {

    private final MapView mapView;
    private boolean myLocationEnabled;
    private boolean compassEnabled;

    public MyLocationOverlay(Context context, MapView mapView) {
        this.mapView = mapView;
    }

    public boolean enableMyLocation() {
        myLocationEnabled = true;
        return true;
    }

    public void disableMyLocation() {
        myLocationEnabled = false;
    }

    public boolean enableCompass() {
        compassEnabled = true;
        return true;
    }

    public void disableCompass() {
        compassEnabled = false;
    }
}
