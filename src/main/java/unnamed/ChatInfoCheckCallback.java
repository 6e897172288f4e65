/*
 * Wraps one server check request for the chat info screen. A loading overlay is shown on start and
 * hidden on finish, both under the id taken once in the constructor, so the pair uses the same
 * key. A non-empty reply whose parsed result reports success reloads the group. Parse errors and
 * empty or failed replies show error toasts instead.
 */
package unnamed;

import com.veltelix.travel.ui.chat.ChatInfo;

import org.json.JSONException;

public class ChatInfoCheckCallback extends ResponseCallback {
	final ChatInfo	chatInfo;
	final long		roomId;

	public ChatInfoCheckCallback(final ChatInfo chatInfo) {
		super();
		this.chatInfo = chatInfo;
		this.roomId = ChatHelper.nextRequestId(chatInfo);
	}

	@Override
	public void onStart() {
		LoadingOverlay.showOverlay(chatInfo, roomId);
	}

	@Override
	public void onSuccess(final String response) {
		if (StringUtils.isNotEmpty(response)) {
			try {
				// A reply that parses but reports no success does nothing, with no toast.
				if (LocationParser.parseSimpleResult(response).success) {
					ChatInfo.reloadGroup(chatInfo);
				}
			}
			catch (JSONException e) {
				ErrorToast.showJsonError(chatInfo, e);
			}
		}
		else {
			ErrorToast.showNoDataToast(chatInfo);
		}
	}

	@Override
	public void onFailure(final Throwable error, final String content) {
		ErrorToast.showNoDataToast(chatInfo);
	}

	@Override
	public void onFinish() {
		LoadingOverlay.hideOverlay(roomId);
	}
}
