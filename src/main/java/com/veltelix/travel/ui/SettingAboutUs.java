/*
 * Activity that shows the app version and offers back, website and feedback actions. onCreate runs
 * the base setup, fills the title and version through showVersionInfo, and registers itself in the
 * application-wide activity list. openWebsite opens a fixed address in a viewing app. sendFeedback
 * builds a send intent with a fixed recipient and subject and offers it through a chooser. The
 * back key and goBack both just finish.
 */
package com.veltelix.travel.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplicationList;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

@EActivity(2130903135)
public class SettingAboutUs extends Activity
{

    @ViewById
    TextView titleText;

    @ViewById
    Button backButton;

    @ViewById
    TextView versionText;

    @ViewById
    LinearLayout websiteLayout;

    @ViewById
    LinearLayout feedbackLayout;

    @ViewById
    LinearLayout versionLayout;

    /**
     * Marked to run on the UI thread; the generated subclass posts it, so it runs after the layout
     * fields are bound.
     */
    @UiThread
    void showVersionInfo()
    {
        titleText.setText("关于我们");
        try
        {
            // Looks up this app's own package with flags 0, which requests no extra data;
            // versionName is the string shown.
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionText.setText(pi.versionName);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // On lookup failure the stack trace is printed and versionText keeps whatever text the
            // layout gave it.
            e.printStackTrace();
        }
    }

    @Click
    public void goBack()
    {
        finish();
    }

    @Click
    public void onVersionClick()
    {
    }

    @Click
    public void openWebsite()
    {
        Uri uri = Uri.parse("http://www.travelapp.example");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Click
    public void sendFeedback()
    {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]
        { "app@travelapp.example" }); // 发送给
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "反馈");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
        emailIntent.setType("application/octet-stream");
        // setType replaces the earlier value, so the intent goes out with the type given here.
        emailIntent.setType("plain/text");
        // The chooser lets the user pick which app handles the send instead of using a default.
        startActivity(Intent.createChooser(emailIntent, "Mail Chooser"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        showVersionInfo();
        // Registers this activity with the shared list held by BaseApplicationList.
        BaseApplicationList.getInstance().addActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Finishes and consumes the back key by returning true; other keys fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
