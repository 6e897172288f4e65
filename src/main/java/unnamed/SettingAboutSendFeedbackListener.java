/*
 * Holds one SettingAboutUs_ reference and calls its sendFeedback whenever the attached view is
 * clicked, whichever view that is.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SettingAboutUs_;

/**
 * Forwards a click to sendFeedback on the about screen.
 */
public class SettingAboutSendFeedbackListener implements View.OnClickListener {
    final SettingAboutUs_ settingAboutUs;

    public SettingAboutSendFeedbackListener(SettingAboutUs_ settingAboutUs) {
        this.settingAboutUs = settingAboutUs;
    }

    @Override
    public void onClick(View view) {
        this.settingAboutUs.sendFeedback();
    }
}
