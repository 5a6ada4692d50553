/*
 * Stores ChatChannel values in the single `channel` table and reads them back. Each value's three
 * optional parts (Channel, ChannelMember, ServerVo) are flattened into 45 columns on write and
 * rebuilt per row on read. The constructor builds an insert adapter, a delete-by-id adapter, an
 * update adapter and three reusable bulk-delete statements, all on the shared RoomDatabase; each
 * write method wraps one of them in its own transaction. List and object fields travel as strings
 * through one shared Converters instance. select returns a LiveData that re-queries whenever the
 * table changes, while selectChannel and selectGroup query once on the calling thread, filtered by
 * channelType 2 and 1.
 */
package com.nn.common.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.common.db.table.Channel;
import com.nn.common.db.table.ChannelMember;
import com.nn.common.db.table.ChatChannel;
import com.nn.common.db.table.ChatLabelInfoBean;
import com.nn.common.db.table.ChatOnlineInfoBean;
import com.nn.common.db.table.ChatSexTotalBean;
import com.nn.common.db.table.ChatUserBean;
import com.nn.common.db.table.Converters;
import com.nn.common.db.table.ServerVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked and deprecation warnings for every member of the class, including the
 * anonymous adapters and callables built below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatChannelDao_Impl implements ChatChannelDao {
  // Database that every adapter, shared statement and query in this class is created against; its
  // transactions wrap each write and its invalidation tracker drives the LiveData returned by
  // select.
  private final RoomDatabase __db;

  // Used by both insert overloads; its statement uses INSERT OR REPLACE, so a new row that
  // collides with an existing row on a unique key replaces that row instead of failing.
  private final EntityInsertionAdapter<ChatChannel> __insertionAdapterOfChatChannel;

  // Deletes one row per entity, matching only on the Channel part's channelId; the other 44
  // columns play no part in finding the row.
  private final EntityDeletionOrUpdateAdapter<ChatChannel> __deletionAdapterOfChatChannel;

  // Rewrites all 45 columns of the row whose channelId equals the entity's Channel channelId,
  // using one extra parameter for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ChatChannel> __updateAdapterOfChatChannel;

  // Reusable statement that empties the whole table; acquired and released around each deleteAll
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement for deleteAllChannel; its filter is channelType 2, the same value
  // selectChannel reads.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChannel;

  // Reusable statement for deleteAllGroup; its filter is channelType 1, the same value selectGroup
  // reads.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroup;

  // One Converters instance serves every save and restore call in this class. Each save method
  // must stay paired with the restore method used when reading that column back: labels, members,
  // online info, sex totals and both integer-list columns.
  private final Converters __converters = new Converters();

  // Only builds the adapters and statement holders; the SQL text of each is supplied through its
  // createQuery when the library prepares the statement, so nothing runs against the database
  // here.
  public ChatChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatChannel = new EntityInsertionAdapter<ChatChannel>(__db) {
      @Override
      public String createQuery() {
        // Parameter order is fixed: positions 1 to 16 hold the Channel part, 17 to 27 the
        // ChannelMember part and 28 to 45 the ServerVo part. Adding or moving a column means
        // changing this list, the 45 placeholders, bind below, the UPDATE statement and all three
        // readers together.
        return "INSERT OR REPLACE INTO `channel` (`channelId`,`channelImgUrl`,`channelName`,`channelNo`,`channelType`,`createTime`,`enterType`,`gameId`,`isShutup`,`joinType`,`labels`,`members`,`membersList`,`onlineInfo`,`serverId`,`sexTotals`,`channel_id`,`channelMemberId`,`channelNickName`,`create_time_cm`,`nickName`,`nnNumber`,`roldId`,`server_id_cm`,`sex`,`userId`,`userUrlNn`,`backColor`,`backImgUrl`,`coverImgUrl`,`createSysUser`,`create_time_sv`,`fontColor`,`game_id_sv`,`gameTags`,`headImgUrl`,`labelIds`,`labels_sv`,`letter`,`members_sv`,`onlineNum`,`server_id_sv`,`serverName`,`serverNo`,`shortName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatChannel value) {
        // The Channel part may be null; the else branch then binds NULL at all 16 of its
        // positions, which the readers later detect to rebuild the part as null.
        final Channel _tmpChannel = value.getChannel();
        if (_tmpChannel != null) {
          // Each nullable string is checked before binding because Android statements reject a
          // null passed to bindString; a null field is stored as SQL NULL instead.
          if (_tmpChannel.getChannelId() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, _tmpChannel.getChannelId());
          }
          if (_tmpChannel.getChannelImgUrl() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpChannel.getChannelImgUrl());
          }
          if (_tmpChannel.getChannelName() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpChannel.getChannelName());
          }
          // Primitive int fields are bound as numbers without a null check, so a present Channel
          // always writes non-NULL values at positions 4, 5, 7, 9, 10 and 12. For example, a
          // Channel whose strings are all null still stores channelNo 0, and the readers then
          // rebuild a Channel rather than null.
          stmt.bindLong(4, _tmpChannel.getChannelNo());
          stmt.bindLong(5, _tmpChannel.getChannelType());
          if (_tmpChannel.getCreateTime() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpChannel.getCreateTime());
          }
          stmt.bindLong(7, _tmpChannel.getEnterType());
          if (_tmpChannel.getGameId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpChannel.getGameId());
          }
          // isShutup returns a number here, bound with bindLong, so the column holds an integer
          // rather than a boolean.
          stmt.bindLong(9, _tmpChannel.isShutup());
          stmt.bindLong(10, _tmpChannel.getJoinType());
          // The label list is turned into one string by saveLabels; if the converter returns null
          // the column is stored as NULL. The server labels at position 38 pass through the same
          // converter.
          final String _tmp = __converters.saveLabels(_tmpChannel.getLabels());
          if (_tmp == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp);
          }
          stmt.bindLong(12, _tmpChannel.getMembers());
          // The member list becomes a string through saveMembers and comes back through
          // restoreMembers in the readers.
          final String _tmp_1 = __converters.saveMembers(_tmpChannel.getMembersList());
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_1);
          }
          // Online info is stored as one string column through saveOnlineInfo, paired with
          // restoreOnlineInfo on read.
          final String _tmp_2 = __converters.saveOnlineInfo(_tmpChannel.getOnlineInfo());
          if (_tmp_2 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_2);
          }
          // This serverId belongs to the Channel part and goes to the plain `serverId` column; the
          // member and server parts write their own serverId to server_id_cm and server_id_sv.
          if (_tmpChannel.getServerId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpChannel.getServerId());
          }
          // Sex totals are stored as a string via saveSexTotals and restored with
          // restoreSexTotals.
          final String _tmp_3 = __converters.saveSexTotals(_tmpChannel.getSexTotals());
          if (_tmp_3 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_3);
          }
        } else {
          // With no Channel part, every position 1 to 16 is NULL, including the numeric ones. The
          // readers' sixteen-way null test then yields a null Channel for this row.
          stmt.bindNull(1);
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The ChannelMember part fills positions 17 to 27; its channelId and createTime go to the
        // renamed columns channel_id and create_time_cm so they do not clash with the Channel
        // columns of the same meaning.
        final ChannelMember _tmpChannelMember = value.getChannelMember();
        if (_tmpChannelMember != null) {
          if (_tmpChannelMember.getChannelId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpChannelMember.getChannelId());
          }
          if (_tmpChannelMember.getChannelMemberId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpChannelMember.getChannelMemberId());
          }
          if (_tmpChannelMember.getChannelNickName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpChannelMember.getChannelNickName());
          }
          if (_tmpChannelMember.getCreateTime() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpChannelMember.getCreateTime());
          }
          if (_tmpChannelMember.getNickName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpChannelMember.getNickName());
          }
          // nnNumber, roldId and userId are primitives and are always bound as numbers when the
          // member part exists.
          stmt.bindLong(22, _tmpChannelMember.getNnNumber());
          stmt.bindLong(23, _tmpChannelMember.getRoldId());
          if (_tmpChannelMember.getServerId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpChannelMember.getServerId());
          }
          if (_tmpChannelMember.getSex() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpChannelMember.getSex());
          }
          stmt.bindLong(26, _tmpChannelMember.getUserId());
          if (_tmpChannelMember.getUserUrlNn() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpChannelMember.getUserUrlNn());
          }
        } else {
          // A null ChannelMember leaves all 11 member columns NULL, which the readers turn back
          // into a null member part.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // The ServerVo part fills positions 28 to 45; its createTime, gameId, labels, members and
        // serverId use the suffixed columns create_time_sv, game_id_sv, labels_sv, members_sv and
        // server_id_sv.
        final ServerVo _tmpServer = value.getServer();
        if (_tmpServer != null) {
          if (_tmpServer.getBackColor() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpServer.getBackColor());
          }
          if (_tmpServer.getBackImgUrl() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpServer.getBackImgUrl());
          }
          if (_tmpServer.getCoverImgUrl() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpServer.getCoverImgUrl());
          }
          if (_tmpServer.getCreateSysUser() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpServer.getCreateSysUser());
          }
          if (_tmpServer.getCreateTime() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpServer.getCreateTime());
          }
          if (_tmpServer.getFontColor() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpServer.getFontColor());
          }
          if (_tmpServer.getGameId() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpServer.getGameId());
          }
          // Game tags are an integer list, stored through saveGameTags and read back through
          // restoreGameTags.
          final String _tmp_4 = __converters.saveGameTags(_tmpServer.getGameTags());
          if (_tmp_4 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_4);
          }
          if (_tmpServer.getHeadImgUrl() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpServer.getHeadImgUrl());
          }
          // labelIds is also an integer list and passes through saveGameTags as well; the readers
          // restore it with restoreGameTags, so both integer-list columns share one text format.
          final String _tmp_5 = __converters.saveGameTags(_tmpServer.getLabelIds());
          if (_tmp_5 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_5);
          }
          // Server labels reuse saveLabels, the converter used for the Channel labels column, and
          // are read back with restoreLabels from labels_sv.
          final String _tmp_6 = __converters.saveLabels(_tmpServer.getLabels());
          if (_tmp_6 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_6);
          }
          if (_tmpServer.getLetter() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpServer.getLetter());
          }
          // members and onlineNum of the server part are primitives bound as numbers, so a present
          // ServerVo never leaves positions 40 and 41 NULL.
          stmt.bindLong(40, _tmpServer.getMembers());
          stmt.bindLong(41, _tmpServer.getOnlineNum());
          if (_tmpServer.getServerId() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpServer.getServerId());
          }
          if (_tmpServer.getServerName() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpServer.getServerName());
          }
          // serverNo is bound as a number; with positions 40 and 41 it keeps the reader's all-null
          // server test false for any present ServerVo.
          stmt.bindLong(44, _tmpServer.getServerNo());
          if (_tmpServer.getShortName() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpServer.getShortName());
          }
        } else {
          // A null ServerVo binds NULL at all 18 server positions, so reading the row back gives a
          // null server part.
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
      }
    };
    // Delete adapter shared by both delete overloads; handle and handleMultiple bind one entity at
    // a time into this single-parameter statement.
    this.__deletionAdapterOfChatChannel = new EntityDeletionOrUpdateAdapter<ChatChannel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by channelId, so an entity whose other fields differ from the
        // stored row still deletes that row.
        return "DELETE FROM `channel` WHERE `channelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatChannel value) {
        // When the Channel part or its channelId is null, NULL is bound; `channelId = NULL` is not
        // true for any row in SQL, so such an entity deletes nothing.
        final Channel _tmpChannel = value.getChannel();
        if (_tmpChannel != null) {
          if (_tmpChannel.getChannelId() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, _tmpChannel.getChannelId());
          }
        } else {
          stmt.bindNull(1);
        }
      }
    };
    // Update adapter shared by both update overloads; it binds 46 parameters per entity, the 45
    // column values plus the key for the WHERE clause.
    this.__updateAdapterOfChatChannel = new EntityDeletionOrUpdateAdapter<ChatChannel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an exception; in update
        // the transaction then ends without being marked successful and its changes are rolled
        // back.
        return "UPDATE OR ABORT `channel` SET `channelId` = ?,`channelImgUrl` = ?,`channelName` = ?,`channelNo` = ?,`channelType` = ?,`createTime` = ?,`enterType` = ?,`gameId` = ?,`isShutup` = ?,`joinType` = ?,`labels` = ?,`members` = ?,`membersList` = ?,`onlineInfo` = ?,`serverId` = ?,`sexTotals` = ?,`channel_id` = ?,`channelMemberId` = ?,`channelNickName` = ?,`create_time_cm` = ?,`nickName` = ?,`nnNumber` = ?,`roldId` = ?,`server_id_cm` = ?,`sex` = ?,`userId` = ?,`userUrlNn` = ?,`backColor` = ?,`backImgUrl` = ?,`coverImgUrl` = ?,`createSysUser` = ?,`create_time_sv` = ?,`fontColor` = ?,`game_id_sv` = ?,`gameTags` = ?,`headImgUrl` = ?,`labelIds` = ?,`labels_sv` = ?,`letter` = ?,`members_sv` = ?,`onlineNum` = ?,`server_id_sv` = ?,`serverName` = ?,`serverNo` = ?,`shortName` = ? WHERE `channelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatChannel value) {
        // Positions 1 to 45 are bound exactly as in the insert adapter, so any change to one
        // binding must be made in both places.
        final Channel _tmpChannel = value.getChannel();
        if (_tmpChannel != null) {
          if (_tmpChannel.getChannelId() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, _tmpChannel.getChannelId());
          }
          if (_tmpChannel.getChannelImgUrl() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpChannel.getChannelImgUrl());
          }
          if (_tmpChannel.getChannelName() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpChannel.getChannelName());
          }
          stmt.bindLong(4, _tmpChannel.getChannelNo());
          stmt.bindLong(5, _tmpChannel.getChannelType());
          if (_tmpChannel.getCreateTime() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpChannel.getCreateTime());
          }
          stmt.bindLong(7, _tmpChannel.getEnterType());
          if (_tmpChannel.getGameId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpChannel.getGameId());
          }
          // Same numeric isShutup binding as in the insert path; the two must store the same
          // representation or reads would differ by write path.
          stmt.bindLong(9, _tmpChannel.isShutup());
          stmt.bindLong(10, _tmpChannel.getJoinType());
          final String _tmp = __converters.saveLabels(_tmpChannel.getLabels());
          if (_tmp == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp);
          }
          stmt.bindLong(12, _tmpChannel.getMembers());
          final String _tmp_1 = __converters.saveMembers(_tmpChannel.getMembersList());
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_1);
          }
          final String _tmp_2 = __converters.saveOnlineInfo(_tmpChannel.getOnlineInfo());
          if (_tmp_2 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_2);
          }
          if (_tmpChannel.getServerId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpChannel.getServerId());
          }
          final String _tmp_3 = __converters.saveSexTotals(_tmpChannel.getSexTotals());
          if (_tmp_3 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_3);
          }
        } else {
          // A null Channel part clears all sixteen Channel columns of the matched row, but such an
          // entity binds a NULL key at position 46 and so matches no row.
          stmt.bindNull(1);
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // Member columns are bound at the same positions, 17 to 27, that the INSERT uses.
        final ChannelMember _tmpChannelMember = value.getChannelMember();
        if (_tmpChannelMember != null) {
          if (_tmpChannelMember.getChannelId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpChannelMember.getChannelId());
          }
          if (_tmpChannelMember.getChannelMemberId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpChannelMember.getChannelMemberId());
          }
          if (_tmpChannelMember.getChannelNickName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpChannelMember.getChannelNickName());
          }
          if (_tmpChannelMember.getCreateTime() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpChannelMember.getCreateTime());
          }
          if (_tmpChannelMember.getNickName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpChannelMember.getNickName());
          }
          stmt.bindLong(22, _tmpChannelMember.getNnNumber());
          stmt.bindLong(23, _tmpChannelMember.getRoldId());
          if (_tmpChannelMember.getServerId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpChannelMember.getServerId());
          }
          if (_tmpChannelMember.getSex() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpChannelMember.getSex());
          }
          stmt.bindLong(26, _tmpChannelMember.getUserId());
          if (_tmpChannelMember.getUserUrlNn() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpChannelMember.getUserUrlNn());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Server columns are bound at positions 28 to 45, mirroring the insert adapter's order.
        final ServerVo _tmpServer = value.getServer();
        if (_tmpServer != null) {
          if (_tmpServer.getBackColor() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpServer.getBackColor());
          }
          if (_tmpServer.getBackImgUrl() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpServer.getBackImgUrl());
          }
          if (_tmpServer.getCoverImgUrl() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpServer.getCoverImgUrl());
          }
          if (_tmpServer.getCreateSysUser() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpServer.getCreateSysUser());
          }
          if (_tmpServer.getCreateTime() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpServer.getCreateTime());
          }
          if (_tmpServer.getFontColor() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpServer.getFontColor());
          }
          if (_tmpServer.getGameId() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpServer.getGameId());
          }
          final String _tmp_4 = __converters.saveGameTags(_tmpServer.getGameTags());
          if (_tmp_4 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_4);
          }
          if (_tmpServer.getHeadImgUrl() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpServer.getHeadImgUrl());
          }
          // As on insert, labelIds goes through saveGameTags so that restoreGameTags can read it
          // back.
          final String _tmp_5 = __converters.saveGameTags(_tmpServer.getLabelIds());
          if (_tmp_5 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_5);
          }
          final String _tmp_6 = __converters.saveLabels(_tmpServer.getLabels());
          if (_tmp_6 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_6);
          }
          if (_tmpServer.getLetter() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpServer.getLetter());
          }
          stmt.bindLong(40, _tmpServer.getMembers());
          stmt.bindLong(41, _tmpServer.getOnlineNum());
          if (_tmpServer.getServerId() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpServer.getServerId());
          }
          if (_tmpServer.getServerName() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpServer.getServerName());
          }
          stmt.bindLong(44, _tmpServer.getServerNo());
          if (_tmpServer.getShortName() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpServer.getShortName());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
        // The Channel part is read again to bind the key at position 46. Because SET channelId
        // uses the same value, update cannot move a row to a new id; an entity whose id is not in
        // the table updates no row.
        final Channel _tmpChannel_1 = value.getChannel();
        if (_tmpChannel_1 != null) {
          if (_tmpChannel_1.getChannelId() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpChannel_1.getChannelId());
          }
        } else {
          // Without a Channel part the key is NULL and the WHERE clause matches no row.
          stmt.bindNull(46);
        }
      }
    };
    // Removes every row regardless of channelType, including rows stored with a null Channel part,
    // whose channelType is NULL.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM channel";
        return _query;
      }
    };
    // `==` is SQLite's equality operator; only rows whose channelType is 2 are removed, and rows
    // with a NULL channelType stay.
    this.__preparedStmtOfDeleteAllChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM channel where channelType == 2";
        return _query;
      }
    };
    // Removes rows with channelType 1, the set selectGroup returns; rows of other types, including
    // type 2, remain.
    this.__preparedStmtOfDeleteAllGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM channel where channelType == 1";
        return _query;
      }
    };
  }

  // Runs in its own transaction: if the adapter throws, setTransactionSuccessful is skipped and
  // endTransaction rolls the insert back.
  @Override
  public void insert(final ChatChannel channel) {
    // Guards against a blocking call from inside a suspending transaction on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatChannel.insert(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is inserted in one transaction, so a failure on any element rolls back the
  // elements already inserted; an empty list commits no change.
  @Override
  public void insert(final List<ChatChannel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatChannel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of rows deleted, which is discarded here; an entity with no matching
  // channelId is ignored silently.
  @Override
  public void delete(final ChatChannel channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatChannel.handle(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is deleted in turn inside one transaction; a failure part way leaves the table as
  // it was.
  @Override
  public void delete(final List<ChatChannel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatChannel.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rows are found by the entity's own channelId; the affected-row count returned by handle is not
  // passed back to the caller.
  @Override
  public void update(final ChatChannel channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatChannel.handle(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All updates share one transaction, so an abort on any entity undoes the updates already
  // applied in this call.
  @Override
  public void update(final List<ChatChannel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatChannel.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction and released after it ends, both in finally,
  // so the shared compiled statement is handed back for reuse even when executing throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is discarded; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Same acquire, transaction and release order as deleteAll, using the channelType 2 statement.
  @Override
  public void deleteAllChannel() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChannel.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllChannel.release(_stmt);
    }
  }

  // Same pattern again with the channelType 1 statement; the ordering of endTransaction before
  // release is kept in all three.
  @Override
  public void deleteAllGroup() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroup.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGroup.release(_stmt);
    }
  }

  // Returns immediately; the query runs later on a background thread whenever the LiveData is
  // active and again after each write to `channel`, so observers get the full table as ChatChannel
  // values.
  @Override
  public LiveData<List<ChatChannel>> select() {
    final String _sql = "SELECT * FROM channel";
    // The query has no parameters, so zero bind slots are reserved; the same statement is reused
    // by every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the `channel` table is observed, so writes elsewhere do not re-run this query; false
    // means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"channel"}, false, new Callable<List<ChatChannel>>() {
      @Override
      public List<ChatChannel> call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; getColumnIndexOrThrow throws if a
          // column is missing, so the table must still contain all 45 names used below.
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMembersList = CursorUtil.getColumnIndexOrThrow(_cursor, "membersList");
          final int _cursorIndexOfOnlineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineInfo");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfSexTotals = CursorUtil.getColumnIndexOrThrow(_cursor, "sexTotals");
          final int _cursorIndexOfChannelId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfChannelMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMemberId");
          final int _cursorIndexOfChannelNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNickName");
          final int _cursorIndexOfCreateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_cm");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfServerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_cm");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
          final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
          final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImgUrl");
          final int _cursorIndexOfCreateSysUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createSysUser");
          final int _cursorIndexOfCreateTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_sv");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfGameId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id_sv");
          final int _cursorIndexOfGameTags = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTags");
          final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImgUrl");
          final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "labelIds");
          final int _cursorIndexOfLabels_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "labels_sv");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfMembers_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "members_sv");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfServerId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_sv");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfServerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serverNo");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          // The list is sized to the row count up front; a table with no rows gives an empty list,
          // not null.
          final List<ChatChannel> _result = new ArrayList<ChatChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Channel _tmpChannel;
            // The Channel part is rebuilt only when at least one of its 16 columns is non-NULL. A
            // row written with a null Channel has all 16 NULL and yields null here, while a
            // present Channel always has non-NULL numeric columns and is rebuilt even if all its
            // strings are null.
            if (! (_cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelImgUrl) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfChannelNo) && _cursor.isNull(_cursorIndexOfChannelType) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfEnterType) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfIsShutup) && _cursor.isNull(_cursorIndexOfJoinType) && _cursor.isNull(_cursorIndexOfLabels) && _cursor.isNull(_cursorIndexOfMembers) && _cursor.isNull(_cursorIndexOfMembersList) && _cursor.isNull(_cursorIndexOfOnlineInfo) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfSexTotals))) {
              final String _tmpChannelId;
              if (_cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
              }
              final String _tmpChannelImgUrl;
              if (_cursor.isNull(_cursorIndexOfChannelImgUrl)) {
                _tmpChannelImgUrl = null;
              } else {
                _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
              }
              final String _tmpChannelName;
              if (_cursor.isNull(_cursorIndexOfChannelName)) {
                _tmpChannelName = null;
              } else {
                _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
              }
              final int _tmpChannelNo;
              // Numeric fields are read with getInt without a null check; this branch is only
              // reached when some Channel column is non-NULL.
              _tmpChannelNo = _cursor.getInt(_cursorIndexOfChannelNo);
              final int _tmpChannelType;
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
              final String _tmpCreateTime;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              }
              final int _tmpEnterType;
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
              final String _tmpGameId;
              if (_cursor.isNull(_cursorIndexOfGameId)) {
                _tmpGameId = null;
              } else {
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              }
              final int _tmpIsShutup;
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
              final int _tmpJoinType;
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLabels)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLabels);
              }
              final List<ChatLabelInfoBean> _tmpLabels;
              // restoreLabels is called even when the column is NULL, so what it returns for null
              // decides whether labels comes back null or empty.
              _tmpLabels = __converters.restoreLabels(_tmp);
              final int _tmpMembers;
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfMembersList)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfMembersList);
              }
              final List<ChatUserBean> _tmpMembersList;
              _tmpMembersList = __converters.restoreMembers(_tmp_1);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfOnlineInfo)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfOnlineInfo);
              }
              final ChatOnlineInfoBean _tmpOnlineInfo;
              _tmpOnlineInfo = __converters.restoreOnlineInfo(_tmp_2);
              final String _tmpServerId;
              if (_cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSexTotals)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfSexTotals);
              }
              final ChatSexTotalBean _tmpSexTotals;
              _tmpSexTotals = __converters.restoreSexTotals(_tmp_3);
              // Argument order must match the Channel constructor; swapping two same-typed values
              // such as channelNo and channelType would compile and silently mix the fields.
              _tmpChannel = new Channel(_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpCreateTime,_tmpEnterType,_tmpGameId,_tmpIsShutup,_tmpJoinType,_tmpLabels,_tmpMembers,_tmpMembersList,_tmpOnlineInfo,_tmpServerId,_tmpSexTotals);
            }  else  {
              _tmpChannel = null;
            }
            final ChannelMember _tmpChannelMember;
            // Same rule for the member part over its 11 columns: any non-NULL value among them
            // produces a ChannelMember, otherwise the part is null.
            if (! (_cursor.isNull(_cursorIndexOfChannelId_1) && _cursor.isNull(_cursorIndexOfChannelMemberId) && _cursor.isNull(_cursorIndexOfChannelNickName) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfServerId_1) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserUrlNn))) {
              final String _tmpChannelId_1;
              if (_cursor.isNull(_cursorIndexOfChannelId_1)) {
                _tmpChannelId_1 = null;
              } else {
                _tmpChannelId_1 = _cursor.getString(_cursorIndexOfChannelId_1);
              }
              final String _tmpChannelMemberId;
              if (_cursor.isNull(_cursorIndexOfChannelMemberId)) {
                _tmpChannelMemberId = null;
              } else {
                _tmpChannelMemberId = _cursor.getString(_cursorIndexOfChannelMemberId);
              }
              final String _tmpChannelNickName;
              if (_cursor.isNull(_cursorIndexOfChannelNickName)) {
                _tmpChannelNickName = null;
              } else {
                _tmpChannelNickName = _cursor.getString(_cursorIndexOfChannelNickName);
              }
              final String _tmpCreateTime_1;
              if (_cursor.isNull(_cursorIndexOfCreateTime_1)) {
                _tmpCreateTime_1 = null;
              } else {
                _tmpCreateTime_1 = _cursor.getString(_cursorIndexOfCreateTime_1);
              }
              final String _tmpNickName;
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpNickName = null;
              } else {
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              }
              final int _tmpNnNumber;
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
              final int _tmpRoldId;
              _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
              final String _tmpServerId_1;
              if (_cursor.isNull(_cursorIndexOfServerId_1)) {
                _tmpServerId_1 = null;
              } else {
                _tmpServerId_1 = _cursor.getString(_cursorIndexOfServerId_1);
              }
              final String _tmpSex;
              if (_cursor.isNull(_cursorIndexOfSex)) {
                _tmpSex = null;
              } else {
                _tmpSex = _cursor.getString(_cursorIndexOfSex);
              }
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpUserUrlNn;
              if (_cursor.isNull(_cursorIndexOfUserUrlNn)) {
                _tmpUserUrlNn = null;
              } else {
                _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
              }
              // The member is rebuilt from the suffixed and member-only columns, so its channelId,
              // createTime and serverId come from channel_id, create_time_cm and server_id_cm, not
              // from the Channel columns.
              _tmpChannelMember = new ChannelMember(_tmpChannelId_1,_tmpChannelMemberId,_tmpChannelNickName,_tmpCreateTime_1,_tmpNickName,_tmpNnNumber,_tmpRoldId,_tmpServerId_1,_tmpSex,_tmpUserId,_tmpUserUrlNn);
            }  else  {
              _tmpChannelMember = null;
            }
            final ServerVo _tmpServer;
            // The server part is rebuilt only if at least one of its 18 columns is non-NULL; rows
            // stored with a null ServerVo therefore read back with a null server.
            if (! (_cursor.isNull(_cursorIndexOfBackColor) && _cursor.isNull(_cursorIndexOfBackImgUrl) && _cursor.isNull(_cursorIndexOfCoverImgUrl) && _cursor.isNull(_cursorIndexOfCreateSysUser) && _cursor.isNull(_cursorIndexOfCreateTime_2) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfGameId_1) && _cursor.isNull(_cursorIndexOfGameTags) && _cursor.isNull(_cursorIndexOfHeadImgUrl) && _cursor.isNull(_cursorIndexOfLabelIds) && _cursor.isNull(_cursorIndexOfLabels_1) && _cursor.isNull(_cursorIndexOfLetter) && _cursor.isNull(_cursorIndexOfMembers_1) && _cursor.isNull(_cursorIndexOfOnlineNum) && _cursor.isNull(_cursorIndexOfServerId_2) && _cursor.isNull(_cursorIndexOfServerName) && _cursor.isNull(_cursorIndexOfServerNo) && _cursor.isNull(_cursorIndexOfShortName))) {
              final String _tmpBackColor;
              if (_cursor.isNull(_cursorIndexOfBackColor)) {
                _tmpBackColor = null;
              } else {
                _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
              }
              final String _tmpBackImgUrl;
              if (_cursor.isNull(_cursorIndexOfBackImgUrl)) {
                _tmpBackImgUrl = null;
              } else {
                _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
              }
              final String _tmpCoverImgUrl;
              if (_cursor.isNull(_cursorIndexOfCoverImgUrl)) {
                _tmpCoverImgUrl = null;
              } else {
                _tmpCoverImgUrl = _cursor.getString(_cursorIndexOfCoverImgUrl);
              }
              final String _tmpCreateSysUser;
              if (_cursor.isNull(_cursorIndexOfCreateSysUser)) {
                _tmpCreateSysUser = null;
              } else {
                _tmpCreateSysUser = _cursor.getString(_cursorIndexOfCreateSysUser);
              }
              final String _tmpCreateTime_2;
              if (_cursor.isNull(_cursorIndexOfCreateTime_2)) {
                _tmpCreateTime_2 = null;
              } else {
                _tmpCreateTime_2 = _cursor.getString(_cursorIndexOfCreateTime_2);
              }
              final String _tmpFontColor;
              if (_cursor.isNull(_cursorIndexOfFontColor)) {
                _tmpFontColor = null;
              } else {
                _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
              }
              final String _tmpGameId_1;
              if (_cursor.isNull(_cursorIndexOfGameId_1)) {
                _tmpGameId_1 = null;
              } else {
                _tmpGameId_1 = _cursor.getString(_cursorIndexOfGameId_1);
              }
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfGameTags)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfGameTags);
              }
              final List<Integer> _tmpGameTags;
              _tmpGameTags = __converters.restoreGameTags(_tmp_4);
              final String _tmpHeadImgUrl;
              if (_cursor.isNull(_cursorIndexOfHeadImgUrl)) {
                _tmpHeadImgUrl = null;
              } else {
                _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
              }
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLabelIds)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfLabelIds);
              }
              final List<Integer> _tmpLabelIds;
              // labelIds is restored with restoreGameTags, matching the saveGameTags call used
              // when it was written.
              _tmpLabelIds = __converters.restoreGameTags(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLabels_1)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfLabels_1);
              }
              final List<ChatLabelInfoBean> _tmpLabels_1;
              // Server labels are read from labels_sv, distinct from the Channel part's `labels`
              // column.
              _tmpLabels_1 = __converters.restoreLabels(_tmp_6);
              final String _tmpLetter;
              if (_cursor.isNull(_cursorIndexOfLetter)) {
                _tmpLetter = null;
              } else {
                _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              }
              final int _tmpMembers_1;
              _tmpMembers_1 = _cursor.getInt(_cursorIndexOfMembers_1);
              final int _tmpOnlineNum;
              _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
              final String _tmpServerId_2;
              if (_cursor.isNull(_cursorIndexOfServerId_2)) {
                _tmpServerId_2 = null;
              } else {
                _tmpServerId_2 = _cursor.getString(_cursorIndexOfServerId_2);
              }
              final String _tmpServerName;
              if (_cursor.isNull(_cursorIndexOfServerName)) {
                _tmpServerName = null;
              } else {
                _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
              }
              final int _tmpServerNo;
              _tmpServerNo = _cursor.getInt(_cursorIndexOfServerNo);
              final String _tmpShortName;
              if (_cursor.isNull(_cursorIndexOfShortName)) {
                _tmpShortName = null;
              } else {
                _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
              }
              _tmpServer = new ServerVo(_tmpBackColor,_tmpBackImgUrl,_tmpCoverImgUrl,_tmpCreateSysUser,_tmpCreateTime_2,_tmpFontColor,_tmpGameId_1,_tmpGameTags,_tmpHeadImgUrl,_tmpLabelIds,_tmpLabels_1,_tmpLetter,_tmpMembers_1,_tmpOnlineNum,_tmpServerId_2,_tmpServerName,_tmpServerNo,_tmpShortName);
            }  else  {
              _tmpServer = null;
            }
            // Every row yields exactly one ChatChannel, even when all three parts came back null.
            final ChatChannel _item = new ChatChannel(_tmpChannel,_tmpChannelMember,_tmpServer);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the query statement is kept because the
          // LiveData may run this callable again.
          _cursor.close();
        }
      }

      // The reusable query is released only when this callable is garbage collected, since it
      // cannot be released after any single run while later invalidations may still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Queries once on the calling thread and returns only rows whose channelType is 2, rebuilding
  // each row exactly as select does.
  @Override
  public List<ChatChannel> selectChannel() {
    // Same filter as deleteAllChannel, so rows returned here are the ones that call would remove.
    final String _sql = "SELECT * FROM channel where channelType == 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read; rejected when called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Rows are read directly into ChatChannel values before this method returns, so later table
    // changes are not reflected in the returned list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
      final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final int _cursorIndexOfMembersList = CursorUtil.getColumnIndexOrThrow(_cursor, "membersList");
      final int _cursorIndexOfOnlineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineInfo");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfSexTotals = CursorUtil.getColumnIndexOrThrow(_cursor, "sexTotals");
      final int _cursorIndexOfChannelId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfChannelMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMemberId");
      final int _cursorIndexOfChannelNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNickName");
      final int _cursorIndexOfCreateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_cm");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
      final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
      final int _cursorIndexOfServerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_cm");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
      final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
      final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
      final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImgUrl");
      final int _cursorIndexOfCreateSysUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createSysUser");
      final int _cursorIndexOfCreateTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_sv");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
      final int _cursorIndexOfGameId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id_sv");
      final int _cursorIndexOfGameTags = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTags");
      final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImgUrl");
      final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "labelIds");
      final int _cursorIndexOfLabels_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "labels_sv");
      final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final int _cursorIndexOfMembers_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "members_sv");
      final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
      final int _cursorIndexOfServerId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_sv");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
      final int _cursorIndexOfServerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serverNo");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      // An empty result gives an empty list of capacity zero.
      final List<ChatChannel> _result = new ArrayList<ChatChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _tmpChannel;
        // Same sixteen-column null test as in select; because the query filters on channelType 2,
        // channelType is non-NULL here and a Channel part is always built for these rows.
        if (! (_cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelImgUrl) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfChannelNo) && _cursor.isNull(_cursorIndexOfChannelType) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfEnterType) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfIsShutup) && _cursor.isNull(_cursorIndexOfJoinType) && _cursor.isNull(_cursorIndexOfLabels) && _cursor.isNull(_cursorIndexOfMembers) && _cursor.isNull(_cursorIndexOfMembersList) && _cursor.isNull(_cursorIndexOfOnlineInfo) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfSexTotals))) {
          final String _tmpChannelId;
          if (_cursor.isNull(_cursorIndexOfChannelId)) {
            _tmpChannelId = null;
          } else {
            _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
          }
          final String _tmpChannelImgUrl;
          if (_cursor.isNull(_cursorIndexOfChannelImgUrl)) {
            _tmpChannelImgUrl = null;
          } else {
            _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
          }
          final String _tmpChannelName;
          if (_cursor.isNull(_cursorIndexOfChannelName)) {
            _tmpChannelName = null;
          } else {
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
          }
          final int _tmpChannelNo;
          _tmpChannelNo = _cursor.getInt(_cursorIndexOfChannelNo);
          final int _tmpChannelType;
          _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
          final String _tmpCreateTime;
          if (_cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
          }
          final int _tmpEnterType;
          _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
          final String _tmpGameId;
          if (_cursor.isNull(_cursorIndexOfGameId)) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
          }
          final int _tmpIsShutup;
          _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
          final int _tmpJoinType;
          _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfLabels)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfLabels);
          }
          final List<ChatLabelInfoBean> _tmpLabels;
          // The converter receives null when the labels column is NULL; the outcome depends on
          // restoreLabels.
          _tmpLabels = __converters.restoreLabels(_tmp);
          final int _tmpMembers;
          _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfMembersList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfMembersList);
          }
          final List<ChatUserBean> _tmpMembersList;
          _tmpMembersList = __converters.restoreMembers(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOnlineInfo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfOnlineInfo);
          }
          final ChatOnlineInfoBean _tmpOnlineInfo;
          _tmpOnlineInfo = __converters.restoreOnlineInfo(_tmp_2);
          final String _tmpServerId;
          if (_cursor.isNull(_cursorIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
          }
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSexTotals)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSexTotals);
          }
          final ChatSexTotalBean _tmpSexTotals;
          _tmpSexTotals = __converters.restoreSexTotals(_tmp_3);
          // Field order for the Channel constructor, identical to the one in select; both places
          // must change together.
          _tmpChannel = new Channel(_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpCreateTime,_tmpEnterType,_tmpGameId,_tmpIsShutup,_tmpJoinType,_tmpLabels,_tmpMembers,_tmpMembersList,_tmpOnlineInfo,_tmpServerId,_tmpSexTotals);
        }  else  {
          _tmpChannel = null;
        }
        final ChannelMember _tmpChannelMember;
        // The member part can still be null for a type 2 row if all 11 member columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfChannelId_1) && _cursor.isNull(_cursorIndexOfChannelMemberId) && _cursor.isNull(_cursorIndexOfChannelNickName) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfServerId_1) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserUrlNn))) {
          final String _tmpChannelId_1;
          if (_cursor.isNull(_cursorIndexOfChannelId_1)) {
            _tmpChannelId_1 = null;
          } else {
            _tmpChannelId_1 = _cursor.getString(_cursorIndexOfChannelId_1);
          }
          final String _tmpChannelMemberId;
          if (_cursor.isNull(_cursorIndexOfChannelMemberId)) {
            _tmpChannelMemberId = null;
          } else {
            _tmpChannelMemberId = _cursor.getString(_cursorIndexOfChannelMemberId);
          }
          final String _tmpChannelNickName;
          if (_cursor.isNull(_cursorIndexOfChannelNickName)) {
            _tmpChannelNickName = null;
          } else {
            _tmpChannelNickName = _cursor.getString(_cursorIndexOfChannelNickName);
          }
          final String _tmpCreateTime_1;
          if (_cursor.isNull(_cursorIndexOfCreateTime_1)) {
            _tmpCreateTime_1 = null;
          } else {
            _tmpCreateTime_1 = _cursor.getString(_cursorIndexOfCreateTime_1);
          }
          final String _tmpNickName;
          if (_cursor.isNull(_cursorIndexOfNickName)) {
            _tmpNickName = null;
          } else {
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
          }
          final int _tmpNnNumber;
          _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
          final int _tmpRoldId;
          _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
          final String _tmpServerId_1;
          if (_cursor.isNull(_cursorIndexOfServerId_1)) {
            _tmpServerId_1 = null;
          } else {
            _tmpServerId_1 = _cursor.getString(_cursorIndexOfServerId_1);
          }
          final String _tmpSex;
          if (_cursor.isNull(_cursorIndexOfSex)) {
            _tmpSex = null;
          } else {
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
          }
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final String _tmpUserUrlNn;
          if (_cursor.isNull(_cursorIndexOfUserUrlNn)) {
            _tmpUserUrlNn = null;
          } else {
            _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
          }
          _tmpChannelMember = new ChannelMember(_tmpChannelId_1,_tmpChannelMemberId,_tmpChannelNickName,_tmpCreateTime_1,_tmpNickName,_tmpNnNumber,_tmpRoldId,_tmpServerId_1,_tmpSex,_tmpUserId,_tmpUserUrlNn);
        }  else  {
          _tmpChannelMember = null;
        }
        final ServerVo _tmpServer;
        // The server part may still be null here even though the Channel part exists, when all 18
        // server columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfBackColor) && _cursor.isNull(_cursorIndexOfBackImgUrl) && _cursor.isNull(_cursorIndexOfCoverImgUrl) && _cursor.isNull(_cursorIndexOfCreateSysUser) && _cursor.isNull(_cursorIndexOfCreateTime_2) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfGameId_1) && _cursor.isNull(_cursorIndexOfGameTags) && _cursor.isNull(_cursorIndexOfHeadImgUrl) && _cursor.isNull(_cursorIndexOfLabelIds) && _cursor.isNull(_cursorIndexOfLabels_1) && _cursor.isNull(_cursorIndexOfLetter) && _cursor.isNull(_cursorIndexOfMembers_1) && _cursor.isNull(_cursorIndexOfOnlineNum) && _cursor.isNull(_cursorIndexOfServerId_2) && _cursor.isNull(_cursorIndexOfServerName) && _cursor.isNull(_cursorIndexOfServerNo) && _cursor.isNull(_cursorIndexOfShortName))) {
          final String _tmpBackColor;
          if (_cursor.isNull(_cursorIndexOfBackColor)) {
            _tmpBackColor = null;
          } else {
            _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
          }
          final String _tmpBackImgUrl;
          if (_cursor.isNull(_cursorIndexOfBackImgUrl)) {
            _tmpBackImgUrl = null;
          } else {
            _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
          }
          final String _tmpCoverImgUrl;
          if (_cursor.isNull(_cursorIndexOfCoverImgUrl)) {
            _tmpCoverImgUrl = null;
          } else {
            _tmpCoverImgUrl = _cursor.getString(_cursorIndexOfCoverImgUrl);
          }
          final String _tmpCreateSysUser;
          if (_cursor.isNull(_cursorIndexOfCreateSysUser)) {
            _tmpCreateSysUser = null;
          } else {
            _tmpCreateSysUser = _cursor.getString(_cursorIndexOfCreateSysUser);
          }
          final String _tmpCreateTime_2;
          if (_cursor.isNull(_cursorIndexOfCreateTime_2)) {
            _tmpCreateTime_2 = null;
          } else {
            _tmpCreateTime_2 = _cursor.getString(_cursorIndexOfCreateTime_2);
          }
          final String _tmpFontColor;
          if (_cursor.isNull(_cursorIndexOfFontColor)) {
            _tmpFontColor = null;
          } else {
            _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
          }
          final String _tmpGameId_1;
          if (_cursor.isNull(_cursorIndexOfGameId_1)) {
            _tmpGameId_1 = null;
          } else {
            _tmpGameId_1 = _cursor.getString(_cursorIndexOfGameId_1);
          }
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfGameTags)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfGameTags);
          }
          final List<Integer> _tmpGameTags;
          _tmpGameTags = __converters.restoreGameTags(_tmp_4);
          final String _tmpHeadImgUrl;
          if (_cursor.isNull(_cursorIndexOfHeadImgUrl)) {
            _tmpHeadImgUrl = null;
          } else {
            _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
          }
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfLabelIds)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfLabelIds);
          }
          final List<Integer> _tmpLabelIds;
          // As in select, labelIds comes back through restoreGameTags.
          _tmpLabelIds = __converters.restoreGameTags(_tmp_5);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfLabels_1)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfLabels_1);
          }
          final List<ChatLabelInfoBean> _tmpLabels_1;
          _tmpLabels_1 = __converters.restoreLabels(_tmp_6);
          final String _tmpLetter;
          if (_cursor.isNull(_cursorIndexOfLetter)) {
            _tmpLetter = null;
          } else {
            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
          }
          final int _tmpMembers_1;
          _tmpMembers_1 = _cursor.getInt(_cursorIndexOfMembers_1);
          final int _tmpOnlineNum;
          _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
          final String _tmpServerId_2;
          if (_cursor.isNull(_cursorIndexOfServerId_2)) {
            _tmpServerId_2 = null;
          } else {
            _tmpServerId_2 = _cursor.getString(_cursorIndexOfServerId_2);
          }
          final String _tmpServerName;
          if (_cursor.isNull(_cursorIndexOfServerName)) {
            _tmpServerName = null;
          } else {
            _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
          }
          final int _tmpServerNo;
          _tmpServerNo = _cursor.getInt(_cursorIndexOfServerNo);
          final String _tmpShortName;
          if (_cursor.isNull(_cursorIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
          }
          _tmpServer = new ServerVo(_tmpBackColor,_tmpBackImgUrl,_tmpCoverImgUrl,_tmpCreateSysUser,_tmpCreateTime_2,_tmpFontColor,_tmpGameId_1,_tmpGameTags,_tmpHeadImgUrl,_tmpLabelIds,_tmpLabels_1,_tmpLetter,_tmpMembers_1,_tmpOnlineNum,_tmpServerId_2,_tmpServerName,_tmpServerNo,_tmpShortName);
        }  else  {
          _tmpServer = null;
        }
        // Each matching row gives one ChatChannel whose Channel part is present and whose member
        // and server parts may be null.
        final ChatChannel _item = new ChatChannel(_tmpChannel,_tmpChannelMember,_tmpServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are both freed in finally, so an exception while reading a row still
      // returns the statement for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Queries once on the calling thread for rows with channelType 1, the counterpart to
  // selectChannel and the rows deleteAllGroup removes.
  @Override
  public List<ChatChannel> selectGroup() {
    // Equality filter on channelType 1; rows with a NULL channelType, stored from a null Channel
    // part, are excluded.
    final String _sql = "SELECT * FROM channel where channelType == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same blocking-call guard as selectChannel.
    __db.assertNotSuspendingTransaction();
    // One pass over the cursor; the returned list is a snapshot and does not update as select's
    // LiveData does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
      final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final int _cursorIndexOfMembersList = CursorUtil.getColumnIndexOrThrow(_cursor, "membersList");
      final int _cursorIndexOfOnlineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineInfo");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfSexTotals = CursorUtil.getColumnIndexOrThrow(_cursor, "sexTotals");
      final int _cursorIndexOfChannelId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfChannelMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMemberId");
      final int _cursorIndexOfChannelNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNickName");
      final int _cursorIndexOfCreateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_cm");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
      final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
      final int _cursorIndexOfServerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_cm");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
      final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
      final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
      final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImgUrl");
      final int _cursorIndexOfCreateSysUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createSysUser");
      final int _cursorIndexOfCreateTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_sv");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
      final int _cursorIndexOfGameId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id_sv");
      final int _cursorIndexOfGameTags = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTags");
      final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImgUrl");
      final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "labelIds");
      final int _cursorIndexOfLabels_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "labels_sv");
      final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final int _cursorIndexOfMembers_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "members_sv");
      final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
      final int _cursorIndexOfServerId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_sv");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
      final int _cursorIndexOfServerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serverNo");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      // Capacity comes from the filtered row count; no matching rows gives an empty list.
      final List<ChatChannel> _result = new ArrayList<ChatChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _tmpChannel;
        // Same null test as the other readers; with the channelType filter this Channel part is
        // always rebuilt.
        if (! (_cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelImgUrl) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfChannelNo) && _cursor.isNull(_cursorIndexOfChannelType) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfEnterType) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfIsShutup) && _cursor.isNull(_cursorIndexOfJoinType) && _cursor.isNull(_cursorIndexOfLabels) && _cursor.isNull(_cursorIndexOfMembers) && _cursor.isNull(_cursorIndexOfMembersList) && _cursor.isNull(_cursorIndexOfOnlineInfo) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfSexTotals))) {
          final String _tmpChannelId;
          if (_cursor.isNull(_cursorIndexOfChannelId)) {
            _tmpChannelId = null;
          } else {
            _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
          }
          final String _tmpChannelImgUrl;
          if (_cursor.isNull(_cursorIndexOfChannelImgUrl)) {
            _tmpChannelImgUrl = null;
          } else {
            _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
          }
          final String _tmpChannelName;
          if (_cursor.isNull(_cursorIndexOfChannelName)) {
            _tmpChannelName = null;
          } else {
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
          }
          final int _tmpChannelNo;
          _tmpChannelNo = _cursor.getInt(_cursorIndexOfChannelNo);
          final int _tmpChannelType;
          _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
          final String _tmpCreateTime;
          if (_cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
          }
          final int _tmpEnterType;
          _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
          final String _tmpGameId;
          if (_cursor.isNull(_cursorIndexOfGameId)) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
          }
          final int _tmpIsShutup;
          _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
          final int _tmpJoinType;
          _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfLabels)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfLabels);
          }
          final List<ChatLabelInfoBean> _tmpLabels;
          // Labels are restored from the `labels` column, not labels_sv, which belongs to the
          // server part.
          _tmpLabels = __converters.restoreLabels(_tmp);
          final int _tmpMembers;
          _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfMembersList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfMembersList);
          }
          final List<ChatUserBean> _tmpMembersList;
          _tmpMembersList = __converters.restoreMembers(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOnlineInfo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfOnlineInfo);
          }
          final ChatOnlineInfoBean _tmpOnlineInfo;
          _tmpOnlineInfo = __converters.restoreOnlineInfo(_tmp_2);
          final String _tmpServerId;
          if (_cursor.isNull(_cursorIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
          }
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSexTotals)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSexTotals);
          }
          final ChatSexTotalBean _tmpSexTotals;
          _tmpSexTotals = __converters.restoreSexTotals(_tmp_3);
          // Constructor order matches the other two readers; keep all three identical when Channel
          // changes.
          _tmpChannel = new Channel(_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpCreateTime,_tmpEnterType,_tmpGameId,_tmpIsShutup,_tmpJoinType,_tmpLabels,_tmpMembers,_tmpMembersList,_tmpOnlineInfo,_tmpServerId,_tmpSexTotals);
        }  else  {
          _tmpChannel = null;
        }
        final ChannelMember _tmpChannelMember;
        // Member part test over its 11 columns, the same as in select and selectChannel.
        if (! (_cursor.isNull(_cursorIndexOfChannelId_1) && _cursor.isNull(_cursorIndexOfChannelMemberId) && _cursor.isNull(_cursorIndexOfChannelNickName) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfServerId_1) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserUrlNn))) {
          final String _tmpChannelId_1;
          if (_cursor.isNull(_cursorIndexOfChannelId_1)) {
            _tmpChannelId_1 = null;
          } else {
            _tmpChannelId_1 = _cursor.getString(_cursorIndexOfChannelId_1);
          }
          final String _tmpChannelMemberId;
          if (_cursor.isNull(_cursorIndexOfChannelMemberId)) {
            _tmpChannelMemberId = null;
          } else {
            _tmpChannelMemberId = _cursor.getString(_cursorIndexOfChannelMemberId);
          }
          final String _tmpChannelNickName;
          if (_cursor.isNull(_cursorIndexOfChannelNickName)) {
            _tmpChannelNickName = null;
          } else {
            _tmpChannelNickName = _cursor.getString(_cursorIndexOfChannelNickName);
          }
          final String _tmpCreateTime_1;
          if (_cursor.isNull(_cursorIndexOfCreateTime_1)) {
            _tmpCreateTime_1 = null;
          } else {
            _tmpCreateTime_1 = _cursor.getString(_cursorIndexOfCreateTime_1);
          }
          final String _tmpNickName;
          if (_cursor.isNull(_cursorIndexOfNickName)) {
            _tmpNickName = null;
          } else {
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
          }
          final int _tmpNnNumber;
          _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
          final int _tmpRoldId;
          _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
          final String _tmpServerId_1;
          if (_cursor.isNull(_cursorIndexOfServerId_1)) {
            _tmpServerId_1 = null;
          } else {
            _tmpServerId_1 = _cursor.getString(_cursorIndexOfServerId_1);
          }
          final String _tmpSex;
          if (_cursor.isNull(_cursorIndexOfSex)) {
            _tmpSex = null;
          } else {
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
          }
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final String _tmpUserUrlNn;
          if (_cursor.isNull(_cursorIndexOfUserUrlNn)) {
            _tmpUserUrlNn = null;
          } else {
            _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
          }
          _tmpChannelMember = new ChannelMember(_tmpChannelId_1,_tmpChannelMemberId,_tmpChannelNickName,_tmpCreateTime_1,_tmpNickName,_tmpNnNumber,_tmpRoldId,_tmpServerId_1,_tmpSex,_tmpUserId,_tmpUserUrlNn);
        }  else  {
          _tmpChannelMember = null;
        }
        final ServerVo _tmpServer;
        // Server part test over its 18 columns; the server may still be null even though the
        // Channel part exists.
        if (! (_cursor.isNull(_cursorIndexOfBackColor) && _cursor.isNull(_cursorIndexOfBackImgUrl) && _cursor.isNull(_cursorIndexOfCoverImgUrl) && _cursor.isNull(_cursorIndexOfCreateSysUser) && _cursor.isNull(_cursorIndexOfCreateTime_2) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfGameId_1) && _cursor.isNull(_cursorIndexOfGameTags) && _cursor.isNull(_cursorIndexOfHeadImgUrl) && _cursor.isNull(_cursorIndexOfLabelIds) && _cursor.isNull(_cursorIndexOfLabels_1) && _cursor.isNull(_cursorIndexOfLetter) && _cursor.isNull(_cursorIndexOfMembers_1) && _cursor.isNull(_cursorIndexOfOnlineNum) && _cursor.isNull(_cursorIndexOfServerId_2) && _cursor.isNull(_cursorIndexOfServerName) && _cursor.isNull(_cursorIndexOfServerNo) && _cursor.isNull(_cursorIndexOfShortName))) {
          final String _tmpBackColor;
          if (_cursor.isNull(_cursorIndexOfBackColor)) {
            _tmpBackColor = null;
          } else {
            _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
          }
          final String _tmpBackImgUrl;
          if (_cursor.isNull(_cursorIndexOfBackImgUrl)) {
            _tmpBackImgUrl = null;
          } else {
            _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
          }
          final String _tmpCoverImgUrl;
          if (_cursor.isNull(_cursorIndexOfCoverImgUrl)) {
            _tmpCoverImgUrl = null;
          } else {
            _tmpCoverImgUrl = _cursor.getString(_cursorIndexOfCoverImgUrl);
          }
          final String _tmpCreateSysUser;
          if (_cursor.isNull(_cursorIndexOfCreateSysUser)) {
            _tmpCreateSysUser = null;
          } else {
            _tmpCreateSysUser = _cursor.getString(_cursorIndexOfCreateSysUser);
          }
          final String _tmpCreateTime_2;
          if (_cursor.isNull(_cursorIndexOfCreateTime_2)) {
            _tmpCreateTime_2 = null;
          } else {
            _tmpCreateTime_2 = _cursor.getString(_cursorIndexOfCreateTime_2);
          }
          final String _tmpFontColor;
          if (_cursor.isNull(_cursorIndexOfFontColor)) {
            _tmpFontColor = null;
          } else {
            _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
          }
          final String _tmpGameId_1;
          if (_cursor.isNull(_cursorIndexOfGameId_1)) {
            _tmpGameId_1 = null;
          } else {
            _tmpGameId_1 = _cursor.getString(_cursorIndexOfGameId_1);
          }
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfGameTags)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfGameTags);
          }
          final List<Integer> _tmpGameTags;
          _tmpGameTags = __converters.restoreGameTags(_tmp_4);
          final String _tmpHeadImgUrl;
          if (_cursor.isNull(_cursorIndexOfHeadImgUrl)) {
            _tmpHeadImgUrl = null;
          } else {
            _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
          }
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfLabelIds)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfLabelIds);
          }
          final List<Integer> _tmpLabelIds;
          // Integer-list columns use the game-tag converter on both read and write.
          _tmpLabelIds = __converters.restoreGameTags(_tmp_5);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfLabels_1)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfLabels_1);
          }
          final List<ChatLabelInfoBean> _tmpLabels_1;
          _tmpLabels_1 = __converters.restoreLabels(_tmp_6);
          final String _tmpLetter;
          if (_cursor.isNull(_cursorIndexOfLetter)) {
            _tmpLetter = null;
          } else {
            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
          }
          final int _tmpMembers_1;
          _tmpMembers_1 = _cursor.getInt(_cursorIndexOfMembers_1);
          final int _tmpOnlineNum;
          _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
          final String _tmpServerId_2;
          if (_cursor.isNull(_cursorIndexOfServerId_2)) {
            _tmpServerId_2 = null;
          } else {
            _tmpServerId_2 = _cursor.getString(_cursorIndexOfServerId_2);
          }
          final String _tmpServerName;
          if (_cursor.isNull(_cursorIndexOfServerName)) {
            _tmpServerName = null;
          } else {
            _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
          }
          final int _tmpServerNo;
          _tmpServerNo = _cursor.getInt(_cursorIndexOfServerNo);
          final String _tmpShortName;
          if (_cursor.isNull(_cursorIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
          }
          _tmpServer = new ServerVo(_tmpBackColor,_tmpBackImgUrl,_tmpCoverImgUrl,_tmpCreateSysUser,_tmpCreateTime_2,_tmpFontColor,_tmpGameId_1,_tmpGameTags,_tmpHeadImgUrl,_tmpLabelIds,_tmpLabels_1,_tmpLetter,_tmpMembers_1,_tmpOnlineNum,_tmpServerId_2,_tmpServerName,_tmpServerNo,_tmpShortName);
        }  else  {
          _tmpServer = null;
        }
        // Rows become ChatChannel values in cursor order; the query has no ORDER BY, so the order
        // is whatever SQLite returns.
        final ChatChannel _item = new ChatChannel(_tmpChannel,_tmpChannelMember,_tmpServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the one-shot statement whether or not reading succeeded.
      _cursor.close();
      _statement.release();
    }
  }
}
