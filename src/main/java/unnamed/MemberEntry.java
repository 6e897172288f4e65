/*
 * A member-list entry with an int tag, a text label and its chat info screen.
 */
package unnamed;

import com.veltelix.travel.ui.chat.ChatInfo;

public class MemberEntry {
	public int		tag;
	public String	label;
	final ChatInfo	chatInfo;

	public MemberEntry(final ChatInfo chatInfo) {
		this.chatInfo = chatInfo;
	}
}
