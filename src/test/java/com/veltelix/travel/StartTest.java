/*
 * Robolectric tests of the app's start. Each test launches the splash activity through AppDriver
 * and follows the activity it goes on to. The first test checks the first-run flag and the SQLite
 * tables the app creates. It then launches again in the same app and checks that a row it inserted
 * survives, which proves the tables are not recreated on a later start. The second test sends Back
 * to the splash and looks for the network-error dialog.
 */
package com.veltelix.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;

import com.veltelix.travel.ui.LoginAppMain_;
import com.veltelix.travel.ui.StartAnimMain_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppDatabaseHelper;
import unnamed.UserStore;

/** The start: the splash on a fresh install and on a later start, and Back on the splash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** No answer to a screen of this test may reach the next test's fresh app. */
    @After
    public void answerEveryRequest() {
        // This idles the app until pending work is done, so no late reply lands in the next test's
        // fresh application.
        AppDriver.settle();
    }

    /**
     * These are the tables a first start must create exactly once. The query below expects exactly
     * one sqlite_master row per name.
     */
    private static final String[] TABLES = {"UserModel", "ChatModel", "GroupModel", "MessageModel", "ProvinceCityModel"};

    @Test
    public void freshInstallMakesTablesOnceAndOpensLogin() {
        AppDriver.launch(StartAnimMain_.class, null);
        Activity login = AppDriver.follow(10000);
        assertTrue(login instanceof LoginAppMain_);
        // After the first start the first-run flag must already be cleared, so the next launch
        // counts as a later start.
        assertFalse(UserStore.isFirstRun(RuntimeEnvironment.getApplication()));
        SQLiteDatabase db = AppDatabaseHelper.getInstance().getWritableDatabase();
        for (String table : TABLES) {
            // A count of 0 means the table is missing. Only 1 passes, the table name serving as
            // the assertion message.
            assertEquals(table, 1, count(db, "SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?", table));
        }
        // This marker row lets the second launch prove its data was kept: if the tables were
        // dropped and made again, groupID 7 would be gone.
        db.execSQL("INSERT INTO GroupModel (groupID, groupName) VALUES (7, 'kept')");

        AppDriver.launch(StartAnimMain_.class, null);
        assertTrue(AppDriver.follow(10000) instanceof LoginAppMain_);
        // The database is fetched again so the check reads through whatever the helper holds after
        // the second start, not the handle taken before it.
        db = AppDatabaseHelper.getInstance().getWritableDatabase();
        assertEquals(1, count(db, "SELECT COUNT(*) FROM GroupModel WHERE groupID=?", "7"));
    }

    @Test
    public void backOnSplashShowsTheErrorDialog() {
        StartAnimMain_ splash = AppDriver.launch(StartAnimMain_.class, null);
        // Back is delivered by calling onKeyDown directly, without the key dispatch path.
        splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The wait of 100 lets the dialog be shown before it is looked up.
        AppDriver.idleFor(100);
        // getLatestDialog returns null when no dialog was shown, and then the next line fails with
        // a NullPointerException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("unnamed.NetworkErrorDialog", dialog.getClass().getName());
        assertTrue(dialog.isShowing());
    }

    /**
     * arg is bound to the single ? in sql. COUNT(*) always yields one row, so moveToFirst succeeds
     * and column 0 is the count. The cursor is closed on return by try-with-resources.
     */
    private static int count(SQLiteDatabase db, String sql, String arg) {
        try (Cursor cursor = db.rawQuery(sql, new String[]{arg})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
