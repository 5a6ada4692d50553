package com.nn.common.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.common.db.table.MsgBean;
import com.nn.common.db.table.ChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Notices (table_message, one row per notice and user) and IM chat messages (chat_message, keyed by tid).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MsgBean> __insertionAdapterOfMsgBean;

  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  private final EntityDeletionOrUpdateAdapter<MsgBean> __updateAdapterOfMsgBean;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgIdStatusByTid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusBySession;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusFromTo;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsgBean = new EntityInsertionAdapter<MsgBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_message` (`userId`,`noticeId`,`title`,`publishTime`,`digest`,`read`,`sent`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsgBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getNoticeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNoticeId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getPublishTime());
        if (value.getDigest() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDigest());
        }
        stmt.bindLong(6, value.getRead());
        stmt.bindLong(7, value.getSent());
      }
    };
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chat_message` (`tid`,`direction`,`status`,`sessionType`,`clientFileId`,`sliceId`,`sliceEnd`,`isDelete`,`msgId`,`content`,`content_ex`,`createTime`,`sendTime`,`updateTime`,`readTime`,`fromUid`,`toUid`,`contentType`,`uniqueCode`,`note`,`subType`,`conversationId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        stmt.bindLong(1, value.getTid());
        stmt.bindLong(2, value.getDirection());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getSessionType());
        stmt.bindLong(5, value.getClientFileId());
        stmt.bindLong(6, value.getSliceId());
        stmt.bindLong(7, value.getSliceEnd());
        stmt.bindLong(8, value.isDelete());
        if (value.getMsgId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMsgId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        if (value.getContent_ex() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent_ex());
        }
        stmt.bindLong(12, value.getCreateTime());
        stmt.bindLong(13, value.getSendTime());
        stmt.bindLong(14, value.getUpdateTime());
        stmt.bindLong(15, value.getReadTime());
        stmt.bindLong(16, value.getFromUid());
        stmt.bindLong(17, value.getToUid());
        stmt.bindLong(18, value.getContentType());
        if (value.getUniqueCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUniqueCode());
        }
        if (value.getNote() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNote());
        }
        stmt.bindLong(21, value.getSubType());
        if (value.getConversationId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getConversationId());
        }
      }
    };
    this.__updateAdapterOfMsgBean = new EntityDeletionOrUpdateAdapter<MsgBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `table_message` SET `userId` = ?,`noticeId` = ?,`title` = ?,`publishTime` = ?,`digest` = ?,`read` = ?,`sent` = ? WHERE `noticeId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsgBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getNoticeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNoticeId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getPublishTime());
        if (value.getDigest() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDigest());
        }
        stmt.bindLong(6, value.getRead());
        stmt.bindLong(7, value.getSent());
        if (value.getNoticeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNoticeId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfUpdateMsgIdStatusByTid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_message SET msgId = ?, status = ? WHERE tid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_message";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusBySession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_message SET status = ? WHERE sessionType = ? AND status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusFromTo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_message SET status = ? WHERE fromUid = ? AND toUid = ? AND sessionType != ? AND status = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertMessage(final List<MsgBean> msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsgBean.insert(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MsgBean> getLimitedMessages(final String userId) {
    final String _sql = "SELECT * FROM table_message WHERE userId = ? ORDER BY publishTime DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishTime");
      final int _cursorIndexOfDigest = CursorUtil.getColumnIndexOrThrow(_cursor, "digest");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final List<MsgBean> _result = new ArrayList<MsgBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsgBean _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpNoticeId;
        if (_cursor.isNull(_cursorIndexOfNoticeId)) {
          _tmpNoticeId = null;
        } else {
          _tmpNoticeId = _cursor.getString(_cursorIndexOfNoticeId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpPublishTime;
        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
        final String _tmpDigest;
        if (_cursor.isNull(_cursorIndexOfDigest)) {
          _tmpDigest = null;
        } else {
          _tmpDigest = _cursor.getString(_cursorIndexOfDigest);
        }
        final int _tmpRead;
        _tmpRead = _cursor.getInt(_cursorIndexOfRead);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _item = new MsgBean(_tmpUserId,_tmpNoticeId,_tmpTitle,_tmpPublishTime,_tmpDigest,_tmpRead,_tmpSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MsgBean> getAllMessages() {
    final String _sql = "SELECT * FROM table_message ORDER BY publishTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishTime");
      final int _cursorIndexOfDigest = CursorUtil.getColumnIndexOrThrow(_cursor, "digest");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final List<MsgBean> _result = new ArrayList<MsgBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsgBean _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpNoticeId;
        if (_cursor.isNull(_cursorIndexOfNoticeId)) {
          _tmpNoticeId = null;
        } else {
          _tmpNoticeId = _cursor.getString(_cursorIndexOfNoticeId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpPublishTime;
        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
        final String _tmpDigest;
        if (_cursor.isNull(_cursorIndexOfDigest)) {
          _tmpDigest = null;
        } else {
          _tmpDigest = _cursor.getString(_cursorIndexOfDigest);
        }
        final int _tmpRead;
        _tmpRead = _cursor.getInt(_cursorIndexOfRead);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _item = new MsgBean(_tmpUserId,_tmpNoticeId,_tmpTitle,_tmpPublishTime,_tmpDigest,_tmpRead,_tmpSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MsgBean> getReadMessage(final String userId) {
    final String _sql = "SELECT * FROM table_message WHERE userId = ? AND read = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishTime");
      final int _cursorIndexOfDigest = CursorUtil.getColumnIndexOrThrow(_cursor, "digest");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final List<MsgBean> _result = new ArrayList<MsgBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsgBean _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpNoticeId;
        if (_cursor.isNull(_cursorIndexOfNoticeId)) {
          _tmpNoticeId = null;
        } else {
          _tmpNoticeId = _cursor.getString(_cursorIndexOfNoticeId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpPublishTime;
        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
        final String _tmpDigest;
        if (_cursor.isNull(_cursorIndexOfDigest)) {
          _tmpDigest = null;
        } else {
          _tmpDigest = _cursor.getString(_cursorIndexOfDigest);
        }
        final int _tmpRead;
        _tmpRead = _cursor.getInt(_cursorIndexOfRead);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _item = new MsgBean(_tmpUserId,_tmpNoticeId,_tmpTitle,_tmpPublishTime,_tmpDigest,_tmpRead,_tmpSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateMessage(final MsgBean... msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMsgBean.handleMultiple(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessage(final List<MsgBean> msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMsgBean.handleMultiple(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMessages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessages.release(_stmt);
    }
  }

  @Override
  public void insert(final ChatMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<ChatMessage> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfChatMessage.insertAndReturnIdsList(messages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ChatMessage getMessageByTid(final long tid) {
    final String _sql = "SELECT * FROM chat_message WHERE tid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceId");
      final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceEnd");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfContent_ex = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ex");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final ChatMessage _result;
      if (_cursor.moveToFirst()) {
        final long _tmpTid;
        _tmpTid = _cursor.getLong(_cursorIndexOfTid);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpSessionType;
        _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
        final int _tmpClientFileId;
        _tmpClientFileId = _cursor.getInt(_cursorIndexOfClientFileId);
        final int _tmpSliceId;
        _tmpSliceId = _cursor.getInt(_cursorIndexOfSliceId);
        final int _tmpSliceEnd;
        _tmpSliceEnd = _cursor.getInt(_cursorIndexOfSliceEnd);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpContent_ex;
        if (_cursor.isNull(_cursorIndexOfContent_ex)) {
          _tmpContent_ex = null;
        } else {
          _tmpContent_ex = _cursor.getString(_cursorIndexOfContent_ex);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final long _tmpReadTime;
        _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        final int _tmpFromUid;
        _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid);
        final int _tmpToUid;
        _tmpToUid = _cursor.getInt(_cursorIndexOfToUid);
        final int _tmpContentType;
        _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        final String _tmpUniqueCode;
        if (_cursor.isNull(_cursorIndexOfUniqueCode)) {
          _tmpUniqueCode = null;
        } else {
          _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final int _tmpSubType;
        _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        _result = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpUniqueCode,_tmpNote,_tmpSubType);
        _result.setConversationId(_tmpConversationId);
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
  public List<ChatMessage> getMessagesBySession(final int sessionType) {
    final String _sql = "SELECT * FROM chat_message WHERE sessionType = ? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceId");
      final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceEnd");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfContent_ex = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ex");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatMessage _item;
        final long _tmpTid;
        _tmpTid = _cursor.getLong(_cursorIndexOfTid);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpSessionType;
        _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
        final int _tmpClientFileId;
        _tmpClientFileId = _cursor.getInt(_cursorIndexOfClientFileId);
        final int _tmpSliceId;
        _tmpSliceId = _cursor.getInt(_cursorIndexOfSliceId);
        final int _tmpSliceEnd;
        _tmpSliceEnd = _cursor.getInt(_cursorIndexOfSliceEnd);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpContent_ex;
        if (_cursor.isNull(_cursorIndexOfContent_ex)) {
          _tmpContent_ex = null;
        } else {
          _tmpContent_ex = _cursor.getString(_cursorIndexOfContent_ex);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final long _tmpReadTime;
        _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        final int _tmpFromUid;
        _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid);
        final int _tmpToUid;
        _tmpToUid = _cursor.getInt(_cursorIndexOfToUid);
        final int _tmpContentType;
        _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        final String _tmpUniqueCode;
        if (_cursor.isNull(_cursorIndexOfUniqueCode)) {
          _tmpUniqueCode = null;
        } else {
          _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final int _tmpSubType;
        _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        _item = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpUniqueCode,_tmpNote,_tmpSubType);
        _item.setConversationId(_tmpConversationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateStatusBySession(final int sessionType, final int fromStatus, final int toStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusBySession.acquire();
    _stmt.bindLong(1, toStatus);
    _stmt.bindLong(2, sessionType);
    _stmt.bindLong(3, fromStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatusBySession.release(_stmt);
    }
  }

  @Override
  public void updateStatusFromTo(final int fromUid, final int toUid, final int robotSessionType, final int fromStatus, final int toStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusFromTo.acquire();
    _stmt.bindLong(1, toStatus);
    _stmt.bindLong(2, fromUid);
    _stmt.bindLong(3, toUid);
    _stmt.bindLong(4, robotSessionType);
    _stmt.bindLong(5, fromStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatusFromTo.release(_stmt);
    }
  }

  @Override
  public void updateMsgIdStatusByTid(final long tid, final String msgId, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgIdStatusByTid.acquire();
    int _argIndex = 1;
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, tid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsgIdStatusByTid.release(_stmt);
    }
  }

  @Override
  public int countBySession(final int sessionType, final int status) {
    final String _sql = "SELECT count(*) FROM chat_message WHERE sessionType = ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countFrom(final int fromUid, final int robotSessionType, final int status) {
    final String _sql = "SELECT count(*) FROM chat_message WHERE fromUid = ? AND sessionType != ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, robotSessionType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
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
