/*
 * The only state is lastRequestId, which nextRequestId reads and writes under the class lock. The
 * other methods keep no state, and the four alias lookups all defer to findGeneratedClass.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.chat.ChatRoom;

/**
 * Resolves screens to their generated subclasses, hands out request ids for the loading overlay
 * and opens a one-to-one chat.
 */
public class ChatHelper {

	private static long lastRequestId;

	/**
	 * Returns the generated subclass X_ of an annotated screen X when it exists, else X itself.
	 */
	public static Class findGeneratedClass(Class cls) {
		try {
			// The lookup goes by name, so a class Foo resolves to Foo_ in the same package
			// whenever that class can be loaded.
			return Class.forName(cls.getName() + "_");
		} catch (ClassNotFoundException e) {
			return cls;
		}
	}

	public static Class getActivityClass(Class cls) {
		return findGeneratedClass(cls);
	}

	public static Class resolveClass(Class cls) {
		return findGeneratedClass(cls);
	}

	public static Class resolveActivityClass(Class cls) {
		return findGeneratedClass(cls);
	}

	public static Class resolve(Class cls) {
		return findGeneratedClass(cls);
	}

	/**
	 * A request id from the current time, never 0 and different on every call, so each request
	 * shows and hides its own loading overlay.
	 */
	public static synchronized long nextRequestId(Context context) {
		// For example, a clock reading of 5000 after a last id of 5000 yields 5001, so two calls
		// in one millisecond still differ; the context is not used.
		long id = System.currentTimeMillis();
		if (id <= lastRequestId) {
			id = lastRequestId + 1;
		}
		lastRequestId = id;
		return id;
	}

	/**
	 * Opens the chat room for a one-to-one chat with the given user.
	 */
	public static void startChat(Activity activity, UserModel user) {
		ChatModel chatModel = new ChatModel();
		chatModel.isGroup = false;
		chatModel.isValid = true;
		chatModel.singleTargetID = user.userID;
		chatModel.singleTargetUM = user;
		Intent intent = new Intent(activity, findGeneratedClass(ChatRoom.class));
		Bundle bundle = new Bundle();
		bundle.putSerializable("parameterChatModel", chatModel);
		// With CLEAR_TOP, a chat room already in the task comes to the front and the activities
		// above it are closed, so no second room is stacked.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	public static void openChatRoom(Activity activity, UserModel user) {
		startChat(activity, user);
	}
}
