/*
 * Subclass of SettingAboutUs that binds its layout fields and click listeners and defers
 * showVersionInfo. onCreate runs the base onCreate and then sets the layout. Each setContentView
 * overload calls bindViews, which assigns the six view fields by id and attaches four listeners to
 * the views that exist. The base onCreate calls showVersionInfo before the layout is set, so the
 * override here posts a runnable instead of running it. By the time the handler runs it the fields
 * are bound, and the runnable reaches the base body through callSuperShowVersionInfo.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.SettingAboutVersionListener;
import unnamed.SettingAboutWebsiteListener;
import unnamed.SettingAboutBackListener;
import unnamed.SettingAboutSendFeedbackListener;
import unnamed.SettingAboutRunnable;

public final class SettingAboutUs_
        extends SettingAboutUs
{
    private Handler handler = new Handler();

    /**
     * Does nothing; onCreate still calls it first.
     */
    private void initWindow(Bundle paramBundle) {}

    // Used by the posted runnable to run the base implementation on the UI thread.
    public static void callSuperShowVersionInfo(SettingAboutUs_ paramActivity) {
        paramActivity.superShowVersionInfo();
    }

    private void bindViews() {
        this.backButton = ((Button)findViewById(2131099663));
        this.feedbackLayout = ((LinearLayout)findViewById(2131100208));
        this.versionLayout = ((LinearLayout)findViewById(2131100210));
        this.titleText = ((TextView)findViewById(2131099664));
        this.websiteLayout = ((LinearLayout)findViewById(2131100207));
        this.versionText = ((TextView)findViewById(2131099955));
        // Listeners attach to the same ids used for websiteLayout, feedbackLayout, backButton and
        // versionLayout; a view missing from the layout is skipped rather than causing a crash.
        View localView1 = findViewById(2131100207);
        if (localView1 != null) {
            localView1.setOnClickListener(new SettingAboutVersionListener(this));
        }
        View localView2 = findViewById(2131100208);
        if (localView2 != null) {
            localView2.setOnClickListener(new SettingAboutWebsiteListener(this));
        }
        View localView3 = findViewById(2131099663);
        if (localView3 != null) {
            localView3.setOnClickListener(new SettingAboutBackListener(this));
        }
        View localView4 = findViewById(2131100210);
        if (localView4 != null) {
            localView4.setOnClickListener(new SettingAboutSendFeedbackListener(this));
        }
    }

    @Override
    public void showVersionInfo() {
        // Called from the base onCreate while the view fields are still null; posting delays the
        // real work until onCreate and setContentView have returned.
        this.handler.post(new SettingAboutRunnable(this));
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        initWindow(paramBundle);
        super.onCreate(paramBundle);
        setContentView(2130903135);
    }

    @Override
    public void setContentView(int paramInt) {
        super.setContentView(paramInt);
        bindViews();
    }

    @Override
    public void setContentView(View paramView) {
        super.setContentView(paramView);
        bindViews();
    }

    @Override
    public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams) {
        super.setContentView(paramView, paramLayoutParams);
        bindViews();
    }

    private void superShowVersionInfo() {
        // Goes to the base body directly, because calling the override would just post again.
        super.showVersionInfo();
    }
}
