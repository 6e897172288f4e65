/*
 * Subclass of PhotoShow that sets the noteshow_lay layout and runs initPager from every
 * setContentView overload. The pager is built once the layout exists, and it is rebuilt, with the
 * ImageLoader reinitialised, on any later call.
 */
package com.veltelix.travel.ui.photo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.veltelix.travel.R;

public final class PhotoShow_
        extends PhotoShow
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noteshow_lay);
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
        // initPager needs the pager view to exist, so it runs only after the layout is set.
        initPager();
    }

    private void restoreState(Bundle savedInstanceState) {
    }

}
