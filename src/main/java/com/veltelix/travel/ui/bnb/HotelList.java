/*
 * Shows a paged hotel list fetched through HotelApi.getHotelList in one of three sort orders.
 * BaseListView adds pull-to-refresh and load-more, and tapping a hotel opens BnbMain for it.
 * loadData sends currentPage, the fixed page size and sortType, with HotelListCallback as the
 * receiver. The static accessors give other classes access to pageData, currentPage, the loading
 * flag and showList. The loading flag marks a load-more request so that showList appends rows
 * instead of replacing them. The flag is cleared at the end of each showList call.
 */
package com.veltelix.travel.ui.bnb;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.BnbInfoModel;
import com.veltelix.travel.model.UserModel;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.ChatHelper;
import unnamed.HotelAdapter;
import unnamed.HotelApi;
import unnamed.HotelListCallback;
import unnamed.HotelListReloader;
import unnamed.ModalPromptView;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.PlaceParser;
import unnamed.ResponseCallback;

@EActivity(R.layout.bnb_hotel_list_view)
public class HotelList extends BaseActivity
        implements OnLoadMoreListener,OnRefreshListener {
    @ViewById
    Button backButton;
    @ViewById
    Button tab2Button;
    @ViewById
    Button tab3Button;
    @ViewById
    Button tab1Button;
    @ViewById
    public BaseListView hotelListView;
    @ViewById
    TextView titleText;
    @ViewById
    public RelativeLayout rootLayout;
    private HotelAdapter adapter;
    private HotelApi hotelRequest;
    /**
     * Sort order 1, 2 or 3, matching tab1Button to tab3Button; it starts at 1, with the first tab
     * highlighted.
     */
    private int sortType = 1;
    /**
     * One-based page number sent with each request; onRefresh sets it back to 1.
     */
    private int currentPage = 1;
    private PlaceParser pageData;
    private final int pageSize = 20;
    private ResponseCallback pageListener = new HotelListCallback(this);
    /**
     * Last tapped row, restored as the list selection in onResume.
     */
    public int selectedPosition = 0;
    /**
     * True from onLoadMore until the next showList, which uses it to choose between appending and
     * replacing.
     */
    private boolean loading = false;

    @AfterViews
    void initViews() {
        BaseApplicationList.getInstance().addActivity(this);
        hotelRequest = new HotelApi(this);
        pageData = new PlaceParser();
        // The starting highlight matches the starting sortType of 1.
        tab1Button.setBackgroundResource(R.drawable.r8_orange_btn);
        titleText.setText("酒店客栈");
        loadData();
    }

    @Click
    public void onBackClick() {
        goBack();
    }

    @Click
    public void onTab1Click() {
        // Tapping the tab that is already active does nothing; otherwise it reloads from page 1
        // with the new sort order and then moves the highlight.
        if (sortType != 1) {
            sortType = 1;
            onRefresh();
            tab1Button.setBackgroundResource(R.drawable.r8_orange_btn);
            tab2Button.setBackgroundResource(R.drawable.r8_btn);
            tab3Button.setBackgroundResource(R.drawable.r8_btn);
        }
    }

    @Click
    public void onTab2Click() {
        if (sortType != 2) {
            sortType = 2;
            onRefresh();
            tab1Button.setBackgroundResource(R.drawable.r8_btn);
            tab2Button.setBackgroundResource(R.drawable.r8_orange_btn);
            tab3Button.setBackgroundResource(R.drawable.r8_btn);
        }
    }

    @Click
    public void onTab3Click() {
        if (sortType != 3) {
            sortType = 3;
            onRefresh();
            tab1Button.setBackgroundResource(R.drawable.r8_btn);
            tab2Button.setBackgroundResource(R.drawable.r8_btn);
            tab3Button.setBackgroundResource(R.drawable.r8_orange_btn);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Returns false after goBack, so the key event is reported as not handled.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @ItemClick
    public void openHotelDetail(int position) {
        selectedPosition = position;
        Intent intent = new Intent();
        // The target class is obtained through ChatHelper.resolve, not used directly.
        intent.setClass(this, ChatHelper.resolve(BnbMain.class));
        Bundle bundle = new Bundle();
        // The row's model is turned into a UserModel, with userID taken from uid and account from
        // hotelName, and passed under the key parameterFromHotelList.
        BnbInfoModel info  = (BnbInfoModel)hotelListView.getItemAtPosition(position);
        UserModel userModel = new UserModel();
        userModel.userID = info.uid;
        userModel.account = info.hotelName;
        bundle.putSerializable("parameterFromHotelList", userModel);
        intent.putExtras(bundle);
        openActivity(intent);
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The flag is set before the page number is raised. After page 1, for example, the request
        // asks for page 2 with 20 rows, and the result is appended.
        loading = true;
        currentPage++;
        loadData();
    }


    private void loadData() {
        hotelRequest.getHotelList(currentPage, pageSize, sortType, pageListener);
    }

    private void showList(final List data) {
        if (data != null && !data.isEmpty()) {
            // The first non-empty result creates the adapter and registers this activity for
            // refresh and load-more. Later results are appended if loading is set; otherwise they
            // replace the rows and end the refresh animation.
            if (adapter == null || hotelListView == null) {
                adapter = new HotelAdapter(this, data);
                hotelListView.setAdapter(adapter);
                hotelListView.setOnRefreshListener(this);
                hotelListView.setOnLoadMoreListener(this);
            } else if (loading) {
                for (int i = 0; i < data.size(); i++)
                    adapter.addHotel((BnbInfoModel) data.get(i));
                adapter.notifyDataSetChanged();
            } else {
                adapter.setHotels(data);
                hotelListView.onRefreshComplete();
            }
        } else {
            showNoData();
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
        }

        // An empty load-more result marks the end. For example, if page 3 comes back empty,
        // showNoData keeps the rows, the toast still shows, and the list is told no more data
        // exists. A full refresh always clears that mark.
        boolean reachedEnd = loading && (data == null || data.isEmpty());
        loading = false;
        hotelListView.setNoMoreData(reachedEnd);
    }

    private void showNoData() {
        // During a load-more, an empty result leaves the existing rows alone. Otherwise the rows
        // are cleared and a modal prompt appears with HotelListReloader as its action.
        if (!loading) {
            if (adapter != null) {
                adapter.clearHotels();
            }

            ModalPromptView.show(this, new HotelListReloader(this));
        }
    }

    @Override
    protected void onResume() {
        // Restores the selected row before super.onResume, so returning from the detail screen
        // keeps the list position.
        hotelListView.setSelection(selectedPosition);
        hotelListView.requestFocus();
        super.onResume();
    }

    public static PlaceParser getPageData(HotelList hotelList) {
        return hotelList.pageData;
    }

    public static void renderList(HotelList hotelList,List hotelDataList) {
        hotelList.showList(hotelDataList);
    }

    public static int getCurrentPage(HotelList hotelList) {
        return hotelList.currentPage;
    }

    public static void setLoading(HotelList hotelList,boolean load) {
        hotelList.loading = load;
    }

    public static boolean isLoading(HotelList hotelList) {
        return hotelList.loading;
    }
}
