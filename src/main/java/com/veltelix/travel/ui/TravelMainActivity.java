/*
 * Hosts the five-tab main screen by giving the tab base class its layout, tab ids, screen classes,
 * titles and icons. The arrays line up by index, so index 0 pairs menu_home with HomePage, its
 * title and its first icon. onCreate also starts the map manager shared through the application
 * object and asks for one location fix. onDestroy shuts that manager down.
 */
package com.veltelix.travel.ui;

import android.location.Location;
import android.os.Bundle;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.LocationListener;
import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivityGroup;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.ui.auth.AuthList;
import com.veltelix.travel.ui.photo.PhotoNoteList;
import com.veltelix.travel.ui.route.RouteIndex;

import unnamed.AppConfig;
import unnamed.ChatHelper;
import unnamed.AccountApi;
import unnamed.MapAuthListener;
import unnamed.UserStore;

public class TravelMainActivity extends BaseActivityGroup {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main_group;
    }

    @Override
    protected int[] getTabIds() {
        // All five arrays must keep the same length and order, so changing a tab means editing
        // each array at the same index.
        return new int[]{
                R.id.menu_home,
                R.id.menu_route,
                R.id.menu_note,
                R.id.menu_service,
                R.id.menu_more};
    }

    @Override
    public Class[] getTabClasses() {
        return new Class[]{
                HomePage.class,                                      // 首页
                ChatHelper.findGeneratedClass(RouteIndex.class),    // 目的地
                ChatHelper.findGeneratedClass(PhotoNoteList.class), // 随记
                ChatHelper.findGeneratedClass(AuthList.class),      // 旅游服务
                ChatHelper.findGeneratedClass(AppMore.class)        // 更多
        };
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"搭伴玩", "目的地", "随记", "旅游服务", "更多"};
    }

    @Override
    protected int[] getTabIcons() {
        return new int[]{
                R.drawable.menu_selector,
                R.drawable.option_selector,
                R.drawable.homepage_selector,
                R.drawable.menu_text,
                R.drawable.menu_ibtn
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplicationList.getInstance().addActivity(TravelMainActivity.this);
        locateUser();
    }

    /**
     * Takes one fix from the location service for the logged-in user: keeps it as the user's
     * position (and for the next start) and reports it to the server.
     */
    private void locateUser() {
        BaseApplication app = (BaseApplication) getApplication();
        // The manager is kept on the application object. It is created and initialized only when
        // absent, but started on every call.
        if (app.mapManager == null) {
            app.mapManager = new BMapManager(getApplication());
            app.mapManager.init("YOUR_BAIDU_MAP_KEY", new MapAuthListener());
        }
        app.mapManager.start();
        final BMapManager manager = app.mapManager;
        manager.getLocationManager().requestLocationUpdates(new LocationListener() {
            @Override
            public void onLocationChanged(Location fix) {
                // Unregistered on the first callback, so each onCreate uses only one fix.
                manager.getLocationManager().removeUpdates(this);
                // currentUser and its location are dereferenced, so both must already exist.
                AppConfig.currentUser.location.locLatitude = fix.getLatitude();
                AppConfig.currentUser.location.locLongitude = fix.getLongitude();
                UserStore.saveLocation(TravelMainActivity.this, AppConfig.currentUser.location);
                AccountApi.updateLocation(TravelMainActivity.this, fix.getLatitude(), fix.getLongitude());
            }
        });
    }

    @Override
    protected void onDestroy() {
        BaseApplication app = (BaseApplication) getApplication();
        // Setting the field to null lets the next onCreate build and initialize a new manager
        // instead of starting one that was destroyed.
        if (app.mapManager != null) {
            app.mapManager.destroy();
            app.mapManager = null;
        }
        super.onDestroy();
    }
}
