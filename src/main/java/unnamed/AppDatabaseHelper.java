/*
 * Lazily creates one SQLiteOpenHelper for the app database. init stores the context and drops any
 * existing instance, so the next getInstance builds a fresh helper on that context; init must
 * therefore run first. onCreate and onUpgrade do nothing, so version changes alter no schema here.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's one SQLite database. The tables are made by the DAOs (on first run, or lazily), not
 * in onCreate. A database closed by a caller is opened again on the next get*Database call.
 */
public class AppDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "travel.db";
    private static final int DATABASE_VERSION = 1;

    private static Context appContext;
    private static AppDatabaseHelper instance;

    private AppDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Gives the helper the application context; BaseApplication.onCreate calls it.
     */
    public static synchronized void init(Context context) {
        appContext = context;
        instance = null;
    }

    /**
     * Synchronized together with init, so a helper is never built while the context is being
     * swapped.
     */
    public static synchronized AppDatabaseHelper getInstance() {
        if (instance == null) {
            instance = new AppDatabaseHelper(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
