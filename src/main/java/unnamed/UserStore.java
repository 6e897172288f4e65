/*
 * All reads and writes go through one private preferences file, user_store, opened on each call.
 * Each save uses commit, which writes before returning. Coordinates are kept as strings and city
 * codes as ints.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.veltelix.travel.model.LocationModel;
import com.veltelix.travel.model.UserModel;

/**
 * Settings kept in SharedPreferences: the first-run flag, the saved login (email, password,
 * account) and the last known location.
 */
public class UserStore {

    private static final String PREFS_NAME = "user_store";

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isFirstRun(Context context) {
        // Defaults to true, so a fresh install reports a first run until markFirstRunDone is
        // called.
        return prefs(context).getBoolean("isFirstRun", true);
    }

    public static void markFirstRunDone(Context context) {
        prefs(context).edit().putBoolean("isFirstRun", false).commit();
    }

    public static void clearSavedUser(Context context) {
        // Only the three login keys are removed; the first-run flag and the location stay.
        prefs(context).edit().remove("email").remove("passWord").remove("account").commit();
    }

    public static UserModel getSavedUser(Context context) {
        SharedPreferences sp = prefs(context);
        UserModel user = new UserModel();
        // Missing keys give null fields, so after clearSavedUser a non-null UserModel with null
        // email, password and account is returned.
        user.email = sp.getString("email", null);
        user.passWord = sp.getString("passWord", null);
        user.account = sp.getString("account", null);
        return user;
    }

    /**
     * Saves email, password and account; a null field removes what was saved for it.
     */
    public static void saveUser(Context context, UserModel user) {
        prefs(context).edit().putString("email", user.email).putString("passWord", user.passWord)
                .putString("account", user.account).commit();
    }

    public static LocationModel getLocation(Context context) {
        SharedPreferences sp = prefs(context);
        LocationModel location = new LocationModel();
        location.locAddrStr = sp.getString("locAddrStr", null);
        // Coordinates are stored as text: a latitude of 31.2 is saved as "31.2" and read back as
        // 31.2, and a value never saved gives 0.0.
        location.locLatitude = Double.parseDouble(sp.getString("locLatitude", "0"));
        location.locLongitude = Double.parseDouble(sp.getString("locLongitude", "0"));
        location.locCity = sp.getString("locCity", null);
        location.locProvince = sp.getString("locProvince", null);
        location.locDistrict = sp.getString("locDistrict", null);
        location.locCityCode = sp.getInt("locCityCode", 0);
        // Both city codes default to 0 when no location was saved.
        location.locBaiDuCityCode = sp.getInt("locBaiDuCityCode", 0);
        return location;
    }

    public static void saveLocation(Context context, LocationModel location) {
        // All eight values go into one editor and one commit, so they are written together.
        prefs(context).edit().putString("locAddrStr", location.locAddrStr)
                .putString("locLatitude", String.valueOf(location.locLatitude))
                .putString("locLongitude", String.valueOf(location.locLongitude))
                .putString("locCity", location.locCity).putString("locProvince", location.locProvince)
                .putString("locDistrict", location.locDistrict).putInt("locCityCode", location.locCityCode)
                .putInt("locBaiDuCityCode", location.locBaiDuCityCode).commit();
    }
}
