/*
 * Holds a fixed SettingAboutUs_ reference and turns each click on the attached view into a call to
 * its openWebsite.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SettingAboutUs_;

/**
 * Forwards a click to openWebsite on the about screen.
 */
public class SettingAboutWebsiteListener implements View.OnClickListener {
    final SettingAboutUs_ settingAboutUs;

    public SettingAboutWebsiteListener(SettingAboutUs_ settingAboutUs) {
        this.settingAboutUs = settingAboutUs;
    }

    @Override
    public void onClick(View view) {
        this.settingAboutUs.openWebsite();
    }
}
