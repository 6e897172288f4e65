/*
 * Shows food, sights or specialty places near one hotel, whose BnbCommonModel arrives in the
 * launch intent under "parameterCommonHotelData". The tab handlers set category to 1, 2 or 3,
 * update the title and icons, and call loadData. loadData asks HotelApi for that category using
 * the hotel's user ID, with a callback built with this activity. Through the static accessors,
 * code holding the activity can read category and dataHelper and call refreshList, which renders
 * the list for the current category from hotelData. The other buttons pass hotelData on to sibling
 * screens or open the hotel user's card.
 */
package com.veltelix.travel.ui.bnb;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.BnbCommonModel;
import com.veltelix.travel.ui.PersonInfoCard;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import unnamed.BnbArroundLoadCallback;
import unnamed.ChatHelper;
import unnamed.HotelApi;
import unnamed.PhotoGroupAdapter;
import unnamed.PlaceParser;
import unnamed.ResponseCallback;

@EActivity(2130903051)
public class BnbArround extends BaseActivity {

    private HotelApi dataLoader;

    private PlaceParser dataHelper;

    // 当前选中的分类 : 1为 美食，2为景点，3为特色; 默认为1
    private int category = 1;

    // 页面数据
    public BnbCommonModel hotelData;

    @ViewById
    Button spotTabButton;

    @ViewById
    Button foodTabButton;

    @ViewById
    ImageView spotIcon;

    @ViewById
    ImageView foodIcon;

    @ViewById
    Button specialTabButton;

    @ViewById
    ImageView specialIcon;

    @ViewById
    LinearLayout spotTabLayout;

    @ViewById
    LinearLayout foodTabLayout;

    @ViewById
    LinearLayout specialTabLayout;

    @ViewById
    TextView titleText;

    @ViewById
    BaseListView listView;

    @ViewById
    RelativeLayout headerLayout;

    @ViewById
    TextView footerText;


    @ViewById
    Button mainButton;

    @ViewById
    Button priceButton;

    @ViewById
    Button backButton;

    @ViewById
    Button detailButton;

    /**
     * Stays true until the first tab switch; showList calls notifyDataSetChanged only once it is
     * false.
     */
    private boolean firstLoad = true;

    private PhotoGroupAdapter adapter;


    @AfterViews
    void setupViews() {
        // 加入Activity栈管理
        BaseApplicationList.getInstance().addActivity(this);

        dataLoader = new HotelApi(this);
        dataHelper = new PlaceParser();
        // The default object is replaced below by the extra. The extras bundle must be present,
        // and the model must have a non-null user, because both are dereferenced.
        if (hotelData == null) {
            hotelData = new BnbCommonModel();
        }

        //从上一个Activity传递过来的参数
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        hotelData = (BnbCommonModel) bundle.getSerializable("parameterCommonHotelData");

        // The starting title and icon match the default category 1.
        titleText.setText("周边美食");
        // 2130837529 为选中图标，2130837530 为未选中图标
        foodIcon.setImageResource(2130837529);
        spotTabButton.setBackgroundResource(2130837795);
        // Hides the header layout on this screen.
        headerLayout.setVisibility(View.GONE);

        // Shows the title-bar detail button, which opens the user card.
        detailButton.setVisibility(View.VISIBLE);
        detailButton.setBackgroundResource(2130837544);

        // 加载默认分类的数据
        loadData();
    }

    @Click
    public void onFoodTabClick() {
        // 只有之前不是美食标签，才刷新
        if (category != 1) {
            // The guard makes a tap on the active tab do nothing; any real switch clears firstLoad
            // for good.
            firstLoad = false;
            category = 1;
            titleText.setText("周边美食");
            foodIcon.setImageResource(2130837529);
            spotIcon.setImageResource(2130837530);
            specialIcon.setImageResource(2130837530);

            loadData();
        }
    }

    @Click
    public void onSpotTabClick() {
        // 之前不是景点标签才刷新
        if (category != 2) {
            firstLoad = false;
            category = 2;
            titleText.setText("周边景点");

            foodIcon.setImageResource(2130837530);
            spotIcon.setImageResource(2130837529);
            specialIcon.setImageResource(2130837530);
            loadData();
        }
    }

    @Click
    public void onSpecialTabClick() {
        // 之前不是特色标签才刷新
        if (category != 3) {
            firstLoad = false;
            category = 3;
            titleText.setText("周边特色");

            foodIcon.setImageResource(2130837530);
            spotIcon.setImageResource(2130837530);
            specialIcon.setImageResource(2130837529);

            loadData();
        }
    }

    @Click
    public void openBnbMain() {
        Bundle bundle = new Bundle();
        // All four navigation handlers pass the same hotelData under the same key, so each target
        // screen reads it the same way this screen does.
        bundle.putSerializable("parameterCommonHotelData", hotelData);

        openActivity(new Intent(this, ChatHelper.getActivityClass(BnbMain.class)).putExtras(bundle));
    }

    @Click
    public void openTodayPrice() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterCommonHotelData", hotelData);
        openActivity(new Intent(this, ChatHelper.getActivityClass(TodayPrice.class)).putExtras(bundle));
    }

    @Click
    public void openEnvironment() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterCommonHotelData", hotelData);

        openActivity(new Intent(this, ChatHelper.getActivityClass(BnbEnvironment.class)).putExtras(bundle));
    }

    @Click
    public void openJudge() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterCommonHotelData", hotelData);
        openActivity(new Intent(this, ChatHelper.getActivityClass(BnbJudge.class)).putExtras(bundle));
    }

    /**
     * 展示用户资料卡
     */
    @Click
    public void onUserCardClick() {
        Intent intent = new Intent();
        intent.setClass(this, ChatHelper.getActivityClass(PersonInfoCard.class));

        Bundle bundle = new Bundle();
        // Needs hotelData.user to be set; its userID goes under "DBW_USERCARD_UID".
        bundle.putLong("DBW_USERCARD_UID", hotelData.user.userID);
        intent.putExtras(bundle);

        openActivity(intent);
    }

    @Click
    public void onBackClick() {
        goBack();
    }

    /**
     * 加载当前分类的数据。
     */
    private void loadData() {
        // Each request uses the hotel user's ID and the current category; the result comes back
        // through loadCallback.
        dataLoader.getNearbyByType(hotelData.user.userID, category, loadCallback);
    }

    /**
     * One callback instance, built with this activity when the activity is constructed, serves
     * every request.
     */
    ResponseCallback loadCallback = new BnbArroundLoadCallback(this);

    public static PlaceParser getDataHelper(BnbArround activity) {
        return activity.dataHelper;
    }

    public static int getCategory(BnbArround activity) {
        return activity.category;
    }

    public static void refreshList(BnbArround activity) {
        activity.showList();
    }

    /**
     * 显示当前列表的数据。
     */
    private void showList() {
        // The old adapter is cleared first. If the chosen list is null or empty, no new adapter is
        // set, so the list view keeps the now-empty old one; for example, switching to 2 with an
        // empty spotList shows no rows.
        if (adapter != null) {
            adapter.clear();
        }

        switch (category) {
            case 1:
                if (hotelData.foodList != null && !hotelData.foodList.isEmpty()) {
                    adapter = new PhotoGroupAdapter(BnbArround.this,
                            hotelData.foodList, category);
                    listView.setAdapter(adapter);
                    // The new adapter has just been set on the list view; the extra notification
                    // is sent only after a tab switch.
                    if (!firstLoad) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 2:
                if (hotelData.spotList != null && !hotelData.spotList.isEmpty()) {
                    adapter = new PhotoGroupAdapter(BnbArround.this,
                            hotelData.spotList, category);
                    listView.setAdapter(adapter);
                    if (!firstLoad) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 3:
                if (hotelData.otherList != null && !hotelData.otherList.isEmpty()) {
                    adapter = new PhotoGroupAdapter(BnbArround.this,
                            hotelData.otherList, category);
                    listView.setAdapter(adapter);
                    if (!firstLoad) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean skip = true;
        // Back calls goBack without calling super.onKeyDown; skip is always true, so other keys
        // return super's result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return false;
        }
        return super.onKeyDown(keyCode, event) && skip;
    }
}
