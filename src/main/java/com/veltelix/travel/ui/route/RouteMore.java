/*
 * Shows a paged list of city routes, 20 per request, loaded from JiebanApi.getJiebanMore. An
 * intent extra sets routeType to "from_num" or "target_num", which goes into the request and the
 * adapter and sets the title. A refresh asks for page 1 and replaces the list. A load-more raises
 * pageIndex and sets loadingMore, so showRoutes appends to the list instead. Clicking an item
 * opens RouteCities with a RouteIndexDataModel for the destination city. The search button opens
 * RouteSearch with both city inputs and the date text. Dialog id 1 is a date picker that starts on
 * today's date.
 */
package com.veltelix.travel.ui.route;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.CityRouteModel;
import com.veltelix.travel.model.RouteIndexDataModel;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.Calendar;
import java.util.List;

import unnamed.RouteMoreLoader;
import unnamed.RouteMoreDateSetListener;
import unnamed.ChatHelper;
import unnamed.StringUtils;
import unnamed.CityRouteAdapter;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.JiebanApi;
import unnamed.TravelJsonParser;
import unnamed.ResponseCallback;

@EActivity(0x7f030057)
public class RouteMore extends BaseActivity
implements OnLoadMoreListener, OnRefreshListener
{

    @ViewById
    Button btnSearch;
    @ViewById
    EditText fromCityInput;
    @ViewById
    TextView titleText;
    @ViewById
    public BaseListView listView;
    CityRouteAdapter adapter;
    public List routeList;
    public TravelJsonParser jsonParser;
    @ViewById
    Button btnDate;
    @ViewById
    EditText targetCityInput;
    @ViewById
    public TextView dateText;
    @ViewById
    Button btnSubmit;
    /**
     * This 1-based page number goes with each request. onRefresh resets it to 1 and onLoadMore
     * adds 1.
     */
    public int pageIndex;
    /**
     * This is true only between onLoadMore and the next showRoutes. It decides whether a page is
     * appended or replaces the list.
     */
    private boolean loadingMore;
    /**
     * This holds the position of the last clicked item, which onResume scrolls back to.
     */
    public int selectedPosition;
    /**
     * The date picker's starting day, month and year are filled from Calendar in initData.
     */
    private int day;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    private ResponseCallback dataCallback;
    private int month;
    /**
     * This equals the literal 20 that loadPage sends as the page size.
     */
    public final int pageSize = 20;
    /**
     * Either "from_num" or "target_num", set in initData. It is sent with every request and also
     * chooses the type given to RouteCities on item click.
     */
    private String routeType;
    private int year;

    public RouteMore()
    {
        pageIndex = 1;
        loadingMore = false;
        selectedPosition = 0;
        dataCallback = new RouteMoreLoader(this);
        dateSetListener = new RouteMoreDateSetListener(this);
    }

    // Lets the load callback hand the loaded routes to the activity.
    public static void onRoutesLoaded(RouteMore more, List list)
    {
        more.showRoutes(list);
    }

    /**
     * The static accessors let the load callback read and reset the loading flag.
     */
    public static boolean isLoadingMore(RouteMore more)
    {
        return more.loadingMore;
    }

    public static void setLoadingMore(RouteMore more, boolean loadingMore)
    {
        more.loadingMore = loadingMore;
    }

    private void loadPage(int i)
    {
        // The request uses the pageIndex field, so callers set it before calling.
        model.getJiebanMore(pageIndex, 20, routeType, dataCallback);
    }

    /**
     * An empty or null page shows a toast and ends a pull refresh; after a load-more it marks the
     * list as having no more data. The loading flag is reset afterwards either way.
     */
    private void showRoutes(List list)
    {
        // Example: a load-more that returns an empty page skips onRefreshComplete, shows the
        // toast, and then sets noMoreData to true.
        if(list == null || list.isEmpty())
        {
            if(!loadingMore)
                listView.onRefreshComplete();
            Toast.makeText(this, "\u6CA1\u6709\u6570\u636E", Toast.LENGTH_SHORT).show();
        } else
        {
            // The first non-empty page creates the adapter and only then attaches the refresh and
            // load-more listeners. Pull-to-refresh and paging therefore work only after data has
            // appeared once.
            if(adapter == null || listView == null)
            {
                adapter = new CityRouteAdapter(this, list, routeType);
                listView.setAdapter(adapter);
                listView.setOnRefreshListener(this);
                listView.setOnLoadMoreListener(this);
            } else
            if(loadingMore)
            {
                for(int i = 0; i < list.size(); i++)
                    adapter.addRoute((CityRouteModel)list.get(i));

            } else
            {
                adapter.setRoutes(list);
                listView.onRefreshComplete();
            }
        }
        // This is true only when a load-more got nothing back. An empty refresh gives false, so
        // the list can still page.
        boolean noMoreData = loadingMore && (list == null || list.isEmpty());
        loadingMore = false;
        listView.setNoMoreData(noMoreData);
    }

    @Click
    public void onBackClick()
    {
        goBack();
    }

    @Override
    protected Dialog onCreateDialog(int i)
    {
        switch(i)
        {
        default:
            return null;
        // Id 1 matches showDialog(1) in onDateClick. The month comes from Calendar, which counts
        // from 0, as DatePickerDialog expects.
        case 1:
            return new DatePickerDialog(this, dateSetListener, year, month, day);
        }
    }

    @Click
    public void onDateClick()
    {
        showDialog(1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // For the back key, returning false after goBack stops the default back
        // handling.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            goBack();
            return false;
        } else
        {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onLoadMore()
    {
        // Example: with pageIndex at 1, this asks for page 2 and marks the load as a load-more.
        pageIndex = 1 + pageIndex;
        loadingMore = true;
        loadPage(pageIndex);
    }

    @Override
    public void onRefresh()
    {
        // loadingMore stays false here, so the result replaces the adapter's routes.
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    protected void onResume()
    {
        // When the user returns from a clicked route, the list scrolls back to that item.
        listView.setSelection(selectedPosition);
        listView.requestFocus();
        super.onResume();
    }

    @ItemClick
    public void onRouteItemClick(int i)
    {
        selectedPosition = i;
        CityRouteModel cityroutemodel = (CityRouteModel)listView.getItemAtPosition(i);
        RouteIndexDataModel routeindexdatamodel = new RouteIndexDataModel();
        routeindexdatamodel.cityID = cityroutemodel.destinCityCode;
        routeindexdatamodel.cityName = cityroutemodel.destinCity;
        // This reverses the mapping in initData: "from_num" sends "now_city" and anything else
        // sends "target_city".
        if(routeType.equals("from_num"))
            routeindexdatamodel.type = "now_city";
        else
            routeindexdatamodel.type = "target_city";
        Bundle bundle = new Bundle();
        bundle.putSerializable("param_from_index", routeindexdatamodel);
        openActivity((new Intent(this, ChatHelper.getActivityClass(RouteCities.class))).putExtras(bundle));
    }

    @Click
    public void onSearchClick()
    {
        // Searching needs at least one of the two cities. The date text is passed as shown, even
        // when it is empty.
        if(StringUtils.isEmpty(fromCityInput.getText().toString()) && StringUtils.isEmpty(targetCityInput.getText().toString()))
        {
            Toast.makeText(this, "\u8BF7\u8F93\u5165\u641C\u7D22\u6761\u4EF6", Toast.LENGTH_SHORT).show();
        } else
        {
            Intent intent = new Intent(this, ChatHelper.getActivityClass(RouteSearch.class));
            Bundle bundle = new Bundle();
            bundle.putString("param_route_search_from_city_text", fromCityInput.getText().toString());
            bundle.putString("param_route_search_target_city_text", targetCityInput.getText().toString());
            bundle.putString("param_route_search_time_text", dateText.getText().toString());
            intent.putExtras(bundle);
            openActivity(intent);
        }
    }

    /**
     *   * after views
     */

    @AfterViews
    void initData()
    {
        BaseApplicationList.getInstance().addActivity(this);
        String s = getIntent().getStringExtra("param_route_more_type");
        // The extra must be present, because equals is called on it. "now_city" selects "from_num"
        // and any other value selects "target_num".
        if(s.equals("now_city"))
        {
            routeType = "from_num";
            titleText.setText("\u51FA\u53D1\u5730");
        } else
        {
            routeType = "target_num";
            titleText.setText("\u76EE\u7684\u5730");
        }
        // The API object is created here only if no other code has set it.
        if(model == null)
            model = new JiebanApi();
        // The first page is requested before the date fields are set. Those fields are read only
        // when the date dialog is built.
        loadPage(pageIndex);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(1);
        month = calendar.get(2);
        day = calendar.get(5);
    }

    JiebanApi model;

}
