/*
 * Shows the results of a user search on the invite-member screen. A non-empty reply is parsed as
 * users with their wants and shown. Empty or unparsable replies and failures reset the list, and
 * only the first two add a toast. Each outcome then stops the load-more or refresh indicator, and
 * a loading overlay wraps the request.
 */
package unnamed;

import com.veltelix.travel.ui.chat.InviteMember;

import org.json.JSONException;

public class InviteMemberSearchCallback extends ResponseCallback {
	final InviteMember	member;
	final long			requestId;

	public InviteMemberSearchCallback(final InviteMember member) {
		super();
		this.member = member;
		requestId = ChatHelper.nextRequestId(member);
	}

	@Override
	public void onStart() {
		LoadingOverlay.showOverlay(member, requestId);
	}

	@Override
	public void onSuccess(final String response) {
		if (StringUtils.isNotEmpty(response)) {
			try {
				UserParser parser = new UserParser();
				InviteMember.showUsersFrom(member, parser.parseUserListWithWants(response));
			}
			catch (JSONException e) {
				// The list is reset before the toast, so results from an earlier search do not
				// stay on screen.
				InviteMember.resetListFrom(member);
				ErrorToast.showJsonError(member, e);
			}
		}
		else {
			InviteMember.resetListFrom(member);
			ErrorToast.showNoDataToast(member);
		}
		// A load-more in progress takes priority: its flag is cleared and load-more is stopped.
		// Otherwise the refresh is stopped.
		if (InviteMember.isLoading(member) && member.userList != null) {
			InviteMember.setLoading(member, false);
			member.userList.stopLoadMore(false);
		}
		else if (member.userList != null) {
			member.userList.stopRefresh();
		}
	}

	@Override
	public void onFailure(final Throwable error, final String content) {
		InviteMember.resetListFrom(member);
		if (InviteMember.isLoading(member) && member.userList != null) {
			InviteMember.setLoading(member, false);
			member.userList.stopLoadMore(false);
		}
		else if (member.userList != null) {
			member.userList.stopRefresh();
		}
	}

	@Override
	public void onFinish() {
		LoadingOverlay.hideOverlay(requestId);
	}
}
