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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.common.db.table.LocalGame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Games installed on this device, keyed by gameId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalGameDao_Impl implements LocalGameDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalGame> __insertionAdapterOfLocalGame;

  private final EntityDeletionOrUpdateAdapter<LocalGame> __deletionAdapterOfLocalGame;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalGameById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocalGameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalGame = new EntityInsertionAdapter<LocalGame>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `local_game` (`gameId`,`areaId`,`downloadUrl`,`gamePic`,`gameThumb`,`hot`,`location`,`name`,`packName`,`platform`,`schemes`,`serverAddr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalGame value) {
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameId());
        }
        stmt.bindLong(2, value.getAreaId());
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDownloadUrl());
        }
        if (value.getGamePic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGamePic());
        }
        if (value.getGameThumb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGameThumb());
        }
        stmt.bindLong(6, value.getHot());
        stmt.bindLong(7, value.getLocation());
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getPackName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPackName());
        }
        stmt.bindLong(10, value.getPlatform());
        if (value.getSchemes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSchemes());
        }
        if (value.getServerAddr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServerAddr());
        }
      }
    };
    this.__deletionAdapterOfLocalGame = new EntityDeletionOrUpdateAdapter<LocalGame>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `local_game` WHERE `gameId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalGame value) {
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameId());
        }
      }
    };
    this.__preparedStmtOfDeleteLocalGameById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM local_game WHERE gameId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM local_game";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<LocalGame>> getLocalGames() {
    final String _sql = "SELECT * FROM local_game";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"local_game"}, false, new Callable<List<LocalGame>>() {
      @Override
      public List<LocalGame> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
          final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
          final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfSchemes = CursorUtil.getColumnIndexOrThrow(_cursor, "schemes");
          final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
          final List<LocalGame> _result = new ArrayList<LocalGame>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalGame _item;
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final String _tmpGamePic;
            if (_cursor.isNull(_cursorIndexOfGamePic)) {
              _tmpGamePic = null;
            } else {
              _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
            }
            final String _tmpGameThumb;
            if (_cursor.isNull(_cursorIndexOfGameThumb)) {
              _tmpGameThumb = null;
            } else {
              _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
            }
            final int _tmpHot;
            _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPackName;
            if (_cursor.isNull(_cursorIndexOfPackName)) {
              _tmpPackName = null;
            } else {
              _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
            }
            final int _tmpPlatform;
            _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
            final String _tmpSchemes;
            if (_cursor.isNull(_cursorIndexOfSchemes)) {
              _tmpSchemes = null;
            } else {
              _tmpSchemes = _cursor.getString(_cursorIndexOfSchemes);
            }
            final String _tmpServerAddr;
            if (_cursor.isNull(_cursorIndexOfServerAddr)) {
              _tmpServerAddr = null;
            } else {
              _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
            }
            _item = new LocalGame(_tmpGameId,_tmpAreaId,_tmpDownloadUrl,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpLocation,_tmpName,_tmpPackName,_tmpPlatform,_tmpSchemes,_tmpServerAddr);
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
  public List<LocalGame> getLocalGamesSync() {
    final String _sql = "SELECT * FROM local_game";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
      final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfSchemes = CursorUtil.getColumnIndexOrThrow(_cursor, "schemes");
      final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
      final List<LocalGame> _result = new ArrayList<LocalGame>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalGame _item;
        final String _tmpGameId;
        if (_cursor.isNull(_cursorIndexOfGameId)) {
          _tmpGameId = null;
        } else {
          _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        }
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpGamePic;
        if (_cursor.isNull(_cursorIndexOfGamePic)) {
          _tmpGamePic = null;
        } else {
          _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
        }
        final String _tmpGameThumb;
        if (_cursor.isNull(_cursorIndexOfGameThumb)) {
          _tmpGameThumb = null;
        } else {
          _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
        }
        final int _tmpHot;
        _tmpHot = _cursor.getInt(_cursorIndexOfHot);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPackName;
        if (_cursor.isNull(_cursorIndexOfPackName)) {
          _tmpPackName = null;
        } else {
          _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
        }
        final int _tmpPlatform;
        _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
        final String _tmpSchemes;
        if (_cursor.isNull(_cursorIndexOfSchemes)) {
          _tmpSchemes = null;
        } else {
          _tmpSchemes = _cursor.getString(_cursorIndexOfSchemes);
        }
        final String _tmpServerAddr;
        if (_cursor.isNull(_cursorIndexOfServerAddr)) {
          _tmpServerAddr = null;
        } else {
          _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
        }
        _item = new LocalGame(_tmpGameId,_tmpAreaId,_tmpDownloadUrl,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpLocation,_tmpName,_tmpPackName,_tmpPlatform,_tmpSchemes,_tmpServerAddr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final LocalGame localGame) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalGame.insert(localGame);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalGame localGame) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalGame.handle(localGame);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocalGameById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalGameById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalGameById.release(_stmt);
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

  @Override
  public void insertAll(final List<LocalGame> localGames) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalGame.insert(localGames);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendLocalGames(final Continuation<? super List<LocalGame>> $completion) {
    final String _sql = "SELECT * FROM local_game";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalGame>>() {
      @Override
      public List<LocalGame> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
          final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
          final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfSchemes = CursorUtil.getColumnIndexOrThrow(_cursor, "schemes");
          final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
          final List<LocalGame> _result = new ArrayList<LocalGame>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalGame _item;
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final String _tmpGamePic;
            if (_cursor.isNull(_cursorIndexOfGamePic)) {
              _tmpGamePic = null;
            } else {
              _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
            }
            final String _tmpGameThumb;
            if (_cursor.isNull(_cursorIndexOfGameThumb)) {
              _tmpGameThumb = null;
            } else {
              _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
            }
            final int _tmpHot;
            _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPackName;
            if (_cursor.isNull(_cursorIndexOfPackName)) {
              _tmpPackName = null;
            } else {
              _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
            }
            final int _tmpPlatform;
            _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
            final String _tmpSchemes;
            if (_cursor.isNull(_cursorIndexOfSchemes)) {
              _tmpSchemes = null;
            } else {
              _tmpSchemes = _cursor.getString(_cursorIndexOfSchemes);
            }
            final String _tmpServerAddr;
            if (_cursor.isNull(_cursorIndexOfServerAddr)) {
              _tmpServerAddr = null;
            } else {
              _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
            }
            _item = new LocalGame(_tmpGameId,_tmpAreaId,_tmpDownloadUrl,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpLocation,_tmpName,_tmpPackName,_tmpPlatform,_tmpSchemes,_tmpServerAddr);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
