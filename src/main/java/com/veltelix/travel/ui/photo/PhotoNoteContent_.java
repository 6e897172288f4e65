/*
 * Subclass of PhotoNoteContent that sets the note detail layout, looks up its views into the
 * parent's fields, attaches click and item-click listeners, and then hands control to bindAndLoad.
 * onCreate calls restoreState, then the superclass onCreate, then sets the layout. Each
 * setContentView overload passes through to initViews, so the lookups and listener wiring repeat
 * whenever any overload is called. bindAndLoad runs only after every view field and listener has
 * been assigned.
 */
package com.veltelix.travel.ui.photo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.ContentBackClickListener;
import unnamed.ContentItemClickListener;
import unnamed.ContentThumbnailTwoClickListener;
import unnamed.ContentThumbnailSixClickListener;
import unnamed.ContentThumbnailThreeClickListener;
import unnamed.ContentThumbnailFourClickListener;
import unnamed.ContentThumbnailOneClickListener;
import unnamed.ContentAvatarClickListener;
import unnamed.ContentSendClickListener;
import unnamed.ContentThumbnailFiveClickListener;

public final class PhotoNoteContent_
        extends PhotoNoteContent
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // restoreState runs before super.onCreate. Its body is empty, so this call changes no
        // state.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Setting the layout here goes through the overridden setContentView(int), which calls
        // initViews. No view is looked up before this point.
        setContentView(R.layout.activity_photonotecontent);
    }

    @Override
    public void setContentView(int layoutResID) {
        // super runs first so that the findViewById calls inside initViews search the hierarchy
        // that was just installed.
        super.setContentView(layoutResID);
        initViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initViews();
    }

    /**
     * Fills the inherited view fields by id. findViewById returns null for an id the current
     * layout lacks. Each cast assumes the id belongs to a widget of that type; any other widget
     * type throws ClassCastException.
     */
    private void initViews() {
        // ViewById
        metaView = (TextView)findViewById(R.id.noteContentMetaTxt);
        thumbnailTwo = (ImageView)findViewById(R.id.noteContentImageTwo);
        avatarView = (ImageView)findViewById(R.id.avatarLogo);
        metaViewFive = (TextView)findViewById(R.id.publishContentMetaTime);
        metaViewThree = (TextView)findViewById(R.id.publishContentMetaLevelBar);
        // commentList and the item-click target below share the id noteMsgListLay, so both refer
        // to the same view.
        commentList = ((BaseListView)findViewById(R.id.noteMsgListLay));
        metaViewTwo = (TextView)findViewById(R.id.noteContentMetaLevel);
        authorRow = ((LinearLayout)findViewById(R.id.noteContentAuthorRow));
        thumbnailSix = (ImageView)findViewById(R.id.noteLikeBtnImg);
        metaViewFour = (TextView)findViewById(R.id.publishContentMetaMsgBar);
        commentEdit = (EditText)findViewById(R.id.commentInputBar);
        titleView = (TextView)findViewById(R.id.titleTv);
        thumbnailSeven = (ImageView)findViewById(R.id.noteDeleteBtnImg);
        thumbnailFive = (ImageView)findViewById(R.id.noteMoreBtn);
        thumbnailFour = (ImageView)findViewById(R.id.noteEditBtn);
        shareButton = (Button)findViewById(R.id.navShareBtn);
        backButton = (Button)findViewById(R.id.note_title_return_btn);
        thumbnailRow = ((LinearLayout)findViewById(R.id.noteContentImageRow));
        thumbnailOne = (ImageView)findViewById(R.id.noteContentImageOne);
        replyBar = ((RelativeLayout)findViewById(R.id.replyBar));
        thumbnailThree = (ImageView)findViewById(R.id.noteContentImageThree);
        // OnClickListener
        {
            // Each block looks its view up again and skips it when the result is null. A layout
            // without that id leaves the view with no handler instead of crashing.
            View view = findViewById(R.id.avatarLogo);
            if (view != null) {
                view.setOnClickListener(new ContentAvatarClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.navShareBtn);
            if (view != null) {
                view.setOnClickListener(new ContentSendClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.noteLikeBtnImg);
            if (view != null) {
                view.setOnClickListener(new ContentThumbnailSixClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.noteContentImageThree);
            if (view != null) {
                view.setOnClickListener(new ContentThumbnailThreeClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.noteEditBtn);
            if (view != null) {
                view.setOnClickListener(new ContentThumbnailFourClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.noteContentImageOne);
            if (view != null) {
                view.setOnClickListener(new ContentThumbnailOneClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.noteContentImageTwo);
            if (view != null) {
                view.setOnClickListener(new ContentThumbnailTwoClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.note_title_return_btn);
            if (view != null) {
                view.setOnClickListener(new ContentBackClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.noteMoreBtn);
            if (view != null) {
                view.setOnClickListener(new ContentThumbnailFiveClickListener(this));
            }
        }
        {
            // The comment list is cast to AdapterView so it can take an item-click listener. The
            // cast succeeds only if BaseListView is an AdapterView subclass.
            AdapterView view = ((AdapterView) findViewById(R.id.noteMsgListLay));
            if (view != null) {
                view.setOnItemClickListener(new ContentItemClickListener(this));
            }
        }
        // Runs after all fields and listeners are set. Because initViews runs on every
        // setContentView call, bindAndLoad runs again each time as well.
        bindAndLoad();
    }

    /**
     * Empty hook. savedInstanceState, which is null on a first launch, is never read.
     */
    private void restoreState(Bundle savedInstanceState) {
    }

}
