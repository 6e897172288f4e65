/*
 * Activity listing temporary notes, with pull-to-refresh, load-more and a confirm dialog for
 * clearing them. Here loadPage gets its page straight back from PhotoNoteApi.loadNotes and
 * displays it in the same call, so no response callback is involved. The loading flag, set by
 * onLoadMore and cleared by showNotes, chooses between appending and replacing. Static accessors
 * let outside objects reach the API client and reload a page.
 */
package com.veltelix.travel.ui.photo;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.TempPhotoNoteModel;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.ModalPromptView;
import unnamed.TempPhotoNoteActions;
import unnamed.TempPhotoNoteRefresher;
import unnamed.TempPhotoNoteConfirmListener;
import unnamed.TempPhotoNoteDismissListener;
import unnamed.TempPhotoNoteAdapter;
import unnamed.TempNoteLoadCallbackInterface;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.PhotoNoteApi;

@EActivity(R.layout.temp_note_lay)
public class TempPhotoNote
        extends BaseActivity
        implements OnLoadMoreListener, OnRefreshListener {

    @ViewById
    Button backButton;
    @ViewById
    Button addButton;
    @ViewById
    BaseListView listView;
    /**
     * Rows per request. currentPage starts at 1, onLoadMore increments it and onRefresh resets it
     * to 1.
     */
    public final int pageSize = 10;
    public int currentPage = 1;
    public int selectedPosition = 0;
    private TempPhotoNoteAdapter adapter;
    private List tempNotes;
    private boolean loading = false;
    private PhotoNoteApi dataLoader;
    /**
     * Created in the constructor and handed to every adapter this class builds.
     */
    private TempNoteLoadCallbackInterface loadCallback;

    public TempPhotoNote() {
        this.loadCallback = new TempPhotoNoteActions(this);
    }

    public static PhotoNoteApi getDataLoader(TempPhotoNote tempPhotoNote) {
        return tempPhotoNote.dataLoader;
    }

    /**
     * Stores the page in tempNotes and renders it right away. Example: onLoadMore from page 1
     * calls loadPage(2, 10).
     */
    private void loadPage(int page, int num) {
        tempNotes = dataLoader.loadNotes(page, num);
        showNotes(tempNotes);
    }

    public static void loadPageFor(TempPhotoNote tempPhotoNote, int page, int num) {
        tempPhotoNote.loadPage(page, num);
    }

    /**
     * Works from its argument. Null or empty: ends the refresh animation unless loading more, then
     * shows the prompt and a toast. Non-empty with no adapter yet: builds the adapter and hooks up
     * refresh and load-more. Otherwise it appends while loading more, or replaces the rows and
     * ends the refresh.
     */
    private void showNotes(List notes) {
        if (notes == null || notes.isEmpty()) {
            if (!loading) {
                listView.onRefreshComplete();
            }
            showEmptyDialog();
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
        } else {
            if (listView != null && adapter != null) {
                if (loading) {
                    for (int i = 0; i < notes.size(); i++) {
                        adapter.addNote((TempPhotoNoteModel) notes.get(i));
                    }
                } else {
                    adapter.setNotes(notes);
                    listView.onRefreshComplete();
                }
            } else {
                adapter = new TempPhotoNoteAdapter(this, notes, this.loadCallback);
                listView.setAdapter(adapter);
                listView.setOnRefreshListener(this);
                listView.setOnLoadMoreListener(this);
            }
        }
        // Reset on every path; an empty load-more page marks the end of the data.
        listView.setNoMoreData(loading && (notes == null || notes.isEmpty()));
        loading = false;
    }

    /**
     * Must run after the views are bound, since it uses addButton. It creates the client before
     * the first loadPage.
     */
    private void initLoader() {
        addButton.setVisibility(View.VISIBLE);
        addButton.setBackgroundResource(R.drawable.icon_temp);
        dataLoader = new PhotoNoteApi(this);
        loadPage(currentPage, pageSize);
    }

    /**
     * Skipped while loading more, so an empty extra page keeps the rows already shown. Otherwise
     * the adapter is cleared and a prompt with a TempPhotoNoteRefresher is shown.
     */
    private void showEmptyDialog() {
        if (!loading) {
            if (adapter != null)
                adapter.clear();
            ModalPromptView.show(this,new TempPhotoNoteRefresher(this));
        }
    }

    @Override
    public void onLoadMore() {
        // loading is set before the page request so that showNotes appends the result.
        loading = true;
        currentPage++;
        loadPage(currentPage, pageSize);
    }

    /**
     * Leaves loading false, so the returned page replaces the list.
     */
    @Override
    public void onRefresh() {
        currentPage = 1;
        loadPage(currentPage, pageSize);
    }

    @AfterViews
    void setupViews() {
        BaseApplicationList.getInstance().addActivity(this);
        initLoader();
    }

    @Click
    public void goBack() {
        finish();
    }

    /**
     * Confirming hands off to TempPhotoNoteConfirmListener and cancelling to
     * TempPhotoNoteDismissListener, each built with this activity.
     */
    @Click
    public void confirmClear() {
        AlertDialog.Builder delDialog = new AlertDialog.Builder(this).setMessage("确定要清空吗？")
                .setPositiveButton("确定", new TempPhotoNoteConfirmListener(this)).setNegativeButton("取消", new TempPhotoNoteDismissListener(this));
        delDialog.create().show();
    }

    /**
     * Scrolls back to the remembered row each time the activity returns to the front.
     */
    @Override
    protected void onResume() {
        listView.setSelection(selectedPosition);
        listView.requestFocus();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
