package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.MemberLocation_;

/**
 * Click listener that closes the member location screen.
 */
public class MemberLocationClick implements View.OnClickListener {
    final MemberLocation_ location;

    public MemberLocationClick(MemberLocation_ location) {
        this.location = location;
    }

    @Override
    public void onClick(View view) {
        location.onClose();
    }
}
