/*
 * Shows a paged list of users for one of three auth types and lets the user switch type, refresh,
 * load more, or open a user's card. The filter buttons set listType, and refresh resets pageIndex
 * to 1; both paths go through requestPage, which passes listType and pageIndex to AuthService with
 * the shared loadCallback. The static accessors let code holding an AuthList read the parser, get
 * and set loadingMore and userList, and call renderList through refreshList. renderList builds the
 * adapter on the first non-empty page, then appends or replaces rows depending on loadingMore. The
 * back key must be pressed twice to exit the app.
 */
package com.veltelix.travel.ui.auth;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.PersonInfoCard;
import com.veltelix.travel.ui.bnb.HotelList;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.AppConfig;
import unnamed.AuthListAdapter;
import unnamed.AuthListLoadCallback;
import unnamed.AuthListRefreshListener;
import unnamed.AuthService;
import unnamed.ChatHelper;
import unnamed.ModalPromptView;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.ResponseCallback;
import unnamed.StringUtils;
import unnamed.UserJsonParser;

@EActivity(2130903175)
public class AuthList extends BaseActivity implements
        OnLoadMoreListener,
        OnRefreshListener {

    @ViewById
    Button hotelButton;
    @ViewById
    TextView titleText;
    @ViewById
    public BaseListView listView;

    private AuthListAdapter adapter;

    /**
     * Latest page of users, set through setUserList; renderList tests this field for emptiness and
     * reads its items when appending or replacing rows.
     */
    private List userList;

    private AuthService loader;

    private UserJsonParser helper;

    // 每页大小
    public final int pageSize = 10;

    // 当前页
    public int pageIndex = 1;

    // 是否正在加载更多
    private boolean loadingMore = false;

    @ViewById
    Button applyButton;

    @ViewById
    Button typeThreeButton;

    @ViewById
    Button typeFourButton;

    @ViewById
    Button typeTwoButton;

    // 被选中的Item
    public int selectedPosition = 0;

    // 列表类型
    private int listType = 3;

    /**
     * Set by the first back press so that the next back press exits the app.
     */
    private boolean exitArmed = false;

    @AfterViews
    void setupViews() {
        BaseApplicationList.getInstance().addActivity(this);

        // loader must exist before requestPage below uses it; no adapter exists until a response
        // is rendered.
        loader = new AuthService(this);
        helper = new UserJsonParser();

        // 默认选中类型3的按钮
        typeThreeButton.setBackgroundResource(2130837795);

        requestPage();

        // 文本
        applyButton.setVisibility(Button.VISIBLE);
        applyButton.setText("申请   ");
        applyButton.setTextColor(Color.WHITE);
        applyButton.setTextSize(16);
        applyButton.setBackgroundColor(Color.TRANSPARENT);

        hotelButton.setText("  酒店客栈");
        hotelButton.setTextColor(Color.WHITE);
        hotelButton.setTextSize(16);
        hotelButton.setBackgroundColor(Color.TRANSPARENT);
    }

    @Click
    public void onAuthClick() {
        // Only a user with a bound phone number may open the application screen; otherwise a toast
        // asks them to bind one in user settings first.
        if (StringUtils.isNotEmpty(AppConfig.currentUser.phoneNum)) {
            startActivity(new Intent(this, ChatHelper.getActivityClass(UserAuth.class)));
        } else {
            Toast.makeText(this, "请先到用户设置里绑定手机号才能申请认证。", Toast.LENGTH_SHORT).show();
        }
    }

    @Click
    public void onTypeThreeClick() {
        // Each filter click gives its own button background 2130837795, sets the other two to
        // 2130837794, and reloads from page 1 through onRefresh.
        listType = 3;

        typeFourButton.setBackgroundResource(2130837794);
        typeThreeButton.setBackgroundResource(2130837795);
        typeTwoButton.setBackgroundResource(2130837794);

        onRefresh();
    }

    @Click
    public void onTypeTwoClick() {
        listType = 2;

        typeFourButton.setBackgroundResource(2130837794);
        typeThreeButton.setBackgroundResource(2130837794);
        typeTwoButton.setBackgroundResource(2130837795);

        onRefresh();
    }

    @Click
    public void onTypeFourClick() {
        typeFourButton.setBackgroundResource(2130837795);
        typeThreeButton.setBackgroundResource(2130837794);
        typeTwoButton.setBackgroundResource(2130837794);

        listType = 4;

        onRefresh();
    }

    @Click
    public void onHotelListClick() {
        startActivity(new Intent(this, ChatHelper.getActivityClass(HotelList.class)));
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // The flag must be set before the request so renderList appends the new page; for example,
        // with page 1 showing 10 rows, this asks for page 2 and adds its rows after them.
        loadingMore = true;
        pageIndex++;
        requestPage();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Only the page index is reset; loadingMore is normally false here, so renderList replaces
        // the rows and ends the pull-to-refresh state.
        pageIndex = 1;
        requestPage();
    }

    /**
     * 点击打开用户的详细信息
     */
    @ItemClick
    public void openUserCard(int position) {
        selectedPosition = position;

        // The row object is cast to UserModel, and its userID is passed to the card screen under
        // "DBW_USERCARD_UID".
        UserModel model = (UserModel) listView.getItemAtPosition(position);

        Intent intent = new Intent();
        intent.setClass(this, ChatHelper.getActivityClass(PersonInfoCard.class));

        Bundle bundle = new Bundle();
        bundle.putLong("DBW_USERCARD_UID", model.userID);
        intent.putExtras(bundle);

        openActivity(intent);
    }

    /**
     * 请求页面
     */
    private void requestPage() {
        loader.getAuthList(listType, pageIndex, loadCallback);
    }

    ResponseCallback loadCallback = new AuthListLoadCallback(this);

    public static UserJsonParser getHelper(AuthList activity) {
        return activity.helper;
    }

    public static void setLoadingMore(AuthList activity, boolean loadingMore) {
        activity.loadingMore = loadingMore;
    }

    public static List getUserList(AuthList activity) {
        return activity.userList;
    }

    public static void setUserList(AuthList activity, List userList) {
        activity.userList = userList;
    }

    public static boolean isLoadingMore(AuthList activity) {
        return activity.loadingMore;
    }

    public static void refreshList(AuthList activity, List userList) {
        activity.renderList(userList);
    }

    /**
     * 将数据写入列表。
     */
    private void renderList(List data) {
        // An empty latest page shows the empty state. If the adapter or list view is not set up
        // yet, the first adapter is built from data. Otherwise rows are appended or replaced.
        if (userList == null || userList.isEmpty()) {
            showEmptyState();
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
        } else if (adapter == null || listView == null) {

            adapter = new AuthListAdapter(
                    this, data);

            listView.setAdapter(adapter);

            // The refresh and load-more listeners are attached only here, so paging starts only
            // after the first non-empty response.
            listView.setOnRefreshListener(this);
            listView.setOnLoadMoreListener(this);
        } else {
            // 加载更多时追加数据，否则替换数据
            if (loadingMore) {
                for (int i = 0; i < userList.size(); i++) {
                    adapter.addItem((UserModel) userList.get(i));
                }
            } else {
                adapter.setData(userList);
                // The pull-to-refresh indicator is ended only on the replace path.
                listView.onRefreshComplete();
            }
        }
        // Both resets run on every branch, so an empty load-more response does not make the next
        // response append.
        loadingMore = false;
        listView.setLoading(false);
    }

    /**
     * 显示空状态。
     */
    private void showEmptyState() {
        // During load-more an empty page keeps the existing rows and shows no prompt; otherwise
        // the rows are cleared and a prompt is shown with a listener bound to this activity.
        if (!loadingMore) {
            if (adapter != null) {
                adapter.clear();
            }
            ModalPromptView.show(this, new AuthListRefreshListener(this));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first press shows a toast, arms the exit, and returns true to consume the key; the
        // second press calls exitApp.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitArmed) {
                ((BaseApplication) getApplication()).exitApp();
                return false;
            } else {
                Toast.makeText(this, "再次点击将会退出程序。", Toast.LENGTH_SHORT).show();
                exitArmed = true;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onResume() {
        // Scrolls back to the last tapped row before super.onResume runs.
        listView.setSelection(selectedPosition);
        listView.requestFocus();
        super.onResume();
    }
}
