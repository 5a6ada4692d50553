/*
 * Stores mobile-number and time records in one SQLite table through a single shared instance built
 * on DatabaseHelper. Each public operation is synchronized on that instance, opens the database
 * through the base class and calls closeDatabase before returning, so calls from different threads
 * run one after another. Writes run inside a transaction, and exceptions raised inside it are
 * caught and reported as -1 or false. findAll returns records newest first, and deleteOldest
 * removes those with the smallest TIME.
 */
package com.geetest.onepassv2.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.geetest.onelogin.config.TableConfig;
import com.geetest.onelogin.database.DatabaseHelper;
import com.geetest.onepassv2.model.CallRecord;

import java.util.ArrayList;
import java.util.List;

public class RecordStore extends DatabaseHelper {
    /**
     * The table name is read once, when the class loads, and is joined into every statement below.
     */
    private static final String TABLE_NAME = TableConfig.getTableName();
    private static volatile RecordStore INSTANCE = null;

    private RecordStore(Context context) {
        super(context);
    }

    /**
     * Double-checked locking on a volatile field: only the first caller's context builds the
     * instance, and later context arguments are ignored.
     */
    public static RecordStore getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (RecordStore.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RecordStore(context);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order ID, NUMBER, TIME matters because findAll reads columns by position 0, 1
        // and 2.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
                "ID     INTEGER PRIMARY KEY AUTOINCREMENT," +
                "NUMBER VARCHAR(256)," +
                "TIME   INTEGER" +
                ")";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    synchronized public long insertRecord(String mobile, long time) {
        SQLiteDatabase db = getDatabase();
        boolean isSuccess = true;
        // endTransaction commits only if setTransactionSuccessful was reached; if execSQL throws,
        // the insert is rolled back and isSuccess stays false.
        db.beginTransaction();
        try {
            String sql = "INSERT INTO " + TABLE_NAME + "(NUMBER, TIME) VALUES(?,?)";
            db.execSQL(sql, new Object[]{mobile, time});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            isSuccess = false;
        }
        db.endTransaction();

        long id = -1;
        if (isSuccess) {
            try {
                // last_insert_rowid is tracked per connection, so it has to run on this same db
                // before closeDatabase. If it fails, the method still returns -1.
                String sql = "SELECT last_insert_rowid()";
                Cursor cursor = db.rawQuery(sql, null);
                try {
                    cursor.moveToFirst();
                    id = cursor.getLong(0);
                } finally {
                    cursor.close();
                }
            } catch (Exception e) {

            }
        }
        closeDatabase();
        return id;
    }

    synchronized public boolean updateTime(long id, long time) {
        boolean result = false;
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            String sql = "UPDATE " + TABLE_NAME + " SET TIME=? WHERE ID=?";
            // The bound values follow the placeholder order: time fills TIME=? and id fills ID=?.
            db.execSQL(sql, new Object[]{time, id});
            db.setTransactionSuccessful();
            result = true;
        } catch (Exception e) {
        }
        db.endTransaction();
        closeDatabase();
        return result;
    }

    synchronized public boolean deleteAll() {
        boolean result = true;
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            String sql = "DELETE FROM " + TABLE_NAME;
            db.execSQL(sql, new Object[]{});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            result = false;
        }
        db.endTransaction();
        closeDatabase();
        return result;
    }

    synchronized public boolean deleteOldest(int limit) {
        boolean result = false;
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            // The subquery picks the limit rows with the lowest TIME. For example, with times 5, 3
            // and 9 and a limit of 2, the rows with times 3 and 5 are deleted.
            String sql = "DELETE FROM " + TABLE_NAME + " WHERE ID IN (SELECT ID FROM " + TABLE_NAME + " ORDER BY TIME ASC LIMIT ?)";
            db.execSQL(sql, new Object[]{limit});
            db.setTransactionSuccessful();
            result = true;
        } catch (Exception e) {
        }
        db.endTransaction();
        closeDatabase();
        return result;
    }

    synchronized public int count() {
        return queryCount(TABLE_NAME, null);
    }

    // Returns null when the table holds no records.
    synchronized public List<CallRecord> findAll() {
        List<CallRecord> datas = new ArrayList<>();
        String sql = "SELECT * FROM " + TABLE_NAME + " ORDER BY TIME DESC";
        Cursor cursor = rawQuery(sql, null);

        // On an empty table moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and the empty list becomes null below.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Fields are read by position, which matches the column order set in onCreate.
            long id = cursor.getLong(0);
            String number = cursor.getString(1);
            long time = cursor.getLong(2);

            datas.add(new CallRecord(id, number, time));

            cursor.moveToNext();
        }

        if (cursor != null) {
            cursor.close();
        }
        closeDatabase();
        return datas.isEmpty() ? null : datas;
    }
}
