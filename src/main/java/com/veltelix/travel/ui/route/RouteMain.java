/*
 * Lists all trips ten per page in a pull-to-refresh list, with a keyword search mode that pages
 * the search results on its own counter. loadPage sends either the keyword search or the plain
 * list request to the same dataCallback. Callback classes read and write state through the static
 * accessors and pass a page to showRoutes via callShowRoutes. showRoutes builds the adapter once,
 * then appends or replaces items depending on isLoadingMore. Refresh restarts from page 1,
 * load-more advances the active counter, and leaving search clears the keyword and refreshes the
 * plain list.
 */
package com.veltelix.travel.ui.route;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.CityRouteModel;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.OnActivityResult;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.ModalPromptView;
import unnamed.RouteMainLoader;
import unnamed.RouteMainReloadCallback;
import unnamed.ChatHelper;
import unnamed.StringUtils;
import unnamed.CityRouteAdapter;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.JiebanApi;
import unnamed.TravelJsonParser;
import unnamed.ResponseCallback;

@EActivity(2130903074)
public class RouteMain
    extends BaseActivity
    implements OnLoadMoreListener, OnRefreshListener
{

    @ViewById
    Button clearButton;
    @ViewById
    EditText searchEdit;
    @ViewById
    TextView titleText;
    @ViewById
    public BaseListView routeList;
    private CityRouteAdapter routeAdapter;
    private List routes;
    private JiebanApi routeRequest;
    private TravelJsonParser searchRequest;
    @ViewById
    Button refreshButton;
    private List searchResults;
    /**
     * First page number that a new search starts from.
     */
    private final int startPage = 1;
    /**
     * nowPage counts the normal list and searchPage the search results; each mode pages on its own
     * counter.
     */
    private int nowPage = 1;
    private int searchPage = 1;
    /**
     * True from onLoadMore until showRoutes handles the next result; it decides between appending
     * and replacing and suppresses the reload prompt in resetRoutes.
     */
    private boolean isLoadingMore = false;
    private boolean isSearching = false;
    public int selectedPosition = 0;
    private ResponseCallback dataCallback = new RouteMainLoader(this);

    // Accessors used by the callback classes.
    public static List getSearchResults(RouteMain instance) {
        return instance.searchResults;

    }

    public static TravelJsonParser getSearchRequest(RouteMain instance) {
        return instance.searchRequest;

    }

    public static void callResetRoutes(RouteMain instance) {
        instance.resetRoutes();

    }

    public static void setSearchResults(RouteMain instance, List results) {
        instance.searchResults = results;

    }

    public static void setSearchRequest(RouteMain instance, TravelJsonParser search) {
        instance.searchRequest = search;

    }

    public static void setLoadingMore(RouteMain instance, boolean value) {
        instance.isLoadingMore = value;

    }

    private void showRoutes(List data) {
        // A null or empty page clears the list and shows a reload prompt only on a refresh; during
        // load-more resetRoutes does nothing, and the toast still shows.
        if (data == null || data.isEmpty()) {
            resetRoutes();
            Toast.makeText(RouteMain.this, "没有数据", Toast.LENGTH_SHORT).show();
        } else if (routeAdapter == null || routeList == null) {
            routeAdapter = new CityRouteAdapter(RouteMain.this, data, "");
            routeList.setAdapter(routeAdapter);
            routeList.setOnRefreshListener(this);
            routeList.setOnLoadMoreListener(this);
        } else {
            if (isLoadingMore) {
                for (int i = 0; i < data.size(); i++) {
                    CityRouteModel mCityItem = (CityRouteModel) data.get(i);
                    routeAdapter.addRoute(mCityItem);
                }
            } else {
                // A refresh, or the first page of a new search, replaces all items and ends the
                // pull-to-refresh state.
                routeAdapter.setRoutes(data);
                routeList.onRefreshComplete();
            }
        }
        // Reset after every result so the next refresh replaces the list; an empty next page marks
        // the end of the list.
        boolean noMoreData = isLoadingMore && (data == null || data.isEmpty());
        isLoadingMore = false;
        // For example, page 3 arriving empty during load-more gives noMoreData true, while the
        // same empty result on a refresh gives false.
        routeList.setNoMoreData(noMoreData);
    }

    public static boolean isSearching(RouteMain instance) {
        return instance.isSearching;

    }

    public static List getRoutes(RouteMain instance) {
        return instance.routes;

    }

    private void loadPage(int pageIndex) {
        // isSearching picks the request; both ask for 10 items at pageIndex and report to
        // dataCallback.
        if (isSearching) {
            routeRequest.searchByKeywordNew(searchEdit.getText().toString(), 10, pageIndex, dataCallback);
        } else {
            routeRequest.getJieban(pageIndex, 10, dataCallback);
        }
    }

    public static void callShowRoutes(RouteMain instance, List data) {
        instance.showRoutes(data);

    }

    public static boolean isLoadingMore(RouteMain instance) {
        return instance.isLoadingMore;

    }

    public static void setRoutes(RouteMain instance, List data) {
        instance.routes = data;

    }

    private void resetRoutes() {
        // During load-more an empty page only marks the end of the list, so the items stay and no
        // prompt appears.
        if (!isLoadingMore) {
            if (routeAdapter != null) {
                routeAdapter.clearRoutes();
            }
            ModalPromptView.show(RouteMain.this, new RouteMainReloadCallback(RouteMain.this));
        }
    }

    @Override
    public void onLoadMore() {
        // Set before the request so showRoutes appends the page instead of replacing the list.
        isLoadingMore = true;
        if (isSearching) {
            // Only the active mode's counter advances; for example, after two load-mores in
            // search, searchPage is 3 while nowPage is unchanged.
            this.searchPage++;
            loadPage(searchPage);
        } else {
            this.nowPage++;
            loadPage(nowPage);
        }
    }

    @ItemClick
    public void onRouteItemClick(int arg) {
        this.selectedPosition = arg;
        CityRouteModel data = (CityRouteModel) routeList.getItemAtPosition(arg);
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterCityDetails", data);
        openActivity(new Intent(RouteMain.this, ChatHelper.findGeneratedClass(CityDetails.class)).putExtras(bundle));
    }

    @Override
    public void onRefresh() {
        // Refresh resets only the active mode's counter to 1 and reloads that mode.
        if (isSearching) {
            this.searchPage = 1;
            loadPage(searchPage);
        } else {
            this.nowPage = 1;
            loadPage(nowPage);
        }
    }

    @OnActivityResult(1118)
    void onPublishResult(int result, Intent data) {
        // Reloads at the current nowPage only for result code 1119 with paramsIsRefresh set.
        if (result == 1119 && data.getBooleanExtra("paramsIsRefresh", false)) {
            loadPage(nowPage);
        }
    }

    @UiThread
    void initViews() {
        // The requester is created here, so loadPage must not run before initViews.
        routeRequest = new JiebanApi();
        titleText.setText("全部行程");
        refreshButton.setVisibility(View.INVISIBLE);
        loadPage(nowPage);
    }

    /**
     * Empty keyword text leaves the mode unchanged; a search starts again from the first page.
     */
    @Click
    public void onSearchClick() {
        if (StringUtils.isNotEmpty(searchEdit.getText().toString())) {
            clearButton.setVisibility(View.VISIBLE);
            isSearching = true;
            searchPage = startPage;
            loadPage(searchPage);
        }
    }

    @Click
    public void onCancelSearchClick() {
        exitSearchMode();
    }

    @Click
    public void onJoinedClick() {
        Intent intent = new Intent(RouteMain.this, ChatHelper.findGeneratedClass(JoinedRoute.class));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        openActivity(intent);
    }

    @Click
    public void onPublishClick() {
        Intent intent = new Intent(RouteMain.this, ChatHelper.findGeneratedClass(PublishRoute.class));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 1118);
    }

    @Click
    public void onPublishedClick() {
        Intent intent = new Intent(RouteMain.this, ChatHelper.findGeneratedClass(PublishedRoute.class));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        openActivity(intent);
    }

    @UiThread
    void exitSearchMode() {
        // The mode is cleared before onRefresh, so the refresh reloads the plain list from page 1.
        isSearching = false;
        searchEdit.setText("");
        clearButton.setVisibility(View.INVISIBLE);
        onRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews writes titleText and refreshButton, so those fields must already be assigned
        // when it runs.
        initViews();
        BaseApplicationList.getInstance().addActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean returnValue = true;
        // The back key leaves search mode first, and only outside search exits
        // the app.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSearching) {
                exitSearchMode();
                returnValue = true;
            } else {
                returnValue = false;
                ((BaseApplication) getApplication()).exitApp();
            }
        } else {
            returnValue = super.onKeyDown(keyCode, event);
        }
        return returnValue;
    }
    
    @Override
	protected void onResume() {
    	// Restores the list to the last tapped row whenever the screen resumes.
    	routeList.setSelection(selectedPosition);
    	routeList.requestFocus();
		super.onResume();
	}
    
}
