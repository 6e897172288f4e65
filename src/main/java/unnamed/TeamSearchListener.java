/*
 * Receives join taps from the results list. The group id is stored on the screen before addMembers
 * is sent, and the screen's groupCallback handles the reply.
 */
package unnamed;

import com.veltelix.travel.ui.team.TeamSearch;

/**
 * A "加入" tap on a found room: remembers the room and asks the server to add the user to it.
 */
public class TeamSearchListener implements GroupJoinCallback {
    final TeamSearch search;

    public TeamSearchListener(TeamSearch search) {
        this.search = search;
    }

    @Override
    public void onJoin(long userId, long groupId) {
        TeamSearch.setGroupId(search, groupId);
        TeamSearch.getMemberService(search).addMembers(userId, groupId, search.groupCallback);
    }
}
