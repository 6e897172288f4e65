/*
 * Does nothing but log. Network problems are written as warnings and an unauthorised map key as an
 * error, each with the numeric code the map SDK supplies.
 */
package unnamed;

import android.util.Log;

import com.baidu.mapapi.MKGeneralListener;

/**
 * Listener given to BMapManager.init: reports map network errors and a rejected map key to the log.
 */
public class MapAuthListener implements MKGeneralListener {

    private static final String TAG = "MapAuthListener";

    @Override
    public void onGetNetworkState(int error) {
        Log.w(TAG, "map network error " + error);
    }

    @Override
    public void onGetPermissionState(int error) {
        Log.e(TAG, "map key not authorised, error " + error);
    }
}
