/*
 * Stores community rows and their label rows in SQLite through Room, and reads them back. Writes
 * go through insertion adapters that bind each bean field to INSERT OR REPLACE placeholders.
 * Deletes reuse shared prepared statements, each wrapped in its own transaction. Reads pick
 * community rows by their local_type column, sometimes also by server_id or gameTagId. They return
 * either LiveData that re-runs when the watched tables change, or a single result through a Kotlin
 * continuation. Reads that return CommunityAndLabel walk the community cursor twice, first
 * collecting distinct server_id keys, then building items after one batched label lookup has
 * filled a list per key.
 */
package com.nn.common.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.common.bean.CommunityAndLabel;
import com.nn.common.db.table.CommunityBean;
import com.nn.common.db.table.LabelBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements CommunityDao on the RoomDatabase handed to the constructor. Every write and every
 * relation read opens its own transaction on that database, so a caller needs no transaction of
 * its own. The adapter and statement fields are assigned once in the constructor and never
 * reassigned. Read queries acquire their statement objects per call or per LiveData instead of
 * storing them here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityDao_Impl implements CommunityDao {
  // The one database that all members work through: transactions, the invalidation tracker behind
  // each LiveData, and every cursor come from it.
  private final RoomDatabase __db;

  // Binds a CommunityBean into the 21-placeholder insert on communities. Both insert overloads use
  // it, writing one row per bean.
  private final EntityInsertionAdapter<CommunityBean> __insertionAdapterOfCommunityBean;

  // Binds a LabelBean into the 7-placeholder insert on labels. Only insertLabel uses it.
  private final EntityInsertionAdapter<LabelBean> __insertionAdapterOfLabelBean;

  // Each SharedSQLiteStatement field holds one fixed DELETE and hands a compiled statement to
  // successive callers. A caller must acquire it, bind any argument, execute, and release it in a
  // finally block, in that order, as every delete method below does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLabelAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLabelType;

  // Builds the two insertion adapters and five delete statements up front. Each one overrides
  // createQuery with its fixed SQL text, and the two adapters also supply a bind method that maps
  // a bean onto the placeholders.
  public CommunityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityBean = new EntityInsertionAdapter<CommunityBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a bean that conflicts with an existing row on a key or unique
        // constraint overwrite that row instead of failing. The order of the column list fixes the
        // placeholder numbers that bind must use: position 12 is server_id, 20 is local_type and
        // 21 is gameTagId.
        return "INSERT OR REPLACE INTO `communities` (`backImgUrl`,`bigImgUrl`,`gameId`,`intor`,`isFirst`,`letter`,`mambers`,`nickName`,`nnNumber`,`onlineNum`,`roldId`,`server_id`,`serverName`,`serverMemberId`,`serverTypeId`,`sort`,`smallImgUrl`,`userId`,`userUrlNn`,`local_type`,`gameTagId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityBean value) {
        // Placeholder indexes start at 1, as in SQLite, so index 1 is backImgUrl, the first name
        // in the column list.
        if (value.getBackImgUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBackImgUrl());
        }
        if (value.getBigImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBigImgUrl());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGameId());
        }
        if (value.getIntor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIntor());
        }
        // isFirst follows the same pattern as the other nullable numbers: a null value stores
        // NULL, and any other value goes in as a long.
        if (value.isFirst() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.isFirst());
        }
        if (value.getLetter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLetter());
        }
        if (value.getMambers() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMambers());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickName());
        }
        if (value.getNnNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNnNumber());
        }
        if (value.getOnlineNum() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOnlineNum());
        }
        if (value.getRoldId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRoldId());
        }
        // server_id is bound straight from getServerId with no null path, so every row written by
        // this adapter has a value in that column. The label relation later keys on exactly this
        // value.
        stmt.bindLong(12, value.getServerId());
        if (value.getServerName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getServerName());
        }
        if (value.getServerMemberId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getServerMemberId());
        }
        if (value.getServerTypeId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getServerTypeId());
        }
        if (value.getSort() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSort());
        }
        if (value.getSmallImgUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSmallImgUrl());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getUserId());
        }
        if (value.getUserUrlNn() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserUrlNn());
        }
        // local_type always gets a value as well. The read queries select rows purely by this
        // number, so a bean written with a different type never shows up in the query that filters
        // for another value.
        stmt.bindLong(20, value.getLocalType());
        if (value.getGameTagId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getGameTagId());
        }
      }
    };
    this.__insertionAdapterOfLabelBean = new EntityInsertionAdapter<LabelBean>(__db) {
      @Override
      public String createQuery() {
        // Uses the same INSERT OR REPLACE rule as communities. server_id at position 1 is the
        // value that ties a label to community rows when labels are loaded for CommunityAndLabel
        // items.
        return "INSERT OR REPLACE INTO `labels` (`server_id`,`local_type`,`imgUrl`,`label_id`,`labelName`,`labelType`,`platform`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelBean value) {
        // server_id and local_type are bound as plain numbers with no NULL path. The other five
        // columns fall back to NULL when their getters return null.
        stmt.bindLong(1, value.getServerId());
        stmt.bindLong(2, value.getLocalType());
        if (value.getImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImgUrl());
        }
        if (value.getLabelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLabelId());
        }
        if (value.getLabelName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabelName());
        }
        if (value.getLabelType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLabelType());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPlatform());
        }
      }
    };
    // Clears the communities table only. Labels are removed separately, through deleteLabelAll or
    // deleteLabelType.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM communities";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows that match both the bound tag and local_type 3. selectTag, by
        // contrast, reads gameTagId matches of any local_type.
        final String _query = "DELETE FROM communities WHERE gameTagId = ? AND local_type = 3";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every community row whose local_type equals the bound value, whatever its
        // gameTagId or server_id.
        final String _query = "DELETE FROM communities WHERE local_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLabelAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM labels";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLabelType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Label rows carry their own local_type column, so this deletes by the label's type,
        // independent of any community rows with the same server_id.
        final String _query = "DELETE FROM labels WHERE local_type = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so either every bean is written or, if any insert
  // throws, none are. An empty list opens and commits an empty transaction.
  @Override
  public void insert(List<CommunityBean> communities) {
    // Throws when called from a coroutine context that inherited a suspending Room transaction,
    // where starting this blocking transaction on another thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the INSERT once per element, in list order. Because of INSERT OR
      // REPLACE, a later element that conflicts with an earlier one in the same list replaces it,
      // so the last one wins.
      __insertionAdapterOfCommunityBean.insert(communities);
      // Marking success before the finally block is what makes endTransaction commit. An exception
      // from insert skips this line, and the transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on every path, so the connection is never left inside an open
      // transaction.
      __db.endTransaction();
    }
  }

  // Single-bean form of insert, with the same transaction and replace rules.
  @Override
  public void insert(CommunityBean community) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunityBean.insert(community);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes labels in one transaction, like insert(List). Labels for many server_id values can go
  // in together in one call.
  @Override
  public void insertLabel(List<LabelBean> labels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLabelBean.insert(labels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default insertGameTagServer body inside one transaction. If that body
  // calls other methods of this DAO, their own begin and end calls nest inside this transaction,
  // and the whole sequence commits only when this method reaches setTransactionSuccessful.
  @Override
  public void insertGameTagServer(int tagId, List<CommunityBean> servers) {
    __db.beginTransaction();
    try {
      // The default body is reached through DefaultImpls, with this DAO passed as the receiver, so
      // any DAO calls it makes come back to this class.
      CommunityDao.DefaultImpls.insertGameTagServer(this, tagId, servers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every community row in a transaction. executeUpdateDelete returns a row count, but
  // this method does not pass it on.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and handed back in the finally block
    // after it closes. That way each call pairs one acquire with one release, even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in the finally block returns the shared statement even on failure, so later
      // callers get the shared instance again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes the local_type 3 communities whose gameTagId equals id. Rows with a NULL gameTagId are
  // kept, since NULL never compares equal. Labels are not touched.
  @Override
  public void deleteTag(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTag.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens. id fills the single gameTagId
    // placeholder, while local_type 3 is fixed in the SQL text.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTag.release(_stmt);
    }
  }

  // Deletes the communities of one local_type. For example, deleteType(2) removes exactly the rows
  // that selectHot reads. Labels with the same type value are untouched.
  @Override
  public void deleteType(int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteType.acquire();
    int _argIndex = 1;
    // The bound value replaces the only placeholder, so each call can target a different type
    // through the same shared statement.
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteType.release(_stmt);
    }
  }

  // Clears the labels table. Community rows stay, and the relation reads then return them with
  // empty label lists.
  @Override
  public void deleteLabelAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLabelAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLabelAll.release(_stmt);
    }
  }

  // Deletes the labels whose own local_type equals type, in the same acquire, bind, execute,
  // release order as deleteType.
  @Override
  public void deleteLabelType(int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLabelType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLabelType.release(_stmt);
    }
  }

  // Returns LiveData of every community whose gameTagId equals id, each paired with its labels.
  // Unlike deleteTag, there is no local_type filter, so rows of any type with that tag are
  // included. A row with a NULL gameTagId never matches.
  @Override
  public LiveData<List<CommunityAndLabel>> selectTag(int id) {
    final String _sql = "SELECT * from communities WHERE gameTagId = ?";
    // The query object is acquired once per LiveData and id is bound here, so the value stays
    // fixed for that LiveData's life. Every re-run reuses the same binding, and a different tag
    // needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Both labels and communities are watched, so a change to either table re-runs the callable
    // while the LiveData is active. The true argument sends the callable to Room's transaction
    // executor, which matches the transaction the callable opens itself.
    return __db.getInvalidationTracker().createLiveData(new String[]{"labels","communities"}, true, new Callable<List<CommunityAndLabel>>() {
      @Override
      public List<CommunityAndLabel> call() throws Exception {
        // The community read and the label read happen in one transaction, so both see the same
        // database state even if another thread writes between them.
        __db.beginTransaction();
        try {
          // Passes true for the copy flag, as every read here that walks its cursor twice does.
          // The single-pass reads pass false.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once per run. getColumnIndexOrThrow throws if
            // the result lacks a column, which makes a mismatch between the table and the bean
            // layout fail loudly instead of reading the wrong column.
            final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
            final int _cursorIndexOfBigImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImgUrl");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfIntor = CursorUtil.getColumnIndexOrThrow(_cursor, "intor");
            final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
            final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            final int _cursorIndexOfMambers = CursorUtil.getColumnIndexOrThrow(_cursor, "mambers");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
            final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
            final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
            final int _cursorIndexOfServerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMemberId");
            final int _cursorIndexOfServerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTypeId");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfSmallImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImgUrl");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
            final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
            final int _cursorIndexOfGameTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagId");
            // Maps each distinct server_id in the result to one shared label list, which starts
            // empty.
            final LongSparseArray<ArrayList<LabelBean>> _collectionLabels = new LongSparseArray<ArrayList<LabelBean>>();
            // The first pass only collects keys. For example, rows with server_id 5, 7, 5 leave
            // the map as {5: [], 7: []}, because the second 5 finds its list already present and
            // adds nothing.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
              ArrayList<LabelBean> _tmpLabelsCollection = _collectionLabels.get(_tmpKey);
              if (_tmpLabelsCollection == null) {
                _tmpLabelsCollection = new ArrayList<LabelBean>();
                _collectionLabels.put(_tmpKey, _tmpLabelsCollection);
              }
            }
            // Rewinds to before the first row, so the second moveToNext loop starts again at row
            // one.
            _cursor.moveToPosition(-1);
            // Fills every list in the map with the labels whose server_id matches its key, in one
            // batched query, or several once there are more than 999 keys. It has to run after the
            // first pass and before the second, because the second pass reads the filled lists.
            __fetchRelationshiplabelsAscomNnCommonDbTableLabelBean(_collectionLabels);
            // getCount sizes the list to the number of community rows. Rows that repeat a
            // server_id still get one item each.
            final List<CommunityAndLabel> _result = new ArrayList<CommunityAndLabel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CommunityBean _tmpCommunity;
              // A community object is built unless every column of the row is NULL. In that case
              // the item carries a null community but still gets a label list.
              if (!(_cursor.isNull(_cursorIndexOfBackImgUrl) && _cursor.isNull(_cursorIndexOfBigImgUrl) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfIntor) && _cursor.isNull(_cursorIndexOfIsFirst) && _cursor.isNull(_cursorIndexOfLetter) && _cursor.isNull(_cursorIndexOfMambers) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfOnlineNum) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfServerName) && _cursor.isNull(_cursorIndexOfServerMemberId) && _cursor.isNull(_cursorIndexOfServerTypeId) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfSmallImgUrl) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfLocalType) && _cursor.isNull(_cursorIndexOfGameTagId))) {
                final String _tmpBackImgUrl;
                _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
                final String _tmpBigImgUrl;
                _tmpBigImgUrl = _cursor.getString(_cursorIndexOfBigImgUrl);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                final String _tmpIntor;
                _tmpIntor = _cursor.getString(_cursorIndexOfIntor);
                final Integer _tmpIsFirst;
                // Nullable integer columns check isNull first, so a NULL column gives a null
                // Integer instead of whatever getInt would return. String columns are read with
                // getString directly, without that check.
                if (_cursor.isNull(_cursorIndexOfIsFirst)) {
                  _tmpIsFirst = null;
                } else {
                  _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst);
                }
                final String _tmpLetter;
                _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
                final Integer _tmpMambers;
                if (_cursor.isNull(_cursorIndexOfMambers)) {
                  _tmpMambers = null;
                } else {
                  _tmpMambers = _cursor.getInt(_cursorIndexOfMambers);
                }
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                final Integer _tmpNnNumber;
                if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                  _tmpNnNumber = null;
                } else {
                  _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
                }
                final Integer _tmpOnlineNum;
                if (_cursor.isNull(_cursorIndexOfOnlineNum)) {
                  _tmpOnlineNum = null;
                } else {
                  _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
                }
                final Integer _tmpRoldId;
                if (_cursor.isNull(_cursorIndexOfRoldId)) {
                  _tmpRoldId = null;
                } else {
                  _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
                }
                final long _tmpServerId;
                // server_id is read as a primitive long, matching the non-null binding in the
                // insert adapter.
                _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                final String _tmpServerName;
                _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
                final Integer _tmpServerMemberId;
                if (_cursor.isNull(_cursorIndexOfServerMemberId)) {
                  _tmpServerMemberId = null;
                } else {
                  _tmpServerMemberId = _cursor.getInt(_cursorIndexOfServerMemberId);
                }
                final Integer _tmpServerTypeId;
                if (_cursor.isNull(_cursorIndexOfServerTypeId)) {
                  _tmpServerTypeId = null;
                } else {
                  _tmpServerTypeId = _cursor.getInt(_cursorIndexOfServerTypeId);
                }
                final Integer _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                  _tmpSort = null;
                } else {
                  _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                }
                final String _tmpSmallImgUrl;
                _tmpSmallImgUrl = _cursor.getString(_cursorIndexOfSmallImgUrl);
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpUserUrlNn;
                _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
                final int _tmpLocalType;
                // local_type is read as a primitive int with no null check, mirroring its plain
                // binding on insert.
                _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
                final Integer _tmpGameTagId;
                if (_cursor.isNull(_cursorIndexOfGameTagId)) {
                  _tmpGameTagId = null;
                } else {
                  _tmpGameTagId = _cursor.getInt(_cursorIndexOfGameTagId);
                }
                // The arguments follow the constructor's parameter order, which matches the column
                // order. Reordering either side would silently swap fields that share a type, such
                // as two Strings or two Integers.
                _tmpCommunity = new CommunityBean(_tmpBackImgUrl,_tmpBigImgUrl,_tmpGameId,_tmpIntor,_tmpIsFirst,_tmpLetter,_tmpMambers,_tmpNickName,_tmpNnNumber,_tmpOnlineNum,_tmpRoldId,_tmpServerId,_tmpServerName,_tmpServerMemberId,_tmpServerTypeId,_tmpSort,_tmpSmallImgUrl,_tmpUserId,_tmpUserUrlNn,_tmpLocalType,_tmpGameTagId);
              } else {
                _tmpCommunity = null;
              }
              // Looks up the list filled for this row's server_id. Rows that share a server_id get
              // the same list object, so in the 5, 7, 5 example, items one and three hold one list
              // instance.
              ArrayList<LabelBean> _tmpLabelsCollection_1 = _collectionLabels.get(_cursor.getLong(_cursorIndexOfServerId));
              // Falls back to a fresh empty list, so an item's label list is never null.
              if (_tmpLabelsCollection_1 == null) {
                _tmpLabelsCollection_1 = new ArrayList<LabelBean>();
              }
              // Pairs the row's community with its labels. The order of the result follows the
              // cursor order of the community query.
              final CommunityAndLabel _item = new CommunityAndLabel(_tmpCommunity,_tmpLabelsCollection_1);
              _result.add(_item);
            }
            // Reached only when both passes have finished. An exception skips it, and
            // endTransaction then rolls back the read transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, so it is always closed before the
            // transaction ends.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path, after the cursor is closed.
          __db.endTransaction();
        }
      }

      // The query object stays held while the callable is reachable, because the LiveData may
      // re-run it at any time. It goes back to Room's pool only when the callable is garbage
      // collected and finalize runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData of a single community with local_type 1, or null when there is none. The
  // LiveData emits null again whenever that row is deleted.
  @Override
  public LiveData<CommunityBean> selectMy() {
    // limit 1 keeps at most one row. If several local_type 1 rows exist, which one SQLite returns
    // is not fixed, because there is no ORDER BY.
    final String _sql = "SELECT * from communities WHERE local_type = 1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only communities is watched and no labels are loaded. This read therefore uses the ordinary
    // query executor and no transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"communities"}, false, new Callable<CommunityBean>() {
      @Override
      public CommunityBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
          final int _cursorIndexOfBigImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImgUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIntor = CursorUtil.getColumnIndexOrThrow(_cursor, "intor");
          final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfMambers = CursorUtil.getColumnIndexOrThrow(_cursor, "mambers");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfServerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMemberId");
          final int _cursorIndexOfServerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTypeId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfSmallImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImgUrl");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
          final int _cursorIndexOfGameTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagId");
          final CommunityBean _result;
          // moveToFirst returns false for an empty result, which yields a null CommunityBean
          // instead of an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpBackImgUrl;
            _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
            final String _tmpBigImgUrl;
            _tmpBigImgUrl = _cursor.getString(_cursorIndexOfBigImgUrl);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final String _tmpIntor;
            _tmpIntor = _cursor.getString(_cursorIndexOfIntor);
            final Integer _tmpIsFirst;
            if (_cursor.isNull(_cursorIndexOfIsFirst)) {
              _tmpIsFirst = null;
            } else {
              _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst);
            }
            final String _tmpLetter;
            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
            final Integer _tmpMambers;
            if (_cursor.isNull(_cursorIndexOfMambers)) {
              _tmpMambers = null;
            } else {
              _tmpMambers = _cursor.getInt(_cursorIndexOfMambers);
            }
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final Integer _tmpNnNumber;
            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
              _tmpNnNumber = null;
            } else {
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
            }
            final Integer _tmpOnlineNum;
            if (_cursor.isNull(_cursorIndexOfOnlineNum)) {
              _tmpOnlineNum = null;
            } else {
              _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
            }
            final Integer _tmpRoldId;
            if (_cursor.isNull(_cursorIndexOfRoldId)) {
              _tmpRoldId = null;
            } else {
              _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
            }
            final long _tmpServerId;
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final String _tmpServerName;
            _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            final Integer _tmpServerMemberId;
            if (_cursor.isNull(_cursorIndexOfServerMemberId)) {
              _tmpServerMemberId = null;
            } else {
              _tmpServerMemberId = _cursor.getInt(_cursorIndexOfServerMemberId);
            }
            final Integer _tmpServerTypeId;
            if (_cursor.isNull(_cursorIndexOfServerTypeId)) {
              _tmpServerTypeId = null;
            } else {
              _tmpServerTypeId = _cursor.getInt(_cursorIndexOfServerTypeId);
            }
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final String _tmpSmallImgUrl;
            _tmpSmallImgUrl = _cursor.getString(_cursorIndexOfSmallImgUrl);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpUserUrlNn;
            _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
            final int _tmpLocalType;
            _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
            final Integer _tmpGameTagId;
            if (_cursor.isNull(_cursorIndexOfGameTagId)) {
              _tmpGameTagId = null;
            } else {
              _tmpGameTagId = _cursor.getInt(_cursorIndexOfGameTagId);
            }
            _result = new CommunityBean(_tmpBackImgUrl,_tmpBigImgUrl,_tmpGameId,_tmpIntor,_tmpIsFirst,_tmpLetter,_tmpMambers,_tmpNickName,_tmpNnNumber,_tmpOnlineNum,_tmpRoldId,_tmpServerId,_tmpServerName,_tmpServerMemberId,_tmpServerTypeId,_tmpSort,_tmpSmallImgUrl,_tmpUserId,_tmpUserUrlNn,_tmpLocalType,_tmpGameTagId);
          } else {
            // A null result is what the LiveData delivers when no local_type 1 row exists, so
            // observers must accept null.
            _result = null;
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

  // Returns LiveData of the community with local_type 8 and the given server_id, or null. The id
  // is bound once when the LiveData is created, as in selectTag.
  @Override
  public LiveData<CommunityBean> selectCommunityDetail(long id) {
    // The same SQL text appears in selectCommunityDetailSync, so the two methods return the same
    // row for the same table state.
    final String _sql = "SELECT * FROM communities WHERE local_type = 8 AND server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"communities"}, false, new Callable<CommunityBean>() {
      @Override
      public CommunityBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
          final int _cursorIndexOfBigImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImgUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIntor = CursorUtil.getColumnIndexOrThrow(_cursor, "intor");
          final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfMambers = CursorUtil.getColumnIndexOrThrow(_cursor, "mambers");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfServerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMemberId");
          final int _cursorIndexOfServerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTypeId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfSmallImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImgUrl");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
          final int _cursorIndexOfGameTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagId");
          final CommunityBean _result;
          // If more than one row matched, only the first row the cursor returns would be used.
          if(_cursor.moveToFirst()) {
            final String _tmpBackImgUrl;
            _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
            final String _tmpBigImgUrl;
            _tmpBigImgUrl = _cursor.getString(_cursorIndexOfBigImgUrl);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final String _tmpIntor;
            _tmpIntor = _cursor.getString(_cursorIndexOfIntor);
            final Integer _tmpIsFirst;
            if (_cursor.isNull(_cursorIndexOfIsFirst)) {
              _tmpIsFirst = null;
            } else {
              _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst);
            }
            final String _tmpLetter;
            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
            final Integer _tmpMambers;
            if (_cursor.isNull(_cursorIndexOfMambers)) {
              _tmpMambers = null;
            } else {
              _tmpMambers = _cursor.getInt(_cursorIndexOfMambers);
            }
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final Integer _tmpNnNumber;
            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
              _tmpNnNumber = null;
            } else {
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
            }
            final Integer _tmpOnlineNum;
            if (_cursor.isNull(_cursorIndexOfOnlineNum)) {
              _tmpOnlineNum = null;
            } else {
              _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
            }
            final Integer _tmpRoldId;
            if (_cursor.isNull(_cursorIndexOfRoldId)) {
              _tmpRoldId = null;
            } else {
              _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
            }
            final long _tmpServerId;
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final String _tmpServerName;
            _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            final Integer _tmpServerMemberId;
            if (_cursor.isNull(_cursorIndexOfServerMemberId)) {
              _tmpServerMemberId = null;
            } else {
              _tmpServerMemberId = _cursor.getInt(_cursorIndexOfServerMemberId);
            }
            final Integer _tmpServerTypeId;
            if (_cursor.isNull(_cursorIndexOfServerTypeId)) {
              _tmpServerTypeId = null;
            } else {
              _tmpServerTypeId = _cursor.getInt(_cursorIndexOfServerTypeId);
            }
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final String _tmpSmallImgUrl;
            _tmpSmallImgUrl = _cursor.getString(_cursorIndexOfSmallImgUrl);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpUserUrlNn;
            _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
            final int _tmpLocalType;
            _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
            final Integer _tmpGameTagId;
            if (_cursor.isNull(_cursorIndexOfGameTagId)) {
              _tmpGameTagId = null;
            } else {
              _tmpGameTagId = _cursor.getInt(_cursorIndexOfGameTagId);
            }
            _result = new CommunityBean(_tmpBackImgUrl,_tmpBigImgUrl,_tmpGameId,_tmpIntor,_tmpIsFirst,_tmpLetter,_tmpMambers,_tmpNickName,_tmpNnNumber,_tmpOnlineNum,_tmpRoldId,_tmpServerId,_tmpServerName,_tmpServerMemberId,_tmpServerTypeId,_tmpSort,_tmpSmallImgUrl,_tmpUserId,_tmpUserUrlNn,_tmpLocalType,_tmpGameTagId);
          } else {
            // When no row matches, the result is null, which the LiveData emits to its observers.
            _result = null;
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

  // Kotlin suspend form of selectCommunityDetail. It runs the same query once and delivers the
  // bean, or null, through $completion instead of through LiveData. Seen from Java, the returned
  // Object is either that result or Kotlin's suspension marker.
  @Override
  public Object selectCommunityDetailSync(long id, Continuation<? super CommunityBean> $completion) {
    final String _sql = "SELECT * FROM communities WHERE local_type = 8 AND server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the callable runs on Room's ordinary query dispatcher without a transaction.
    // Unlike the LiveData callables, it runs once per call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CommunityBean>() {
      @Override
      public CommunityBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
          final int _cursorIndexOfBigImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImgUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIntor = CursorUtil.getColumnIndexOrThrow(_cursor, "intor");
          final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfMambers = CursorUtil.getColumnIndexOrThrow(_cursor, "mambers");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfServerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMemberId");
          final int _cursorIndexOfServerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTypeId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfSmallImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImgUrl");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
          final int _cursorIndexOfGameTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagId");
          final CommunityBean _result;
          if(_cursor.moveToFirst()) {
            final String _tmpBackImgUrl;
            _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
            final String _tmpBigImgUrl;
            _tmpBigImgUrl = _cursor.getString(_cursorIndexOfBigImgUrl);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final String _tmpIntor;
            _tmpIntor = _cursor.getString(_cursorIndexOfIntor);
            final Integer _tmpIsFirst;
            if (_cursor.isNull(_cursorIndexOfIsFirst)) {
              _tmpIsFirst = null;
            } else {
              _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst);
            }
            final String _tmpLetter;
            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
            final Integer _tmpMambers;
            if (_cursor.isNull(_cursorIndexOfMambers)) {
              _tmpMambers = null;
            } else {
              _tmpMambers = _cursor.getInt(_cursorIndexOfMambers);
            }
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final Integer _tmpNnNumber;
            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
              _tmpNnNumber = null;
            } else {
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
            }
            final Integer _tmpOnlineNum;
            if (_cursor.isNull(_cursorIndexOfOnlineNum)) {
              _tmpOnlineNum = null;
            } else {
              _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
            }
            final Integer _tmpRoldId;
            if (_cursor.isNull(_cursorIndexOfRoldId)) {
              _tmpRoldId = null;
            } else {
              _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
            }
            final long _tmpServerId;
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final String _tmpServerName;
            _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            final Integer _tmpServerMemberId;
            if (_cursor.isNull(_cursorIndexOfServerMemberId)) {
              _tmpServerMemberId = null;
            } else {
              _tmpServerMemberId = _cursor.getInt(_cursorIndexOfServerMemberId);
            }
            final Integer _tmpServerTypeId;
            if (_cursor.isNull(_cursorIndexOfServerTypeId)) {
              _tmpServerTypeId = null;
            } else {
              _tmpServerTypeId = _cursor.getInt(_cursorIndexOfServerTypeId);
            }
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final String _tmpSmallImgUrl;
            _tmpSmallImgUrl = _cursor.getString(_cursorIndexOfSmallImgUrl);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpUserUrlNn;
            _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
            final int _tmpLocalType;
            _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
            final Integer _tmpGameTagId;
            if (_cursor.isNull(_cursorIndexOfGameTagId)) {
              _tmpGameTagId = null;
            } else {
              _tmpGameTagId = _cursor.getInt(_cursorIndexOfGameTagId);
            }
            _result = new CommunityBean(_tmpBackImgUrl,_tmpBigImgUrl,_tmpGameId,_tmpIntor,_tmpIsFirst,_tmpLetter,_tmpMambers,_tmpNickName,_tmpNnNumber,_tmpOnlineNum,_tmpRoldId,_tmpServerId,_tmpServerName,_tmpServerMemberId,_tmpServerTypeId,_tmpSort,_tmpSmallImgUrl,_tmpUserId,_tmpUserUrlNn,_tmpLocalType,_tmpGameTagId);
          } else {
            _result = null;
          }
          // As with the LiveData version, an empty result resumes the caller with null.
          return _result;
        } finally {
          _cursor.close();
          // The query runs only once, so the statement goes back to the pool as soon as the cursor
          // closes instead of waiting for garbage collection.
          _statement.release();
        }
      }
    }, $completion);
  }

  // LiveData of all communities with local_type 2 and their labels. It uses the same two-pass walk
  // and batched label load as selectTag, with nothing bound.
  @Override
  public LiveData<List<CommunityAndLabel>> selectHot() {
    final String _sql = "SELECT * from communities WHERE local_type = 2";
    // The argument count is 0, because local_type 2 is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"labels","communities"}, true, new Callable<List<CommunityAndLabel>>() {
      @Override
      public List<CommunityAndLabel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
            final int _cursorIndexOfBigImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImgUrl");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfIntor = CursorUtil.getColumnIndexOrThrow(_cursor, "intor");
            final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
            final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            final int _cursorIndexOfMambers = CursorUtil.getColumnIndexOrThrow(_cursor, "mambers");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
            final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
            final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
            final int _cursorIndexOfServerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMemberId");
            final int _cursorIndexOfServerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTypeId");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfSmallImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImgUrl");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
            final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
            final int _cursorIndexOfGameTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagId");
            final LongSparseArray<ArrayList<LabelBean>> _collectionLabels = new LongSparseArray<ArrayList<LabelBean>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
              ArrayList<LabelBean> _tmpLabelsCollection = _collectionLabels.get(_tmpKey);
              if (_tmpLabelsCollection == null) {
                _tmpLabelsCollection = new ArrayList<LabelBean>();
                _collectionLabels.put(_tmpKey, _tmpLabelsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            // Loads the labels for all collected server_id keys at once instead of running one
            // query per row. With 2,500 distinct keys this becomes three queries, of 999, 999 and
            // 502 keys.
            __fetchRelationshiplabelsAscomNnCommonDbTableLabelBean(_collectionLabels);
            final List<CommunityAndLabel> _result = new ArrayList<CommunityAndLabel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CommunityBean _tmpCommunity;
              if (!(_cursor.isNull(_cursorIndexOfBackImgUrl) && _cursor.isNull(_cursorIndexOfBigImgUrl) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfIntor) && _cursor.isNull(_cursorIndexOfIsFirst) && _cursor.isNull(_cursorIndexOfLetter) && _cursor.isNull(_cursorIndexOfMambers) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfOnlineNum) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfServerName) && _cursor.isNull(_cursorIndexOfServerMemberId) && _cursor.isNull(_cursorIndexOfServerTypeId) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfSmallImgUrl) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfLocalType) && _cursor.isNull(_cursorIndexOfGameTagId))) {
                final String _tmpBackImgUrl;
                _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
                final String _tmpBigImgUrl;
                _tmpBigImgUrl = _cursor.getString(_cursorIndexOfBigImgUrl);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                final String _tmpIntor;
                _tmpIntor = _cursor.getString(_cursorIndexOfIntor);
                final Integer _tmpIsFirst;
                if (_cursor.isNull(_cursorIndexOfIsFirst)) {
                  _tmpIsFirst = null;
                } else {
                  _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst);
                }
                final String _tmpLetter;
                _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
                final Integer _tmpMambers;
                if (_cursor.isNull(_cursorIndexOfMambers)) {
                  _tmpMambers = null;
                } else {
                  _tmpMambers = _cursor.getInt(_cursorIndexOfMambers);
                }
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                final Integer _tmpNnNumber;
                if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                  _tmpNnNumber = null;
                } else {
                  _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
                }
                final Integer _tmpOnlineNum;
                if (_cursor.isNull(_cursorIndexOfOnlineNum)) {
                  _tmpOnlineNum = null;
                } else {
                  _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
                }
                final Integer _tmpRoldId;
                if (_cursor.isNull(_cursorIndexOfRoldId)) {
                  _tmpRoldId = null;
                } else {
                  _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
                }
                final long _tmpServerId;
                _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                final String _tmpServerName;
                _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
                final Integer _tmpServerMemberId;
                if (_cursor.isNull(_cursorIndexOfServerMemberId)) {
                  _tmpServerMemberId = null;
                } else {
                  _tmpServerMemberId = _cursor.getInt(_cursorIndexOfServerMemberId);
                }
                final Integer _tmpServerTypeId;
                if (_cursor.isNull(_cursorIndexOfServerTypeId)) {
                  _tmpServerTypeId = null;
                } else {
                  _tmpServerTypeId = _cursor.getInt(_cursorIndexOfServerTypeId);
                }
                final Integer _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                  _tmpSort = null;
                } else {
                  _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                }
                final String _tmpSmallImgUrl;
                _tmpSmallImgUrl = _cursor.getString(_cursorIndexOfSmallImgUrl);
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpUserUrlNn;
                _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
                final int _tmpLocalType;
                _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
                final Integer _tmpGameTagId;
                if (_cursor.isNull(_cursorIndexOfGameTagId)) {
                  _tmpGameTagId = null;
                } else {
                  _tmpGameTagId = _cursor.getInt(_cursorIndexOfGameTagId);
                }
                _tmpCommunity = new CommunityBean(_tmpBackImgUrl,_tmpBigImgUrl,_tmpGameId,_tmpIntor,_tmpIsFirst,_tmpLetter,_tmpMambers,_tmpNickName,_tmpNnNumber,_tmpOnlineNum,_tmpRoldId,_tmpServerId,_tmpServerName,_tmpServerMemberId,_tmpServerTypeId,_tmpSort,_tmpSmallImgUrl,_tmpUserId,_tmpUserUrlNn,_tmpLocalType,_tmpGameTagId);
              } else {
                _tmpCommunity = null;
              }
              // Label lists come from the map filled before this pass. A server_id repeated across
              // local_type 2 rows gives items that share one list instance.
              ArrayList<LabelBean> _tmpLabelsCollection_1 = _collectionLabels.get(_cursor.getLong(_cursorIndexOfServerId));
              if (_tmpLabelsCollection_1 == null) {
                _tmpLabelsCollection_1 = new ArrayList<LabelBean>();
              }
              final CommunityAndLabel _item = new CommunityAndLabel(_tmpCommunity,_tmpLabelsCollection_1);
              _result.add(_item);
            }
            // The read transaction is marked successful only after the result list is complete.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of local_type 4 communities with their labels, sorted by letter.
  @Override
  public LiveData<List<CommunityAndLabel>> selectOfficial() {
    // ORDER BY letter ASC uses SQLite's default ordering, in which NULL letters come first.
    final String _sql = "SELECT * from communities WHERE local_type = 4 ORDER BY communities.letter ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"labels","communities"}, true, new Callable<List<CommunityAndLabel>>() {
      @Override
      public List<CommunityAndLabel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
            final int _cursorIndexOfBigImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImgUrl");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfIntor = CursorUtil.getColumnIndexOrThrow(_cursor, "intor");
            final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
            final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            final int _cursorIndexOfMambers = CursorUtil.getColumnIndexOrThrow(_cursor, "mambers");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
            final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
            final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
            final int _cursorIndexOfServerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMemberId");
            final int _cursorIndexOfServerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTypeId");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfSmallImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImgUrl");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
            final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
            final int _cursorIndexOfGameTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagId");
            final LongSparseArray<ArrayList<LabelBean>> _collectionLabels = new LongSparseArray<ArrayList<LabelBean>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
              ArrayList<LabelBean> _tmpLabelsCollection = _collectionLabels.get(_tmpKey);
              if (_tmpLabelsCollection == null) {
                _tmpLabelsCollection = new ArrayList<LabelBean>();
                _collectionLabels.put(_tmpKey, _tmpLabelsCollection);
              }
            }
            // Rewinding keeps the sort, because the second pass reads rows in the same ORDER BY
            // order as the first.
            _cursor.moveToPosition(-1);
            __fetchRelationshiplabelsAscomNnCommonDbTableLabelBean(_collectionLabels);
            final List<CommunityAndLabel> _result = new ArrayList<CommunityAndLabel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CommunityBean _tmpCommunity;
              if (!(_cursor.isNull(_cursorIndexOfBackImgUrl) && _cursor.isNull(_cursorIndexOfBigImgUrl) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfIntor) && _cursor.isNull(_cursorIndexOfIsFirst) && _cursor.isNull(_cursorIndexOfLetter) && _cursor.isNull(_cursorIndexOfMambers) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfOnlineNum) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfServerName) && _cursor.isNull(_cursorIndexOfServerMemberId) && _cursor.isNull(_cursorIndexOfServerTypeId) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfSmallImgUrl) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfLocalType) && _cursor.isNull(_cursorIndexOfGameTagId))) {
                final String _tmpBackImgUrl;
                _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
                final String _tmpBigImgUrl;
                _tmpBigImgUrl = _cursor.getString(_cursorIndexOfBigImgUrl);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                final String _tmpIntor;
                _tmpIntor = _cursor.getString(_cursorIndexOfIntor);
                final Integer _tmpIsFirst;
                if (_cursor.isNull(_cursorIndexOfIsFirst)) {
                  _tmpIsFirst = null;
                } else {
                  _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst);
                }
                final String _tmpLetter;
                _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
                final Integer _tmpMambers;
                if (_cursor.isNull(_cursorIndexOfMambers)) {
                  _tmpMambers = null;
                } else {
                  _tmpMambers = _cursor.getInt(_cursorIndexOfMambers);
                }
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                final Integer _tmpNnNumber;
                if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                  _tmpNnNumber = null;
                } else {
                  _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
                }
                final Integer _tmpOnlineNum;
                if (_cursor.isNull(_cursorIndexOfOnlineNum)) {
                  _tmpOnlineNum = null;
                } else {
                  _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
                }
                final Integer _tmpRoldId;
                if (_cursor.isNull(_cursorIndexOfRoldId)) {
                  _tmpRoldId = null;
                } else {
                  _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
                }
                final long _tmpServerId;
                _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                final String _tmpServerName;
                _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
                final Integer _tmpServerMemberId;
                if (_cursor.isNull(_cursorIndexOfServerMemberId)) {
                  _tmpServerMemberId = null;
                } else {
                  _tmpServerMemberId = _cursor.getInt(_cursorIndexOfServerMemberId);
                }
                final Integer _tmpServerTypeId;
                if (_cursor.isNull(_cursorIndexOfServerTypeId)) {
                  _tmpServerTypeId = null;
                } else {
                  _tmpServerTypeId = _cursor.getInt(_cursorIndexOfServerTypeId);
                }
                final Integer _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                  _tmpSort = null;
                } else {
                  _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                }
                final String _tmpSmallImgUrl;
                _tmpSmallImgUrl = _cursor.getString(_cursorIndexOfSmallImgUrl);
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpUserUrlNn;
                _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
                final int _tmpLocalType;
                _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
                final Integer _tmpGameTagId;
                if (_cursor.isNull(_cursorIndexOfGameTagId)) {
                  _tmpGameTagId = null;
                } else {
                  _tmpGameTagId = _cursor.getInt(_cursorIndexOfGameTagId);
                }
                _tmpCommunity = new CommunityBean(_tmpBackImgUrl,_tmpBigImgUrl,_tmpGameId,_tmpIntor,_tmpIsFirst,_tmpLetter,_tmpMambers,_tmpNickName,_tmpNnNumber,_tmpOnlineNum,_tmpRoldId,_tmpServerId,_tmpServerName,_tmpServerMemberId,_tmpServerTypeId,_tmpSort,_tmpSmallImgUrl,_tmpUserId,_tmpUserUrlNn,_tmpLocalType,_tmpGameTagId);
              } else {
                _tmpCommunity = null;
              }
              ArrayList<LabelBean> _tmpLabelsCollection_1 = _collectionLabels.get(_cursor.getLong(_cursorIndexOfServerId));
              if (_tmpLabelsCollection_1 == null) {
                _tmpLabelsCollection_1 = new ArrayList<LabelBean>();
              }
              final CommunityAndLabel _item = new CommunityAndLabel(_tmpCommunity,_tmpLabelsCollection_1);
              // Items are appended in the ascending letter order the query produced.
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of local_type 5 communities with their labels. The SQL has no ORDER BY, so rows come
  // in whatever order SQLite returns them.
  @Override
  public LiveData<List<CommunityAndLabel>> selectOfficialHistory() {
    final String _sql = "SELECT * from communities WHERE local_type = 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"labels","communities"}, true, new Callable<List<CommunityAndLabel>>() {
      @Override
      public List<CommunityAndLabel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
            final int _cursorIndexOfBigImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImgUrl");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfIntor = CursorUtil.getColumnIndexOrThrow(_cursor, "intor");
            final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
            final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            final int _cursorIndexOfMambers = CursorUtil.getColumnIndexOrThrow(_cursor, "mambers");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
            final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
            final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
            final int _cursorIndexOfServerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMemberId");
            final int _cursorIndexOfServerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTypeId");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfSmallImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImgUrl");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
            final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
            final int _cursorIndexOfGameTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagId");
            final LongSparseArray<ArrayList<LabelBean>> _collectionLabels = new LongSparseArray<ArrayList<LabelBean>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
              ArrayList<LabelBean> _tmpLabelsCollection = _collectionLabels.get(_tmpKey);
              if (_tmpLabelsCollection == null) {
                _tmpLabelsCollection = new ArrayList<LabelBean>();
                _collectionLabels.put(_tmpKey, _tmpLabelsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            // Same label load as the other relation reads. A community row with no matching label
            // keeps the empty list from the first pass.
            __fetchRelationshiplabelsAscomNnCommonDbTableLabelBean(_collectionLabels);
            final List<CommunityAndLabel> _result = new ArrayList<CommunityAndLabel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CommunityBean _tmpCommunity;
              if (!(_cursor.isNull(_cursorIndexOfBackImgUrl) && _cursor.isNull(_cursorIndexOfBigImgUrl) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfIntor) && _cursor.isNull(_cursorIndexOfIsFirst) && _cursor.isNull(_cursorIndexOfLetter) && _cursor.isNull(_cursorIndexOfMambers) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfOnlineNum) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfServerName) && _cursor.isNull(_cursorIndexOfServerMemberId) && _cursor.isNull(_cursorIndexOfServerTypeId) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfSmallImgUrl) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfLocalType) && _cursor.isNull(_cursorIndexOfGameTagId))) {
                final String _tmpBackImgUrl;
                _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
                final String _tmpBigImgUrl;
                _tmpBigImgUrl = _cursor.getString(_cursorIndexOfBigImgUrl);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                final String _tmpIntor;
                _tmpIntor = _cursor.getString(_cursorIndexOfIntor);
                final Integer _tmpIsFirst;
                if (_cursor.isNull(_cursorIndexOfIsFirst)) {
                  _tmpIsFirst = null;
                } else {
                  _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst);
                }
                final String _tmpLetter;
                _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
                final Integer _tmpMambers;
                if (_cursor.isNull(_cursorIndexOfMambers)) {
                  _tmpMambers = null;
                } else {
                  _tmpMambers = _cursor.getInt(_cursorIndexOfMambers);
                }
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                final Integer _tmpNnNumber;
                if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                  _tmpNnNumber = null;
                } else {
                  _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
                }
                final Integer _tmpOnlineNum;
                if (_cursor.isNull(_cursorIndexOfOnlineNum)) {
                  _tmpOnlineNum = null;
                } else {
                  _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
                }
                final Integer _tmpRoldId;
                if (_cursor.isNull(_cursorIndexOfRoldId)) {
                  _tmpRoldId = null;
                } else {
                  _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
                }
                final long _tmpServerId;
                _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                final String _tmpServerName;
                _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
                final Integer _tmpServerMemberId;
                if (_cursor.isNull(_cursorIndexOfServerMemberId)) {
                  _tmpServerMemberId = null;
                } else {
                  _tmpServerMemberId = _cursor.getInt(_cursorIndexOfServerMemberId);
                }
                final Integer _tmpServerTypeId;
                if (_cursor.isNull(_cursorIndexOfServerTypeId)) {
                  _tmpServerTypeId = null;
                } else {
                  _tmpServerTypeId = _cursor.getInt(_cursorIndexOfServerTypeId);
                }
                final Integer _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                  _tmpSort = null;
                } else {
                  _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                }
                final String _tmpSmallImgUrl;
                _tmpSmallImgUrl = _cursor.getString(_cursorIndexOfSmallImgUrl);
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpUserUrlNn;
                _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
                final int _tmpLocalType;
                _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
                final Integer _tmpGameTagId;
                if (_cursor.isNull(_cursorIndexOfGameTagId)) {
                  _tmpGameTagId = null;
                } else {
                  _tmpGameTagId = _cursor.getInt(_cursorIndexOfGameTagId);
                }
                _tmpCommunity = new CommunityBean(_tmpBackImgUrl,_tmpBigImgUrl,_tmpGameId,_tmpIntor,_tmpIsFirst,_tmpLetter,_tmpMambers,_tmpNickName,_tmpNnNumber,_tmpOnlineNum,_tmpRoldId,_tmpServerId,_tmpServerName,_tmpServerMemberId,_tmpServerTypeId,_tmpSort,_tmpSmallImgUrl,_tmpUserId,_tmpUserUrlNn,_tmpLocalType,_tmpGameTagId);
              } else {
                _tmpCommunity = null;
              }
              ArrayList<LabelBean> _tmpLabelsCollection_1 = _collectionLabels.get(_cursor.getLong(_cursorIndexOfServerId));
              if (_tmpLabelsCollection_1 == null) {
                _tmpLabelsCollection_1 = new ArrayList<LabelBean>();
              }
              final CommunityAndLabel _item = new CommunityAndLabel(_tmpCommunity,_tmpLabelsCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of local_type 6 communities with their labels. Only the type value in the SQL differs
  // from selectHot.
  @Override
  public LiveData<List<CommunityAndLabel>> selectOfficialHot() {
    final String _sql = "SELECT * from communities WHERE local_type = 6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"labels","communities"}, true, new Callable<List<CommunityAndLabel>>() {
      @Override
      public List<CommunityAndLabel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
            final int _cursorIndexOfBigImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImgUrl");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfIntor = CursorUtil.getColumnIndexOrThrow(_cursor, "intor");
            final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
            final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            final int _cursorIndexOfMambers = CursorUtil.getColumnIndexOrThrow(_cursor, "mambers");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
            final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
            final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
            final int _cursorIndexOfServerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMemberId");
            final int _cursorIndexOfServerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTypeId");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfSmallImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImgUrl");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
            final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
            final int _cursorIndexOfGameTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagId");
            final LongSparseArray<ArrayList<LabelBean>> _collectionLabels = new LongSparseArray<ArrayList<LabelBean>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
              ArrayList<LabelBean> _tmpLabelsCollection = _collectionLabels.get(_tmpKey);
              if (_tmpLabelsCollection == null) {
                _tmpLabelsCollection = new ArrayList<LabelBean>();
                _collectionLabels.put(_tmpKey, _tmpLabelsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiplabelsAscomNnCommonDbTableLabelBean(_collectionLabels);
            final List<CommunityAndLabel> _result = new ArrayList<CommunityAndLabel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CommunityBean _tmpCommunity;
              if (!(_cursor.isNull(_cursorIndexOfBackImgUrl) && _cursor.isNull(_cursorIndexOfBigImgUrl) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfIntor) && _cursor.isNull(_cursorIndexOfIsFirst) && _cursor.isNull(_cursorIndexOfLetter) && _cursor.isNull(_cursorIndexOfMambers) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfOnlineNum) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfServerName) && _cursor.isNull(_cursorIndexOfServerMemberId) && _cursor.isNull(_cursorIndexOfServerTypeId) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfSmallImgUrl) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfLocalType) && _cursor.isNull(_cursorIndexOfGameTagId))) {
                final String _tmpBackImgUrl;
                _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
                final String _tmpBigImgUrl;
                _tmpBigImgUrl = _cursor.getString(_cursorIndexOfBigImgUrl);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                final String _tmpIntor;
                _tmpIntor = _cursor.getString(_cursorIndexOfIntor);
                final Integer _tmpIsFirst;
                if (_cursor.isNull(_cursorIndexOfIsFirst)) {
                  _tmpIsFirst = null;
                } else {
                  _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst);
                }
                final String _tmpLetter;
                _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
                final Integer _tmpMambers;
                if (_cursor.isNull(_cursorIndexOfMambers)) {
                  _tmpMambers = null;
                } else {
                  _tmpMambers = _cursor.getInt(_cursorIndexOfMambers);
                }
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                final Integer _tmpNnNumber;
                if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                  _tmpNnNumber = null;
                } else {
                  _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
                }
                final Integer _tmpOnlineNum;
                if (_cursor.isNull(_cursorIndexOfOnlineNum)) {
                  _tmpOnlineNum = null;
                } else {
                  _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
                }
                final Integer _tmpRoldId;
                if (_cursor.isNull(_cursorIndexOfRoldId)) {
                  _tmpRoldId = null;
                } else {
                  _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
                }
                final long _tmpServerId;
                _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                final String _tmpServerName;
                _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
                final Integer _tmpServerMemberId;
                if (_cursor.isNull(_cursorIndexOfServerMemberId)) {
                  _tmpServerMemberId = null;
                } else {
                  _tmpServerMemberId = _cursor.getInt(_cursorIndexOfServerMemberId);
                }
                final Integer _tmpServerTypeId;
                if (_cursor.isNull(_cursorIndexOfServerTypeId)) {
                  _tmpServerTypeId = null;
                } else {
                  _tmpServerTypeId = _cursor.getInt(_cursorIndexOfServerTypeId);
                }
                final Integer _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                  _tmpSort = null;
                } else {
                  _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                }
                final String _tmpSmallImgUrl;
                _tmpSmallImgUrl = _cursor.getString(_cursorIndexOfSmallImgUrl);
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpUserUrlNn;
                _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
                final int _tmpLocalType;
                _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
                final Integer _tmpGameTagId;
                if (_cursor.isNull(_cursorIndexOfGameTagId)) {
                  _tmpGameTagId = null;
                } else {
                  _tmpGameTagId = _cursor.getInt(_cursorIndexOfGameTagId);
                }
                _tmpCommunity = new CommunityBean(_tmpBackImgUrl,_tmpBigImgUrl,_tmpGameId,_tmpIntor,_tmpIsFirst,_tmpLetter,_tmpMambers,_tmpNickName,_tmpNnNumber,_tmpOnlineNum,_tmpRoldId,_tmpServerId,_tmpServerName,_tmpServerMemberId,_tmpServerTypeId,_tmpSort,_tmpSmallImgUrl,_tmpUserId,_tmpUserUrlNn,_tmpLocalType,_tmpGameTagId);
              } else {
                _tmpCommunity = null;
              }
              ArrayList<LabelBean> _tmpLabelsCollection_1 = _collectionLabels.get(_cursor.getLong(_cursorIndexOfServerId));
              if (_tmpLabelsCollection_1 == null) {
                _tmpLabelsCollection_1 = new ArrayList<LabelBean>();
              }
              final CommunityAndLabel _item = new CommunityAndLabel(_tmpCommunity,_tmpLabelsCollection_1);
              // The result holds one item per local_type 6 row, including rows without labels,
              // which get empty lists.
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend counterpart of selectOfficial. It uses the same SQL and the same two-pass
  // label load, but delivers the list once through $completion and does not observe later table
  // changes.
  @Override
  public Object nowSelectOfficial(Continuation<? super List<CommunityAndLabel>> $completion) {
    final String _sql = "SELECT * from communities WHERE local_type = 4 ORDER BY communities.letter ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true runs the callable on Room's transaction dispatcher, which matches the transaction it
    // opens, so the community and label reads see one state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CommunityAndLabel>>() {
      @Override
      public List<CommunityAndLabel> call() throws Exception {
        // The transaction is opened inside the callable, and the label loader's query runs within
        // it.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
            final int _cursorIndexOfBigImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImgUrl");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfIntor = CursorUtil.getColumnIndexOrThrow(_cursor, "intor");
            final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
            final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            final int _cursorIndexOfMambers = CursorUtil.getColumnIndexOrThrow(_cursor, "mambers");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
            final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
            final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
            final int _cursorIndexOfServerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMemberId");
            final int _cursorIndexOfServerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTypeId");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfSmallImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImgUrl");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
            final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
            final int _cursorIndexOfGameTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagId");
            final LongSparseArray<ArrayList<LabelBean>> _collectionLabels = new LongSparseArray<ArrayList<LabelBean>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
              ArrayList<LabelBean> _tmpLabelsCollection = _collectionLabels.get(_tmpKey);
              if (_tmpLabelsCollection == null) {
                _tmpLabelsCollection = new ArrayList<LabelBean>();
                _collectionLabels.put(_tmpKey, _tmpLabelsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiplabelsAscomNnCommonDbTableLabelBean(_collectionLabels);
            final List<CommunityAndLabel> _result = new ArrayList<CommunityAndLabel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CommunityBean _tmpCommunity;
              if (!(_cursor.isNull(_cursorIndexOfBackImgUrl) && _cursor.isNull(_cursorIndexOfBigImgUrl) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfIntor) && _cursor.isNull(_cursorIndexOfIsFirst) && _cursor.isNull(_cursorIndexOfLetter) && _cursor.isNull(_cursorIndexOfMambers) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfOnlineNum) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfServerName) && _cursor.isNull(_cursorIndexOfServerMemberId) && _cursor.isNull(_cursorIndexOfServerTypeId) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfSmallImgUrl) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfLocalType) && _cursor.isNull(_cursorIndexOfGameTagId))) {
                final String _tmpBackImgUrl;
                _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
                final String _tmpBigImgUrl;
                _tmpBigImgUrl = _cursor.getString(_cursorIndexOfBigImgUrl);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                final String _tmpIntor;
                _tmpIntor = _cursor.getString(_cursorIndexOfIntor);
                final Integer _tmpIsFirst;
                if (_cursor.isNull(_cursorIndexOfIsFirst)) {
                  _tmpIsFirst = null;
                } else {
                  _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst);
                }
                final String _tmpLetter;
                _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
                final Integer _tmpMambers;
                if (_cursor.isNull(_cursorIndexOfMambers)) {
                  _tmpMambers = null;
                } else {
                  _tmpMambers = _cursor.getInt(_cursorIndexOfMambers);
                }
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                final Integer _tmpNnNumber;
                if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                  _tmpNnNumber = null;
                } else {
                  _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
                }
                final Integer _tmpOnlineNum;
                if (_cursor.isNull(_cursorIndexOfOnlineNum)) {
                  _tmpOnlineNum = null;
                } else {
                  _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
                }
                final Integer _tmpRoldId;
                if (_cursor.isNull(_cursorIndexOfRoldId)) {
                  _tmpRoldId = null;
                } else {
                  _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
                }
                final long _tmpServerId;
                _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                final String _tmpServerName;
                _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
                final Integer _tmpServerMemberId;
                if (_cursor.isNull(_cursorIndexOfServerMemberId)) {
                  _tmpServerMemberId = null;
                } else {
                  _tmpServerMemberId = _cursor.getInt(_cursorIndexOfServerMemberId);
                }
                final Integer _tmpServerTypeId;
                if (_cursor.isNull(_cursorIndexOfServerTypeId)) {
                  _tmpServerTypeId = null;
                } else {
                  _tmpServerTypeId = _cursor.getInt(_cursorIndexOfServerTypeId);
                }
                final Integer _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                  _tmpSort = null;
                } else {
                  _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                }
                final String _tmpSmallImgUrl;
                _tmpSmallImgUrl = _cursor.getString(_cursorIndexOfSmallImgUrl);
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpUserUrlNn;
                _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
                final int _tmpLocalType;
                _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
                final Integer _tmpGameTagId;
                if (_cursor.isNull(_cursorIndexOfGameTagId)) {
                  _tmpGameTagId = null;
                } else {
                  _tmpGameTagId = _cursor.getInt(_cursorIndexOfGameTagId);
                }
                _tmpCommunity = new CommunityBean(_tmpBackImgUrl,_tmpBigImgUrl,_tmpGameId,_tmpIntor,_tmpIsFirst,_tmpLetter,_tmpMambers,_tmpNickName,_tmpNnNumber,_tmpOnlineNum,_tmpRoldId,_tmpServerId,_tmpServerName,_tmpServerMemberId,_tmpServerTypeId,_tmpSort,_tmpSmallImgUrl,_tmpUserId,_tmpUserUrlNn,_tmpLocalType,_tmpGameTagId);
              } else {
                _tmpCommunity = null;
              }
              ArrayList<LabelBean> _tmpLabelsCollection_1 = _collectionLabels.get(_cursor.getLong(_cursorIndexOfServerId));
              if (_tmpLabelsCollection_1 == null) {
                _tmpLabelsCollection_1 = new ArrayList<LabelBean>();
              }
              final CommunityAndLabel _item = new CommunityAndLabel(_tmpCommunity,_tmpLabelsCollection_1);
              // Built in letter order: the same list that selectOfficial would emit for the same
              // table state.
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released in the inner finally, so the statement returns to the pool before the
            // transaction ends, even when reading throws.
            _statement.release();
          }
        } finally {
          // Ends the transaction last. If setTransactionSuccessful did not run, the read
          // transaction rolls back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // LiveData of local_type 7 communities without labels, one bean per row.
  @Override
  public LiveData<List<CommunityBean>> selectHome() {
    final String _sql = "SELECT * from communities WHERE local_type = 7";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches communities only, so label changes do not re-run it. A single query needs no
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"communities"}, false, new Callable<List<CommunityBean>>() {
      @Override
      public List<CommunityBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
          final int _cursorIndexOfBigImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImgUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIntor = CursorUtil.getColumnIndexOrThrow(_cursor, "intor");
          final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfMambers = CursorUtil.getColumnIndexOrThrow(_cursor, "mambers");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfServerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMemberId");
          final int _cursorIndexOfServerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTypeId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfSmallImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImgUrl");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
          final int _cursorIndexOfGameTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagId");
          // Capacity comes from getCount. An empty result gives an empty list, never null.
          final List<CommunityBean> _result = new ArrayList<CommunityBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Unlike the relation reads, this read has no all-NULL check: every row becomes a
            // CommunityBean.
            final CommunityBean _item;
            final String _tmpBackImgUrl;
            _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
            final String _tmpBigImgUrl;
            _tmpBigImgUrl = _cursor.getString(_cursorIndexOfBigImgUrl);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final String _tmpIntor;
            _tmpIntor = _cursor.getString(_cursorIndexOfIntor);
            final Integer _tmpIsFirst;
            if (_cursor.isNull(_cursorIndexOfIsFirst)) {
              _tmpIsFirst = null;
            } else {
              _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst);
            }
            final String _tmpLetter;
            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
            final Integer _tmpMambers;
            if (_cursor.isNull(_cursorIndexOfMambers)) {
              _tmpMambers = null;
            } else {
              _tmpMambers = _cursor.getInt(_cursorIndexOfMambers);
            }
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final Integer _tmpNnNumber;
            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
              _tmpNnNumber = null;
            } else {
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
            }
            final Integer _tmpOnlineNum;
            if (_cursor.isNull(_cursorIndexOfOnlineNum)) {
              _tmpOnlineNum = null;
            } else {
              _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
            }
            final Integer _tmpRoldId;
            if (_cursor.isNull(_cursorIndexOfRoldId)) {
              _tmpRoldId = null;
            } else {
              _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
            }
            final long _tmpServerId;
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final String _tmpServerName;
            _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            final Integer _tmpServerMemberId;
            if (_cursor.isNull(_cursorIndexOfServerMemberId)) {
              _tmpServerMemberId = null;
            } else {
              _tmpServerMemberId = _cursor.getInt(_cursorIndexOfServerMemberId);
            }
            final Integer _tmpServerTypeId;
            if (_cursor.isNull(_cursorIndexOfServerTypeId)) {
              _tmpServerTypeId = null;
            } else {
              _tmpServerTypeId = _cursor.getInt(_cursorIndexOfServerTypeId);
            }
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final String _tmpSmallImgUrl;
            _tmpSmallImgUrl = _cursor.getString(_cursorIndexOfSmallImgUrl);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpUserUrlNn;
            _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
            final int _tmpLocalType;
            _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
            final Integer _tmpGameTagId;
            if (_cursor.isNull(_cursorIndexOfGameTagId)) {
              _tmpGameTagId = null;
            } else {
              _tmpGameTagId = _cursor.getInt(_cursorIndexOfGameTagId);
            }
            _item = new CommunityBean(_tmpBackImgUrl,_tmpBigImgUrl,_tmpGameId,_tmpIntor,_tmpIsFirst,_tmpLetter,_tmpMambers,_tmpNickName,_tmpNnNumber,_tmpOnlineNum,_tmpRoldId,_tmpServerId,_tmpServerName,_tmpServerMemberId,_tmpServerTypeId,_tmpSort,_tmpSmallImgUrl,_tmpUserId,_tmpUserUrlNn,_tmpLocalType,_tmpGameTagId);
            // Appended in cursor order. The SQL gives no ORDER BY, so callers should not depend on
            // any particular order.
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

  // LiveData of the labels stored for one server_id, read without touching the communities table.
  @Override
  public LiveData<List<LabelBean>> selectLabel(int id) {
    final String _sql = "SELECT * from labels where server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long, which is how server_id values are written and read everywhere
    // else here.
    _statement.bindLong(_argIndex, id);
    // Watches labels only, so deleting or replacing the related community does not re-run it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"labels"}, false, new Callable<List<LabelBean>>() {
      @Override
      public List<LabelBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
          final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "labelName");
          final int _cursorIndexOfLabelType = CursorUtil.getColumnIndexOrThrow(_cursor, "labelType");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final List<LabelBean> _result = new ArrayList<LabelBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LabelBean _item;
            final long _tmpServerId;
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final int _tmpLocalType;
            _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            final Integer _tmpLabelId;
            // Nullable label columns keep NULL as null, as in the community reads.
            if (_cursor.isNull(_cursorIndexOfLabelId)) {
              _tmpLabelId = null;
            } else {
              _tmpLabelId = _cursor.getInt(_cursorIndexOfLabelId);
            }
            final String _tmpLabelName;
            _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
            final Integer _tmpLabelType;
            if (_cursor.isNull(_cursorIndexOfLabelType)) {
              _tmpLabelType = null;
            } else {
              _tmpLabelType = _cursor.getInt(_cursorIndexOfLabelType);
            }
            final Integer _tmpPlatform;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
            }
            // The LabelBean constructor arguments follow the labels column order used by the
            // insert adapter.
            _item = new LabelBean(_tmpServerId,_tmpLocalType,_tmpImgUrl,_tmpLabelId,_tmpLabelName,_tmpLabelType,_tmpPlatform);
            _result.add(_item);
          }
          // An id with no labels gives an empty list, not null.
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

  // Fills the lists in _map with the LabelBean rows whose server_id is a key of the map. It only
  // adds to lists the caller has already created and returns nothing, and a key with no matching
  // label keeps an empty list. Each caller shown runs it inside its own transaction, between its
  // two cursor passes.
  private void __fetchRelationshiplabelsAscomNnCommonDbTableLabelBean(
      final LongSparseArray<ArrayList<LabelBean>> _map) {
    // An empty map means the community query returned no rows. Returning here avoids building an
    // IN clause with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks of 999
    if (_map.size() > 999) {
      // Splits the keys into sub-maps of at most 999, because each key becomes one bound parameter
      // and 999 is SQLite's long-standing default limit on bound parameters. The sub-maps hold the
      // caller's own list objects, so filling a chunk fills the original map's lists.
      LongSparseArray<ArrayList<LabelBean>> _tmpInnerMap = new LongSparseArray<ArrayList<LabelBean>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the map in ascending key order. Copying the same list reference
        // is what lets the recursive call write into the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // After each 999th key, the chunk is loaded and a fresh sub-map is started. With 2,500
        // keys, loads happen at key 999 and key 1,998, and _tmpIndex is 502 when the loop ends.
        if (_tmpIndex == 999) {
          __fetchRelationshiplabelsAscomNnCommonDbTableLabelBean(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<LabelBean>>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the last partial chunk, the 502 keys in that example. When the key count is an exact
      // multiple of 999, _tmpIndex is 0 and this step is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshiplabelsAscomNnCommonDbTableLabelBean(_tmpInnerMap);
      }
      // All chunks are done. Returning here keeps the oversized map from reaching the single-query
      // path below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names the labels columns explicitly, in the order the LabelBean constructor below expects.
    _stringBuilder.append("SELECT `server_id`,`local_type`,`imgUrl`,`label_id`,`labelName`,`labelType`,`platform` FROM `labels` WHERE `server_id` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, separated by commas. For 3 keys the SQL ends with IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the IN list, so the argument count is just the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in index order to placeholders 1 to n, so placeholder i+1 carries keyAt(i).
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // A single-pass read, so the copy flag is false and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex, unlike getColumnIndexOrThrow, returns -1 when the column is missing
      // instead of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "server_id");
      // Without a server_id column, no row can be matched to a key, so the lists are left
      // unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
      final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "labelName");
      final int _cursorIndexOfLabelType = CursorUtil.getColumnIndexOrThrow(_cursor, "labelType");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      while(_cursor.moveToNext()) {
        // Routes each label row by its server_id. Several labels with the same server_id all go
        // into that key's single list, in cursor order.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<LabelBean> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key is not in the map are skipped. The IN clause already limits the rows to
        // the map's keys, so this check only guards the lookup.
        if (_tmpRelation != null) {
          final LabelBean _item_1;
          final long _tmpServerId;
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
          final int _tmpLocalType;
          _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
          final String _tmpImgUrl;
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
          final Integer _tmpLabelId;
          if (_cursor.isNull(_cursorIndexOfLabelId)) {
            _tmpLabelId = null;
          } else {
            _tmpLabelId = _cursor.getInt(_cursorIndexOfLabelId);
          }
          final String _tmpLabelName;
          _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
          final Integer _tmpLabelType;
          if (_cursor.isNull(_cursorIndexOfLabelType)) {
            _tmpLabelType = null;
          } else {
            _tmpLabelType = _cursor.getInt(_cursorIndexOfLabelType);
          }
          final Integer _tmpPlatform;
          if (_cursor.isNull(_cursorIndexOfPlatform)) {
            _tmpPlatform = null;
          } else {
            _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
          }
          _item_1 = new LabelBean(_tmpServerId,_tmpLocalType,_tmpImgUrl,_tmpLabelId,_tmpLabelName,_tmpLabelType,_tmpPlatform);
          // Appends to the shared list that the caller later attaches to its CommunityAndLabel
          // items.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when server_id is missing.
      _cursor.close();
    }
  }
}
