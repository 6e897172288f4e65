/*
 * Shows search results as CompanionTrip items, 20 per page, loaded with JiebanApi.searchByKeyword
 * using a target city, a from city and a date text. The first query comes from the intent extras
 * that RouteMore sends. The search button starts a new query from the current inputs on page 1. A
 * refresh reloads page 1 and replaces the results. A load-more appends the next page, and
 * showResults chooses between appending and replacing by the loadingMore flag. Clicking a result
 * opens RouteDetails with the trip's partnerId under "ROUTE_ID".
 */
package com.veltelix.travel.ui.route;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.Calendar;
import java.util.List;

import unnamed.RouteSearchLoader;
import unnamed.RouteSearchDateSetListener;
import unnamed.ChatHelper;
import unnamed.StringUtils;
import unnamed.RouteListAdapter;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.JiebanApi;
import unnamed.TravelJsonParser;
import unnamed.CompanionTrip;
import unnamed.ResponseCallback;

@EActivity(0x7f03005a)
public class RouteSearch extends BaseActivity
implements OnLoadMoreListener, OnRefreshListener
{

    /**
     * timeText, fromCity and targetCity hold the current query. Every page request reuses them, so
     * load-more keeps the last submitted query even if the inputs have been edited since.
     */
    private String timeText;
    /**
     * This 1-based page number is set by loadPage from its argument.
     */
    private int pageIndex;
    private final int pageSize;
    private boolean loadingMore;
    RouteListAdapter resultAdapter;
    private int year;
    private int day;
    private int month;
    private String fromCity;
    private String targetCity;
    /**
     * This position is restored in onResume. No code in this class writes it after the
     * constructor.
     */
    public int selectedPosition;
    private TravelJsonParser searchLoader;

    public RouteSearch()
    {
        pageIndex = 1;
        pageSize = 20;
        loadingMore = false;
        selectedPosition = 0;
        dataCallback = new RouteSearchLoader(this);
        dateSetListener = new RouteSearchDateSetListener(this);
    }

    /**
     * Static accessors let the load callback read and replace the parser and the loading flag
     * held here.
     */
    public static TravelJsonParser getSearchLoader(RouteSearch search)
    {
        return search.searchLoader;
    }

    public static void setSearchLoader(RouteSearch search, TravelJsonParser searchLoader)
    {
        search.searchLoader = searchLoader;
    }

    public static boolean isLoadingMore(RouteSearch search)
    {
        return search.loadingMore;
    }

    public static void setLoadingMore(RouteSearch search, boolean loadingMore)
    {
        search.loadingMore = loadingMore;
    }

    private DatePickerDialog.OnDateSetListener dateSetListener;
    ResponseCallback dataCallback;


    void loadPage(int i)
    {
        // Storing the argument here keeps pageIndex in step with the page actually requested.
        pageIndex = i;
        searchModel.searchByKeyword(targetCity, fromCity, timeText, 20, pageIndex, dataCallback);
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
        // The flag is set before the request, so showResults appends this page.
        loadingMore = true;
        pageIndex = 1 + pageIndex;
        loadPage(pageIndex);
    }

    @Override
    public void onRefresh()
    {
        // loadingMore stays false here, so the results replace the list.
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    protected void onResume()
    {
        // The list scrolls back to selectedPosition and takes focus each time the screen resumes.
        listView.setSelection(selectedPosition);
        listView.requestFocus();
        super.onResume();
    }

    @ItemClick
    public void onResultItemClick(int i)
    {
        // The click position goes straight to getItemAtPosition, and the item must be a
        // CompanionTrip.
        CompanionTrip companiontrip = (CompanionTrip)listView.getItemAtPosition(i);
        openActivity((new Intent(this, ChatHelper.getActivityClass(RouteDetails.class))).putExtra("ROUTE_ID", companiontrip.partnerId));
    }

    @Click
    public void onSearchClick()
    {
        // At least one city is needed. An empty date is allowed and is sent as it stands.
        if(StringUtils.isEmpty(fromCityInput.getText().toString()) && StringUtils.isEmpty(targetCityInput.getText().toString()))
        {
            Toast.makeText(this, "\u8BF7\u8F93\u5165\u60A8\u8981\u641C\u7D22\u7684\u5730\u65B9", Toast.LENGTH_SHORT).show();
        } else
        {
            // Old results are cleared at once. loadingMore is left false, so the new first page
            // replaces the list rather than adding to it.
            if(resultAdapter != null)
                resultAdapter.clear();
            fromCity = fromCityInput.getText().toString();
            targetCity = targetCityInput.getText().toString();
            timeText = dateText.getText().toString();
            // A new query always starts again from page 1.
            pageIndex = 1;
            loadPage(pageIndex);
        }
    }

    public void showResults(List list)
    {
        // Example: an empty page after a refresh ends the refresh and shows the toast. An empty
        // page after a load-more shows only the toast.
        if(list == null || list.isEmpty())
        {
            if(!loadingMore)
                listView.onRefreshComplete();
            Toast.makeText(this, "\u6CA1\u6709\u6570\u636E", Toast.LENGTH_SHORT).show();
        } else
        {
            // The first non-empty result creates the adapter and then attaches the refresh and
            // load-more listeners.
            if(resultAdapter == null || listView == null)
            {
                resultAdapter = new RouteListAdapter(this, list);
                listView.setAdapter(resultAdapter);
                listView.setOnRefreshListener(this);
                listView.setOnLoadMoreListener(this);
            } else
            if(loadingMore)
            {
                for(int i = 0; i < list.size(); i++)
                    resultAdapter.addItem((CompanionTrip)list.get(i));

            } else
            {
                resultAdapter.replaceItems(list);
                listView.onRefreshComplete();
            }
        }
        boolean noMoreData = loadingMore && (list == null || list.isEmpty());
        loadingMore = false;
        // Loading state is reset even when the page came back empty; an empty load-more page marks
        // the end of the list.
        listView.setNoMoreData(noMoreData);
    }

    /**
     *   * after views
     */

    @AfterViews
    void initData()
    {
        BaseApplicationList.getInstance().addActivity(this);
        // These keys match the ones RouteMore puts in the search intent. Missing extras leave the
        // fields null.
        fromCity = getIntent().getStringExtra("param_route_search_from_city_text");
        targetCity = getIntent().getStringExtra("param_route_search_target_city_text");
        timeText = getIntent().getStringExtra("param_route_search_time_text");
        // The API object is created here only if no other code has set it.
        if(searchModel == null)
            searchModel = new JiebanApi();
        titleText.setText("\u641C\u7D22");
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(1);
        month = calendar.get(2);
        day = calendar.get(5);
        // The first page is requested with the query from the intent, after the date fields are
        // set.
        loadPage(pageIndex);
    }

    private JiebanApi searchModel;

    @ViewById
    Button btnSearch;

    @ViewById
    EditText fromCityInput;

    @ViewById
    Button btnConfirm;

    @ViewById
    Button btnDate;

    @ViewById
    public TextView dateText;

    @ViewById
    public BaseListView listView;

    @ViewById
    EditText targetCityInput;

    @ViewById
    TextView titleText;

}
