/*
 * Searches chat groups by keyword and lists the results a page at a time, with pull-to-refresh and
 * load-more. init takes the keyword from the intent, creates the services and requests page 1.
 * ChatRoomApi.searchChatroom returns through pageCallback. The results are then handed back
 * through setResults and shown by reloadResults. Whether a page replaces or extends the list
 * depends on loadingMore, which search, refresh and load-more set before each request. Joining a
 * group goes through joinGroupChat, which needs groupId to be set first and records the joined
 * room in AppConfig.
 */
package com.veltelix.travel.ui.team;

import android.app.Activity;
import android.content.Intent;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.GroupModel;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.HashMap;
import java.util.List;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.muc.MultiUserChat;

import unnamed.AppConfig;
import unnamed.ChatRoomApi;
import unnamed.MessageUtils;
import unnamed.GroupJoinAdapter;
import unnamed.GroupJoinCallback;
import unnamed.GroupParser;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.ResponseCallback;
import unnamed.StringUtils;
import unnamed.TeamSearchCallback;
import unnamed.TeamSearchJoinCallback;
import unnamed.TeamSearchListener;
import unnamed.TeamSearchTextWatcher;
import unnamed.XmppConnection;

/**
 * 搜索聊天群组
 *
 */
@EActivity(2130903150)
public class TeamSearch extends Activity implements OnLoadMoreListener,
        OnRefreshListener {
    @ViewById
    public BaseListView listView;
    @ViewById
    TextView titleView;
    @ViewById
    EditText searchInput; // 查询文本
    @ViewById
    Button  backButton,searchButton,actionButton;
    @ViewById
    public Button clearButton;
    /**
     * Sent with every request as the page size; page counts from 1.
     */
    public final int pageSize = 10; // 页大小
    public int page = 1; // 页
    /**
     * Chooses what showResults does with the next page: true appends it to the adapter, false
     * replaces the adapter's contents.
     */
    private boolean loadingMore = false; // 更多是否正在加载
    /**
     * Public counter that this class never reads or writes.
     */
    public int loadedCount = 0;

    private GroupJoinAdapter adapter; // 适配器
    private ChatRoomApi memberService;
    private GroupParser userService;

    private String keyword;
    /**
     * Set through setGroupId before joinChatRoom runs; it is both the key of the joined room and
     * the source of its JID.
     */
    private long groupId; // 聊天室的ID
    /**
     * Holds only the latest page that was set through setResults, not everything shown so far.
     */
    private List results;
    private ResponseCallback pageCallback = new TeamSearchCallback(this);
    // 搜索文本
    private TextWatcher searchWatcher = new TeamSearchTextWatcher(this);
    private GroupJoinCallback itemListener = new TeamSearchListener(this);
    public ResponseCallback groupCallback = new TeamSearchJoinCallback(this);

    @AfterViews
    void init() {
    	BaseApplicationList.getInstance().addActivity(this);
    	// Keeps the soft keyboard hidden when the screen opens, even though searchInput is filled.
    	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 初始化变量
        Intent intent = getIntent();
        keyword = intent.getStringExtra("paramTeamSearchKeyword");
        // 结束活动当关键字为空时
        if (StringUtils.isEmpty(keyword)) {
            this.finish();
        }
        if (memberService == null) {
            memberService = new ChatRoomApi();
        }
        if (userService == null) {
            userService = new GroupParser();
        }
        titleView.setText(keyword);
        // The watcher is added before the text is set, so it is notified of the initial keyword
        // too.
        searchInput.addTextChangedListener(searchWatcher);
        searchInput.setText(keyword);
        loadPage();
    }

    /**
     * 搜索
     */
    @Click
    public void search() {
        String keyword = searchInput.getText().toString();
        // 判断输入内容
        if (StringUtils.isNotEmpty(keyword)) { // 判断内容是否为空
            // Reading the input again gives the same text as the local keyword checked above.
            this.keyword = searchInput.getText().toString();
            // A new search starts again from page 1 in replace mode, and the old rows are cleared
            // before the request.
            page = 1;
            loadingMore = false;
            if (adapter != null) {
                adapter.clear();
            }
            // 加载结果
            loadPage();
        } else {
            Toast.makeText(this, "请输入您要搜索的内容", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 清空搜索文本
     */
    @Click
    public void clearSearch() {
        searchInput.setText("");
    }

    /**
     * 加载页触发
     */
    private void loadPage() {
        // 发送请求到API检索群组
        memberService.searchChatroom(keyword, pageCallback, page, pageSize);
    }

    /**
     * 显示搜索结果
     */
    private void showResults() {
        // An empty page changes nothing, so the rows already loaded stay on screen.
        if (results == null || results.isEmpty()) {
            return;
        }
        // The first non-empty page creates the adapter and registers this activity for refresh and
        // load-more, so the paging callbacks become active only once there are results.
        if (adapter == null || listView == null) { // 设置列表适配器
            adapter = new GroupJoinAdapter(this, results, itemListener);
            listView.setAdapter(adapter);
            listView.setOnRefreshListener((OnRefreshListener) this);
            listView.setOnLoadMoreListener((OnLoadMoreListener) this);
        } else {
            // In load-more mode each GroupModel is appended, so page 2 with 10 rows grows a 10-row
            // list to 20.
            if (loadingMore) { // 加载更多时
                for (int i = 0; i < results.size(); i++) {
                    adapter.addGroup((GroupModel) results.get(i));
                }
            } else {
                // Replaces the rows and ends the list's refresh indicator; this is the path taken
                // after search and onRefresh.
                adapter.setGroups(results); // 滚动条等更新
                listView.onRefreshComplete();
            }
        }
    }

    /**
     * 加入聊天室
     */
    private void joinGroupChat() {
        // The room JID is built from the numeric groupId turned into a string.
        String roomID = MessageUtils
                .toRoomJid(groupId + "");

        MultiUserChat muc = null;
        try {
            muc = new MultiUserChat(XmppConnection.getConnection(), roomID);
            // Joins with the current user's account as the nickname; if join throws, nothing below
            // runs and no state is recorded.
            muc.join(AppConfig.currentUser.account);

            // The map of joined ids is created lazily the first time the user joins a room.
            if (AppConfig.currentUser.joinedChatIDSMap == null) {
                AppConfig.currentUser.joinedChatIDSMap = new HashMap<Long, Long>();
            }
            // 将聊天室的id放进map中
            AppConfig.currentUser.joinedChatIDSMap.put(groupId,
                    groupId);

            // Keeps the joined MultiUserChat under the same id, for use after this screen closes.
            AppConfig.joinedGroupChats.put(groupId, muc);
        } catch (XMPPException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // Sets append mode and moves to the next page before requesting it; from page 1 this asks
        // for page 2.
        loadingMore = true; // 更多加载触发
        page = page + 1;
        loadPage(); // 加载页触发
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // A refresh goes back to page 1 in replace mode and clears the old rows before asking
        // again.
        page = 1; // 1 page
        loadingMore = false;
        if (adapter != null) {
            adapter.clear();
        }
        loadPage();
    }

    @Click
    public void goBack() {
        this.finish();
    }

    // ******** START SETTERS AND GETTERS *********
    public static ChatRoomApi getMemberService(TeamSearch activity) {
        return activity.memberService;
    }

    public static GroupParser getUserService(TeamSearch activity) {
        return activity.userService;
    }

    public static long getGroupId(TeamSearch activity) {
        return activity.groupId;
    }

    public static void setGroupId(TeamSearch activity, long groupId) {
        activity.groupId = groupId;
    }

    /**
     * Lets code outside the class switch between append and replace mode before the next
     * showResults.
     */
    public static void setLoadingMore(TeamSearch activity, boolean loadingMore) {
        activity.loadingMore = loadingMore;
    }

    /**
     * setResults must come before reloadResults, because showResults reads the field that
     * setResults assigns.
     */
    public static void setResults(TeamSearch activity, List results) {
        activity.results = results;
    }

    public static void reloadResults(TeamSearch activity) {
        activity.showResults();
    }

    /**
     * Joins the room whose id was last given to setGroupId.
     */
    public static void joinChatRoom(TeamSearch activity) {
        activity.joinGroupChat();
    }
}
