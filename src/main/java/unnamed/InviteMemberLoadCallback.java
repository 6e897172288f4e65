/*
 * Loads candidate users for the invite-member screen and shows them in its list. The parser used
 * depends on the screen's chat tag relative to the number of want categories. After every reply,
 * success or failure, the screen's load-more or refresh indicator is stopped. The loading overlay
 * is shown on start and hidden on finish under one request id.
 */
package unnamed;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.model.WantModel;
import com.veltelix.travel.ui.chat.InviteMember;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class InviteMemberLoadCallback extends ResponseCallback {
	final InviteMember	member;
	final long			requestId;

	public InviteMemberLoadCallback(final InviteMember member) {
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
				List<UserModel> users = new ArrayList<UserModel>();
				// The tag decides which response format is parsed
				if (InviteMember.getChatTag(member) == (AppConfig.wantCategories.size() + 1)) {
					TravelJsonParser parser = new TravelJsonParser();
					List<CompanionTrip> trips = parser.parseJiebanList(response);
					for (int i = 0; i < trips.size(); ++i) {
						users.add(trips.get(i).user);
					}
					InviteMember.showUsersFrom(member, users);
				}
				else if (InviteMember.getChatTag(member) == (AppConfig.wantCategories.size() + 2)) {
					UserParser parser = new UserParser();
					InviteMember.showUsersFrom(member, parser.parseUserList(response));
				}
				else if (InviteMember.getChatTag(member) > 0 && InviteMember.getChatTag(member) < (AppConfig.wantCategories.size() + 1)) {
					WantJsonParser parser = new WantJsonParser();
					List<WantModel> wants = parser.parseWantList(response);
					for (int i = 0; i < wants.size(); ++i) {
						users.add(wants.get(i).user);
					}
					InviteMember.showUsersFrom(member, users);
				}
			}
			catch (JSONException e) {
				// A parse error clears the list before showing the JSON error toast.
				InviteMember.resetListFrom(member);
				ErrorToast.showJsonError(member, e);
			}
		}
		else {
			InviteMember.resetListFrom(member);
			ErrorToast.showNoDataToast(member);
		}
		// A load-more in progress takes priority: its flag is cleared and load-more is stopped.
		// Otherwise the pull refresh is stopped. With no list view, neither runs.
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
		// On failure the list is reset and refresh and load-more indicators are stopped.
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
