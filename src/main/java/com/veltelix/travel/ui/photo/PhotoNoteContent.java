/*
 * Detail page for one photo note that lists its comments and lets the user post a reply.
 * bindAndLoad reads the PhotoNoteModel under the key PersonalNote.onNoteClick writes, creates the
 * API and requests comments with noteCallback, and showComments then builds, appends to or
 * replaces the adapter depending on loadingMore. Tapping a comment puts a reply prefix into
 * commentEdit and stores replyToUserId, which onSendClick sends along with the note id and current
 * user's id. Thumbnail clicks open the photo viewer at a fixed index, and the avatar opens the
 * author's card.
 */
package com.veltelix.travel.ui.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.PhotoCommentModel;
import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.ui.PersonInfoCard;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.CommentSubmitCallback;
import unnamed.CommentLoadCallback;
import unnamed.CommentItemListener;
import unnamed.AppConfig;
import unnamed.ChatHelper;
import unnamed.PhotoNoteAdapter;
import unnamed.PhotoNoteActionListener;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.PhotoNoteApi;
import unnamed.ResponseCallback;
import unnamed.StringUtils;

/**
 * 游记内容页面
 * 
 */
@EActivity(R.layout.activity_photonotecontent)
public class PhotoNoteContent extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

	@ViewById
    Button backButton;
	@ViewById
    ImageView avatarView;
	@ViewById
    LinearLayout authorRow;
	@ViewById
    TextView titleView;
	@ViewById
    TextView metaView;
	@ViewById
    ImageView thumbnailOne;
	@ViewById
    ImageView thumbnailTwo;
	@ViewById
    ImageView thumbnailSix;
	@ViewById
    ImageView thumbnailThree;
	@ViewById
    LinearLayout thumbnailRow;
	@ViewById
    ImageView thumbnailFive;
	@ViewById
    ImageView thumbnailFour;
	@ViewById
    BaseListView commentList;
    /**
     * Set in bindAndLoad and read by loadComments, openPhotoShow, onSendClick and onAvatarClick,
     * so none of those work before it is set.
     */
    public PhotoNoteModel note;
    private PhotoNoteAdapter commentAdapter;
    private List comments;
    private PhotoNoteApi loader;
    
    @ViewById
    public EditText commentEdit;
    @ViewById
    RelativeLayout replyBar;
	@ViewById
    Button shareButton;
    @ViewById
    ImageView thumbnailSeven;
    @ViewById
    TextView metaViewFive;
    @ViewById
    TextView metaViewFour;
    @ViewById
    TextView metaViewTwo;
    @ViewById
    TextView metaViewThree;

    /**
     * 每页显示数量
     */
    public final int pageSize = 100;
    /**
     * 当前页
     */
    public int pageIndex = 1;
    /**
     * 当前回复用户的UID
     */
    public long replyToUserId = 0L;
    /**
     * 当前列表中，选择的数据的索引
     */
    public int selectedIndex = 0;
    
    /**
     * Set by onLoadMore and cleared at the end of showComments; it picks append over replace.
     */
    private boolean loadingMore = false;
    
    /**
     * 评论发表回调函数
     */
    public ResponseCallback commentCallback = new CommentSubmitCallback(this);
	/**
	 * Both callbacks and the item listener are built at construction with a reference to this
	 * activity.
	 */
	public ResponseCallback noteCallback = new CommentLoadCallback(this);
	public PhotoNoteActionListener commentItemListener = new CommentItemListener(this);

	/**
	 * Static accessors for code outside the class; the ones taking an index forward it to the
	 * private method.
	 */
	public static List getComments(PhotoNoteContent content) {
		return content.comments;
	}

	public static void loadCommentsOf(PhotoNoteContent content, int index) {
		content.loadComments(index);
	}

	public static void setComments(PhotoNoteContent content, List comments) {
		content.comments = comments;
	}

	public static void setLoadingMore(PhotoNoteContent content, boolean loadingMore) {
		content.loadingMore = loadingMore;
	}

	public static void openPhotoShowOf(PhotoNoteContent content, int index) {
		content.openPhotoShow(index);
	}

	private void loadComments(int index){
		// The index argument is not used: the request takes this.pageIndex, so callers set
		// pageIndex first, as onLoadMore and onRefresh do.
		loader.getCommentList(note.note_id, this.pageIndex, pageSize, noteCallback);
	}
	
	/**
	 * 查看图片
	 * @param index
	 */
	private void openPhotoShow(int index){
		Intent intent = new Intent();
        intent.setClass(this, ChatHelper.findGeneratedClass(PhotoShow.class));

        Bundle bundle = new Bundle();
        // The viewer gets the whole note plus a zero-based photo index.
        bundle.putSerializable("parameterFromPhotoNoteContent", note);
        bundle.putInt("DBW_PHOTO_SHOW_INDEX", index);
        intent.putExtras(bundle);
        startActivity(intent);
	}

	/**
     * 加载更多评论
     * 
     */
	@Override
	public void onLoadMore() {
		this.loadingMore = true;
		this.pageIndex += 1;
		loadComments(pageIndex);
	}
	
	/**
     * 点击了评论列表后，自动输入回复
     * 
     * @param index
     */
	@ItemClick
	public void onCommentClick(int index) {
		PhotoCommentModel comment = (PhotoCommentModel) this.commentList.getItemAtPosition(index);
		// Rows with commentID 0 do nothing when clicked.
		if (comment.commentID == 0L) {
			return;
		}

		// The prefix is added only when the account name is not already in the text: with text
		// nice and account traveler the field becomes 回复 traveler：nice, and a second click on that
		// row leaves it unchanged.
		if (this.commentEdit.getText().toString().indexOf(comment.commentUserInfo.account) == -1) {
			this.commentEdit.setText("回复 " + comment.commentUserInfo.account + "：" + this.commentEdit.getText().toString());
		}
		// Set even when the prefix was already there; nothing in this class clears it back to 0.
		this.replyToUserId = comment.commentUserInfo.userID;
	}
	
	/**
     * 刷新游记内容列表
     * 
     * @param list
     */
	public void showComments(List list) {
		
		this.comments = list;
		
		// A null or empty page leaves the adapter untouched but still reaches the no-more-data
		// check below.
		if ((this.comments != null) && (!this.comments.isEmpty())) {
			// The first non-empty result builds the adapter with the note and registers this
			// activity for refresh and load-more.
			if ((this.commentAdapter == null) || (this.commentList == null)){
				this.commentAdapter = new PhotoNoteAdapter(this, this.comments, this.commentItemListener, this.note);
	            this.commentList.setAdapter(this.commentAdapter);
	            this.commentList.setOnRefreshListener(this);
	            this.commentList.setOnLoadMoreListener(this);
	        } else if (this.loadingMore) {
				for (int i = 0; i < this.comments.size(); i++) {
					// Appending skips page 1 and rows with commentID 0, so only real comments from
					// later pages are added.
					if ((this.pageIndex != 1) && (((PhotoCommentModel) this.comments.get(i)).commentID != 0L)) {
	                    this.commentAdapter.addComment((PhotoCommentModel) this.comments.get(i));
	                }
				}
	        } else {
	            // Refresh and first-page results replace all rows and end the pull-to-refresh.
	            this.commentAdapter.setComments(this.comments);
	            this.commentList.onRefreshComplete();
	        }
		}

        // A load-more page holding only the placeholder row marks the end of the comments.
        this.commentList.setNoMoreData(this.loadingMore && ((this.comments == null) || (this.comments.size() <= 1)));
        this.loadingMore = false;
    }

	@Override
	public void onRefresh() {
        // Resetting pageIndex before the call matters because loadComments reads the field, not
        // its argument.
        this.pageIndex = 1;
        loadComments(this.pageIndex);
    }

    @AfterViews
    void bindAndLoad(){
    	BaseApplicationList.getInstance().addActivity(this);
    	// This key is written by PersonalNote.onNoteClick; getExtras must not be null.
    	this.note = ((PhotoNoteModel) getIntent().getExtras().getSerializable("parameterPhotoNoteModel"));
    	this.loader = new PhotoNoteApi(this);
    	this.loadComments(this.pageIndex);
    	
        this.replyBar.setVisibility(View.GONE);
    }
    
    @Click
    public void onSendClick(){
    	// Blank text shows a toast and sends nothing; otherwise the note id, the reply target (0
    	// when none was picked), the current user's id and the text go to addComment with
    	// commentCallback.
    	if (StringUtils.isEmpty(this.commentEdit.getText().toString())) {
			Toast.makeText(this, "不能什么都不说哦。", Toast.LENGTH_SHORT).show();
		} else {
			this.loader.addComment(note.note_id, this.replyToUserId, AppConfig.currentUser.userID, this.commentEdit.getText().toString(), this.commentCallback);
		}
    }
    
    
    /**
	 * 跳转到个人空间
	 */
	@Click
	public void onAvatarClick(){
		Intent intent = new Intent();
        intent.setClass(this, ChatHelper.findGeneratedClass(PersonInfoCard.class));

        Bundle bundle = new Bundle();
        // The card is opened for the note's author through note.uid.
        bundle.putLong("DBW_USERCARD_UID", this.note.uid);
        intent.putExtras(bundle);
        launchActivity(intent);
	}
    
    /**
	 * 返回按键
	 */
    @Click
	public void onBackClick(){
		goBack();
	}
    
    @Click
    public void onThumbnailOneClick(){
    	// Thumbnails one to six map to photo indexes 0 to 5.
    	openPhotoShow(0);
    }
    
    @Click
    public void onThumbnailTwoClick(){
    	openPhotoShow(1);
    }
    
    @Click
    public void onThumbnailThreeClick(){
    	openPhotoShow(2);
    }
    
    @Click
    public void onThumbnailFourClick(){
    	openPhotoShow(3);
    }
    
    @Click
    public void onThumbnailFiveClick(){
    	openPhotoShow(4);
    }
    
    @Click
    public void onThumbnailSixClick(){
    	openPhotoShow(5);
    }
    

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    
}
