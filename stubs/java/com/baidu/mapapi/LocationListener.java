// Stand-in for the Baidu Map SDK 2.x interface com.baidu.mapapi.LocationListener (no registry serves that SDK).
package com.baidu.mapapi;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);
}
