/*
 * Activity showing a paged feed of photo notes, with pull-to-refresh and load-more, buttons for
 * home, adding a note and messages, and a double-press back exit. setupViews creates the
 * PhotoNoteApi, requests page 1 and asks for the unread count. Replies arrive through listCallback
 * and userCallback. The static setters and showNotesOf give those outside objects access to
 * private state. showPhotoNotes renders the photoNotes field, so that field must be set before
 * showNotesOf is called. The loading flag is set by onLoadMore and cleared at the end of
 * showPhotoNotes; it decides whether a page is appended or replaces the list.
 */
package com.veltelix.travel.ui.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.ui.TravelMainActivity;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.ModalPromptView;
import unnamed.PhotoNoteListAdapterCallback;
import unnamed.PhotoNoteListLoadCallback;
import unnamed.PhotoNoteListUserCallback;
import unnamed.PhotoNoteListRefresher;
import unnamed.AppConfig;
import unnamed.ChatHelper;
import unnamed.PhotoFeedAdapter;
import unnamed.OnUserClickListener2;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.PhotoNoteApi;
import unnamed.ResponseCallback;

@EActivity(R.layout.note_feed)
public class PhotoNoteList
        extends BaseActivity
        implements OnLoadMoreListener, OnRefreshListener {

    @ViewById
    public LinearLayout headerLayout;
    @ViewById
    Button addButton;
    @ViewById
    public TextView subtitleView;
    @ViewById
    TextView titleView;
    @ViewById
    public BaseListView listView;
    @ViewById
    Button homeButton;
    private PhotoFeedAdapter adapter;
    private PhotoNoteApi dataLoader;

    /**
     * Sent with every request. currentPage starts at 1, onLoadMore increments it and onRefresh
     * resets it to 1.
     */
    public final int pageSize = 10;
    public int currentPage = 1;
    /**
     * True only from onLoadMore until the next showPhotoNotes. While it is true, results are
     * appended and the empty prompt is suppressed.
     */
    private boolean loading = false;
    /**
     * Index of the last tapped row. onResume scrolls back to it.
     */
    public int selectedPosition = 0;

    public ResponseCallback listCallback;
    public ResponseCallback userCallback;

    private List photoNotes;
    /**
     * Set by the first back press. Once it is set, the next back press exits the app.
     */
    private boolean exitPending = false;

    /**
     * The callbacks are built here, each holding this activity, so they already exist when
     * setupViews issues the first requests.
     */
    public PhotoNoteList() {
        adapterCallback = new PhotoNoteListAdapterCallback(this);
        this.listCallback = new PhotoNoteListLoadCallback(this);
        this.userCallback = new PhotoNoteListUserCallback(this);
    }

    public static List getPhotoNotes(PhotoNoteList photoNoteList){
        return photoNoteList.photoNotes;
    }


    public static void setPhotoNotes(PhotoNoteList photoNoteList, List photoNotes){
        photoNoteList.photoNotes = photoNotes;
    }

    public static void setLoading(PhotoNoteList photoNoteList, boolean loading){
        photoNoteList.loading = loading;
    }


    /**
     * Renders whatever the photoNotes field holds. A null or empty result ends the refresh
     * animation unless loading more, then shows the prompt and a toast. A non-empty result builds
     * the adapter on first use, appends when loading more, or replaces the rows and ends the
     * refresh.
     */
    private void showPhotoNotes(List photoNotes) {
        if (null == this.photoNotes || this.photoNotes.isEmpty()) {
            if (!this.loading) {
                this.listView.onRefreshComplete();
            }
            showEmptyDialog();
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
        } else {
            // The adapter is built only once. After that, the else branch handles both appending
            // and replacing.
            if (null == adapter || null == this.listView) {
                this.adapter = new PhotoFeedAdapter(this, this.photoNotes, this.adapterCallback);
                this.listView.setAdapter(this.adapter);
                this.listView.setOnRefreshListener(this);
                this.listView.setOnLoadMoreListener(this);
            } else {
                if (this.loading) {
                    // Example: a load-more page of 10 notes adds 10 rows after the existing ones.
                    // The field itself holds only the newest page.
                    for (int i = 0; i < this.photoNotes.size(); i++) {
                        this.adapter.addPhotoNote((PhotoNoteModel) this.photoNotes.get(i));
                    }
                } else {
                    this.adapter.setPhotoNotes(this.photoNotes);
                    this.listView.onRefreshComplete();
                }
            }
        }
        // Cleared on every path, empty result included, so a failed load-more does not leave the
        // list stuck in loading; an empty load-more page marks the end of the data.
        this.listView.setNoMoreData(this.loading && (null == this.photoNotes || this.photoNotes.isEmpty()));
        this.loading = false;
    }

    public static boolean isLoading(PhotoNoteList photoNoteList) {
        return photoNoteList.loading;
    }

    /**
     * Nothing is returned here; the page arrives through listCallback.
     */
    private void loadPage(int page) {
        dataLoader.getAllNotes(page, pageSize, this.listCallback);
    }

    public static void showNotesOf(PhotoNoteList photoNoteList, List photoNotes) {
        photoNoteList.showPhotoNotes(photoNotes);
    }

    /**
     * Skipped while loading more, so an empty extra page does not wipe the rows already shown.
     * Otherwise the adapter is emptied and a modal prompt is shown with a PhotoNoteListRefresher
     * built on this activity.
     */
    private void showEmptyDialog() {
        if (!loading) {
            if (adapter != null)
                adapter.clearPhotoNotes();
            ModalPromptView.show(this,new PhotoNoteListRefresher(this));
        }
    }

    /**
     * Needs AppConfig.currentUser to be non-null, otherwise reading userID throws
     * NullPointerException. The reply goes to userCallback.
     */
    private void reloadUserNotes() {
        dataLoader.getUnreadNum(AppConfig.currentUser.userID, userCallback);
    }

    /**
     * Registers the activity in the shared list and creates the API client, which loadPage needs,
     * before requesting page 1. It then shows the add button and fetches the unread count.
     */
    @AfterViews
    void setupViews() {
        BaseApplicationList.getInstance().addActivity(this);
        dataLoader = new PhotoNoteApi(this);
        loadPage(currentPage);
        addButton.setVisibility(View.VISIBLE);
        addButton.setBackgroundResource(R.drawable.icon_add_note);
        reloadUserNotes();
    }

    @Click
    public void goHome() {
        startActivity(new Intent(this,TravelMainActivity.class));
    }

    @Click
    public void addPhotoNote() {
        Intent intent = new Intent();
        intent.setClass(this, AddNewPhotoNote.class);
        startActivity(intent);
    }

    @Click
    public void openMessages() {
        Intent intent = new Intent();
        intent.setClass(this, ChatHelper.findGeneratedClass(PhotoNoteMessage.class));
        startActivity(intent);
    }

    @ItemClick
    public void openPhotoNote(int position) {
        selectedPosition = position;
        PhotoNoteModel photoNote = (PhotoNoteModel) listView.getItemAtPosition(position);
        Bundle args = new Bundle();
        args.putSerializable("parameterPhotoNoteModel", photoNote);
        // The tapped note is passed under the key parameterPhotoNoteModel. The target class is
        // resolved through ChatHelper.findGeneratedClass.
        openActivity(new Intent(this,ChatHelper.findGeneratedClass(PhotoNoteContent.class)).putExtras(args));
    }

    private OnUserClickListener2 adapterCallback;

    /**
     * Example: with currentPage at 2, this sets loading, moves to page 3 and requests page 3 with
     * size 10.
     */
    @Override
    public void onLoadMore() {
        this.loading = true;
        this.currentPage++;
        loadPage(currentPage);
    }

    /**
     * Leaves loading false, so the reply replaces the list instead of being appended.
     */
    @Override
    public void onRefresh() {
        this.currentPage = 1;
        loadPage(currentPage);
    }

    /**
     * On the first back press this arms the exit, shows a toast and returns true to consume the
     * key. The second press calls exitApp and returns false. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (exitPending) {
                    ((BaseApplication) getApplication()).exitApp();
                    return false;
                } else {
                    exitPending = true;
                    Toast.makeText(this, "再次点击将会退出程序。", Toast.LENGTH_SHORT).show();
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Each time the activity returns to the front, this scrolls back to the last opened note and
     * refreshes the unread count. listView must already be bound.
     */
    @Override
    protected void onResume() {
        listView.setSelection(selectedPosition);
        listView.requestFocus();
        reloadUserNotes();
        super.onResume();
    }
}
