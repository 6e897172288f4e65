/*
 * Extends SearchUserPage with the wiring that runs after a layout is set, and with an
 * adjustWindowSize that is deferred. onCreate drops the title bar, lets the base run, then sets
 * the layout. Every setContentView overload then calls resetResults, which fills keywordInput and
 * resultList, attaches click and item-click listeners to whichever views exist, and finally calls
 * afterViews. adjustWindowSize does not run at once: it posts a runnable to the handler, and the
 * runnable reaches the base body through callSuperAdjustWindowSize.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;

import com.veltelix.travel.app.BaseListView;

import unnamed.SearchUserSearchListener;
import unnamed.SearchUserBackListener;
import unnamed.SearchUserItemClick;
import unnamed.SearchUserRunnable;

public final class SearchUserPage_
        extends SearchUserPage
{
    /**
     * Created while the activity is constructed, so posted work runs on that thread's message loop
     * after the current call returns.
     */
    private Handler handler = new Handler();

    private void hideTitleBar(Bundle paramBundle) {
        // Window features must be requested before any content is set, which is why onCreate calls
        // this before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    // Used by the posted runnable to run the base implementation on the UI thread.
    public static void callSuperAdjustWindowSize(SearchUserPage_ paramPage) {
        paramPage.superAdjustWindowSize();
    }

    private void resetResults() {
        this.keywordInput = ((EditText)findViewById(2131099933));
        this.resultList = ((BaseListView)findViewById(2131099785));
        // Listeners go only on views this layout actually contains; a missing id leaves that
        // action unwired instead of throwing.
        View localView1 = findViewById(2131099878);
        if (localView1 != null) {
            localView1.setOnClickListener(new SearchUserSearchListener(this));
        }
        View localView2 = findViewById(2131100201);
        if (localView2 != null) {
            localView2.setOnClickListener(new SearchUserBackListener(this));
        }
        // The id that filled resultList is looked up again as an AdapterView so the item-click
        // listener can be attached.
        AdapterView localAdapterView = (AdapterView)findViewById(2131099785);
        if (localAdapterView != null) {
            localAdapterView.setOnItemClickListener(new SearchUserItemClick(this));
        }
        // Runs last so afterViews sees every field and listener in place.
        afterViews();
    }

    @Override
    public void adjustWindowSize() {
        this.handler.post(new SearchUserRunnable(this));
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        hideTitleBar(paramBundle);
        super.onCreate(paramBundle);
        setContentView(2130903132);
    }

    @Override
    public void setContentView(int paramInt) {
        super.setContentView(paramInt);
        resetResults();
    }

    @Override
    public void setContentView(View paramView) {
        super.setContentView(paramView);
        resetResults();
    }

    @Override
    public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams) {
        super.setContentView(paramView, paramLayoutParams);
        resetResults();
    }

    private void superAdjustWindowSize() {
        // Calls the base class directly, because going through the override would only post
        // another runnable.
        super.adjustWindowSize();
    }
}
