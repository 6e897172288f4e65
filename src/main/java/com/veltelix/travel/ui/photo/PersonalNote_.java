/*
 * Subclass that binds PersonalNote's views and click handlers by resource id and then starts the
 * first load. Every setContentView variant calls bindViews, so the one call in onCreate does
 * lookup, wiring and bindUserAndLoad, and any further setContentView call repeats all three,
 * including a new page request.
 */
package com.veltelix.travel.ui.photo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.app.BaseListView;

import unnamed.AddNoteClickListener;
import unnamed.ProfileBackClickListener;
import unnamed.NoteItemListener;

public final class PersonalNote_ extends PersonalNote
{

    private void bindViews() {
        avatarView = ((ImageView) findViewById(com.veltelix.travel.R.id.avatar));
        nameView = ((TextView) findViewById(com.veltelix.travel.R.id.nameView));
        backButton = ((Button) findViewById(com.veltelix.travel.R.id.back_btn));
        addNoteButton = ((Button) findViewById(com.veltelix.travel.R.id.submit));
        noteList = ((BaseListView) findViewById(com.veltelix.travel.R.id.list));
        // Each listener is attached only if its view exists in the layout; a missing id skips the
        // wiring instead of throwing.
        View view = findViewById(com.veltelix.travel.R.id.submit);
        if(view != null){
            view.setOnClickListener(new AddNoteClickListener(this));
        }

        view = findViewById(com.veltelix.travel.R.id.back_btn);
        if(view != null){
            view.setOnClickListener(new ProfileBackClickListener(this));
        }
        final AdapterView listview = (AdapterView)findViewById(com.veltelix.travel.R.id.list);
        if(listview != null){
            listview.setOnItemClickListener(new NoteItemListener(this));
        }
        // Runs last, so the header and list fields are already bound when it uses them.
        bindUserAndLoad();
    }

    @Override
    public void onCreate(Bundle bundle) {
        restoreState(bundle);
        super.onCreate(bundle);
        setContentView(com.veltelix.travel.R.layout.activity_pnlist);
    }

    private void restoreState(Bundle bundle){
    }

    @Override
    public void setContentView(int v) {
        super.setContentView(v);
        bindViews();
    }

    @Override
    public void setContentView(View v) {
        super.setContentView(v);
        bindViews();
    }

    @Override
    public void setContentView(View v, ViewGroup.LayoutParams params) {
        super.setContentView(v, params);
        bindViews();
    }

}
