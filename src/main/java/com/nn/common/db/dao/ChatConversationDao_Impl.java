/*
 * Stores ChatConversationBean objects as rows of the SQLite table `conversation` through Room, and
 * turns rows back into beans. Writes go through adapters and shared statements compiled once in
 * the constructor, and each write wraps its statement in a transaction that commits only if the
 * statement finishes without throwing. Reads find all 29 columns by name on a cursor, build the
 * bean from 27 of them, then set the isTop and topTime values through setters. Queries come in
 * three forms: blocking on the caller's thread, suspend functions run by CoroutinesRoom, and
 * LiveData that runs again when the table changes. The list-based update builds its SQL on each
 * call, because its IN clause needs one placeholder per id.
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

import com.nn.common.db.table.ChatConversationBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every field is final and assigned once in the constructor, so one instance can be shared by all
 * callers of the same RoomDatabase. Cursors, pooled queries and statements are created per call
 * and given back before each method returns, except for the LiveData queries, which keep their
 * query until they are finalized.
 */
public final class ChatConversationDao_Impl implements ChatConversationDao {
  /**
   * The database that every transaction, statement and cursor in this class goes through; the
   * adapters and shared statements below are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 29 columns of a bean and runs INSERT OR REPLACE, so inserting a bean whose key
   * matches an existing row overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<ChatConversationBean> __insertionAdapterOfChatConversationBean;

  /**
   * Deletes by conversationId alone; no other field of the bean passed in affects which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<ChatConversationBean> __deletionAdapterOfChatConversationBean;

  /**
   * Rewrites all 29 columns of the row whose conversationId matches the bean, and returns how many
   * rows changed through handle or handleMultiple.
   */
  private final EntityDeletionOrUpdateAdapter<ChatConversationBean> __updateAdapterOfChatConversationBean;

  /**
   * SharedSQLiteStatement compiles its SQL once and hands out the same statement on acquire when
   * it is free, so each acquire must be paired with a release, as every method below does in its
   * finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Shared statement that writes only the alias column of one conversation.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateConversationName;

  /**
   * Shared statement that sets alias and status together for one conversation, so both change in a
   * single statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateConversationToDefault;

  /**
   * Shared statement for deleting one row by conversationId. It has the same SQL as the deletion
   * adapter but takes a bare id instead of a bean.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Shared statement that deletes by channelId but only among rows whose conversationType is 3.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChannelId;

  /**
   * Shared statement with no parameters that empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the three entity adapters and six shared statements against the given database. Nothing
   * is compiled here: each createQuery runs only when its statement is first needed.
   */
  public ChatConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter used by both insert overloads; Room calls createQuery to compile the SQL, then bind
    // once per bean before each execution.
    this.__insertionAdapterOfChatConversationBean = new EntityInsertionAdapter<ChatConversationBean>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes parameter positions 1 to 29, and bind below must use exactly this
        // order. Moving a column here without moving its bind call would write values into the
        // wrong columns without any error.
        return "INSERT OR REPLACE INTO `conversation` (`isTop`,`topTime`,`conversationId`,`conversationType`,`lastMessageContent`,`lastMessageId`,`status`,`unreadCount`,`channelId`,`channelImgUrl`,`channelName`,`channelNo`,`channelType`,`enterType`,`isShutup`,`joinType`,`members`,`senderUid`,`friendUid`,`nickName`,`nnNumber`,`owner`,`userUrlNn`,`sex`,`userId`,`alias`,`on`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 29 placeholders from the bean. Nullable getters get an explicit null check
      // because SupportSQLiteStatement has no typed bind that accepts null.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatConversationBean value) {
        // SQLite has no boolean type, so isTop is stored as an integer: true becomes 1 and false
        // becomes 0. The readers below turn any nonzero value back into true.
        stmt.bindLong(1, value.isTop() ? 1 : 0);
        // topTime comes from a primitive getter, so it is always bound as a number and never as
        // NULL.
        stmt.bindLong(2, value.getTopTime());
        // A null conversationId is stored as NULL. Later lookups with `= ?` can never match that
        // row, because SQL equality with NULL is never true.
        if (value.getConversationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConversationId());
        }
        // conversationType is a primitive int and is always bound; the read queries below filter
        // on this value.
        stmt.bindLong(4, value.getConversationType());
        if (value.getLastMessageContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastMessageContent());
        }
        // lastMessageId is a primitive long, so it is always present in the row.
        stmt.bindLong(6, value.getLastMessageId());
        // From here on, most numeric getters return boxed values. Each one binds NULL when absent,
        // which keeps "unset" distinct from 0 in the table.
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatus());
        }
        if (value.getUnreadCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUnreadCount());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getChannelId());
        }
        if (value.getChannelImgUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChannelImgUrl());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChannelName());
        }
        if (value.getChannelNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChannelNo());
        }
        if (value.getChannelType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getChannelType());
        }
        if (value.getEnterType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getEnterType());
        }
        // isShutup() returns a nullable number, not a boolean, so it is checked for null and bound
        // with bindLong like the other boxed fields rather than being mapped to 1/0 like isTop.
        if (value.isShutup() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.isShutup());
        }
        if (value.getJoinType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getJoinType());
        }
        if (value.getMembers() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getMembers());
        }
        if (value.getSenderUid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSenderUid());
        }
        if (value.getFriendUid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getFriendUid());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNickName());
        }
        if (value.getNnNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getNnNumber());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getOwner());
        }
        if (value.getUserUrlNn() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserUrlNn());
        }
        if (value.getSex() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSex());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getUserId());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAlias());
        }
        if (value.getOn() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getOn());
        }
        // createTime is primitive and always bound. The private-conversation query uses it as its
        // second sort key.
        stmt.bindLong(28, value.getCreateTime());
        // updateTime is a boxed Long and the last of the 29 positions; it is stored as NULL when
        // the bean has none.
        if (value.getUpdateTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getUpdateTime());
        }
      }
    };
    // Adapter used by both delete overloads that take beans. Its single placeholder is the
    // conversationId.
    this.__deletionAdapterOfChatConversationBean = new EntityDeletionOrUpdateAdapter<ChatConversationBean>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses only conversationId, so two beans with the same id but different
        // other fields delete the same row.
        return "DELETE FROM `conversation` WHERE `conversationId` = ?";
      }

      // Binds just the key; a bean with a null id binds NULL, matches no row, and the delete
      // reports 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatConversationBean value) {
        if (value.getConversationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConversationId());
        }
      }
    };
    // Adapter used by both update overloads. Its SQL has 30 placeholders: 29 for the SET list and
    // one more for the WHERE key.
    this.__updateAdapterOfChatConversationBean = new EntityDeletionOrUpdateAdapter<ChatConversationBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation stops the statement and throws. The enclosing
        // transaction then ends without being marked successful and is rolled back.
        return "UPDATE OR ABORT `conversation` SET `isTop` = ?,`topTime` = ?,`conversationId` = ?,`conversationType` = ?,`lastMessageContent` = ?,`lastMessageId` = ?,`status` = ?,`unreadCount` = ?,`channelId` = ?,`channelImgUrl` = ?,`channelName` = ?,`channelNo` = ?,`channelType` = ?,`enterType` = ?,`isShutup` = ?,`joinType` = ?,`members` = ?,`senderUid` = ?,`friendUid` = ?,`nickName` = ?,`nnNumber` = ?,`owner` = ?,`userUrlNn` = ?,`sex` = ?,`userId` = ?,`alias` = ?,`on` = ?,`createTime` = ?,`updateTime` = ? WHERE `conversationId` = ?";
      }

      // Positions 1 to 29 mirror the insertion binder exactly; position 30 repeats the id for the
      // WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatConversationBean value) {
        // Same 1/0 encoding of isTop as on insert, so an updated row reads back the same way as an
        // inserted one.
        stmt.bindLong(1, value.isTop() ? 1 : 0);
        stmt.bindLong(2, value.getTopTime());
        if (value.getConversationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConversationId());
        }
        stmt.bindLong(4, value.getConversationType());
        if (value.getLastMessageContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastMessageContent());
        }
        stmt.bindLong(6, value.getLastMessageId());
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatus());
        }
        if (value.getUnreadCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUnreadCount());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getChannelId());
        }
        if (value.getChannelImgUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChannelImgUrl());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChannelName());
        }
        if (value.getChannelNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChannelNo());
        }
        if (value.getChannelType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getChannelType());
        }
        if (value.getEnterType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getEnterType());
        }
        if (value.isShutup() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.isShutup());
        }
        if (value.getJoinType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getJoinType());
        }
        if (value.getMembers() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getMembers());
        }
        if (value.getSenderUid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSenderUid());
        }
        if (value.getFriendUid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getFriendUid());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNickName());
        }
        if (value.getNnNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getNnNumber());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getOwner());
        }
        if (value.getUserUrlNn() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserUrlNn());
        }
        if (value.getSex() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSex());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getUserId());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAlias());
        }
        if (value.getOn() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getOn());
        }
        stmt.bindLong(28, value.getCreateTime());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getUpdateTime());
        }
        // Position 30 is the row selector. Because position 3 writes the same id into
        // conversationId, the key itself is left unchanged. For example, a bean with id "a"
        // rewrites the row "a" in place.
        if (value.getConversationId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getConversationId());
        }
      }
    };
    // Used by updateStatus: position 1 is the new status and position 2 is the conversationId.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE conversation SET status = ? WHERE conversationId = ?";
        return _query;
      }
    };
    // Used by updateConversationName: the name passed in is written to the alias column, not to
    // channelName or nickName.
    this.__preparedStmtOfUpdateConversationName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE conversation SET alias = ? WHERE conversationId = ?";
        return _query;
      }
    };
    // Used by updateConversationToDefault: positions are alias, then status, then conversationId.
    this.__preparedStmtOfUpdateConversationToDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE conversation SET alias = ?, status = ? WHERE conversationId = ?";
        return _query;
      }
    };
    // Used by delete(String). Unlike the adapter, executing it returns the row count directly from
    // executeUpdateDelete.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM conversation WHERE conversationId = ?";
        return _query;
      }
    };
    // Used by deleteByChannelId. The fixed conversationType = 3 condition means a matching
    // channelId on a row of any other type is left alone.
    this.__preparedStmtOfDeleteByChannelId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM conversation WHERE conversationType = 3 AND channelId = ?";
        return _query;
      }
    };
    // Used by deleteAll. The WHERE clause is absent, so every conversation row is removed in one
    // statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM conversation";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one bean inside its own transaction.
   */
  @Override
  public void insert(final ChatConversationBean message) {
    // Room throws here if the call is made from inside a coroutine-based Room transaction, where a
    // blocking call on this thread must not run.
    __db.assertNotSuspendingTransaction();
    // The begin / setTransactionSuccessful / endTransaction order is what makes the write commit.
    // If insert throws, the success flag is never set and endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatConversationBean.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every bean in the list inside one transaction, so one failing row rolls back the whole
   * batch. An empty list commits an empty transaction and changes nothing.
   */
  @Override
  public void insert(final List<ChatConversationBean> message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatConversationBean.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row matching the bean's conversationId and returns how many rows were removed: 1
   * if the row existed, 0 if not.
   */
  @Override
  public int delete(final ChatConversationBean message) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 so that a delete which matches nothing returns 0 rather than failing.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the bean, executes the DELETE, and returns the affected-row count.
      _total +=__deletionAdapterOfChatConversationBean.handle(message);
      __db.setTransactionSuccessful();
      // Returning inside try is fine: the finally block still runs endTransaction, which commits
      // because the success flag was set just before.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows for all beans in one transaction. handleMultiple adds up the per-bean counts;
   * for three beans of which two exist in the table, the result is 2.
   */
  @Override
  public int delete(final List<ChatConversationBean> message) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfChatConversationBean.handleMultiple(message);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row with the same conversationId as the bean. Returns 1 when it exists and 0 when
   * it does not; unlike insert, a missing row is not created.
   */
  @Override
  public int update(final ChatConversationBean message) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfChatConversationBean.handle(message);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every bean in the list in one transaction and returns the summed row count. If any
   * update aborts, all of them are rolled back.
   */
  @Override
  public int update(final List<ChatConversationBean> message) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfChatConversationBean.handleMultiple(message);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets only the status column of one conversation and discards the row count, so the caller
   * cannot tell whether the id existed.
   */
  @Override
  public void updateStatus(final String conversationId, final int status) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must go back through release in the finally below,
    // or later calls would compile a new statement each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    // The bind order follows the SQL text "SET status = ? WHERE conversationId = ?": status at
    // position 1, id at position 2.
    _stmt.bindLong(1, status);
    // A null id binds NULL, which matches no row, so the update changes nothing and raises no
    // error.
    if (conversationId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, conversationId);
    }
    // Parameters are bound before the transaction begins. Only the execution runs inside it, which
    // keeps the transaction as short as possible.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, but this method is void and
      // ignores it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement is handed back
      // even when execution throws.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  /**
   * Writes conversationName into the alias column of the row with the given id. The update runs in
   * its own transaction and the row count is ignored.
   */
  @Override
  public void updateConversationName(final String conversationId, final String conversationName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversationName.acquire();
    // A null name is stored as NULL, which clears the alias rather than leaving the old one in
    // place.
    if (conversationName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, conversationName);
    }
    if (conversationId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateConversationName.release(_stmt);
    }
  }

  /**
   * Resets alias and status of one conversation in a single UPDATE, so neither column can change
   * without the other.
   */
  @Override
  public void updateConversationToDefault(final String conversationId, final String conversationName,
      final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversationToDefault.acquire();
    // Position 1 is alias; a null name clears it to NULL.
    if (conversationName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, conversationName);
    }
    // Status sits at position 2, between the name and the id, following the order of "SET alias =
    // ?, status = ? WHERE conversationId = ?".
    _stmt.bindLong(2, status);
    if (conversationId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateConversationToDefault.release(_stmt);
    }
  }

  /**
   * Removes the row with the given id and returns the count, 0 or 1 for a key column. This
   * overload takes the id directly, unlike delete(ChatConversationBean).
   */
  @Override
  public int delete(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (conversationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, conversationId);
    }
    __db.beginTransaction();
    try {
      // The count is kept in a local so it can be returned after the transaction is marked
      // successful and ended in finally.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Deletes the conversations of type 3 with the given channelId and returns how many rows went.
   * The parameter is bound as text.
   */
  @Override
  public int deleteByChannelId(final String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChannelId.acquire();
    // A null channelId binds NULL, so no row matches and the method returns 0.
    if (channelId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, channelId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByChannelId.release(_stmt);
    }
  }

  /**
   * Empties the conversation table inside a transaction. No parameters are bound before execution.
   */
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

  /**
   * Suspend-style query for all rows. Its Object return is how a Kotlin suspend function looks to
   * Java, and the list arrives through the continuation.
   */
  @Override
  public Object select(final Continuation<? super List<ChatConversationBean>> continuation) {
    // The SQL has no WHERE or ORDER BY, so the list holds every row in whatever order SQLite
    // returns them.
    final String _sql = "SELECT * FROM conversation";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for 0 arguments. It is handed back
    // with release in the finally inside call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so the callable runs as a plain read on Room's executor, off the
    // caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatConversationBean>>() {
      @Override
      public List<ChatConversationBean> call() throws Exception {
        // maybeCopy is false, so the cursor reads straight from the database. It must be closed
        // before the callable returns, which the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is looked up once by name before the loop. getColumnIndexOrThrow
          // throws if a column is missing, so a table without any one of the 29 columns fails
          // before any bean is built.
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
          final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUid");
          final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          // getCount is used to presize the list. An empty table yields an empty list, never null.
          final List<ChatConversationBean> _result = new ArrayList<ChatConversationBean>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // returns false when rows run out.
          while (_cursor.moveToNext()) {
            final ChatConversationBean _item;
            final String _tmpConversationId;
            // String columns are read without an isNull check, because getString already returns
            // null for a NULL column.
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final int _tmpConversationType;
            // conversationType goes into a primitive int. A NULL in this column would come back as
            // 0 from getInt.
            _tmpConversationType = _cursor.getInt(_cursorIndexOfConversationType);
            final String _tmpLastMessageContent;
            _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
            final long _tmpLastMessageId;
            _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
            final Integer _tmpStatus;
            // Boxed columns are checked with isNull first, so NULL reaches the bean as null
            // instead of being turned into 0.
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Integer _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            }
            final String _tmpChannelImgUrl;
            _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpChannelNo;
            _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
            final Integer _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            }
            final Integer _tmpEnterType;
            if (_cursor.isNull(_cursorIndexOfEnterType)) {
              _tmpEnterType = null;
            } else {
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
            }
            final Integer _tmpIsShutup;
            if (_cursor.isNull(_cursorIndexOfIsShutup)) {
              _tmpIsShutup = null;
            } else {
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
            }
            final Integer _tmpJoinType;
            if (_cursor.isNull(_cursorIndexOfJoinType)) {
              _tmpJoinType = null;
            } else {
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
            }
            final Integer _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
            }
            final Integer _tmpSenderUid;
            if (_cursor.isNull(_cursorIndexOfSenderUid)) {
              _tmpSenderUid = null;
            } else {
              _tmpSenderUid = _cursor.getInt(_cursorIndexOfSenderUid);
            }
            final Integer _tmpFriendUid;
            if (_cursor.isNull(_cursorIndexOfFriendUid)) {
              _tmpFriendUid = null;
            } else {
              _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
            }
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final Integer _tmpNnNumber;
            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
              _tmpNnNumber = null;
            } else {
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
            }
            final Integer _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getInt(_cursorIndexOfOwner);
            }
            final String _tmpUserUrlNn;
            _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final Integer _tmpOn;
            if (_cursor.isNull(_cursorIndexOfOn)) {
              _tmpOn = null;
            } else {
              _tmpOn = _cursor.getInt(_cursorIndexOfOn);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            // updateTime is read with getLong into a boxed Long, matching the Long the binder
            // writes; it is also guarded by isNull.
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            // The constructor takes 27 values in table order, without isTop and topTime. Those two
            // are set after construction, so a change to the constructor's parameter order must be
            // matched here.
            _item = new ChatConversationBean(_tmpConversationId,_tmpConversationType,_tmpLastMessageContent,_tmpLastMessageId,_tmpStatus,_tmpUnreadCount,_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpEnterType,_tmpIsShutup,_tmpJoinType,_tmpMembers,_tmpSenderUid,_tmpFriendUid,_tmpNickName,_tmpNnNumber,_tmpOwner,_tmpUserUrlNn,_tmpSex,_tmpUserId,_tmpAlias,_tmpOn,_tmpCreateTime,_tmpUpdateTime);
            final boolean _tmpIsTop;
            final int _tmp;
            // isTop is stored as an integer, and any nonzero value reads as true: 1 gives true, 0
            // gives false, and a stray 2 would also give true.
            _tmp = _cursor.getInt(_cursorIndexOfIsTop);
            _tmpIsTop = _tmp != 0;
            _item.setTop(_tmpIsTop);
            final long _tmpTopTime;
            // topTime is read last and set through its setter; a NULL there would come back as 0.
            _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            _item.setTopTime(_tmpTopTime);
            // Each bean is added in cursor order, which this SQL leaves up to SQLite.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both steps run whether mapping succeeds or throws. The cursor is closed first, then
          // the pooled query goes back to Room.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspend-style lookup of one conversation by id. The continuation gets the bean, or null when
   * no row matches.
   */
  @Override
  public Object select(final String conversationId,
      final Continuation<? super ChatConversationBean> continuation) {
    final String _sql = "SELECT * FROM conversation WHERE conversationId = ?";
    // The pooled query is sized for exactly one argument, the conversationId at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; since `= NULL` never matches, the lookup then always resolves to null.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable is typed to a single bean instead of a list, and runs the same way as the list
    // query, with cancellation support.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatConversationBean>() {
      @Override
      public ChatConversationBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
          final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUid");
          final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final ChatConversationBean _result;
          // moveToFirst reads only the first row. For a key column there is at most one, and when
          // there is none the result falls to null below.
          if (_cursor.moveToFirst()) {
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final int _tmpConversationType;
            _tmpConversationType = _cursor.getInt(_cursorIndexOfConversationType);
            final String _tmpLastMessageContent;
            _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
            final long _tmpLastMessageId;
            _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Integer _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            }
            final String _tmpChannelImgUrl;
            _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpChannelNo;
            _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
            final Integer _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            }
            final Integer _tmpEnterType;
            if (_cursor.isNull(_cursorIndexOfEnterType)) {
              _tmpEnterType = null;
            } else {
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
            }
            final Integer _tmpIsShutup;
            if (_cursor.isNull(_cursorIndexOfIsShutup)) {
              _tmpIsShutup = null;
            } else {
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
            }
            final Integer _tmpJoinType;
            if (_cursor.isNull(_cursorIndexOfJoinType)) {
              _tmpJoinType = null;
            } else {
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
            }
            final Integer _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
            }
            final Integer _tmpSenderUid;
            if (_cursor.isNull(_cursorIndexOfSenderUid)) {
              _tmpSenderUid = null;
            } else {
              _tmpSenderUid = _cursor.getInt(_cursorIndexOfSenderUid);
            }
            final Integer _tmpFriendUid;
            if (_cursor.isNull(_cursorIndexOfFriendUid)) {
              _tmpFriendUid = null;
            } else {
              _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
            }
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final Integer _tmpNnNumber;
            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
              _tmpNnNumber = null;
            } else {
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
            }
            final Integer _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getInt(_cursorIndexOfOwner);
            }
            final String _tmpUserUrlNn;
            _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final Integer _tmpOn;
            if (_cursor.isNull(_cursorIndexOfOn)) {
              _tmpOn = null;
            } else {
              _tmpOn = _cursor.getInt(_cursorIndexOfOn);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            // The bean is built with the same 27-argument order as in the list query, then isTop
            // and topTime are set on it.
            _result = new ChatConversationBean(_tmpConversationId,_tmpConversationType,_tmpLastMessageContent,_tmpLastMessageId,_tmpStatus,_tmpUnreadCount,_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpEnterType,_tmpIsShutup,_tmpJoinType,_tmpMembers,_tmpSenderUid,_tmpFriendUid,_tmpNickName,_tmpNnNumber,_tmpOwner,_tmpUserUrlNn,_tmpSex,_tmpUserId,_tmpAlias,_tmpOn,_tmpCreateTime,_tmpUpdateTime);
            final boolean _tmpIsTop;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTop);
            _tmpIsTop = _tmp != 0;
            _result.setTop(_tmpIsTop);
            final long _tmpTopTime;
            _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            _result.setTopTime(_tmpTopTime);
          } else {
            // No matching row gives null rather than an exception, so callers must check for null.
            _result = null;
          }
          return _result;
        } finally {
          // The finally block runs on both the found and not-found paths, so the cursor and pooled
          // query are always given back.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking lookup by id that runs on the caller's thread. It returns the bean, or null when no
   * row has that id; the SQL and mapping match the suspend version.
   */
  @Override
  public ChatConversationBean selectConversation(final String conversationId) {
    final String _sql = "SELECT * FROM conversation WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens before the assert and the query; a null id binds NULL, which matches
    // nothing.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // Checked just before querying: a blocking read must not run from inside a coroutine-based
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs directly on this thread. Without the assert above, calling it from the wrong
    // context could block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
      final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
      final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
      final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUid");
      final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final ChatConversationBean _result;
      // Only the first row is mapped; an empty cursor leads to the null branch.
      if (_cursor.moveToFirst()) {
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final int _tmpConversationType;
        _tmpConversationType = _cursor.getInt(_cursorIndexOfConversationType);
        final String _tmpLastMessageContent;
        _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
        final long _tmpLastMessageId;
        _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Integer _tmpUnreadCount;
        if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
          _tmpUnreadCount = null;
        } else {
          _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        }
        final Integer _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        }
        final String _tmpChannelImgUrl;
        _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        final String _tmpChannelNo;
        _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
        final Integer _tmpChannelType;
        if (_cursor.isNull(_cursorIndexOfChannelType)) {
          _tmpChannelType = null;
        } else {
          _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
        }
        final Integer _tmpEnterType;
        if (_cursor.isNull(_cursorIndexOfEnterType)) {
          _tmpEnterType = null;
        } else {
          _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
        }
        final Integer _tmpIsShutup;
        if (_cursor.isNull(_cursorIndexOfIsShutup)) {
          _tmpIsShutup = null;
        } else {
          _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
        }
        final Integer _tmpJoinType;
        if (_cursor.isNull(_cursorIndexOfJoinType)) {
          _tmpJoinType = null;
        } else {
          _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
        }
        final Integer _tmpMembers;
        if (_cursor.isNull(_cursorIndexOfMembers)) {
          _tmpMembers = null;
        } else {
          _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
        }
        final Integer _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getInt(_cursorIndexOfSenderUid);
        }
        final Integer _tmpFriendUid;
        if (_cursor.isNull(_cursorIndexOfFriendUid)) {
          _tmpFriendUid = null;
        } else {
          _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
        }
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final Integer _tmpNnNumber;
        if (_cursor.isNull(_cursorIndexOfNnNumber)) {
          _tmpNnNumber = null;
        } else {
          _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
        }
        final Integer _tmpOwner;
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _cursor.getInt(_cursorIndexOfOwner);
        }
        final String _tmpUserUrlNn;
        _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final Integer _tmpOn;
        if (_cursor.isNull(_cursorIndexOfOn)) {
          _tmpOn = null;
        } else {
          _tmpOn = _cursor.getInt(_cursorIndexOfOn);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        // Same 27-value construction and setter order as the other readers. Keeping all of them in
        // step with the bean's constructor avoids fields landing in the wrong place.
        _result = new ChatConversationBean(_tmpConversationId,_tmpConversationType,_tmpLastMessageContent,_tmpLastMessageId,_tmpStatus,_tmpUnreadCount,_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpEnterType,_tmpIsShutup,_tmpJoinType,_tmpMembers,_tmpSenderUid,_tmpFriendUid,_tmpNickName,_tmpNnNumber,_tmpOwner,_tmpUserUrlNn,_tmpSex,_tmpUserId,_tmpAlias,_tmpOn,_tmpCreateTime,_tmpUpdateTime);
        final boolean _tmpIsTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        _tmpIsTop = _tmp != 0;
        _result.setTop(_tmpIsTop);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _result.setTopTime(_tmpTopTime);
      } else {
        // A missing row returns null, and the finally block still closes the cursor and releases
        // the query.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspend-style query for one conversation of a given type. Several rows can share a type, and
   * only the first one returned is mapped.
   */
  @Override
  public Object select(final int conversationType, final Continuation<? super ChatConversationBean> continuation) {
    // The SQL has no ORDER BY, so when more than one row has this type, SQLite alone decides which
    // row comes first.
    final String _sql = "SELECT * FROM conversation WHERE conversationType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is a primitive int, so it is always bound as a number; there is no null case here.
    _statement.bindLong(_argIndex, conversationType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatConversationBean>() {
      @Override
      public ChatConversationBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
          final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUid");
          final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final ChatConversationBean _result;
          // Rows after the first are ignored. With no row of this type, the continuation gets
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final int _tmpConversationType;
            _tmpConversationType = _cursor.getInt(_cursorIndexOfConversationType);
            final String _tmpLastMessageContent;
            _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
            final long _tmpLastMessageId;
            _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Integer _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            }
            final String _tmpChannelImgUrl;
            _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpChannelNo;
            _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
            final Integer _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            }
            final Integer _tmpEnterType;
            if (_cursor.isNull(_cursorIndexOfEnterType)) {
              _tmpEnterType = null;
            } else {
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
            }
            final Integer _tmpIsShutup;
            if (_cursor.isNull(_cursorIndexOfIsShutup)) {
              _tmpIsShutup = null;
            } else {
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
            }
            final Integer _tmpJoinType;
            if (_cursor.isNull(_cursorIndexOfJoinType)) {
              _tmpJoinType = null;
            } else {
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
            }
            final Integer _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
            }
            final Integer _tmpSenderUid;
            if (_cursor.isNull(_cursorIndexOfSenderUid)) {
              _tmpSenderUid = null;
            } else {
              _tmpSenderUid = _cursor.getInt(_cursorIndexOfSenderUid);
            }
            final Integer _tmpFriendUid;
            if (_cursor.isNull(_cursorIndexOfFriendUid)) {
              _tmpFriendUid = null;
            } else {
              _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
            }
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final Integer _tmpNnNumber;
            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
              _tmpNnNumber = null;
            } else {
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
            }
            final Integer _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getInt(_cursorIndexOfOwner);
            }
            final String _tmpUserUrlNn;
            _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final Integer _tmpOn;
            if (_cursor.isNull(_cursorIndexOfOn)) {
              _tmpOn = null;
            } else {
              _tmpOn = _cursor.getInt(_cursorIndexOfOn);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            _result = new ChatConversationBean(_tmpConversationId,_tmpConversationType,_tmpLastMessageContent,_tmpLastMessageId,_tmpStatus,_tmpUnreadCount,_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpEnterType,_tmpIsShutup,_tmpJoinType,_tmpMembers,_tmpSenderUid,_tmpFriendUid,_tmpNickName,_tmpNnNumber,_tmpOwner,_tmpUserUrlNn,_tmpSex,_tmpUserId,_tmpAlias,_tmpOn,_tmpCreateTime,_tmpUpdateTime);
            final boolean _tmpIsTop;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTop);
            _tmpIsTop = _tmp != 0;
            _result.setTop(_tmpIsTop);
            final long _tmpTopTime;
            _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            _result.setTopTime(_tmpTopTime);
          } else {
            _result = null;
          }
          // Returns either the first matching bean or null. The finally block below runs on both
          // paths.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Observable list of every conversation whose type is not 1, sorted for display. The LiveData
   * runs the query again each time the conversation table changes while it has observers.
   */
  @Override
  public LiveData<List<ChatConversationBean>> selectPrivateConversation() {
    // Rows sort by topTime descending, and ties go to the newer createTime. For example, A(topTime
    // 0, createTime 10), B(topTime 0, createTime 20) and C(topTime 5, createTime 1) come out as C,
    // B, A.
    final String _sql = "SELECT * FROM conversation WHERE conversationType != 1 ORDER BY topTime DESC, createTime DESC";
    // The query is acquired once and reused every time the LiveData runs its query, so it is not
    // released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room's InvalidationTracker which table to watch. A write to
    // conversation through this database marks the LiveData stale and triggers another call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"conversation"}, false, new Callable<List<ChatConversationBean>>() {
      @Override
      public List<ChatConversationBean> call() throws Exception {
        // Each run opens a fresh cursor on the same bound query. No parameters are bound, so every
        // run reads the current table state.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
          final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUid");
          final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          // Presized from the row count. A table holding only type-1 rows yields an empty list,
          // not null.
          final List<ChatConversationBean> _result = new ArrayList<ChatConversationBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatConversationBean _item;
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final int _tmpConversationType;
            _tmpConversationType = _cursor.getInt(_cursorIndexOfConversationType);
            final String _tmpLastMessageContent;
            _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
            final long _tmpLastMessageId;
            _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Integer _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            }
            final String _tmpChannelImgUrl;
            _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpChannelNo;
            _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
            final Integer _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            }
            final Integer _tmpEnterType;
            if (_cursor.isNull(_cursorIndexOfEnterType)) {
              _tmpEnterType = null;
            } else {
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
            }
            final Integer _tmpIsShutup;
            if (_cursor.isNull(_cursorIndexOfIsShutup)) {
              _tmpIsShutup = null;
            } else {
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
            }
            final Integer _tmpJoinType;
            if (_cursor.isNull(_cursorIndexOfJoinType)) {
              _tmpJoinType = null;
            } else {
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
            }
            final Integer _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
            }
            final Integer _tmpSenderUid;
            if (_cursor.isNull(_cursorIndexOfSenderUid)) {
              _tmpSenderUid = null;
            } else {
              _tmpSenderUid = _cursor.getInt(_cursorIndexOfSenderUid);
            }
            final Integer _tmpFriendUid;
            if (_cursor.isNull(_cursorIndexOfFriendUid)) {
              _tmpFriendUid = null;
            } else {
              _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
            }
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final Integer _tmpNnNumber;
            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
              _tmpNnNumber = null;
            } else {
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
            }
            final Integer _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getInt(_cursorIndexOfOwner);
            }
            final String _tmpUserUrlNn;
            _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final Integer _tmpOn;
            if (_cursor.isNull(_cursorIndexOfOn)) {
              _tmpOn = null;
            } else {
              _tmpOn = _cursor.getInt(_cursorIndexOfOn);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            // Same constructor order and post-construction setters as the other readers, applied
            // to each row.
            _item = new ChatConversationBean(_tmpConversationId,_tmpConversationType,_tmpLastMessageContent,_tmpLastMessageId,_tmpStatus,_tmpUnreadCount,_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpEnterType,_tmpIsShutup,_tmpJoinType,_tmpMembers,_tmpSenderUid,_tmpFriendUid,_tmpNickName,_tmpNnNumber,_tmpOwner,_tmpUserUrlNn,_tmpSex,_tmpUserId,_tmpAlias,_tmpOn,_tmpCreateTime,_tmpUpdateTime);
            final boolean _tmpIsTop;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTop);
            _tmpIsTop = _tmp != 0;
            _item.setTop(_tmpIsTop);
            final long _tmpTopTime;
            _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            _item.setTopTime(_tmpTopTime);
            _result.add(_item);
          }
          // A new list is returned on every run, so observers get a fresh list after each change.
          return _result;
        } finally {
          // Only the cursor is closed here. The query must stay available for the next run, so it
          // is released in finalize instead.
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is garbage-collected, which is the only point
      // at which the LiveData can no longer run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list for conversations of type 1, the type excluded by selectPrivateConversation.
   * LIMIT 1 means the list holds at most one bean.
   */
  @Override
  public LiveData<List<ChatConversationBean>> selectRobot() {
    // Together with "conversationType != 1" in the other LiveData query, this splits the table by
    // type 1 with no overlap. Without ORDER BY, which type-1 row survives LIMIT 1 is up to SQLite.
    final String _sql = "SELECT * FROM conversation WHERE conversationType = 1 LIMIT 1";
    // The query is acquired once for the life of the LiveData and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same table as the private-conversation LiveData, so any write to conversation
    // re-runs both while they are observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"conversation"}, false, new Callable<List<ChatConversationBean>>() {
      @Override
      public List<ChatConversationBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
          final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUid");
          final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          // Even with LIMIT 1 the result is a list: empty when no type-1 row exists, otherwise
          // holding exactly one bean.
          final List<ChatConversationBean> _result = new ArrayList<ChatConversationBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatConversationBean _item;
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final int _tmpConversationType;
            _tmpConversationType = _cursor.getInt(_cursorIndexOfConversationType);
            final String _tmpLastMessageContent;
            _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
            final long _tmpLastMessageId;
            _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Integer _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            }
            final String _tmpChannelImgUrl;
            _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpChannelNo;
            _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
            final Integer _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            }
            final Integer _tmpEnterType;
            if (_cursor.isNull(_cursorIndexOfEnterType)) {
              _tmpEnterType = null;
            } else {
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
            }
            final Integer _tmpIsShutup;
            if (_cursor.isNull(_cursorIndexOfIsShutup)) {
              _tmpIsShutup = null;
            } else {
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
            }
            final Integer _tmpJoinType;
            if (_cursor.isNull(_cursorIndexOfJoinType)) {
              _tmpJoinType = null;
            } else {
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
            }
            final Integer _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
            }
            final Integer _tmpSenderUid;
            if (_cursor.isNull(_cursorIndexOfSenderUid)) {
              _tmpSenderUid = null;
            } else {
              _tmpSenderUid = _cursor.getInt(_cursorIndexOfSenderUid);
            }
            final Integer _tmpFriendUid;
            if (_cursor.isNull(_cursorIndexOfFriendUid)) {
              _tmpFriendUid = null;
            } else {
              _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
            }
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final Integer _tmpNnNumber;
            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
              _tmpNnNumber = null;
            } else {
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
            }
            final Integer _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getInt(_cursorIndexOfOwner);
            }
            final String _tmpUserUrlNn;
            _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final Integer _tmpOn;
            if (_cursor.isNull(_cursorIndexOfOn)) {
              _tmpOn = null;
            } else {
              _tmpOn = _cursor.getInt(_cursorIndexOfOn);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            // Mapped the same way as every other reader in this class; the loop runs at most once
            // because of the LIMIT.
            _item = new ChatConversationBean(_tmpConversationId,_tmpConversationType,_tmpLastMessageContent,_tmpLastMessageId,_tmpStatus,_tmpUnreadCount,_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpEnterType,_tmpIsShutup,_tmpJoinType,_tmpMembers,_tmpSenderUid,_tmpFriendUid,_tmpNickName,_tmpNnNumber,_tmpOwner,_tmpUserUrlNn,_tmpSex,_tmpUserId,_tmpAlias,_tmpOn,_tmpCreateTime,_tmpUpdateTime);
            final boolean _tmpIsTop;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTop);
            _tmpIsTop = _tmp != 0;
            _item.setTop(_tmpIsTop);
            final long _tmpTopTime;
            _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            _item.setTopTime(_tmpTopTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor but keeps the query for later runs; finalize below releases it.
          _cursor.close();
        }
      }

      // Runs when the callable is collected, handing the query held since creation back to Room.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup by id on the caller's thread. The SQL, argument binding and null-on-missing
   * result are the same as selectConversation.
   */
  @Override
  public ChatConversationBean selectConversationById(final String conversationId) {
    final String _sql = "SELECT * FROM conversation WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and, since nothing equals NULL, the method returns null.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // The same guard as the other blocking reads: this call must not run inside a coroutine-based
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
      final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
      final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
      final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUid");
      final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final ChatConversationBean _result;
      // At most one row is mapped. When there is no row with this id the result is null, and the
      // finally still releases the cursor and query.
      if (_cursor.moveToFirst()) {
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final int _tmpConversationType;
        _tmpConversationType = _cursor.getInt(_cursorIndexOfConversationType);
        final String _tmpLastMessageContent;
        _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
        final long _tmpLastMessageId;
        _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Integer _tmpUnreadCount;
        if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
          _tmpUnreadCount = null;
        } else {
          _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        }
        final Integer _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        }
        final String _tmpChannelImgUrl;
        _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        final String _tmpChannelNo;
        _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
        final Integer _tmpChannelType;
        if (_cursor.isNull(_cursorIndexOfChannelType)) {
          _tmpChannelType = null;
        } else {
          _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
        }
        final Integer _tmpEnterType;
        if (_cursor.isNull(_cursorIndexOfEnterType)) {
          _tmpEnterType = null;
        } else {
          _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
        }
        final Integer _tmpIsShutup;
        if (_cursor.isNull(_cursorIndexOfIsShutup)) {
          _tmpIsShutup = null;
        } else {
          _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
        }
        final Integer _tmpJoinType;
        if (_cursor.isNull(_cursorIndexOfJoinType)) {
          _tmpJoinType = null;
        } else {
          _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
        }
        final Integer _tmpMembers;
        if (_cursor.isNull(_cursorIndexOfMembers)) {
          _tmpMembers = null;
        } else {
          _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
        }
        final Integer _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getInt(_cursorIndexOfSenderUid);
        }
        final Integer _tmpFriendUid;
        if (_cursor.isNull(_cursorIndexOfFriendUid)) {
          _tmpFriendUid = null;
        } else {
          _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
        }
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final Integer _tmpNnNumber;
        if (_cursor.isNull(_cursorIndexOfNnNumber)) {
          _tmpNnNumber = null;
        } else {
          _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
        }
        final Integer _tmpOwner;
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _cursor.getInt(_cursorIndexOfOwner);
        }
        final String _tmpUserUrlNn;
        _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final Integer _tmpOn;
        if (_cursor.isNull(_cursorIndexOfOn)) {
          _tmpOn = null;
        } else {
          _tmpOn = _cursor.getInt(_cursorIndexOfOn);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _result = new ChatConversationBean(_tmpConversationId,_tmpConversationType,_tmpLastMessageContent,_tmpLastMessageId,_tmpStatus,_tmpUnreadCount,_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpEnterType,_tmpIsShutup,_tmpJoinType,_tmpMembers,_tmpSenderUid,_tmpFriendUid,_tmpNickName,_tmpNnNumber,_tmpOwner,_tmpUserUrlNn,_tmpSex,_tmpUserId,_tmpAlias,_tmpOn,_tmpCreateTime,_tmpUpdateTime);
        final boolean _tmpIsTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        _tmpIsTop = _tmp != 0;
        _result.setTop(_tmpIsTop);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _result.setTopTime(_tmpTopTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets alias and status on every conversation whose id is in the list, in one UPDATE. The SQL is
   * built per call because the IN list needs as many placeholders as there are ids.
   */
  @Override
  public void updateConversationToDefaultInList(final List<String> conversationId,
      final String conversationName, final int status) {
    __db.assertNotSuspendingTransaction();
    // StringUtil.newStringBuilder gives a plain builder. The fixed parts of the SQL are appended
    // piece by piece around the variable IN list.
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("UPDATE conversation SET alias = ");
    _sb.append("?");
    _sb.append(", status = ");
    _sb.append("?");
    _sb.append(" WHERE conversationId in (");
    // size() is read straight from the list, so a null list throws here before any SQL runs.
    final int _inputSize = conversationId.size();
    // appendPlaceholders writes one "?" per id, separated by commas; three ids give "?,?,?", so
    // the clause reads "in (?,?,?)".
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // The statement is compiled fresh on each call, unlike the shared statements, because its SQL
    // text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Positions 1 and 2 are fixed for name and status, and the ids start at 3. With ids ["a","b"],
    // the name goes to 1, the status to 2, "a" to 3 and "b" to 4.
    int _argIndex = 1;
    // A null name clears alias to NULL on every matched row, as in updateConversationToDefault.
    if (conversationName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 3;
    // Ids are bound in list order, each moving _argIndex forward by one, so the positions always
    // line up with the placeholders written above.
    for (String _item : conversationId) {
      // A null element binds NULL, which matches no row. Duplicate ids just match the same row
      // again, which does no harm.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The single UPDATE runs in a transaction, so either every listed row changes or, if it
    // throws, none do. The changed-row count is not returned.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
