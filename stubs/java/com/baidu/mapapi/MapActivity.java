// Stand-in for the Baidu Map SDK 2.x class com.baidu.mapapi.MapActivity (no registry serves that SDK):
// the Activity base a screen showing a MapView extends.
package com.baidu.mapapi;

import android.app.Activity;

public abstract class MapActivity extends Activity {

    private BMapManager mapManager;

    public boolean initMapActivity(BMapManager manager) {
        this.mapManager = manager;
        return manager != null;
    }

    protected abstract boolean isRouteDisplayed();
}
