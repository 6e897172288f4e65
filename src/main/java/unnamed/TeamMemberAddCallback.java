/*
 * Shows a success toast on the TeamMember screen, reached through the confirm listener's owner,
 * whatever the reply body holds; failures fall to ResponseCallback.
 */
package unnamed;

import android.widget.Toast;

class TeamMemberAddCallback extends ResponseCallback {
    final TeamMemberAddConfirmListener owner;

    TeamMemberAddCallback(TeamMemberAddConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String res) {
        Toast.makeText(owner.owner.member, "添加成功。", Toast.LENGTH_SHORT).show();
    }
}
