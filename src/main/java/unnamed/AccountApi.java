/*
 * Wraps the user endpoint's actions as form POSTs: each public method builds RequestParams with an
 * action name plus its fields and hands them to the shared HttpClient, with the caller's callback
 * or an internal one. Most calls read the user id from AppConfig.currentUser, so they need a
 * logged-in user, and finishLogin is the step that sets that field. finishLogin turns a login
 * reply into shared state in a fixed order: the user, the want caches, saved credentials, the XMPP
 * session and then the message notifier. It returns a numeric code for the first stage that fails.
 * Avatar uploads first render the drawable to a PNG file in the cache directory.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.SparseArray;

import com.loopj.android.http.RequestParams;
import com.veltelix.travel.model.LocationModel;
import com.veltelix.travel.model.LoginModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.model.WantModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jivesoftware.smack.XMPPException;

/**
 * User account service (user.php): login, register, avatar, phone, want display, gender, user card
 * and position.
 */
public class AccountApi {

    /**
     * Every request in this class posts here; the field is package visible.
     */
    static final String USER_URL = "http://api.tripserver.example/user.php";

    /**
     * Used for the cache directory in writePng and passed on to the login callback.
     */
    private final Context context;

    public AccountApi(Context context) {
        this.context = context;
    }

    /**
     * Logs in and reports to the handler: 1 ok, 3 network error, 4 XMPP error, 5 system error,
     * 0 refused by the server (its text is in AppConfig.currentUser.backInfo).
     */
    public void login(String name, String password, int version, Handler handler) {
        RequestParams params = new RequestParams();
        params.put("action", "login");
        params.put("account", name);
        params.put("password", password);
        params.put("version", version + "");
        // The callback gets the password and the handler, since the reply alone carries neither.
        HttpClient.getInstance().post(USER_URL, params, new LoginResultCallback(context, password, handler));
    }

    /**
     * Takes a login-shaped reply: sets the current user, saves the credentials when a password is
     * given, logs in to XMPP and starts the message listeners. Blocks, so it runs off the main
     * thread. Returns the handler code of {@link #login}.
     */
    public static int finishLogin(Context context, String response, String password) {
        // A parser exception and a null result both map to 5, so the caller cannot tell them
        // apart.
        LoginModel user;
        try {
            user = new LoginParser().parseLogin(response);
        } catch (RuntimeException e) {
            ErrorToast.logException(e);
            return 5;
        }
        if (user == null) {
            return 5;
        }
        // The user is stored before the backCode check, so a refused login still leaves its reply,
        // with the backInfo text, in AppConfig.currentUser.
        AppConfig.currentUser = user;
        if (user.backCode != 1) {
            return 0;
        }
        try {
            LocationModel location = UserStore.getLocation(context);
            // Falls back to an empty LocationModel so later readers of user.location do not get
            // null from here.
            user.location = location != null ? location : new LocationModel();
            AppConfig.wantCategories = user.allWantList;
            SparseArray<String> wantNames = new SparseArray<String>();
            if (user.allWantList != null) {
                // Each entry is cast to WantModel. A duplicate code keeps the later name because
                // SparseArray.put replaces: codes 2 and 2 with names A then B leave 2 mapped to B.
                for (Object item : user.allWantList) {
                    WantModel want = (WantModel) item;
                    wantNames.put(want.code, want.name);
                }
            }
            // The new map replaces the old one as a whole, so codes from an earlier login do not
            // linger.
            AppConfig.wantNamesByCode = wantNames;
            // An empty password skips saving, so a login made without one leaves the stored
            // credentials untouched.
            if (StringUtils.isNotEmpty(password)) {
                user.passWord = password;
                // Only email, account and password are copied into a fresh UserModel for storage,
                // not the whole login reply.
                UserModel saved = new UserModel();
                saved.email = user.email;
                saved.account = user.account;
                saved.passWord = password;
                UserStore.saveUser(context, saved);
            }
        } catch (RuntimeException e) {
            ErrorToast.logException(e);
            return 5;
        }
        try {
            // XMPP login comes after the local state is set, so if it throws, currentUser stays
            // set while the result is 4.
            XmppConnection.login(user.userID + "", user.backXMPPass);
        } catch (XMPPException e) {
            ErrorToast.logException(e);
            return 4;
        }
        try {
            // The returned instance is not used; the call is made so that the notifier exists, and
            // it is built on the application context rather than the caller's.
            MessageNotifier.getInstance(context.getApplicationContext());
        } catch (RuntimeException e) {
            ErrorToast.logException(e);
            return 5;
        }
        return 1;
    }

    /**
     * Sends model.account as the nickname field and gender as sex; unlike the uid-based calls, it
     * needs no logged-in user.
     */
    public void register(LoginModel model, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "register");
        params.put("email", model.email);
        params.put("nickname", model.account);
        params.put("password", model.passWord);
        params.put("sex", model.gender + "");
        HttpClient.getInstance().post(USER_URL, params, callback);
    }

    /**
     * Writes the drawable to a PNG file and uploads it as the current user's avatar.
     */
    public void uploadDrawable(Drawable drawable, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "upload_avatar");
        params.put("uid", AppConfig.currentUser.userID + "");
        try {
            // If the PNG cannot be written, the error is logged and the request is still posted,
            // without the icon field.
            params.put("icon", writePng(drawable));
        } catch (IOException e) {
            ErrorToast.logException(e);
        }
        HttpClient.getInstance().post(USER_URL, params, callback);
    }

    /**
     * Sends the same request as uploadDrawable.
     */
    public void uploadAvatar(Drawable drawable, ResponseCallback callback) {
        uploadDrawable(drawable, callback);
    }

    /**
     * Reuses a BitmapDrawable's own bitmap; any other drawable is drawn onto a new ARGB_8888
     * bitmap of its intrinsic size.
     */
    private File writePng(Drawable drawable) throws IOException {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // A drawable with no intrinsic size reports -1, so both sides are clamped: a -1 by -1
            // drawable becomes a 1 by 1 bitmap.
            int width = Math.max(drawable.getIntrinsicWidth(), 1);
            int height = Math.max(drawable.getIntrinsicHeight(), 1);
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw; otherwise the drawable draws into its default empty
            // bounds.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        // The file name is fixed, so each upload overwrites the previous file in the cache
        // directory.
        File file = new File(context.getCacheDir(), "avatar_upload.png");
        FileOutputStream out = new FileOutputStream(file);
        try {
            // PNG is lossless, so the compressor ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            // Closed in finally so the stream is released even when compress throws.
            out.close();
        }
        return file;
    }

    /**
     * Binds a phone number to the current user.
     */
    public void bindPhone(String phone, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "bind_phone");
        params.put("uid", AppConfig.currentUser.userID + "");
        params.put("phone", phone);
        HttpClient.getInstance().post(USER_URL, params, callback);
    }

    /**
     * Shows (1) or hides (0) the current user's want to others.
     */
    public void setWantShow(int display, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "set_want_show");
        params.put("uid", AppConfig.currentUser.userID + "");
        // display is sent as given; nothing here limits it to 0 or 1.
        params.put("display", display + "");
        HttpClient.getInstance().post(USER_URL, params, callback);
    }

    /**
     * Posts with a SilentCallback and updates the cached gender at once, without waiting for the
     * reply, but only when uid is the logged-in user's.
     */
    public void updateGender(long uid, int gender) {
        RequestParams params = new RequestParams();
        params.put("action", "update_sex");
        params.put("uid", uid + "");
        params.put("sex", gender + "");
        HttpClient.getInstance().post(USER_URL, params, new SilentCallback());
        if (AppConfig.currentUser != null && AppConfig.currentUser.userID == uid) {
            AppConfig.currentUser.gender = gender;
        }
    }

    public static void requestUserCard(long uid, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "get_user_card");
        params.put("uid", uid + "");
        // Sends both the card owner's id and the viewer's id; reading currentUser here requires a
        // logged-in user.
        params.put("current_uid", AppConfig.currentUser.userID + "");
        HttpClient.getInstance().post(USER_URL, params, callback);
    }

    /**
     * Sends the current user's position (degrees); the reply is not used.
     */
    public static void updateLocation(Context context, double latitude, double longitude) {
        RequestParams params = new RequestParams();
        params.put("action", "update_location");
        params.put("uid", AppConfig.currentUser.userID + "");
        // Coordinates go out as Java's decimal text, so a latitude of 30.5 is sent as "30.5".
        params.put("lat", latitude + "");
        params.put("lng", longitude + "");
        HttpClient.getInstance().post(USER_URL, params, new SilentCallback());
    }
}
