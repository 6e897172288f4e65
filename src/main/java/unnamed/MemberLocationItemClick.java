/*
 * List item listener for the MemberLocation_ screen that passes only the tapped row's position to
 * onMemberClick; the parent, row view and row id are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.team.MemberLocation_;

public class MemberLocationItemClick implements AdapterView.OnItemClickListener {
    final MemberLocation_ memberLocation;

    public MemberLocationItemClick(MemberLocation_ memberLocation) {
        this.memberLocation = memberLocation;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        memberLocation.onMemberClick(position);
    }
}
