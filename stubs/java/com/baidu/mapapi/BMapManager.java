// Stand-in for the Baidu Map SDK 2.x class com.baidu.mapapi.BMapManager (no registry serves that SDK).
// A plain stand-in: no map engine and no key check; it only hands out the location manager, which
// reports the location set by the system property "travel.location" (see MKLocationManager).
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

    private final Context context;
    private MKGeneralListener generalListener;
    private MKLocationManager locationManager;
    private boolean started;

    public BMapManager(Context context) {
        this.context = context;
    }

    /**
     * The key is ignored, the listener is never called and the result is always true. The real SDK
     * checks the key and reports failures to onGetPermissionState.
     */
    public boolean init(String key, MKGeneralListener listener) {
        this.generalListener = listener;
        this.locationManager = new MKLocationManager(this);
        return true;
    }

    public boolean start() {
        started = true;
        return true;
    }

    public boolean stop() {
        started = false;
        return true;
    }

    public void destroy() {
        stop();
        if (locationManager != null) {
            locationManager.removeAll();
        }
    }

    public MKLocationManager getLocationManager() {
        return locationManager;
    }

    boolean isStarted() {
        return started;
    }
}
