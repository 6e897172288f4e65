// Stand-in for the Baidu Map SDK 2.x class com.baidu.mapapi.MKLocationManager (no registry serves that SDK).
// The location it reports is not measured: it comes from the system property "travel.location"
// ("lat,lng" in degrees), default DEFAULT_LOCATION. Each listener gets it once on the main looper
// after requestLocationUpdates, while the manager is started.
package com.baidu.mapapi;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MKLocationManager {

    static final String LOCATION_PROPERTY = "travel.location";
    static final String DEFAULT_LOCATION = "39.915,116.404";

    private final BMapManager manager;
    private final List<LocationListener> listeners = new ArrayList<LocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    MKLocationManager(BMapManager manager) {
        this.manager = manager;
    }

    public void requestLocationUpdates(final LocationListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        handler.post(new Runnable() {
            public void run() {
                // Skipped when the listener was removed or the manager stopped in the meantime.
                if (listeners.contains(listener) && manager.isStarted()) {
                    listener.onLocationChanged(currentLocation());
                }
            }
        });
    }

    public void removeUpdates(LocationListener listener) {
        listeners.remove(listener);
    }

    void removeAll() {
        listeners.clear();
    }

    /** The configured location, e.g. -Dtravel.location=31.23,121.47. */
    static Location currentLocation() {
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",");
        Location location = new Location("travel.location");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
