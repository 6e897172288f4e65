/*
 * Click listener that calls onClose on the held MemberLocation_ screen for a click on any view,
 * ignoring the view itself.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.MemberLocation_;

public class MemberLocationClick implements View.OnClickListener {
    final MemberLocation_ memberLocation;

    public MemberLocationClick(MemberLocation_ memberLocation) {
        this.memberLocation = memberLocation;
    }

    @Override
    public void onClick(View view) {
        memberLocation.onClose();
    }
}
