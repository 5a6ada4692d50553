package com.nn.common.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.common.db.table.GameArea;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameAreaDao_Impl implements GameAreaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GameArea> __insertionAdapterOfGameArea;

  public GameAreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameArea = new EntityInsertionAdapter<GameArea>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `game_area` (`gameBaseId`,`areaId`,`serverAddr`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameArea value) {
        if (value.getGameBaseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameBaseId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAreaId());
        }
        if (value.getServerAddr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServerAddr());
        }
      }
    };
  }

  @Override
  public void insert(final GameArea gameArea) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGameArea.insert(gameArea);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public GameArea select(final String gameBaseId) {
    final String _sql = "SELECT * FROM game_area WHERE gameBaseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameBaseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameBaseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBaseId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
      final GameArea _result;
      if (_cursor.moveToFirst()) {
        final String _tmpGameBaseId;
        if (_cursor.isNull(_cursorIndexOfGameBaseId)) {
          _tmpGameBaseId = null;
        } else {
          _tmpGameBaseId = _cursor.getString(_cursorIndexOfGameBaseId);
        }
        final String _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        }
        final String _tmpServerAddr;
        if (_cursor.isNull(_cursorIndexOfServerAddr)) {
          _tmpServerAddr = null;
        } else {
          _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
        }
        _result = new GameArea(_tmpGameBaseId,_tmpAreaId,_tmpServerAddr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
