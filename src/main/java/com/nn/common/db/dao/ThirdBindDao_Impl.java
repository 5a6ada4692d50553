package com.nn.common.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.common.db.table.ThirdBind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ThirdBindDao_Impl implements ThirdBindDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ThirdBind> __insertionAdapterOfThirdBind;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ThirdBindDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThirdBind = new EntityInsertionAdapter<ThirdBind>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `third_bind` (`userId`,`unionId`,`openType`,`isBind`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThirdBind value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getUnionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnionId());
        }
        if (value.getOpenType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOpenType());
        }
        stmt.bindLong(4, value.isBind());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM third_bind";
        return _query;
      }
    };
  }

  @Override
  public ThirdBind getBindInfoByOpenType(final String openType) {
    final String _sql = "SELECT * FROM third_bind WHERE openType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (openType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, openType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "unionId");
      final int _cursorIndexOfOpenType = CursorUtil.getColumnIndexOrThrow(_cursor, "openType");
      final int _cursorIndexOfIsBind = CursorUtil.getColumnIndexOrThrow(_cursor, "isBind");
      final ThirdBind _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUnionId;
        if (_cursor.isNull(_cursorIndexOfUnionId)) {
          _tmpUnionId = null;
        } else {
          _tmpUnionId = _cursor.getString(_cursorIndexOfUnionId);
        }
        final String _tmpOpenType;
        if (_cursor.isNull(_cursorIndexOfOpenType)) {
          _tmpOpenType = null;
        } else {
          _tmpOpenType = _cursor.getString(_cursorIndexOfOpenType);
        }
        final int _tmpIsBind;
        _tmpIsBind = _cursor.getInt(_cursorIndexOfIsBind);
        _result = new ThirdBind(_tmpUserId,_tmpUnionId,_tmpOpenType,_tmpIsBind);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ThirdBind>> getAllBindInfo() {
    final String _sql = "SELECT * FROM third_bind ORDER BY openType DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"third_bind"}, false, new Callable<List<ThirdBind>>() {
      @Override
      public List<ThirdBind> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "unionId");
          final int _cursorIndexOfOpenType = CursorUtil.getColumnIndexOrThrow(_cursor, "openType");
          final int _cursorIndexOfIsBind = CursorUtil.getColumnIndexOrThrow(_cursor, "isBind");
          final List<ThirdBind> _result = new ArrayList<ThirdBind>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ThirdBind _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUnionId;
            if (_cursor.isNull(_cursorIndexOfUnionId)) {
              _tmpUnionId = null;
            } else {
              _tmpUnionId = _cursor.getString(_cursorIndexOfUnionId);
            }
            final String _tmpOpenType;
            if (_cursor.isNull(_cursorIndexOfOpenType)) {
              _tmpOpenType = null;
            } else {
              _tmpOpenType = _cursor.getString(_cursorIndexOfOpenType);
            }
            final int _tmpIsBind;
            _tmpIsBind = _cursor.getInt(_cursorIndexOfIsBind);
            _item = new ThirdBind(_tmpUserId,_tmpUnionId,_tmpOpenType,_tmpIsBind);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<ThirdBind> binds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfThirdBind.insert(binds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
