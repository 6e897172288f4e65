/*
 * List item listener for the DeleteMember_ screen that passes only the tapped row's position to
 * onMemberClick; the parent, row view and row id are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.team.DeleteMember_;

public class DeleteMemberItemClick implements AdapterView.OnItemClickListener {
    final DeleteMember_ member;

    public DeleteMemberItemClick(DeleteMember_ member) {
        this.member = member;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        member.onMemberClick(position);
    }
}
