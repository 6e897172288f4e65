/*
 * Subclass of PhotoNoteMessage that sets the note_msg_lay layout and binds the title, return, add
 * and list views by id. It attaches a click listener to the return button and an item-click
 * listener to the list, then calls setupViews. Every setContentView overload runs initViews again,
 * repeating the first-page request.
 */
package com.veltelix.travel.ui.photo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.PhotoNoteMessageBackClickListener;
import unnamed.PhotoNoteMessageItemClickListener;

public final class PhotoNoteMessage_
        extends PhotoNoteMessage
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.note_msg_lay);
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
        addButton = ((Button)findViewById(R.id.note_title_add_btn));
        titleView = ((TextView)findViewById(R.id.note_title_tv));
        backButton = ((Button)findViewById(R.id.note_title_return_btn));
        // listView must be assigned before setupViews runs, because the reply path and onResume
        // use it.
        listView = ((BaseListView)findViewById(R.id.noteMsgListLay));
        // OnClickListener
        {
            View view = findViewById(R.id.note_title_return_btn);
            if (view != null) {
                view.setOnClickListener(new PhotoNoteMessageBackClickListener(this));
            }
        }
        {
            AdapterView view = ((AdapterView) findViewById(R.id.noteMsgListLay));
            if (view != null) {
                view.setOnItemClickListener(new PhotoNoteMessageItemClickListener(this));
            }
        }
        // Runs last, once titleView is bound, because setupViews sets its text.
        setupViews();
    }

    private void restoreState(Bundle savedInstanceState) {
    }

}
