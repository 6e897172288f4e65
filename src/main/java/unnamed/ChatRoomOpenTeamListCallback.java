/*
 * Opens the team list screen once the server reply parses with an ok status. An empty reply or a
 * non-ok status does nothing, and a parse error is only printed. Failures go to the base
 * callback's handling.
 */
package unnamed;

import android.content.Intent;

import com.veltelix.travel.ui.chat.ChatRoom;
import com.veltelix.travel.ui.team.TeamList;

import org.json.JSONException;

public class ChatRoomOpenTeamListCallback extends ResponseCallback {
	final ChatRoom	chatRoom;

	public ChatRoomOpenTeamListCallback(final ChatRoom chatRoom) {
		super();
		this.chatRoom = chatRoom;
	}

	@Override
	public void onSuccess(final String response) {
		if (StringUtils.isNotEmpty(response)) {
			GroupParser parser = new GroupParser();
			try {
				if (parser.isStatusOk(response)) {
					chatRoom.startActivity(new Intent(chatRoom, ChatHelper.findGeneratedClass(TeamList.class)));
				}
			}
			catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onFailure(final Throwable error, final String content) {
		super.onFailure(error, content);
	}
}
