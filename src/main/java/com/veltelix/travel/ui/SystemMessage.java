/*
 * Runs the message hub: rows for system-message categories, a team-invite summary and an unread
 * marker, each opening its own screen. setupViews builds the store, the API and the parser. It
 * then requests new-message summaries through a callback that receives this activity, calls the
 * read-marking method for types 1 and 2, and fills the invite row. onResume refreshes the unread
 * marker and the invite row each time the screen comes back. Several views and messageCache are
 * public so that callbacks holding this activity can update them.
 */
package com.veltelix.travel.ui;

import android.view.View;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.SystemMsgListModel;
import com.veltelix.travel.ui.photo.PhotoNoteMessage;
import com.veltelix.travel.ui.team.TeamMessageList;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertItem;
import unnamed.AppConfig;
import unnamed.ChatHelper;
import unnamed.DateUtil;
import unnamed.MessageApi;
import unnamed.MessageJsonParser;
import unnamed.MessageStore;
import unnamed.PhotoNoteApi;
import unnamed.ResponseCallback;
import unnamed.SystemMessageSummaryCallback;
import unnamed.SystemMessageUnreadCallback;

@EActivity(R.layout.activity_system_message)
public class SystemMessage extends BaseActivity {

    @ViewById
    Button backButton;

    @ViewById
    ImageView photoNoteIcon;

    @ViewById
    LinearLayout teamGameLayout;

    @ViewById
    TextView titleText;

    MessageApi messageLoader;
    MessageStore messageManager;
    public MessageJsonParser messageCache;

    @ViewById
    Button photoNoteButton;

    @ViewById
    ImageView unreadBadge;

    @ViewById
    LinearLayout newsLayout;

    @ViewById
    public TextView headerText;

    @ViewById
    Button messageMainButton;

    @ViewById
    ImageView inviteIcon;

    @ViewById
    LinearLayout customerServiceLayout;

    @ViewById
    public TextView teamGameText;

    @ViewById
    Button serviceButton;

    @ViewById
    public ImageView customerServiceIcon;

    @ViewById
    LinearLayout routeLayout;

    @ViewById
    public TextView newsText;

    @ViewById
    public ImageView newsIcon;

    @ViewById
    LinearLayout inviteRowLayout;

    @ViewById
    public TextView newsTimeText;

    @ViewById
    ImageView teamGameIcon;

    @ViewById
    public TextView customerServiceText;

    @ViewById
    public TextView customerServiceTimeText;

    @ViewById
    public TextView routeText;

    @ViewById
    public TextView routeTimeText;

    @ViewById
    TextView inviteTimeLabel;

    @ViewById
    TextView inviteCountLabel;

    public SystemMsgListModel messageListModel = new SystemMsgListModel();

    /**
     * Created at field initialization, so it exists before setupViews hands it to getNewMessages.
     */
    private ResponseCallback messageCallback = new SystemMessageSummaryCallback(this);

    @AfterViews
    void setupViews() {
        BaseApplicationList.getInstance().addActivity(this);
        titleText.setText("消息");
        photoNoteButton.setBackgroundResource(R.drawable.msg_sysmsgicon);
        messageManager = new MessageStore();
        messageLoader = new MessageApi(this);
        messageCache = new MessageJsonParser();
        // The request goes out before the read-marking calls, and its results arrive later through
        // messageCallback.
        messageLoader.getNewMessages(messageCallback);
        messageManager = new MessageStore();
        // Types 1 and 2 are the same values passed as paramsSystemMessageType for the team-game
        // and travel-news lists. Type 4, the service list, is not passed here.
        messageManager.markSystemMessagesReadByType(1);
        messageManager.markSystemMessagesReadByType(2);
        refreshTeamInvites();
    }

    @Click
    public void openPhotoNotes() {
        Intent intent = new Intent();
        // As with every screen opened here, the target class is resolved through
        // ChatHelper.findGeneratedClass.
        intent.setClass(this, ChatHelper.findGeneratedClass(PhotoNoteMessage.class));
        startActivity(intent);
    }

    private void refreshTeamInvites() {
        new ArrayList<>();
        List pendingTeamMessages = messageManager.listPendingTeamMessages();
        if (pendingTeamMessages.size() > 0) {
            inviteIcon.setVisibility(View.VISIBLE);
            // Only the first pending entry's time is shown. inviteTime is multiplied by 1000, so
            // seconds become the milliseconds the formatter gets; for example 90 becomes 90000.
            long createTime = ((AlertItem) pendingTeamMessages.get(0)).inviteTime * 1000L;
            inviteTimeLabel.setText(DateUtil.formatRelativeTime(createTime));
            // The count in the label is the size of the pending list.
            inviteCountLabel.setText("您有" + pendingTeamMessages.size() + "条未处理的团队邀请。");
            return;
        }

        // Hides the whole invite row when nothing is pending. The row is
        // never made visible again in this method.
        inviteRowLayout.setVisibility(View.GONE);
    }

    private void refreshUnreadBadges() {
        // The unread photo-note count is fetched asynchronously and handled by the callback.
        // AppConfig.currentUser is dereferenced here, so it must be set.
        new PhotoNoteApi(this).getUnreadNum(AppConfig.currentUser.userID, new SystemMessageUnreadCallback(this));

        new ArrayList<>();
        List unreadRoutes = messageManager.listUnreadRouteMessages();
        // The badge is only made visible here and never hidden, so once shown it stays for the
        // life of this activity.
        if (unreadRoutes.size() > 0) {
            unreadBadge.setVisibility(View.VISIBLE);
        }
    }

    @Click
    public void onBackClick() {
        goBack();
    }

    @Click
    public void openMessageMain() {
        Intent intent = new Intent();
        intent.setClass(this, ChatHelper.findGeneratedClass(MessageMain.class));
        startActivity(intent);
    }

    @Click
    public void openTeamGameMessages() {
        Intent intent = new Intent();
        intent.setClass(this, ChatHelper.findGeneratedClass(SystemMessageList.class));
        Bundle bundle = new Bundle();
        // 1 selects the team-game category. SystemMessageList reads this key and calls goBack when
        // it gets 0.
        bundle.putInt("paramsSystemMessageType", 1);
        bundle.putString("paramsSystemMessageName", "搭伴玩团队");
        intent.putExtras(bundle);
        openActivity(intent);
    }

    @Click
    public void openTravelNewsMessages() {
        Intent intent = new Intent();
        intent.setClass(this, ChatHelper.findGeneratedClass(SystemMessageList.class));
        Bundle bundle = new Bundle();
        bundle.putInt("paramsSystemMessageType", 2);
        bundle.putString("paramsSystemMessageName", "旅游资讯");
        intent.putExtras(bundle);
        openActivity(intent);
    }

    @Click
    public void openServiceMessages() {
        Intent intent = new Intent();
        intent.setClass(this, ChatHelper.findGeneratedClass(SystemMessageList.class));
        Bundle bundle = new Bundle();
        // 4 selects the service category. The name in the second extra becomes that list's title.
        bundle.putInt("paramsSystemMessageType", 4);
        bundle.putString("paramsSystemMessageName", "搭伴玩客服");
        intent.putExtras(bundle);
        openActivity(intent);
    }

    @Click
    public void openRouteMessages() {
        Intent intent = new Intent();
        intent.setClass(this, ChatHelper.findGeneratedClass(MessageRoute.class));
        openActivity(intent);
    }

    @Click
    public void openTeamMessages() {
        Intent intent = new Intent();
        intent.setClass(this, ChatHelper.findGeneratedClass(TeamMessageList.class));
        openActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through goBack rather than the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first one right after setupViews, so on start the
        // invite row is filled twice.
        refreshUnreadBadges();
        refreshTeamInvites();
        super.onResume();
    }

}
