/*
 * Stores and reads download records for two SQLite tables through a RoomDatabase, implementing
 * DownloadDao. download_info maps to the imported com.nn.common DownloadInfo, and downloads maps
 * to a second class with the same simple name from com.nn.datalayer. Every write runs through an
 * adapter or a reusable statement built in the constructor, inside a transaction that commits only
 * if the statement finishes without throwing. Reads bind their argument into a pooled query and
 * look up columns by name. They copy each row into a new entity, turning NULL columns into null
 * fields and passing state and error columns through one shared Converters instance.
 */
package com.nn.common.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.common.bean.download.DownloadError;
import com.nn.common.db.table.Converters;
import com.nn.common.db.table.DownloadInfo;
import com.nn.common.net.download.DownloadState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every field is final and set in the constructor. The adapters and shared statements belong to
 * the database passed in, and each compiles its SQL the first time it is acquired, not when it is
 * created.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  // The database that every statement, query and transaction in this class runs against. The
  // begin, success and end calls in each write must all happen on the thread that began the
  // transaction.
  private final RoomDatabase __db;

  // Writes one download_info row per call. Because the SQL is INSERT OR REPLACE, a row that
  // clashes with an existing one on a unique constraint replaces that row instead of making the
  // insert fail.
  private final EntityInsertionAdapter<DownloadInfo> __insertionAdapterOfDownloadInfo;

  // Reusable compiled DELETE keyed on gameBaseId. Each acquire must be matched by a release, or
  // later calls compile a fresh statement instead of reusing this one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  // Reusable UPDATE with no parameters, used by resetAllDownloadingState. It is acquired and
  // released the same way as the delete statement above.
  private final SharedSQLiteStatement __preparedStmtOfResetAllDownloadingState;

  // Written fully qualified because the simple name DownloadInfo already refers to the imported
  // download_info entity. This adapter inserts into the downloads table.
  private final EntityInsertionAdapter<com.nn.datalayer.db.bean.DownloadInfo> __insertionAdapterOfDownloadRecord;

  // Rewrites existing downloads rows, matching each object to its row by the _id column.
  private final EntityDeletionOrUpdateAdapter<com.nn.datalayer.db.bean.DownloadInfo> __updateAdapterOfDownloadRecord;

  // One converter instance shared by every bind and every read below. It turns state values into
  // integers and DownloadError values into strings when writing, and turns them back when reading.
  private final Converters __converters = new Converters();

  // Only builds the adapter objects. No SQL is compiled or executed here, so schema problems
  // surface on the first call that uses a statement, not at construction.
  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadInfo = new EntityInsertionAdapter<DownloadInfo>(__db) {
      // The column list and the fourteen placeholders must line up with bind indexes 1 to 14
      // below. Adding a column means changing the list, the placeholder count and bind together.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `download_info` (`recordTime`,`gameBaseId`,`gameName`,`downloadUrl`,`savedPath`,`fileLength`,`downloadedLength`,`percent`,`versionCode`,`state`,`convertError`,`packageName`,`formatProgress`,`formatSpeed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by position in the order of the column list. Each String and the boxed versionCode
      // is checked for null first, because bindString does not accept null; a missing value is
      // stored as SQL NULL instead. The primitive long and int values are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadInfo value) {
        stmt.bindLong(1, value.getRecordTime());
        if (value.getGameBaseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGameBaseId());
        }
        if (value.getGameName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGameName());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDownloadUrl());
        }
        if (value.getSavedPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSavedPath());
        }
        stmt.bindLong(6, value.getFileLength());
        stmt.bindLong(7, value.getDownloadedLength());
        stmt.bindLong(8, value.getPercent());
        // versionCode is a boxed Long, so a missing version is stored as NULL rather than 0, and
        // the loaders below read it back as null.
        if (value.getVersionCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVersionCode());
        }
        // The state column holds whatever integer toOrdinal returns. resetAllDownloadingState
        // compares raw integers against this column, so changing that mapping changes which rows
        // that update touches.
        stmt.bindLong(10, __converters.toOrdinal(value.getState()));
        // The error is stored as a string produced by the converter. If the converter returns
        // null, the column is set to NULL, and on read the column goes back through
        // restoreDownloadError.
        final String _tmp = __converters.saveDownloadError(value.getConvertError());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPackageName());
        }
        if (value.getFormatProgress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFormatProgress());
        }
        if (value.getFormatSpeed() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFormatSpeed());
        }
      }
    };
    // SQL behind deleteRecord. It has one parameter for gameBaseId, which deleteRecord binds on
    // each call.
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_info WHERE gameBaseId = ?";
        return _query;
      }
    };
    // Every row whose stored state integer is 1 or 2 is set to 3, and all other rows are left as
    // they are. These are the raw integers written through toOrdinal, so they must stay in step
    // with the Converters mapping.
    this.__preparedStmtOfResetAllDownloadingState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE download_info SET state = 3 WHERE state IN (1, 2)";
        return _query;
      }
    };
    // Ten-column INSERT OR REPLACE into downloads. As with download_info, a clash on a unique
    // constraint replaces the existing row rather than failing.
    this.__insertionAdapterOfDownloadRecord = new EntityInsertionAdapter<com.nn.datalayer.db.bean.DownloadInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `downloads` (`_id`,`_url`,`_targetUrl`,`_total`,`_progress`,`_fileName`,`_downloadState`,`_packageName`,`formatProgress`,`formatSpeed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the ten downloads columns in list order, checking each String for null first. _total
      // and _progress are primitives and are bound directly. The state goes through
      // saveRecordState, a different converter pair from the one used by the download_info table.
      @Override
      public void bind(SupportSQLiteStatement stmt, com.nn.datalayer.db.bean.DownloadInfo value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.get_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_url());
        }
        if (value.get_targetUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_targetUrl());
        }
        stmt.bindLong(4, value.get_total());
        stmt.bindLong(5, value.get_progress());
        if (value.get_fileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_fileName());
        }
        stmt.bindLong(7, __converters.saveRecordState(value.get_downloadState()));
        if (value.get_packageName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_packageName());
        }
        if (value.getFormatProgress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFormatProgress());
        }
        if (value.getFormatSpeed() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFormatSpeed());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation stop the statement and throw, instead of
    // replacing rows. Every column, _id included, is rewritten from the same object, so a row
    // keeps the same _id it was matched on.
    this.__updateAdapterOfDownloadRecord = new EntityDeletionOrUpdateAdapter<com.nn.datalayer.db.bean.DownloadInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `downloads` SET `_id` = ?,`_url` = ?,`_targetUrl` = ?,`_total` = ?,`_progress` = ?,`_fileName` = ?,`_downloadState` = ?,`_packageName` = ?,`formatProgress` = ?,`formatSpeed` = ? WHERE `_id` = ?";
      }

      // Binds the ten SET values in the same order as the insert, then binds _id a second time at
      // index 11 for the WHERE clause. A null _id makes the WHERE compare against NULL, which
      // matches no row.
      @Override
      public void bind(SupportSQLiteStatement stmt, com.nn.datalayer.db.bean.DownloadInfo value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.get_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_url());
        }
        if (value.get_targetUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_targetUrl());
        }
        stmt.bindLong(4, value.get_total());
        stmt.bindLong(5, value.get_progress());
        if (value.get_fileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_fileName());
        }
        stmt.bindLong(7, __converters.saveRecordState(value.get_downloadState()));
        if (value.get_packageName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_packageName());
        }
        if (value.getFormatProgress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFormatProgress());
        }
        if (value.getFormatSpeed() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFormatSpeed());
        }
        if (value.get_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.get_id());
        }
      }
    };
  }

  // Inserts one record in its own transaction. If the insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the transaction back, so nothing is written.
  @Override
  public void insertRecord(final DownloadInfo record) {
    // Rejects a call made while a suspending coroutine transaction is active, since this method
    // blocks on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadInfo.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every download_info row whose gameBaseId equals the argument. A null id is bound as
  // NULL, and in SQL gameBaseId = NULL is never true, so nothing is deleted.
  @Override
  public void deleteRecord(final String gameBaseId) {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block, after endTransaction, so it returns to reuse
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
    int _argIndex = 1;
    if (gameBaseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gameBaseId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecord.release(_stmt);
    }
  }

  // Applies the fixed state rewrite in one transaction. When no row holds state 1 or 2, no rows
  // change and the empty transaction still commits.
  @Override
  public void resetAllDownloadingState() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAllDownloadingState.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetAllDownloadingState.release(_stmt);
    }
  }

  // Blocking lookup by gameBaseId. Returns the first matching row, or null when no row matches. If
  // several rows share the id, only whichever one SQLite yields first is returned. A null argument
  // matches no row, so it also returns null.
  @Override
  public DownloadInfo loadDownloadInfoById(final String gameBaseId) {
    final String _sql = "SELECT * FROM download_info WHERE gameBaseId = ?";
    // Takes a query object from Room's shared pool, sized for one argument. It is handed back in
    // the finally block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameBaseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameBaseId);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false and null means the cursor is read as returned by the database and the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any row is read. A column missing from
      // the result makes getColumnIndexOrThrow throw at this point.
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfGameBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBaseId");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfSavedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savedPath");
      final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
      final int _cursorIndexOfDownloadedLength = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedLength");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfConvertError = CursorUtil.getColumnIndexOrThrow(_cursor, "convertError");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
      final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
      final DownloadInfo _result;
      // An empty result makes moveToFirst return false, so the method returns null instead of
      // building an entity.
      if(_cursor.moveToFirst()) {
        // recordTime, fileLength, downloadedLength, percent and state are read with no null check,
        // so these columns are expected to always hold numbers.
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpGameBaseId;
        if (_cursor.isNull(_cursorIndexOfGameBaseId)) {
          _tmpGameBaseId = null;
        } else {
          _tmpGameBaseId = _cursor.getString(_cursorIndexOfGameBaseId);
        }
        final String _tmpGameName;
        if (_cursor.isNull(_cursorIndexOfGameName)) {
          _tmpGameName = null;
        } else {
          _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpSavedPath;
        if (_cursor.isNull(_cursorIndexOfSavedPath)) {
          _tmpSavedPath = null;
        } else {
          _tmpSavedPath = _cursor.getString(_cursorIndexOfSavedPath);
        }
        final long _tmpFileLength;
        _tmpFileLength = _cursor.getLong(_cursorIndexOfFileLength);
        final long _tmpDownloadedLength;
        _tmpDownloadedLength = _cursor.getLong(_cursorIndexOfDownloadedLength);
        final int _tmpPercent;
        _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        final Long _tmpVersionCode;
        // The isNull check keeps a missing version as null. Without it, getLong would produce a
        // plain number for a NULL column.
        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
          _tmpVersionCode = null;
        } else {
          _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfState);
        final DownloadState _tmpState;
        _tmpState = __converters.toDownloadState(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConvertError)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfConvertError);
        }
        final DownloadError _tmpConvertError;
        // restoreDownloadError receives null when the column is NULL. What it returns in that case
        // is up to Converters.
        _tmpConvertError = __converters.restoreDownloadError(_tmp_1);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpFormatProgress;
        if (_cursor.isNull(_cursorIndexOfFormatProgress)) {
          _tmpFormatProgress = null;
        } else {
          _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
        }
        final String _tmpFormatSpeed;
        if (_cursor.isNull(_cursorIndexOfFormatSpeed)) {
          _tmpFormatSpeed = null;
        } else {
          _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
        }
        // The arguments follow the entity constructor's parameter order, which matches the column
        // order used in bind.
        _result = new DownloadInfo(_tmpRecordTime,_tmpGameBaseId,_tmpGameName,_tmpDownloadUrl,_tmpSavedPath,_tmpFileLength,_tmpDownloadedLength,_tmpPercent,_tmpVersionCode,_tmpState,_tmpConvertError,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, so the pooled query object can be
      // reused safely.
      _cursor.close();
      _statement.release();
    }
  }

  // Watches one gameBaseId. The id is bound once here, so the returned LiveData always tracks that
  // same id. While it is observed, any change Room records for download_info, even to other ids,
  // reruns the query, and the new first row or null is emitted.
  @Override
  public LiveData<DownloadInfo> getGameDownloadLiveData(final String gameBaseId) {
    final String _sql = "SELECT * FROM download_info WHERE gameBaseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameBaseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameBaseId);
    }
    // The single table name decides which writes trigger a rerun. false means each rerun executes
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"download_info"}, false, new Callable<DownloadInfo>() {
      @Override
      public DownloadInfo call() throws Exception {
        // Unlike the one-shot loaders, this call does not release the statement in its finally
        // block. Every rerun reuses the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
          final int _cursorIndexOfGameBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBaseId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfSavedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savedPath");
          final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
          final int _cursorIndexOfDownloadedLength = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedLength");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfConvertError = CursorUtil.getColumnIndexOrThrow(_cursor, "convertError");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
          final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
          final DownloadInfo _result;
          if(_cursor.moveToFirst()) {
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final String _tmpGameBaseId;
            if (_cursor.isNull(_cursorIndexOfGameBaseId)) {
              _tmpGameBaseId = null;
            } else {
              _tmpGameBaseId = _cursor.getString(_cursorIndexOfGameBaseId);
            }
            final String _tmpGameName;
            if (_cursor.isNull(_cursorIndexOfGameName)) {
              _tmpGameName = null;
            } else {
              _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
            }
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final String _tmpSavedPath;
            if (_cursor.isNull(_cursorIndexOfSavedPath)) {
              _tmpSavedPath = null;
            } else {
              _tmpSavedPath = _cursor.getString(_cursorIndexOfSavedPath);
            }
            final long _tmpFileLength;
            _tmpFileLength = _cursor.getLong(_cursorIndexOfFileLength);
            final long _tmpDownloadedLength;
            _tmpDownloadedLength = _cursor.getLong(_cursorIndexOfDownloadedLength);
            final int _tmpPercent;
            _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
            final Long _tmpVersionCode;
            if (_cursor.isNull(_cursorIndexOfVersionCode)) {
              _tmpVersionCode = null;
            } else {
              _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfState);
            final DownloadState _tmpState;
            _tmpState = __converters.toDownloadState(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConvertError)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfConvertError);
            }
            final DownloadError _tmpConvertError;
            _tmpConvertError = __converters.restoreDownloadError(_tmp_1);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpFormatProgress;
            if (_cursor.isNull(_cursorIndexOfFormatProgress)) {
              _tmpFormatProgress = null;
            } else {
              _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
            }
            final String _tmpFormatSpeed;
            if (_cursor.isNull(_cursorIndexOfFormatSpeed)) {
              _tmpFormatSpeed = null;
            } else {
              _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
            }
            _result = new DownloadInfo(_tmpRecordTime,_tmpGameBaseId,_tmpGameName,_tmpDownloadUrl,_tmpSavedPath,_tmpFileLength,_tmpDownloadedLength,_tmpPercent,_tmpVersionCode,_tmpState,_tmpConvertError,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this callable is garbage-collected, because
      // every invalidation calls call again with the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every download_info row, in the order SQLite returns them. An empty table
  // gives an empty list, never null.
  @Override
  public List<DownloadInfo> loadAllRecord() {
    final String _sql = "SELECT * FROM download_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfGameBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBaseId");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfSavedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savedPath");
      final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
      final int _cursorIndexOfDownloadedLength = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedLength");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfConvertError = CursorUtil.getColumnIndexOrThrow(_cursor, "convertError");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
      final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
      // The row count is used as the list's starting capacity, so adding the rows does not resize
      // it.
      final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadInfo _item;
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpGameBaseId;
        if (_cursor.isNull(_cursorIndexOfGameBaseId)) {
          _tmpGameBaseId = null;
        } else {
          _tmpGameBaseId = _cursor.getString(_cursorIndexOfGameBaseId);
        }
        final String _tmpGameName;
        if (_cursor.isNull(_cursorIndexOfGameName)) {
          _tmpGameName = null;
        } else {
          _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpSavedPath;
        if (_cursor.isNull(_cursorIndexOfSavedPath)) {
          _tmpSavedPath = null;
        } else {
          _tmpSavedPath = _cursor.getString(_cursorIndexOfSavedPath);
        }
        final long _tmpFileLength;
        _tmpFileLength = _cursor.getLong(_cursorIndexOfFileLength);
        final long _tmpDownloadedLength;
        _tmpDownloadedLength = _cursor.getLong(_cursorIndexOfDownloadedLength);
        final int _tmpPercent;
        _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        final Long _tmpVersionCode;
        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
          _tmpVersionCode = null;
        } else {
          _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfState);
        final DownloadState _tmpState;
        _tmpState = __converters.toDownloadState(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConvertError)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfConvertError);
        }
        final DownloadError _tmpConvertError;
        _tmpConvertError = __converters.restoreDownloadError(_tmp_1);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpFormatProgress;
        if (_cursor.isNull(_cursorIndexOfFormatProgress)) {
          _tmpFormatProgress = null;
        } else {
          _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
        }
        final String _tmpFormatSpeed;
        if (_cursor.isNull(_cursorIndexOfFormatSpeed)) {
          _tmpFormatSpeed = null;
        } else {
          _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
        }
        _item = new DownloadInfo(_tmpRecordTime,_tmpGameBaseId,_tmpGameName,_tmpDownloadUrl,_tmpSavedPath,_tmpFileLength,_tmpDownloadedLength,_tmpPercent,_tmpVersionCode,_tmpState,_tmpConvertError,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the rows whose gameBaseId appears in the list. A null list throws NullPointerException
  // at size() before any SQL is built. A null element is bound as NULL, and NULL inside IN matches
  // no row.
  @Override
  public void deleteRecords(final List<String> gameBaseIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the list size, so it is built and compiled on each call rather than
    // kept as a shared statement. For three ids, appendPlaceholders writes ?,?,? and the SQL
    // becomes DELETE FROM download_info WHERE gameBaseId in (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM download_info WHERE gameBaseId in (");
    final int _inputSize = gameBaseIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the ids in list order at indexes 1, 2, 3 and so on. After the loop, _argIndex is one
    // more than the number of placeholders.
    for (String _item : gameBaseIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A Kotlin suspend function as seen from Java: it takes the caller's Continuation and returns
  // either the result list or the coroutine suspension marker. It reads every row of the downloads
  // table.
  @Override
  public Object suspendDownloads(final Continuation<? super List<? extends com.nn.datalayer.db.bean.DownloadInfo>> $completion) {
    final String _sql = "SELECT * FROM downloads";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal is passed to CoroutinesRoom.execute, so cancelling the calling coroutine can
    // also cancel the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the callable runs without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<com.nn.datalayer.db.bean.DownloadInfo>>() {
      @Override
      public List<com.nn.datalayer.db.bean.DownloadInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOf_url = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
          final int _cursorIndexOf_targetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
          final int _cursorIndexOf_total = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
          final int _cursorIndexOf_progress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
          final int _cursorIndexOf_fileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
          final int _cursorIndexOf_downloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
          final int _cursorIndexOf_packageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
          final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
          final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
          final List<com.nn.datalayer.db.bean.DownloadInfo> _result = new ArrayList<com.nn.datalayer.db.bean.DownloadInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final com.nn.datalayer.db.bean.DownloadInfo _item;
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOf_id);
            }
            final String _tmp_url;
            if (_cursor.isNull(_cursorIndexOf_url)) {
              _tmp_url = null;
            } else {
              _tmp_url = _cursor.getString(_cursorIndexOf_url);
            }
            final String _tmp_targetUrl;
            if (_cursor.isNull(_cursorIndexOf_targetUrl)) {
              _tmp_targetUrl = null;
            } else {
              _tmp_targetUrl = _cursor.getString(_cursorIndexOf_targetUrl);
            }
            final long _tmp_total;
            _tmp_total = _cursor.getLong(_cursorIndexOf_total);
            final long _tmp_progress;
            _tmp_progress = _cursor.getLong(_cursorIndexOf_progress);
            final String _tmp_fileName;
            if (_cursor.isNull(_cursorIndexOf_fileName)) {
              _tmp_fileName = null;
            } else {
              _tmp_fileName = _cursor.getString(_cursorIndexOf_fileName);
            }
            final com.nn.datalayer.net.retroft.download.DownloadState _tmp_downloadState;
            // _downloadState is read with no null check and mapped back through
            // restoreRecordState, the read-side partner of saveRecordState.
            _tmp_downloadState = __converters.restoreRecordState(_cursor.getInt(_cursorIndexOf_downloadState));
            final String _tmp_packageName;
            if (_cursor.isNull(_cursorIndexOf_packageName)) {
              _tmp_packageName = null;
            } else {
              _tmp_packageName = _cursor.getString(_cursorIndexOf_packageName);
            }
            final String _tmpFormatProgress;
            if (_cursor.isNull(_cursorIndexOfFormatProgress)) {
              _tmpFormatProgress = null;
            } else {
              _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
            }
            final String _tmpFormatSpeed;
            if (_cursor.isNull(_cursorIndexOfFormatSpeed)) {
              _tmpFormatSpeed = null;
            } else {
              _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
            }
            // The ten arguments follow the column order used by the downloads insert and update
            // adapters.
            _item = new com.nn.datalayer.db.bean.DownloadInfo(_tmp_id,_tmp_url,_tmp_targetUrl,_tmp_total,_tmp_progress,_tmp_fileName,_tmp_downloadState,_tmp_packageName,_tmpFormatProgress,_tmpFormatSpeed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs once, so it is released in the same finally block that closes its
          // cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Inserts all passed records in one transaction. Either all of them commit or, if one insert
  // throws, none do. An empty argument list commits an empty transaction.
  @Override
  public void insertDownloads(final com.nn.datalayer.db.bean.DownloadInfo... downloads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadRecord.insert(downloads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Despite the method's name, this writes every column of each passed record, not only the state,
  // to the row with the same _id. Records with no matching row are skipped, not inserted. The
  // number of changed rows returned by handleMultiple is discarded.
  @Override
  public void updateDownloadState(final com.nn.datalayer.db.bean.DownloadInfo... downloads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadRecord.handleMultiple(downloads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking read of every downloads row whose _packageName equals the argument, in SQLite's
  // order. It returns an empty list when nothing matches. A null argument matches no row, so it
  // also returns an empty list.
  @Override
  public List<com.nn.datalayer.db.bean.DownloadInfo> getDownloadStateByPkg(final String packageName) {
    final String _sql = "SELECT * FROM downloads WHERE _packageName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOf_url = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
      final int _cursorIndexOf_targetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
      final int _cursorIndexOf_total = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
      final int _cursorIndexOf_progress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
      final int _cursorIndexOf_fileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
      final int _cursorIndexOf_downloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
      final int _cursorIndexOf_packageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
      final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
      final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
      // Room's pooled query is released in the finally block below, after the cursor is closed,
      // just as in the download_info loaders.
      final List<com.nn.datalayer.db.bean.DownloadInfo> _result = new ArrayList<com.nn.datalayer.db.bean.DownloadInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.nn.datalayer.db.bean.DownloadInfo _item;
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOf_id);
        }
        final String _tmp_url;
        if (_cursor.isNull(_cursorIndexOf_url)) {
          _tmp_url = null;
        } else {
          _tmp_url = _cursor.getString(_cursorIndexOf_url);
        }
        final String _tmp_targetUrl;
        if (_cursor.isNull(_cursorIndexOf_targetUrl)) {
          _tmp_targetUrl = null;
        } else {
          _tmp_targetUrl = _cursor.getString(_cursorIndexOf_targetUrl);
        }
        final long _tmp_total;
        _tmp_total = _cursor.getLong(_cursorIndexOf_total);
        final long _tmp_progress;
        _tmp_progress = _cursor.getLong(_cursorIndexOf_progress);
        final String _tmp_fileName;
        if (_cursor.isNull(_cursorIndexOf_fileName)) {
          _tmp_fileName = null;
        } else {
          _tmp_fileName = _cursor.getString(_cursorIndexOf_fileName);
        }
        // Uses the same restoreRecordState mapping as suspendDownloads, so both readers turn
        // stored integers into identical state values.
        final com.nn.datalayer.net.retroft.download.DownloadState _tmp_downloadState;
        _tmp_downloadState = __converters.restoreRecordState(_cursor.getInt(_cursorIndexOf_downloadState));
        final String _tmp_packageName;
        if (_cursor.isNull(_cursorIndexOf_packageName)) {
          _tmp_packageName = null;
        } else {
          _tmp_packageName = _cursor.getString(_cursorIndexOf_packageName);
        }
        final String _tmpFormatProgress;
        if (_cursor.isNull(_cursorIndexOfFormatProgress)) {
          _tmpFormatProgress = null;
        } else {
          _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
        }
        final String _tmpFormatSpeed;
        if (_cursor.isNull(_cursorIndexOfFormatSpeed)) {
          _tmpFormatSpeed = null;
        } else {
          _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
        }
        _item = new com.nn.datalayer.db.bean.DownloadInfo(_tmp_id,_tmp_url,_tmp_targetUrl,_tmp_total,_tmp_progress,_tmp_fileName,_tmp_downloadState,_tmp_packageName,_tmpFormatProgress,_tmpFormatSpeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the one converter this class uses is created in its own field
  // initializer with a no-argument constructor, so none needs to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
