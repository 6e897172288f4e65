/*
 * Binds the photo-note screen's list and two buttons once a layout is installed, attaches the
 * clear and back click listeners, and then calls setupViews. Each of the three setContentView
 * overloads reruns initLoader. onCreate therefore calls super.onCreate before installing the
 * layout, so the views are bound only after the layout exists.
 */
package com.veltelix.travel.ui.photo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.veltelix.travel.app.BaseListView;

import unnamed.TempPhotoNoteBackClickListener;
import unnamed.TempPhotoNoteClearClickListener;

public final class TempPhotoNote_ extends TempPhotoNote
{
    private void initLoader()
    {
        listView = ((BaseListView) findViewById(2131099785));
        addButton = ((Button) findViewById(2131099665));
        backButton = ((Button) findViewById(2131099663));
        // The clear listener goes on the same view id that addButton was bound from. A view that
        // is not found is skipped rather than failing.
        View view = findViewById(2131099665);
        if(view != null)
            view.setOnClickListener(new TempPhotoNoteClearClickListener(this));
        view = findViewById(2131099663);
        if(view != null)
            view.setOnClickListener(new TempPhotoNoteBackClickListener(this));
        setupViews();
    }

    private void restoreState(Bundle bundle)
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        restoreState(bundle);
        super.onCreate(bundle);
        setContentView(2130903108);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        initLoader();
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        initLoader();
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        initLoader();
    }
}
