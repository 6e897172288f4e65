/*
 * Shows routes heading to one destination city as an expandable list. The destination arrives as a
 * serialized CityRouteModel extra, and a first request by destination city code is answered
 * through routeCallback. loadChildren fetches one group's users on demand, after checking a
 * per-position SparseArray cache. The static accessors let the listener and callback classes read
 * and replace private state such as groups and routeListener. Back, from the button or the
 * hardware key, always goes through goBack.
 */
package com.veltelix.travel.ui.route;

import android.view.View;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.CityRouteModel;
import com.veltelix.travel.widget.MarqueeText;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.CityRouteCount;
import unnamed.ChatHelper;
import unnamed.CityDetailsActions;
import unnamed.CityDetailsExpandTask;
import unnamed.CityDetailsGroupClickListener;
import unnamed.CityDetailsLoadTask;
import unnamed.CityDetailsRouteAdapter;
import unnamed.JiebanApi;
import unnamed.ResponseCallback;
import unnamed.RouteActionListener;
import unnamed.TravelJsonParser;

@EActivity(R.layout.city_details)
public class CityDetails extends BaseActivity
{
    @ViewById
    Button publishButton;

    @ViewById
    MarqueeText titleText;

    /**
     * Null until loadRouteData reads the intent extra. It stays null when the key is absent, and
     * then no fetcher or parser is created.
     */
    private CityRouteModel cityRoute;

    @ViewById
    public ExpandableListView groupList;

    private List groups;

    private JiebanApi routeFetcher;

    private TravelJsonParser routeRequester;

    /**
     * Keyed by group position and created lazily on the first loadChildren call, so it may be null
     * before then.
     */
    private SparseArray groupCache;

    private CityDetailsRouteAdapter routeListener;

    /**
     * Holds the cached list of the group last passed to loadChildren, or null when nothing was
     * cached for it.
     */
    public List childRoutes;

    /**
     * Reapplied as the list selection on every onResume; it starts at 0 from the initializer
     * block.
     */
    public int savedPosition;

    private ResponseCallback routeCallback;

    private RouteActionListener childListener;

    private ExpandableListView.OnGroupClickListener groupClickListener;

    // Accessors for the listener and callback classes
    public static SparseArray getGroupCache(CityDetails details)
    {
        return details.groupCache;
    }

    public static ExpandableListView.OnGroupClickListener getGroupClickListener(CityDetails details)
    {
        return details.groupClickListener;
    }

    public static CityRouteModel getCityRoute(CityDetails details)
    {
        return details.cityRoute;
    }

    public static CityDetailsRouteAdapter getRouteListener(CityDetails details)
    {
        return details.routeListener;
    }

    public static RouteActionListener getChildListener(CityDetails details)
    {
        return details.childListener;
    }

    public static List getGroups(CityDetails details)
    {
        return details.groups;
    }

    public static TravelJsonParser getRouteRequester(CityDetails details)
    {
        return details.routeRequester;
    }

    public static void loadChildrenOf(CityDetails details, int position)
    {
        details.loadChildren(position);
    }

    public static void setRouteListener(CityDetails details, CityDetailsRouteAdapter routeListener)
    {
        details.routeListener = routeListener;
    }

    public static void setGroups(CityDetails details, List groups)
    {
        details.groups = groups;
    }

    @Click
    public void onBackClick()
    {
        goBack();
    }

    /**
     * Collapses every group first, so at most one group is open afterwards. For example, with
     * groups 0 and 2 open and position 2 requested, both close, then 2 reopens straight from the
     * cache if its list is non-empty. An empty or absent entry instead sends a fetch, and the
     * position travels with CityDetailsExpandTask.
     */
    private void loadChildren(int position)
    {
        if (groupCache == null)
        {
            groupCache = new SparseArray();
        }
        for (int i = 0; i < groupList.getCount(); ++i)
        {
            groupList.collapseGroup(i);
        }
        childRoutes = ((List)groupCache.get(position));
        if ((childRoutes != null) && (!childRoutes.isEmpty()))
        {
            groupList.expandGroup(position);
            return;
        }
        // Needs routeFetcher and cityRoute, which exist only after loadRouteData found a route.
        // The group's cityId and the destination code select the users, and the same 1 and 100 are
        // passed as in loadRouteData.
        CityRouteCount status = (CityRouteCount)this.groups.get(position);
        routeFetcher.getUsersByCityId(status.cityId, cityRoute.destinCityCode, 1, 100, new CityDetailsExpandTask(this, position));
    }

    @Click
    public void onPublishClick()
    {
        // Opens the publish screen with no extras; the target class comes from
        // ChatHelper.findGeneratedClass.
        Intent publishRouteIntent = new Intent(this, ChatHelper.findGeneratedClass(PublishRoute.class));
        startActivity(publishRouteIntent);
    }

    /**
     * Used when the intent carries no route; the title view is passed in rather than read from the
     * field.
     */
    private void showRouteNotFound(TextView titleText)
    {
        titleText.setText("未找到该行程");
        Toast.makeText(this, "未找到该目的的任何信息，请重试。", Toast.LENGTH_SHORT).show();
    }

    /**
     * INVISIBLE keeps the button's layout space. The request object and parser are built only when
     * a route is present, and the reply is handled by routeCallback.
     */
    @UiThread
    void loadRouteData() {
        // Hides the publish button.
        publishButton.setVisibility(View.INVISIBLE);
        this.cityRoute = (CityRouteModel)getIntent().getExtras().getSerializable("parameterCityDetails");
        if (cityRoute != null){
            titleText.setText("去往" + cityRoute.destinCity);
            this.routeFetcher = new JiebanApi();
            this.routeRequester = new TravelJsonParser();
            routeFetcher.getByCityId(this.cityRoute.destinCityCode, 1, 100, this.routeCallback);
        }else {
            showRouteNotFound(this.titleText);
        }
    }

    /**
     * loadRouteData runs before BaseApplicationList registration. In CityDetails_ it is posted
     * rather than run inline, because the layout is set only after this method returns.
     */
    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        loadRouteData();
        BaseApplicationList.getInstance().addActivity(this);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key goes through goBack and is reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Selection and focus are set before super.onResume, so a savedPosition written while away is
     * reapplied on return.
     */
    @Override
    protected void onResume() {
        this.groupList.setSelection(savedPosition);
        this.groupList.requestFocus();
        super.onResume();
    }

    {
        // Instance initializer that runs at construction, so the listeners and routeCallback exist
        // before onCreate and loadRouteData use them.
        this.childListener = new CityDetailsActions(this);
        this.groupClickListener = new CityDetailsGroupClickListener(this);
        this.routeCallback = new CityDetailsLoadTask(this);
        this.savedPosition = 0;
    }
}
