/*
 * Holds a fixed SettingMain_ reference and turns each click on the attached view into a call to
 * its toggle handler.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SettingMain_;

/**
 * Click listener whose only action is the owner's onGenderToggle.
 */
public class SettingMainGenderToggleClick implements View.OnClickListener {

    final SettingMain_ owner;

    public SettingMainGenderToggleClick(SettingMain_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onGenderToggle();
    }
}
