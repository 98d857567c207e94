/*
 * Keeps the cooling history in SQLite, reached through one static instance. initialize must run
 * before getInstance returns anything but null. add inserts one TimedText as a row, getAll reads
 * every row back, and clear deletes them all. The table is created by onCreate when the database
 * file is first opened.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Cooling history: one row of time and text for each cooling, kept in SQLite.
 */
public class CoolerDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "history";
    private static CoolerDatabase instance;

    private CoolerDatabase(Context context) {
        // The schema version is 1, and onUpgrade does nothing.
        super(context, "cooler.db", null, 1);
    }

    /**
     * Each call replaces the instance with a new helper.
     */
    public static void initialize(Context context) {
        instance = new CoolerDatabase(context);
    }

    public static CoolerDatabase getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER NOT NULL, text TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void add(TimedText item) {
        ContentValues values = new ContentValues();
        values.put("time", item.getTime());
        values.put("text", item.getText());
        getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * All rows, newest first.
     */
    public List<TimedText> getAll() {
        List<TimedText> items = new ArrayList<>();
        // Rows with equal times come out in reverse insertion order, since _id grows with each
        // insert. For example, ids 3 and 4 at the same time are returned as 4, then 3.
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"time", "text"}, null, null, null, null, "time DESC, _id DESC");
        try {
            while (cursor.moveToNext()) {
                // Indices 0 and 1 follow the projection order: time, then text.
                items.add(new TimedText(cursor.getLong(0), cursor.getString(1)));
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
        return items;
    }

    public void clear() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
