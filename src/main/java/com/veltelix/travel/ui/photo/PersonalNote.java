/*
 * Paged list of one user's photo notes with pull-to-refresh and load-more. bindUserAndLoad reads
 * the UserModel from the intent, fills the header, creates the PhotoNoteApi and requests page 1
 * with loadCallback. showNotes then renders whatever the notes field holds, using loadingMore to
 * choose between building the adapter, appending and replacing. onRefresh goes back to page 1
 * while onLoadMore advances pageIndex and sets loadingMore. Tapping a row opens the note's detail
 * page with the user attached, and onResume scrolls back to that row.
 */
package com.veltelix.travel.ui.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.model.UserModel;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.ChatHelper;
import unnamed.ModalPromptView;
import unnamed.NoteLoadCallback;
import unnamed.NoteItemClickListener;
import unnamed.RefreshCallback;
import unnamed.StringUtils;
import unnamed.PersonalNoteAdapter;
import unnamed.OnPhotoNoteClickListener;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.PhotoNoteApi;
import unnamed.ResponseCallback;

/**
 * 我的游记、用户的游记列表
 * 
 */
@EActivity(R.layout.activity_pnlist)
public class PersonalNote extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    /**
     * 用户ID
     */
    public long userId;

	/**
	 * These five fields are filled by PersonalNote_.bindViews, which looks them up by id before
	 * bindUserAndLoad reads them.
	 */
	@ViewById
    Button backButton;
	@ViewById
    Button addNoteButton;
	@ViewById
    ImageView avatarView;
	@ViewById
    TextView nameView;
	@ViewById
    public BaseListView noteList;
	/**
	 * Created by showNotes on the first non-empty result and reused afterwards; refreshList clears
	 * it.
	 */
	private PersonalNoteAdapter adapter;
    /**
     * Latest page of notes, set through setNotes; showNotes renders this field rather than its
     * argument.
     */
    private List notes;
    /**
     * Created in bindUserAndLoad, so loadPage fails if called before then.
     */
    private PhotoNoteApi loader;
    /**
     * 用户信息
     */
    private UserModel userModel;

    /**
     * 每页显示数量
     */
    public final int pageSize = 10;
    /**
     * 当前页
     */
    public int pageIndex = 1;
    /**
     * 当前列表中，选择的数据的索引
     */
    public int selectedPosition = 0;


    /**
     * True from onLoadMore until showNotes finishes; it makes showNotes append instead of replace
     * and makes refreshList do nothing.
     */
    private boolean loadingMore = false;

    /**
     * Static accessors let code outside the class read and write these private fields.
     */
    public static List getNotes(PersonalNote note) {
        return note.notes;
    }

    public static PhotoNoteApi getLoader(PersonalNote note) {
        return note.loader;
    }

    public static void setNotes(PersonalNote note, List notes) {
        note.notes = notes;
    }

    public static void setLoadingMore(PersonalNote note, boolean loadingMore) {
        note.loadingMore = loadingMore;
    }

    public static boolean isLoadingMore(PersonalNote note) {
        return note.loadingMore;
    }

    /**
     * Skipped during load-more so an empty extra page does not wipe the rows already shown;
     * otherwise the adapter is cleared and the modal prompt is shown with a RefreshCallback bound
     * to this activity.
     */
    private void refreshList() {
    	if (!this.loadingMore) {
    		if (this.adapter != null) {
    			this.adapter.clearPhotoNotes();
    		}
    		ModalPromptView.show(this, new RefreshCallback(this));
    	}
    }

    /**
     * 加载更多时的回调函数
     */
    @Override
    public void onLoadMore() {
        this.loadingMore = true;
        // The page number moves before the request: a load-more after page 1 asks for page 2 with
        // the same pageSize of 10.
        this.pageIndex += 1;
        loadPage(this.pageIndex);
    }
    
    /**
     * 根据Page Index加载指定页面数据
     * @param index
     */
    public void loadPage(int index){
    	// userId is still 0 when no user model arrived, and the request is sent with it anyway.
    	this.loader.getNotesByUid(this.userId, this.loadCallback, index, this.pageSize);
    }
    
    

    /**
     * 游记加载回调函数
     */
    public ResponseCallback loadCallback = new NoteLoadCallback(this);
    /**
     * Renders the current notes field, not the list argument, so the callback must set notes
     * first. An empty result ends the refresh, clears the list and shows a "no data" toast. The
     * first result creates the adapter. A load-more result appends, and anything else replaces the
     * list and ends the refresh. All paths reset loadingMore.
     */
    public void showNotes(List list) {
    	// For an empty load-more, say page 3 returning nothing, onRefreshComplete and refreshList
    	// both skip, the toast appears, and the check after the branches marks no more data.
    	if ((this.notes == null) || (this.notes.isEmpty())) {
    		if (!this.loadingMore) {
    			this.noteList.onRefreshComplete();
    		}
    		refreshList();
    		Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
    	} else if ((this.adapter == null) || (this.noteList == null)){
    		this.adapter = new PersonalNoteAdapter(this, this.notes, this.itemListener);
            this.noteList.setAdapter(this.adapter);
            this.noteList.setOnRefreshListener(this);
            this.noteList.setOnLoadMoreListener(this);
        } else if (this.loadingMore){
            // Only this branch keeps the earlier rows, adding each new note to the adapter.
            for (int i = 0; i < this.notes.size(); i++) {
                this.adapter.addPhotoNote((PhotoNoteModel) this.notes.get(i));
            }
        } else {
            this.adapter.setPhotoNotes(this.notes);
            this.noteList.onRefreshComplete();
        }

        // No-more-data is set only for a load-more that returned nothing and cleared by every
        // other result.
        this.noteList.setNoMoreData(this.loadingMore && ((this.notes == null) || (this.notes.isEmpty())));
        this.loadingMore = false;
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 leaves loadingMore as it is; showNotes needs it false to replace
        // the rows.
        this.pageIndex = 1;
        loadPage(this.pageIndex);
    }

    /**
     * 游记Item监听器
     */
    private OnPhotoNoteClickListener itemListener = new NoteItemClickListener(this);
    @ItemClick
    public void onNoteClick(int index) {
        this.selectedPosition = index;
        // The clicked note gets the page owner's model attached, then travels under the key that
        // PhotoNoteContent.bindAndLoad reads.
        PhotoNoteModel note = (PhotoNoteModel) this.noteList.getItemAtPosition(index);
        note.userInfo = this.userModel;

        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterPhotoNoteModel", note);

        Intent intent = new Intent(this, ChatHelper.findGeneratedClass(PhotoNoteContent.class));
        launchActivity(intent.putExtras(bundle));
    }
    
	@AfterViews
	void bindUserAndLoad(){
	    BaseApplicationList.getInstance().addActivity(this);
	    
	    // getExtras must not be null; a missing user model leaves the name and avatar unset and
	    // userId at 0.
	    this.userModel = (UserModel) getIntent().getExtras().getSerializable("parameterUserModel");
        if (this.userModel != null) {
            nameView.setText(this.userModel.account);
            if (StringUtils.isNotEmpty(this.userModel.iconURL)) {
                BaseApplication.imageLoader.displayImage(avatarView, this.userModel.iconURL);
            }
            this.userId = this.userModel.userID;
        }
        
        addNoteButton.setVisibility(View.VISIBLE);
        addNoteButton.setBackgroundResource(R.drawable.ic_edit);
	    
	    this.loader = new PhotoNoteApi(this);
	    // The first request uses pageIndex 1, its initial value.
	    loadPage(this.pageIndex);
	}
	
	@Click
	public void onBackClick(){
		goBack();
	}

	/**
     * 添加新的游记
     */
	@Click
	public void onAddNoteClick(){
		Intent intent = new Intent();
        intent.setClass(this, AddNewPhotoNote.class);
        startActivity(intent);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, returning false after goBack keeps the default back handling
        // from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Scrolls back to the row last tapped in onNoteClick, which is 0 on the first resume.
        this.noteList.setSelection(this.selectedPosition);
        this.noteList.requestFocus();
        super.onResume();
    }

}
