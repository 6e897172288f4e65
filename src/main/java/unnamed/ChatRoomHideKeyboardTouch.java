/*
 * Hides the soft keyboard when the view it is attached to is touched, using the window token of
 * the chat room's focused view.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.veltelix.travel.ui.chat.ChatRoom;

public class ChatRoomHideKeyboardTouch implements View.OnTouchListener {
	final ChatRoom	chatRoom;

	public ChatRoomHideKeyboardTouch(final ChatRoom chatRoom) {
		this.chatRoom = chatRoom;
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		View focus = chatRoom.getCurrentFocus();
		// With no focused view there is no token to use, so nothing is hidden.
		if (focus != null) {
			((InputMethodManager)chatRoom.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		// Returning false leaves the touch unconsumed, so the view still handles it as usual.
		return false;
	}
}
