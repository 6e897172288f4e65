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
	public static List<WantModel> contactList = new ArrayList<WantModel>();

	/** Want code to want name. */
	public static SparseArray<String> sparseCache = new SparseArray<String>();

	/** Joined group chats by group id. */
	public static Map<Long, MultiUserChat> mapCache = new HashMap<Long, MultiUserChat>();

	/** Folder for taken photos; ends with '/'. */
	public static String photoDirPath;

	/** File the camera writes a new avatar to. */
	public static String headImagePath;

	/** Screen width in pixels; counterA is the same value, counterB the screen height. */
	public static int screenWidth;
	public static int counterA;
	public static int counterB;

	/** Zoom level of the want map. */
	public static int version = 14;

	/** Showing flags: flagA the network error dialog, flagB the message dialog, flagC the input dialog. */
	public static boolean flagA;
	public static boolean flagB;
	public static boolean flagC;
}
