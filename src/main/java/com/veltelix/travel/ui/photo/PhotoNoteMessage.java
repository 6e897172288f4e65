/*
 * Activity listing note comments for the current user, paged with refresh and load-more. Tapping a
 * row opens the note the comment belongs to. setupViews creates the API client, sets the title and
 * requests the first page. Replies go to callback, and the static setters let outside objects
 * store the list and the loading flag before showMessages renders them. loading chooses between
 * appending and replacing. goBack starts the note list activity.
 */
package com.veltelix.travel.ui.photo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.PhotoNoteMsgModel;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.ModalPromptView;
import unnamed.PhotoNoteMessageLoadTask;
import unnamed.PhotoNoteMessageRefresher;
import unnamed.AppConfig;
import unnamed.ChatHelper;
import unnamed.PhotoNoteMsgAdapter;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.PhotoNoteApi;
import unnamed.ResponseCallback;

@EActivity(R.layout.note_msg_lay)
public class PhotoNoteMessage
        extends BaseActivity
        implements OnLoadMoreListener, OnRefreshListener {

    @ViewById
    public BaseListView listView;
    @ViewById
    TextView titleView;
    @ViewById
    Button backButton, addButton;

    public final int pageSize = 10;
    public int currentPage = 1;

    private List messages;
    public int selectedPosition = 0;
    private PhotoNoteMsgAdapter adapter;
    private PhotoNoteApi messageService;
    private boolean loading = false;
    public ResponseCallback callback;

    public PhotoNoteMessage() {
        this.callback = new PhotoNoteMessageLoadTask(this);
    }

    public static List getMessages(PhotoNoteMessage photoNoteMessage){
        return photoNoteMessage.messages;
    }

    public static void setMessages(PhotoNoteMessage photoNoteMessage, List messages){
                photoNoteMessage.messages = messages;
    }

    public static void setLoading(PhotoNoteMessage photoNoteMessage,boolean loading){
        photoNoteMessage.loading = loading;
    }

    public static boolean isLoading(PhotoNoteMessage photoNoteMessage) {
        return photoNoteMessage.loading;
    }

    /**
     * Suppressed while loading more, so existing rows survive an empty extra page. Otherwise the
     * adapter is cleared and a modal prompt carrying a PhotoNoteMessageRefresher is shown.
     */
    private void showRetryDialog() {
        if (!loading) {
            if (adapter != null)
                adapter.clearMessages();
            ModalPromptView.show(this,new PhotoNoteMessageRefresher(this));
        }
    }

    @Override
    public void onLoadMore() {
        loading = true;
        currentPage++;
        loadPage(currentPage);
    }

    @Override
    public void onRefresh() {
        this.currentPage = 1;
        loadPage(currentPage);
    }

    /**
     * Sends the currentPage field, so callers set it before calling. Requires
     * AppConfig.currentUser to be non-null. The reply goes to callback.
     */
    public void loadPage(int page) {
        messageService.getNoteMessages(AppConfig.currentUser.userID, this.currentPage, pageSize, this.callback);
    }

    /**
     * Renders the messages field. A null or empty list shows the retry prompt and a toast. The
     * first non-empty list builds the adapter and hooks up refresh and load-more. Later lists are
     * appended while loading more; otherwise they replace the rows and end the refresh animation.
     */
    public void showMessages(List messages) {
        if (null == this.messages || this.messages.isEmpty()) {
            showRetryDialog();
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
        } else {
            if (adapter == null || listView == null) {
                adapter = new PhotoNoteMsgAdapter(this, this.messages);
                this.listView.setAdapter(adapter);
                this.listView.setOnRefreshListener(this);
                this.listView.setOnLoadMoreListener(this);
            } else {
                if (loading) {
                    // Example: a second page of 10 adds 10 rows after the first 10, giving 20
                    // rows.
                    for (int i = 0; i < this.messages.size(); i++) {
                        adapter.addMessage((PhotoNoteMsgModel) this.messages.get(i));
                    }
                } else {
                    adapter.setMessages(this.messages);
                    listView.onRefreshComplete();
                }
            }
        }
        // Reset on every path so that a later refresh replaces the list; an empty load-more page
        // marks the end of the data.
        this.listView.setNoMoreData(this.loading && (null == this.messages || this.messages.isEmpty()));
        this.loading = false;
    }

    @ItemClick
    public void openMessage(int position) {
        // Remembered so that onResume can scroll back to this row.
        selectedPosition = position;
        PhotoNoteMsgModel msg = (PhotoNoteMsgModel) listView.getItemAtPosition(position);
        Bundle args = new Bundle();
        // Passes the message's parent note, not the message itself. It uses the same key as
        // PhotoNoteList, so PhotoNoteContent receives a note either way.
        args.putSerializable("parameterPhotoNoteModel", msg.photoNote);
        openActivity(new Intent(this,ChatHelper.findGeneratedClass(PhotoNoteContent.class)).putExtras(args));

    }

    /**
     * Registers the activity and creates messageService, which loadPage needs before the first
     * request.
     */
    @AfterViews
    void setupViews() {
        BaseApplicationList.getInstance().addActivity(this);
        messageService = new PhotoNoteApi(this);
        titleView.setText("随记评论");
        loadPage(currentPage);
    }

    /**
     * Starts the note list activity instead of calling finish on this one.
     */
    @Click
    public void goBack() {
        Intent i = new Intent(this, ChatHelper.findGeneratedClass(PhotoNoteList.class));
        startActivity(i);
    }

    /**
     * Scrolls back to the last opened row each time the activity returns to the front.
     */
    @Override
    protected void onResume() {
        listView.setSelection(selectedPosition);
        listView.requestFocus();
        super.onResume();
    }
}
