// Stand-in for the Geetest OneLogin SDK's DatabaseHelper (com.geetest.onelogin.database), which no registry
// serves: the SQLite helper RecordStore (in the app's tree) extends.
package com.geetest.onelogin.database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "onelogin_record.db";
    private static final int DB_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context, DB_NAME, null, DB_VERSION);
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public void closeDatabase() {
        close();
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return getReadableDatabase().rawQuery(sql, selectionArgs);
    }

    /** Rows of table matching selection (all rows when selection is null). */
    public int queryCount(String table, String selection) {
        int count = (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), table, selection);
        closeDatabase();
        return count;
    }
}
