/*
 * Static fields shared across the app: the logged-in user, the want lists and a code-to-name map
 * rebuilt on login, joined group chats by id, camera paths, screen size, a default map zoom and
 * flags for open dialogs. The fields are plain statics with no locking, and assigning a new
 * collection, as login does for the want caches, replaces it for every reader.
 */
package unnamed;

import android.util.SparseArray;

import com.veltelix.travel.model.LoginModel;
import com.veltelix.travel.model.WantModel;

import org.jivesoftware.smackx.muc.MultiUserChat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Application-wide state shared by the screens; the one store for the logged-in user and the
 * caches that go with it. Screen sizes and paths are filled by BaseApplication.onCreate.
 */
public class AppConfig {

	/** The logged-in user; null while browsing as a guest. */
	public static LoginModel currentUser;

	/** Want categories (code, name). */
	public static List<WantModel> wantCategories = new ArrayList<WantModel>();

	/** Want code to want name. */
	public static SparseArray<String> wantNamesByCode = new SparseArray<String>();

	/** Joined group chats by group id. */
	public static Map<Long, MultiUserChat> joinedGroupChats = new HashMap<Long, MultiUserChat>();

	/** Folder for taken photos; ends with '/'. */
	public static String photoDirPath;

	/** File the camera writes a new avatar to. */
	public static String headImagePath;

	/** Screen width and height in pixels. */
	public static int screenWidth;
	public static int screenHeight;

	/** Zoom level of the want map. */
	public static int wantMapZoom = 14;

	/** Whether the network error dialog, the message dialog and the input dialog are showing. */
	public static boolean networkErrorDialogShowing;
	public static boolean messageDialogShowing;
	public static boolean inputDialogShowing;
}
