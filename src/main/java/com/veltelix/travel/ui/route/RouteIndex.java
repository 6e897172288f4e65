/*
 * Home screen of the trip section. setupViews runs once the views are bound: it registers the
 * activity, styles the title and date buttons, records today's date for the date dialog and
 * requests the hot list with dataCallback. refreshAdapters builds the two city grids from
 * cityData.primary and cityData.secondary. Click handlers open other route screens, a search with
 * the typed cities and time, or PublishRoute for a result; grid item clicks pass the chosen
 * RouteIndexDataModel to RouteCities. onResume clears the inputs and restores both grids to
 * selectedItem.
 */
package com.veltelix.travel.ui.route;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.RouteIndexDataModel;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.Calendar;

import unnamed.RouteIndexLoader;
import unnamed.RouteIndexDateSetListener;
import unnamed.RouteIndexHolder;
import unnamed.ChatHelper;
import unnamed.StringUtils;
import unnamed.CityIndexAdapter;
import unnamed.CityIndexListener;
import unnamed.JiebanApi;
import unnamed.TravelJsonParser;
import unnamed.ListPair;
import unnamed.ResponseCallback;

@EActivity(2130903126)
public class RouteIndex
    extends BaseActivity
{

    @ViewById
    Button titleButton;
    @ViewById
    EditText fromCityEdit;
    @ViewById
    GridView nowCityGrid;
    @ViewById
    TextView titleText;
    CityIndexAdapter nowCityAdapter;
    JiebanApi routeRequest;
    public TravelJsonParser cityRequest;
    /**
     * Read by refreshAdapters: primary feeds the target-city grid and secondary the current-city
     * grid.
     */
    public ListPair cityData;
    @ViewById
    Button dateButton;
    @ViewById
    EditText targetCityEdit;
    @ViewById
    GridView targetCityGrid;
    @ViewById
    public TextView timeText;
    CityIndexAdapter targetCityAdapter;
    @ViewById
    Button publishedButton;
    @ViewById
    Button moreButton;
    @ViewById
    Button searchButton;
    /**
     * Shared by both grids: either item click sets it, and onResume reapplies it to both.
     */
    public int selectedItem = 0;
    /**
     * Once set, the next back press exits the app.
     */
    private boolean backPressedOnce = false;
    ResponseCallback dataCallback = new RouteIndexLoader(this);
    private DatePickerDialog.OnDateSetListener dateSetListener = new RouteIndexDateSetListener(this);
    /**
     * Today's date, recorded by setupViews and used as the picker's initial date in
     * onCreateDialog.
     */
    private int year;
    private int month;
    private int day;

    public CityIndexListener cityClickListener = new RouteIndexHolder(this);
    
    @Click
    public void openPublishedRoutes() {
        this.startActivity(new Intent(RouteIndex.this, ChatHelper.findGeneratedClass(PublishedRoute.class)));
    }

    /**
     * The title ("全部行程") opens all trips, grouped by destination.
     */
    @Click
    public void openAllRoutes() {
        openActivity(new Intent(RouteIndex.this, ChatHelper.findGeneratedClass(RouteMain.class)));
    }

    @Click
    public void openPublishRoute() {
    	Intent intent = new Intent(RouteIndex.this, ChatHelper.findGeneratedClass(PublishRoute.class));
    	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 1118 is the same one RouteMain's onPublishResult listens for.
        startActivityForResult(intent, 1118);
    }

    @Click
    public void showDateDialog() {
        // Id 1 is the only id onCreateDialog builds. Activity keeps a managed dialog once created,
        // so its initial date is the one read when it is first shown.
        showDialog(1);
    }

    @Click
    public void onSearchClick() {
        // A search needs at least one city: the hint toast appears only when both fields are
        // empty, and the time text is sent whatever it shows.
        if (StringUtils.isEmpty(fromCityEdit.getText().toString()) && StringUtils.isEmpty(targetCityEdit.getText().toString())) {
            Toast.makeText(this, "请输入搜索条件", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(RouteIndex.this, ChatHelper.findGeneratedClass(RouteSearch.class));
            Bundle bundle = new Bundle();
            bundle.putString("param_route_search_from_city_text", fromCityEdit.getText().toString());
            bundle.putString("param_route_search_target_city_text", targetCityEdit.getText().toString());
            bundle.putString("param_route_search_time_text", timeText.getText().toString());
            intent.putExtras(bundle);
            openActivity(intent);
        }
    }

    @Click
    public void openRouteMoreTarget() {
        Intent intent = new Intent(RouteIndex.this, ChatHelper.findGeneratedClass(RouteMore.class));
        Bundle bundle = new Bundle();
        // The two More handlers open the same RouteMore screen and differ only in this type
        // string.
        bundle.putString("param_route_more_type", "target_city");
        intent.putExtras(bundle);
        openActivity(intent);
    }

    @Click
    public void openRouteMoreNow() {
        Intent intent = new Intent(RouteIndex.this, ChatHelper.findGeneratedClass(RouteMore.class));
        Bundle bundle = new Bundle();
        bundle.putString("param_route_more_type", "now_city");
        intent.putExtras(bundle);
        openActivity(intent);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case 1:
                dialog = new DatePickerDialog(this, dateSetListener, year, month, day);
                break;
            default:
                dialog = null;
                break;
        }
        return dialog;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean returnValue = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first back press only warns and sets the flag; any later press calls exitApp and
            // returns false instead of consuming the key.
            if (backPressedOnce) {
                ((BaseApplication) getApplication()).exitApp();
                returnValue = false;
            } else {
                Toast.makeText(RouteIndex.this, "再次点击将会退出程序。", Toast.LENGTH_SHORT).show();
                backPressedOnce = true;
            }
        } else {
            returnValue = super.onKeyDown(keyCode, event);
        }
        return returnValue;
    }

    public void refreshAdapters(ListPair city) {
        // Adapters are built once; when both the adapter and the grid already exist, the call
        // changes nothing.
        if (targetCityAdapter == null || targetCityGrid == null) {
            targetCityAdapter = new CityIndexAdapter(RouteIndex.this, cityData.primary, cityClickListener);
            targetCityGrid.setAdapter(targetCityAdapter);
        }
        if (nowCityAdapter == null || nowCityGrid == null) {
            nowCityAdapter = new CityIndexAdapter(RouteIndex.this, cityData.secondary, cityClickListener);
            nowCityGrid.setAdapter(nowCityAdapter);
        }
    }

    @ItemClick
    public void onTargetCityItemClick(int arg) {
    	// Remembered so onResume can restore the grid position when the screen returns.
    	selectedItem = arg;
        RouteIndexDataModel city = (RouteIndexDataModel) targetCityGrid.getItemAtPosition(arg);
        Bundle bundle = new Bundle();
        bundle.putSerializable("param_from_index", city);
        // RouteCities receives the tapped model under param_from_index; onNowCityItemClick passes
        // the same key from the other grid.
        openActivity(new Intent(RouteIndex.this, ChatHelper.findGeneratedClass(RouteCities.class)).putExtras(bundle));
    }
    

    @ItemClick
    public void onNowCityItemClick(int arg) {
    	selectedItem = arg;
        RouteIndexDataModel city = (RouteIndexDataModel) nowCityGrid.getItemAtPosition(arg);
        Bundle bundle = new Bundle();
        bundle.putSerializable("param_from_index", city);
        openActivity(new Intent(RouteIndex.this, ChatHelper.findGeneratedClass(RouteCities.class)).putExtras(bundle));
    }

    @AfterViews
    void setupViews() {
        BaseApplicationList.getInstance().addActivity(this);
        if (routeRequest == null) {
            routeRequest = new JiebanApi();
        }
        if (cityRequest == null) {
            cityRequest = new TravelJsonParser();
        }
        // A transparent selector hides the default highlight on both grids.
        nowCityGrid.setSelector(new ColorDrawable(0));
        targetCityGrid.setSelector(new ColorDrawable(0));
        titleButton.setBackgroundColor(0);
        titleButton.setText("   行程");
        titleButton.setTextColor(Color.WHITE);
        titleButton.setTextSize(16);
        dateButton.setVisibility(View.VISIBLE);
        dateButton.setBackgroundResource(2130837757);
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so it is stored
        // unchanged.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Runs last, after the requesters exist and the views are styled.
        routeRequest.getHotList(dataCallback);
    }
    
    @Override
    protected void onResume() {
    	// Clears the search form each time the screen returns, so a previous search is not shown
    	// again.
    	fromCityEdit.setText("");
    	targetCityEdit.setText("");
    	// Resets the time label to a string resource.
    	timeText.setText(2131492914);
    	targetCityGrid.setSelection(selectedItem);
    	targetCityGrid.requestFocus();
    	nowCityGrid.setSelection(selectedItem);
    	nowCityGrid.requestFocus();
		super.onResume();
	}




}
