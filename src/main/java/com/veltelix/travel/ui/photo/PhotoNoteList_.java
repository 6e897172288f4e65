/*
 * Subclass of PhotoNoteList that sets the note_feed layout, assigns the annotated view fields by
 * id, and attaches click listeners to the add button, the return button and the feed container,
 * plus an item-click listener on the list. It then calls setupViews. Each setContentView overload
 * runs initViews, so the lookups, the listener wiring and setupViews with its page-1 request
 * repeat on every call.
 */
package com.veltelix.travel.ui.photo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.PhotoNoteListEditClickListener;
import unnamed.PhotoNoteListHomeClickListener;
import unnamed.PhotoNoteListMessagesClickListener;
import unnamed.PhotoNoteListItemClickListener;

public final class PhotoNoteList_
        extends PhotoNoteList
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.note_feed);
    }

    @Override
    public void setContentView(int layoutResID) {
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

    private void initViews() {
        // headerLayout maps to note_feed_main, which also gets a click listener below.
        headerLayout = ((LinearLayout)findViewById(R.id.note_feed_main));
        subtitleView = ((TextView)findViewById(R.id.cal_toolbar_subtitle));
        listView = ((BaseListView)findViewById(R.id.noteMsgListLay));
        // homeButton is bound to the return-button id, and that view's clicks go to a
        // PhotoNoteListHomeClickListener.
        homeButton = ((Button)findViewById(R.id.note_title_return_btn));
        titleView = ((TextView)findViewById(R.id.note_title_tv));
        addButton = ((Button)findViewById(R.id.note_title_add_btn));
        // OnClickListener
        {
            View view = findViewById(R.id.note_title_add_btn);
            if (view != null) {
                view.setOnClickListener(new PhotoNoteListEditClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.note_title_return_btn);
            if (view != null) {
                view.setOnClickListener(new PhotoNoteListHomeClickListener(this));
            }
        }
        {
            // Taps anywhere on the feed container are routed to a
            // PhotoNoteListMessagesClickListener.
            View view = findViewById(R.id.note_feed_main);
            if (view != null) {
                view.setOnClickListener(new PhotoNoteListMessagesClickListener(this));
            }
        }
        {
            AdapterView view = ((AdapterView) findViewById(R.id.noteMsgListLay));
            if (view != null) {
                view.setOnItemClickListener(new PhotoNoteListItemClickListener(this));
            }
        }
        // Must come last, because setupViews loads page 1 and uses addButton, which stays null
        // until it is assigned above.
        setupViews();
    }

    private void restoreState(Bundle savedInstanceState) {
    }

}
