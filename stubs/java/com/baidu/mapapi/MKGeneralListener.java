// Stand-in for the Baidu Map SDK 2.x interface com.baidu.mapapi.MKGeneralListener (no registry serves that SDK):
// the listener BMapManager.init takes for network and key-permission errors.
package com.baidu.mapapi;

public interface MKGeneralListener {

    void onGetNetworkState(int error);

    void onGetPermissionState(int error);
}
