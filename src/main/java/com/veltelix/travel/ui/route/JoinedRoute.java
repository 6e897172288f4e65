/*
 * Shows the routes returned by getReplyByUid in a pull-to-refresh list with load-more, using
 * FollowAdapter rows. onCreate registers the activity and calls initViews, which sets the header
 * and requests the first page. pageCallback receives each page, and callShowRoutes lets outside
 * callback code pass results to showRoutes, which appends, replaces or first builds the adapter.
 * The refreshing flag, set by onLoadMore and cleared after each showRoutes, tells appending and
 * replacing apart.
 */
package com.veltelix.travel.ui.route;

import android.view.View;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.ChatHelper;
import unnamed.CompanionTrip;
import unnamed.FollowAdapter;
import unnamed.JiebanApi;
import unnamed.JoinedRouteActionTask;
import unnamed.JoinedRouteLeaveAction;
import unnamed.JoinedRouteLoadTask;
import unnamed.JoinedRouteRefresher;
import unnamed.MessageDialogRequest;
import unnamed.ModalPromptView;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.ResponseCallback;
import unnamed.TravelJsonParser;
import unnamed.UnfollowListener;

@EActivity(R.layout.joined_route)
public class JoinedRoute extends BaseActivity implements OnLoadMoreListener, OnRefreshListener
{

    @ViewById
    public BaseListView listView;

    private JiebanApi routeFetcher;

    private FollowAdapter listAdapter;

    private TravelJsonParser routeRequester;

    @ViewById
    TextView titleView;

    private MessageDialogRequest routeAdapter;

    /**
     * Stored and read only through getRoutes and setRoutes.
     */
    private List routes;

    private boolean refreshing;

    /**
     * A compile-time constant, so it already holds 1 when the initializer block copies it into
     * pageIndex.
     */
    private final int initialPage = 1;

    /**
     * Starts at 1. onLoadMore increments it before requesting and onRefresh resets it, so after
     * pages 2 and 3 have loaded a pull refresh asks for page 1 again.
     */
    private int pageIndex;

    private ResponseCallback pageCallback;

    private ResponseCallback routeCallback;

    private UnfollowListener clickListener;

    @ViewById
    Button joinButton;

    @ViewById
    Button createButton;

    @ViewById
    Button backButton;

    // Accessors for the listener and callback classes
    public static MessageDialogRequest getRouteAdapter(JoinedRoute route)
    {
        return route.routeAdapter;
    }

    public static List getRoutes(JoinedRoute route)
    {
        return route.routes;
    }

    public static JiebanApi getRouteFetcher(JoinedRoute route)
    {
        return route.routeFetcher;
    }

    public static TravelJsonParser getRouteRequester(JoinedRoute route)
    {
        return route.routeRequester;
    }

    public static ResponseCallback getRouteCallback(JoinedRoute route)
    {
        return route.routeCallback;
    }

    public static void callRefreshList(JoinedRoute route)
    {
        route.refreshList();
    }

    public static void setRouteAdapter(JoinedRoute route, MessageDialogRequest routeAdapter)
    {
        route.routeAdapter = routeAdapter;
    }

    public static void setRoutes(JoinedRoute route, List routes)
    {
        route.routes = routes;
    }

    public static void setRouteRequester(JoinedRoute route, TravelJsonParser routeRequester)
    {
        route.routeRequester = routeRequester;
    }

    public static void setRefreshing(JoinedRoute route, boolean refreshing)
    {
        route.refreshing = refreshing;
    }

    public static boolean isRefreshing(JoinedRoute route)
    {
        return route.refreshing;
    }

    public static void callShowRoutes(JoinedRoute route, List list)
    {
        route.showRoutes(list);
    }

    /**
     * For example, on the first non-empty reply there is no adapter yet, so a FollowAdapter is
     * built with clickListener and this activity becomes the refresh and load-more listener. Later
     * replies replace the items and end the refresh, or are appended when refreshing is true. An
     * empty reply toasts and calls refreshList, which is skipped while a load-more is pending.
     */
    private void showRoutes(List routes)
    {
        if ((routes != null) && (!routes.isEmpty()))
        {
            if ((listAdapter != null) && (listView != null))
            {
                if (refreshing)
                {
                    for (int i = 0; i < routes.size(); ++i)
                    {
                        listAdapter.addItem((CompanionTrip)routes.get(i));
                    }
                }
                else
                {
                    listAdapter.setItems(routes);
                    listView.onRefreshComplete();
                }
            }
            else
            {
                listAdapter = new FollowAdapter(this, routes, this.clickListener);
                listView.setAdapter(listAdapter);
                listView.setOnRefreshListener(this);
                listView.setOnLoadMoreListener(this);
            }
        }
        else
        {
            refreshList();
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
        }
        // Always reset, so the next result replaces the list unless another load-more sets the
        // flag again; an empty load-more page marks the end of the list.
        boolean noMoreData = refreshing && ((routes == null) || routes.isEmpty());
        refreshing = false;
        listView.setNoMoreData(noMoreData);
    }

    /**
     * Here the page index comes first and 10 second, unlike the getReplyUsers call in
     * JoinedPerson. The fetcher is created on first use.
     */
    private void loadRoutes(int pageIndex)
    {
        if (routeFetcher == null)
        {
            routeFetcher = new JiebanApi();
        }
        routeFetcher.getReplyByUid(pageIndex, 10, this.pageCallback);
    }

    /**
     * Does nothing while a load-more is pending. Otherwise it clears the adapter if present and
     * shows a ModalPromptView with a JoinedRouteRefresher for this activity.
     */
    private void refreshList()
    {
        if (!refreshing)
        {
            if (listAdapter != null)
            {
                listAdapter.clear();
            }
            ModalPromptView.show(this, new JoinedRouteRefresher(this));
        }
    }

    @Click
    public void onBackClick()
    {
        goBack();
    }

    @ItemClick
    public void onRouteItemClick(int position)
    {
        // The tapped route's partnerId is passed as the "ROUTE_ID" serializable extra to the
        // RouteDetails class resolved by ChatHelper.
        CompanionTrip route = (CompanionTrip)listView.getItemAtPosition(position);
        Bundle b = new Bundle();
        b.putSerializable("ROUTE_ID", route.partnerId);
        Intent intent = new Intent(this, ChatHelper.findGeneratedClass(RouteDetails.class)).putExtras(b);
        this.openActivity(intent);
    }

    /**
     * Close and back both lead to the same goBack call.
     */
    @Click
    public void onCloseClick()
    {
        goBack();
    }

    @Override
    public void onCreate(Bundle paramBundle)
    {
        // initViews is called after registration. In JoinedRoute_ it is posted, because the layout
        // is set only after this method returns.
        super.onCreate(paramBundle);
        BaseApplicationList.getInstance().addActivity(this);
        initViews();
    }

    @Override
    public void onLoadMore()
    {
        refreshing = true;
        ++pageIndex;
        loadRoutes(pageIndex);
    }

    @Override
    public void onRefresh()
    {
        pageIndex = 1;
        loadRoutes(pageIndex);
    }

    /**
     * Hides createButton with INVISIBLE, which keeps its layout space, swaps joinButton's
     * background, and asks for the page in pageIndex, which is 1 on first entry.
     */
    @UiThread
    void initViews() {
        titleView.setText("行程");
        createButton.setVisibility(View.INVISIBLE);
        joinButton.setBackgroundResource(R.drawable.cycle_style_normal);
        loadRoutes(pageIndex);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    {
        // Runs at construction, after the initialPage initializer, so the callbacks and
        // clickListener exist before onCreate.
        pageIndex = initialPage;
        refreshing = false;
        pageCallback = new JoinedRouteLoadTask(this);
        clickListener = new JoinedRouteLeaveAction(this);
        routeCallback = new JoinedRouteActionTask(this);
    }
}
