/*
 * Keeps local drafts of photo notes in one SQLite table, with each note's photo paths stored as a
 * JSON array string in a single column. Each instance opens the shared writable database and
 * creates the table if it is missing, so any method can be called right after construction. Rows
 * are read back newest first, one page at a time.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.veltelix.travel.model.TempPhotoNoteModel;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Drafts of photo notes (text and local photo paths). The table is made on first use.
 */
public class NoteDao {

    private final SQLiteDatabase db;

    public NoteDao() {
        db = AppDatabaseHelper.getInstance().getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS TempPhotoNoteModel ( \"note_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"save_time\" INTEGER, \"content\" TEXT, \"photoList\" TEXT )");
    }

    public void clearNotes() {
        // A null where-clause deletes every row.
        db.delete("TempPhotoNoteModel", null, null);
    }

    /**
     * One page of drafts, newest first; pages start at 1.
     */
    public List<TempPhotoNoteModel> getNotePage(int page, int size) {
        List<TempPhotoNoteModel> list = new ArrayList<TempPhotoNoteModel>();
        // Equal save times fall back to note_id, so page boundaries stay stable. Page 3 with size
        // 10 gives LIMIT 10 OFFSET 20, which is rows 21 to 30.
        Cursor cur = db.rawQuery("SELECT note_id,save_time,content,photoList FROM TempPhotoNoteModel"
                + " ORDER BY save_time DESC, note_id DESC LIMIT ? OFFSET ?",
                new String[]{String.valueOf(size), String.valueOf((page - 1) * size)});
        try {
            while (cur.moveToNext()) {
                TempPhotoNoteModel note = new TempPhotoNoteModel();
                note.note_id = cur.getLong(0);
                note.save_time = cur.getLong(1);
                note.content = cur.getString(2);
                note.photoList = new ArrayList();
                JSONArray photos = new JSONArray(cur.getString(3));
                for (int i = 0; i < photos.length(); i++) {
                    note.photoList.add(photos.getString(i));
                }
                list.add(note);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including the JSON error.
            cur.close();
        }
        return list;
    }

    public void addNote(String content, List<String> photoPaths) {
        ContentValues values = new ContentValues();
        // save_time is in milliseconds, and it is the value the page order sorts on.
        values.put("save_time", System.currentTimeMillis());
        values.put("content", content);
        values.put("photoList", new JSONArray(photoPaths).toString());
        db.insert("TempPhotoNoteModel", null, values);
    }

    public void removeNote(long noteId) {
        db.delete("TempPhotoNoteModel", "note_id = ?", new String[]{String.valueOf(noteId)});
    }
}
