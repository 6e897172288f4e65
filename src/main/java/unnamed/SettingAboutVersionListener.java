/*
 * Keeps the SettingAboutUs_ given at construction and relays every click to its onVersionClick, so
 * the handling lives on that screen.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SettingAboutUs_;

/**
 * Forwards a click to onVersionClick on the about screen.
 */
public class SettingAboutVersionListener implements View.OnClickListener {
    final SettingAboutUs_ settingAboutUs;

    public SettingAboutVersionListener(SettingAboutUs_ settingAboutUs) {
        this.settingAboutUs = settingAboutUs;
    }

    @Override
    public void onClick(View view) {
        this.settingAboutUs.onVersionClick();
    }
}
