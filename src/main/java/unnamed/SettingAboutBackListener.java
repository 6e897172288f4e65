/*
 * Keeps the SettingAboutUs_ passed at construction, final afterwards, and turns each click on the
 * attached view into a goBack call.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SettingAboutUs_;

/**
 * Forwards a click to goBack so this view leaves the about screen.
 */
public class SettingAboutBackListener implements View.OnClickListener {
    final SettingAboutUs_ settingAboutUs;

    public SettingAboutBackListener(SettingAboutUs_ settingAboutUs) {
        this.settingAboutUs = settingAboutUs;
    }

    @Override
    public void onClick(View view) {
        this.settingAboutUs.goBack();
    }
}
