/*
 * Receives the team-name dialog result for TeamList. On action 1, a non-empty name goes to the
 * group service with a TeamCreateCallback that carries the same name; an empty name shows a prompt
 * toast instead. Any other action is ignored.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.team.TeamList;

public class TeamCreateInputCallback implements InputDialogCallback {
    final TeamList teamList;

    public TeamCreateInputCallback(TeamList teamList) {
        this.teamList = teamList;
    }

    @Override
    public void onResult(int action, String inputString) {
        if (1 == action) {
            if (StringUtils.isNotEmpty(inputString)) {
                TeamList.getGroupService(teamList).addChatroom(inputString, 2, new TeamCreateCallback(this, inputString));
            } else {
                Toast.makeText(teamList, "请输入团队名称。", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
