/*
 * Lists the stored system messages of one category, chosen by an integer and a title passed as
 * extras. setupViews reads both, sets the title and loads the category's messages from the store
 * into an adapter. A null or empty result only shows a short toast, and no adapter is set.
 */
package com.veltelix.travel.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseListView;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.MessageListAdapter;
import unnamed.MessageStore;

@EActivity(R.layout.activity_system_message_list)
public class SystemMessageList extends BaseActivity {

    @ViewById
    RelativeLayout rootLayout;

    @ViewById
    TextView titleText;

    @ViewById
    BaseListView listView;

    private MessageStore messageManager;
    private List messages;
    private MessageListAdapter messageAdapter;
    private int messageType;

    @AfterViews
    void setupViews() {
        // 0 is the default when the extra is missing. In that case goBack is called, and the
        // remaining lines of this method still run in this call.
        messageType = getIntent().getIntExtra("paramsSystemMessageType", 0);
        String typeName = getIntent().getStringExtra("paramsSystemMessageName");
        if (messageType == 0) {
            goBack();
        }
        messageManager = new MessageStore();
        titleText.setText(typeName);
        loadMessages();
        rootLayout.setVisibility(View.GONE);
    }

    private void loadMessages() {
        // The whole category is read from the local store, with no network request.
        messages = messageManager.listSystemMessagesByType(messageType);
        if (messages == null || messages.isEmpty()) {
            Toast.makeText(this, "暂无信息", Toast.LENGTH_SHORT).show();
            return;
        }
        // An adapter is made only when none exists yet. Since only setupViews calls this, that
        // happens once per bind.
        if (messageAdapter == null || listView == null) {
            messageAdapter = new MessageListAdapter(this, messages);
            listView.setAdapter(messageAdapter);
        }
    }

    @Click
    public void onBackClick() {
        goBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through goBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
