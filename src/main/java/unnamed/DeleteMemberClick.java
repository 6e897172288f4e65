/*
 * Click listener that forwards a click on any view to onClose of the held DeleteMember_ screen,
 * ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.DeleteMember_;

public class DeleteMemberClick implements View.OnClickListener {
    final DeleteMember_ member;

    public DeleteMemberClick(DeleteMember_ member) {
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        member.onClose();
    }
}
