// Stand-in for the Baidu Map SDK 2.x class com.baidu.mapapi.MapController (no registry serves that SDK):
// moves its MapView's centre and zoom level.
package com.baidu.mapapi;

public class MapController {

    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public int setZoom(int zoomLevel) {
        return mapView.setZoom(zoomLevel);
    }

    public void setCenter(GeoPoint point) {
        mapView.setCenter(point);
    }

    /** No animation in the stand-in: the centre moves at once. */
    public void animateTo(GeoPoint point) {
        mapView.setCenter(point);
    }
}
