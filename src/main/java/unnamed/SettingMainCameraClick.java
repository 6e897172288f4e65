/*
 * Holds the SettingMain_ given at construction and relays every click to it, whichever view raised
 * the click.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SettingMain_;

/**
 * Click listener whose only action is the owner's onCameraClick.
 */
public class SettingMainCameraClick implements View.OnClickListener {

    final SettingMain_ owner;

    public SettingMainCameraClick(SettingMain_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onCameraClick();
    }
}
