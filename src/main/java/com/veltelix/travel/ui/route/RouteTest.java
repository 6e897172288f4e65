/*
 * An activity with no code of its own. Its layout is named only by the EActivity annotation.
 */
package com.veltelix.travel.ui.route;

import android.app.Activity;

import com.googlecode.androidannotations.annotations.EActivity;

@EActivity(0x7f030056)
public class RouteTest extends Activity
{

    public RouteTest()
    {
    }
}
