/*
 * RouteTest_ loads RouteTest's fixed layout in onCreate and calls initViews after every
 * setContentView overload. Both initViews and restoreState are empty, so the activity only shows
 * that layout and binds nothing.
 */
package com.veltelix.travel.ui.route;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public final class RouteTest_
    extends RouteTest
{

    private void initViews() {
    }

    private void restoreState(Bundle bundle) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        restoreState(bundle);
        super.onCreate(bundle);
        // setContentView is overridden below, so this call also runs the empty initViews.
        setContentView(0x7f030056);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        initViews();
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        initViews();
    }

    @Override
    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams layoutparams) {
        super.setContentView(view, layoutparams);
        initViews();
    }
}
