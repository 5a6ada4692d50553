/*
 * Stores Friend objects as rows of the SQLite table `friend` through Room and rebuilds them from
 * query cursors. Each Friend is flattened into seventeen columns: isNotDisturb, seven columns from
 * its FriendData and nine from its ChatUserBean. Reads rebuild each nested part only when at least
 * one of its columns is non-null. The constructor prepares the adapters and reusable statements
 * once. Each blocking write runs in its own transaction on the shared RoomDatabase. Reads come in
 * four forms: two LiveData queries that rerun whenever `friend` changes, one suspending lookup
 * through CoroutinesRoom, and one synchronous full scan.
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

import com.nn.common.db.table.ChatUserBean;
import com.nn.common.db.table.Converters;
import com.nn.common.db.table.Friend;
import com.nn.common.db.table.FriendData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ChatFriendDao_Impl implements ChatFriendDao {

    /**
     * Turns the onlineDeveceTypes list into one string for its column on write (saveList) and back
     * into a list on read (restoreList). A single instance is shared by the insert and update
     * adapters and by every read, so all of them use the same string form for that column.
     */
    private final Converters __converters = new Converters();
    /**
     * The database that every adapter and statement compiles against, and the one whose
     * beginTransaction, setTransactionSuccessful and endTransaction calls bracket each write in
     * this class.
     */
    private final RoomDatabase __db;
    /**
     * Writes whole Friend objects with INSERT OR REPLACE. An insert that collides with an existing
     * row on a uniqueness constraint replaces that row instead of failing, so inserting the same
     * friend twice leaves one row holding the latest values.
     */
    private final EntityInsertionAdapter<Friend> __insertionAdapterOfFriend;
    /**
     * Deletes whole Friend objects. Both this adapter and the update adapter below find their
     * target row only by the friendUid value taken from the object's FriendData.
     */
    private final EntityDeletionOrUpdateAdapter<Friend> __deletionAdapterOfFriend;
    private final EntityDeletionOrUpdateAdapter<Friend> __updateAdapterOfFriend;
    /**
     * Each SharedSQLiteStatement here compiles its fixed SQL once and hands the same compiled
     * statement to successive callers. That is why every method that calls acquire() pairs it with
     * release() in a finally block; otherwise the statement would not be returned for reuse.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;
    private final SharedSQLiteStatement __preparedStmtOfUpdateIsNotDisturb;
    private final SharedSQLiteStatement __preparedStmtOfUpdateAlias;
    private final SharedSQLiteStatement __preparedStmtOfUpdateFriendToDefault;
    private final SharedSQLiteStatement __preparedStmtOfUpdateAllFriendStatus;
    private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineStatus;
    private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineDevice;
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Builds every adapter and shared statement against the given database up front, so the SQL
     * text for each write is fixed for the life of this object. Only updateAliasInFriendList
     * builds its SQL per call.
     */
    public ChatFriendDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfFriend = new EntityInsertionAdapter<Friend>(db) {
            @Override
            public String createQuery() {
                // The seventeen placeholders are bound by position in bind() below: 1 is
                // isNotDisturb, 2 to 8 come from FriendData and 9 to 17 from ChatUserBean. The
                // column list here, the bind positions and the column names read back in the
                // queries must change together, or values land in the wrong columns.
                return "INSERT OR REPLACE INTO `friend` (`isNotDisturb`,`alias`,`extra`,`friendUid`,`onlineDeveceTypes`,`onlineStatus`,`status`,`user_id`,`nickName`,`nnNumber`,`sex`,`userId`,`userUrlNn`,`signature`,`roldId`,`cityId`,`provinceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Friend value) {
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
                // the reads turn it back with a non-zero test.
                statement.bindLong(1, value.isNotDisturb() ? 1L : 0L);
                // FriendData is stored flat in the same row as its own seven columns. When the
                // Friend carries no FriendData at all, the else branch below binds NULL to all of
                // positions 2 to 8, including friendUid, instead of skipping them.
                final FriendData _tmpData = value.getFriendData();
                if (_tmpData != null) {
                    if (_tmpData.getAlias() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, _tmpData.getAlias());
                    }
                    if (_tmpData.getExtra() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, _tmpData.getExtra());
                    }
                    // friendUid, status and userId come from primitive getters and are bound
                    // without a null check. The other FriendData fields are wrapper or reference
                    // values and get NULL when absent.
                    statement.bindLong(4, _tmpData.getFriendUid());

                    // The device-type list is converted to a string first. A null result from the
                    // converter binds SQL NULL, and on read a NULL column is passed back to
                    // restoreList as null.
                    final String _tmp = __converters.saveList(_tmpData.getOnlineDeveceTypes());
                    if (_tmp == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, _tmp);
                    }
                    if (_tmpData.getOnlineStatus() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindLong(6, _tmpData.getOnlineStatus());
                    }
                    statement.bindLong(7, _tmpData.getStatus());
                    statement.bindLong(8, _tmpData.getUserId());
                } else {
                    statement.bindNull(2);
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                }
                // ChatUserBean fills positions 9 to 17. Every one of its fields is nullable and is
                // checked one by one, so a partly filled bean stores NULL only in the missing
                // columns.
                final ChatUserBean _tmpFriendInfo = value.getFriendInfo();
                if (_tmpFriendInfo != null) {
                    if (_tmpFriendInfo.getNickName() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmpFriendInfo.getNickName());
                    }
                    if (_tmpFriendInfo.getNnNumber() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindLong(10, _tmpFriendInfo.getNnNumber());
                    }
                    if (_tmpFriendInfo.getSex() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _tmpFriendInfo.getSex());
                    }
                    if (_tmpFriendInfo.getUserId() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindLong(12, _tmpFriendInfo.getUserId());
                    }
                    if (_tmpFriendInfo.getUserUrlNn() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmpFriendInfo.getUserUrlNn());
                    }
                    if (_tmpFriendInfo.getSignature() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmpFriendInfo.getSignature());
                    }
                    if (_tmpFriendInfo.getRoldId() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindLong(15, _tmpFriendInfo.getRoldId());
                    }
                    if (_tmpFriendInfo.getCityId() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindLong(16, _tmpFriendInfo.getCityId());
                    }
                    if (_tmpFriendInfo.getProvinceId() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindLong(17, _tmpFriendInfo.getProvinceId());
                    }
                } else {
                    // Without a ChatUserBean, all nine of its columns are written as NULL. On
                    // read, a row whose nine columns are all NULL comes back with a null
                    // ChatUserBean rather than an empty one.
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                }
            }
        };
        this.__deletionAdapterOfFriend = new EntityDeletionOrUpdateAdapter<Friend>(db) {
            @Override
            public String createQuery() {
                // Matches only on friendUid, so two Friend objects with the same friendUid delete
                // the same row whatever their other fields hold.
                return "DELETE FROM `friend` WHERE `friendUid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Friend value) {
                // Without FriendData, NULL is bound. In SQL, `friendUid = NULL` is never true, so
                // no row is deleted and the count returned by delete(Friend) is 0.
                final FriendData _tmpData = value.getFriendData();
                if (_tmpData != null) {
                    statement.bindLong(1, _tmpData.getFriendUid());
                } else {
                    statement.bindNull(1);
                }
            }
        };
        this.__updateAdapterOfFriend = new EntityDeletionOrUpdateAdapter<Friend>(db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops the statement if it breaks a constraint. The query has
                // eighteen placeholders: seventeen for the SET list, in the same order as the
                // insert, plus one for friendUid in the WHERE clause.
                return "UPDATE OR ABORT `friend` SET `isNotDisturb` = ?,`alias` = ?,`extra` = ?,`friendUid` = ?,`onlineDeveceTypes` = ?,`onlineStatus` = ?,`status` = ?,`user_id` = ?,`nickName` = ?,`nnNumber` = ?,`sex` = ?,`userId` = ?,`userUrlNn` = ?,`signature` = ?,`roldId` = ?,`cityId` = ?,`provinceId` = ? WHERE `friendUid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Friend value) {
                // Positions 1 to 17 are bound exactly as in the insertion adapter, so any change
                // to one bind block has to be copied to the other.
                statement.bindLong(1, value.isNotDisturb() ? 1L : 0L);
                final FriendData _tmpData = value.getFriendData();
                if (_tmpData != null) {
                    if (_tmpData.getAlias() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, _tmpData.getAlias());
                    }
                    if (_tmpData.getExtra() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, _tmpData.getExtra());
                    }
                    statement.bindLong(4, _tmpData.getFriendUid());

                    final String _tmp = __converters.saveList(_tmpData.getOnlineDeveceTypes());
                    if (_tmp == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, _tmp);
                    }
                    if (_tmpData.getOnlineStatus() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindLong(6, _tmpData.getOnlineStatus());
                    }
                    statement.bindLong(7, _tmpData.getStatus());
                    statement.bindLong(8, _tmpData.getUserId());
                } else {
                    statement.bindNull(2);
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                }
                final ChatUserBean _tmpFriendInfo = value.getFriendInfo();
                if (_tmpFriendInfo != null) {
                    if (_tmpFriendInfo.getNickName() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmpFriendInfo.getNickName());
                    }
                    if (_tmpFriendInfo.getNnNumber() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindLong(10, _tmpFriendInfo.getNnNumber());
                    }
                    if (_tmpFriendInfo.getSex() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _tmpFriendInfo.getSex());
                    }
                    if (_tmpFriendInfo.getUserId() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindLong(12, _tmpFriendInfo.getUserId());
                    }
                    if (_tmpFriendInfo.getUserUrlNn() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmpFriendInfo.getUserUrlNn());
                    }
                    if (_tmpFriendInfo.getSignature() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmpFriendInfo.getSignature());
                    }
                    if (_tmpFriendInfo.getRoldId() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindLong(15, _tmpFriendInfo.getRoldId());
                    }
                    if (_tmpFriendInfo.getCityId() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindLong(16, _tmpFriendInfo.getCityId());
                    }
                    if (_tmpFriendInfo.getProvinceId() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindLong(17, _tmpFriendInfo.getProvinceId());
                    }
                } else {
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                }
                // Position 18 reads friendUid from the same FriendData again for the WHERE clause.
                // For example, a Friend whose FriendData has friendUid 42 binds 42 at both 4 and
                // 18, so the row is found by its current key and keeps it. A null FriendData binds
                // NULL here, and then no row matches.
                final FriendData _tmpData_1 = value.getFriendData();
                if (_tmpData_1 != null) {
                    statement.bindLong(18, _tmpData_1.getFriendUid());
                } else {
                    statement.bindNull(18);
                }
            }
        };
        // Shared statement for updateStatus. Its first placeholder is the new status and its
        // second is the friendUid, which is the reverse of that method's parameter order.
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "UPDATE friend SET status = ? WHERE friendUid = ?";
            }
        };
        this.__preparedStmtOfUpdateIsNotDisturb = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "UPDATE friend SET isNotDisturb = ? WHERE friendUid = ?";
            }
        };
        this.__preparedStmtOfUpdateAlias = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "UPDATE friend SET alias = ? WHERE friendUid = ?";
            }
        };
        this.__preparedStmtOfUpdateFriendToDefault = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Writes status and alias in a single statement, so one row changes both values
                // together or not at all.
                return "UPDATE friend SET status = ?, alias = ? WHERE friendUid = ?";
            }
        };
        this.__preparedStmtOfUpdateAllFriendStatus = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Applies the new status to every row whose status is not 4. Under SQL comparison,
                // rows whose status is NULL are also skipped, because `NULL != 4` is not true.
                return "UPDATE friend SET status = ? WHERE status != 4";
            }
        };
        this.__preparedStmtOfUpdateOnlineStatus = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Shared statement for updateOnlineStatus; it binds the onlineStatus value first
                // and the friendUid second.
                return "UPDATE friend SET onlineStatus = ? WHERE friendUid = ?";
            }
        };
        this.__preparedStmtOfUpdateOnlineDevice = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Shared statement for updateOnlineDevice. It writes the device-type column
                // directly from a caller-supplied string, with no list conversion in between.
                return "UPDATE friend SET onlineDeveceTypes = ? WHERE friendUid = ?";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Removes at most the rows whose friendUid equals the bound value; delete(int)
                // reports how many that was.
                return "DELETE FROM friend WHERE friendUid = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it empties the whole `friend` table.
                return "DELETE FROM friend";
            }
        };
    }

    /**
     * Inserts or replaces one row. assertNotSuspendingTransaction is Room's check that this
     * blocking call is not being made inside a suspending transaction. If the insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the work back.
     */
    @Override
    public void insert(Friend friend) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFriend.insert(friend);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * All rows in the list are written inside one transaction. If any row fails, endTransaction
     * rolls back the whole batch, so none of the list is kept. An empty list commits an empty
     * transaction.
     */
    @Override
    public void insert(List<Friend> friend) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFriend.insert(friend);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the number of rows removed, as reported by the adapter's handle(): 1 when a row with
     * that friendUid existed, and 0 when none did or when FriendData is null.
     */
    @Override
    public int delete(Friend friend) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfFriend.handle(friend);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _total;
    }

    /**
     * Returns the number of rows changed: 0 when no row has the Friend's friendUid. In that case
     * nothing is inserted, so callers that need a row to exist use insert instead.
     */
    @Override
    public int update(Friend friend) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfFriend.handle(friend);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _total;
    }

    /**
     * The parameter order is (friendUid, status), but the SQL wants status first. The binds below
     * follow the SQL, placing status at 1 and friendUid at 2.
     */
    @Override
    public void updateStatus(int friendUid, int status) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, friendUid);
        // Binding happens before the transaction opens. The finally block ends the transaction and
        // then releases the statement, so the shared statement goes back for reuse even when
        // executeUpdateDelete throws.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateStatus.release(_stmt);
        }
    }

    /**
     * Stores the flag as 1 or 0, matching the encoding the insert adapter uses and the non-zero
     * test on read. Only the row whose friendUid equals uid changes.
     */
    @Override
    public void updateIsNotDisturb(int uid, boolean bool) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsNotDisturb.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bool ? 1L : 0L);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateIsNotDisturb.release(_stmt);
        }
    }

    /**
     * A null alias binds SQL NULL and clears the stored alias. The row is chosen by friendUid
     * alone, and a friendUid with no row changes nothing, without raising an error.
     */
    @Override
    public void updateAlias(int friendUid, String alias) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlias.acquire();
        int _argIndex = 1;
        if (alias == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, alias);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, friendUid);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateAlias.release(_stmt);
        }
    }

    /**
     * Binds three positions in SQL order: status at 1, alias at 2 (NULL when the alias is null)
     * and friendUid at 3. Both columns change in the same statement and transaction.
     */
    @Override
    public void updateFriendToDefault(int friendUid, int status, String alias) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFriendToDefault.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        if (alias == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, alias);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, friendUid);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFriendToDefault.release(_stmt);
        }
    }

    /**
     * Binds a single placeholder, the new status, and leaves rows whose status is 4 unchanged, as
     * the shared query requires. For example, rows with statuses 0, 3 and 4, given status 1,
     * become 1, 1 and 4.
     */
    @Override
    public void updateAllFriendStatus(int status) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllFriendStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateAllFriendStatus.release(_stmt);
        }
    }

    /**
     * Same acquire, bind, execute and release pattern as updateStatus, but it writes the
     * onlineStatus column. Here too the value goes to position 1 and the friendUid to position 2.
     */
    @Override
    public void updateOnlineStatus(int friendUid, int onlineStatus) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlineStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, onlineStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, friendUid);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateOnlineStatus.release(_stmt);
        }
    }

    /**
     * The string goes into onlineDeveceTypes as given, skipping Converters.saveList. Reads pass
     * this text to restoreList, so a caller must supply it in the form restoreList reads. A null
     * typeJson stores NULL, which restoreList receives as null.
     */
    @Override
    public void updateOnlineDevice(int friendUid, String typeJson) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlineDevice.acquire();
        int _argIndex = 1;
        if (typeJson == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, typeJson);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, friendUid);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateOnlineDevice.release(_stmt);
        }
    }

    /**
     * Returns the affected-row count from inside the try block. The finally block still runs
     * before the value reaches the caller, so the transaction is ended and the statement released
     * on success as well as on failure.
     */
    @Override
    public int delete(int friendUid) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, friendUid);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * Runs the unconditional DELETE in a transaction. Nothing is returned, so the number of rows
     * removed is not reported.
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
     * Returns only rows whose status is 0 or 3. The query object is acquired once here and shared
     * by every rerun of call(), so it is released only in the callable's finalize below, not after
     * each run.
     */
    @Override
    public LiveData<List<Friend>> select() {
        final String _sql = "SELECT * FROM friend WHERE status = 0 OR status = 3";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The invalidation tracker watches the `friend` table and reruns call() on a background
        // executor after any committed write to it, including writes made through this class. The
        // false argument means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"friend"}, false, new Callable<List<Friend>>() {
            @Override
            public List<Friend> call() throws Exception {
                // A fresh cursor is opened on each rerun. Passing false and null means the result
                // is not copied into memory first and the query cannot be cancelled.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on every run, so the order of columns
                    // in `SELECT *` does not matter. getColumnIndexOrThrow throws if a column
                    // named here is missing from the table.
                    final int _cursorIndexOfIsNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotDisturb");
                    final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
                    final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
                    final int _cursorIndexOfOnlineDeveceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineDeveceTypes");
                    final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
                    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
                    final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
                    final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
                    final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
                    // Presizing the list to the cursor's row count avoids regrowing it. With zero
                    // matching rows the loop does not run and an empty list is emitted, not null.
                    final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FriendData _tmpData;
                        final String _tmpAlias;
                        final String _tmpExtra;
                        final int _tmpFriendUid;
                        final List<String> _tmpOnlineDeveceTypes;
                        final String _tmp;
                        // A FriendData is built when at least one of its seven columns is
                        // non-null. Only a row where all seven are NULL gets a null FriendData.
                        // For example, a row with only alias set still yields a FriendData,
                        // holding null extra, null onlineStatus and null device list.
                        if (!_cursor.isNull(_cursorIndexOfAlias) || !_cursor.isNull(_cursorIndexOfExtra) || !_cursor.isNull(_cursorIndexOfUid) || !_cursor.isNull(_cursorIndexOfOnlineDeveceTypes) || !_cursor.isNull(_cursorIndexOfOnlineStatus) || !_cursor.isNull(_cursorIndexOfStatus) || !_cursor.isNull(_cursorIndexOfUserId)) {
                            if (_cursor.isNull(_cursorIndexOfAlias)) {
                                _tmpAlias = null;
                            } else {
                                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                            }
                            if (_cursor.isNull(_cursorIndexOfExtra)) {
                                _tmpExtra = null;
                            } else {
                                _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                            }
                            _tmpFriendUid = _cursor.getInt(_cursorIndexOfUid);
                            if (_cursor.isNull(_cursorIndexOfOnlineDeveceTypes)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfOnlineDeveceTypes);
                            }
                            // restoreList receives null when the column is NULL, so whatever it
                            // returns for null becomes the Friend's device list.
                            _tmpOnlineDeveceTypes = __converters.restoreList(_tmp);
                            final Integer _tmpOnlineStatus;
                            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                                _tmpOnlineStatus = null;
                            } else {
                                _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
                            }
                            final int _tmpStatus;
                            // status and user_id are read into primitive ints with no NULL check,
                            // unlike the wrapper-typed fields around them.
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            final int _tmpUserId;
                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                            _tmpData = new FriendData(_tmpAlias, _tmpExtra, _tmpFriendUid, _tmpOnlineDeveceTypes, _tmpOnlineStatus, _tmpStatus, _tmpUserId);
                        } else {
                            _tmpData = null;
                        }
                        final ChatUserBean _tmpFriendInfo;
                        final String _tmpNickName;
                        final Integer _tmpNnNumber;
                        final String _tmpSex;
                        final Integer _tmpUserId_1;
                        final String _tmpUserUrlNn;
                        final String _tmpSignature;
                        final Integer _tmpRoldId;
                        final Integer _tmpCityId;
                        final Integer _tmpProvinceId;
                        // The nine ChatUserBean columns follow the same rule: a bean is created if
                        // any one of them is non-null, with each absent field left null inside it.
                        if (!_cursor.isNull(_cursorIndexOfNickName) || !_cursor.isNull(_cursorIndexOfNnNumber) || !_cursor.isNull(_cursorIndexOfSex) || !_cursor.isNull(_cursorIndexOfUserId_1) || !_cursor.isNull(_cursorIndexOfUserUrlNn) || !_cursor.isNull(_cursorIndexOfSignature) || !_cursor.isNull(_cursorIndexOfRoldId) || !_cursor.isNull(_cursorIndexOfCityId) || !_cursor.isNull(_cursorIndexOfProvinceId)) {
                            if (_cursor.isNull(_cursorIndexOfNickName)) {
                                _tmpNickName = null;
                            } else {
                                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                            }
                            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                                _tmpNnNumber = null;
                            } else {
                                _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
                            }
                            if (_cursor.isNull(_cursorIndexOfSex)) {
                                _tmpSex = null;
                            } else {
                                _tmpSex = _cursor.getString(_cursorIndexOfSex);
                            }
                            if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                                _tmpUserId_1 = null;
                            } else {
                                _tmpUserId_1 = _cursor.getInt(_cursorIndexOfUserId_1);
                            }
                            if (_cursor.isNull(_cursorIndexOfUserUrlNn)) {
                                _tmpUserUrlNn = null;
                            } else {
                                _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
                            }
                            if (_cursor.isNull(_cursorIndexOfSignature)) {
                                _tmpSignature = null;
                            } else {
                                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                            }
                            if (_cursor.isNull(_cursorIndexOfRoldId)) {
                                _tmpRoldId = null;
                            } else {
                                _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
                            }
                            if (_cursor.isNull(_cursorIndexOfCityId)) {
                                _tmpCityId = null;
                            } else {
                                _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                            }
                            if (_cursor.isNull(_cursorIndexOfProvinceId)) {
                                _tmpProvinceId = null;
                            } else {
                                _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
                            }
                            _tmpFriendInfo = new ChatUserBean(_tmpNickName, _tmpNnNumber, _tmpSex, _tmpUserId_1, _tmpUserUrlNn, _tmpSignature, _tmpRoldId, _tmpCityId, _tmpProvinceId);
                        } else {
                            _tmpFriendInfo = null;
                        }
                        // isNotDisturb is not a constructor argument, so it is set after the
                        // Friend is built. Any non-zero stored value reads as true, matching the 1
                        // or 0 the writes store.
                        final Friend _item = new Friend(_tmpData, _tmpFriendInfo);
                        final boolean _tmpIsNotDisturb;
                        _tmpIsNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb) != 0;
                        _item.setNotDisturb(_tmpIsNotDisturb);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run. The RoomSQLiteQuery must outlive this run
                    // because the next invalidation reuses it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the shared query when the callable is finalized. Because the LiveData
                // holds this callable, that happens only after nothing refers to the LiveData any
                // more.
                _statement.release();
            }
        });
    }

    /**
     * Synchronous read of every row regardless of status, so it blocks the calling thread. The
     * query is used once, and the finally block closes the cursor and releases the statement
     * together.
     */
    @Override
    public List<Friend> selectAll() {
        final String _sql = "SELECT * FROM friend";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs on the caller's thread with no transaction and no cancellation. The result is a
        // snapshot and does not update when the table changes later.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIsNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotDisturb");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
            final int _cursorIndexOfOnlineDeveceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineDeveceTypes");
            final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
            // Rows are added in cursor order. The SQL has no ORDER BY, so that order is whatever
            // SQLite returns.
            final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FriendData _tmpData;
                final String _tmpAlias;
                final String _tmpExtra;
                final int _tmpFriendUid;
                final List<String> _tmpOnlineDeveceTypes;
                final String _tmp;
                // Same all-columns-null test as in select(): a FriendData is created when any one
                // of its seven columns holds a value.
                if (!_cursor.isNull(_cursorIndexOfAlias) || !_cursor.isNull(_cursorIndexOfExtra) || !_cursor.isNull(_cursorIndexOfUid) || !_cursor.isNull(_cursorIndexOfOnlineDeveceTypes) || !_cursor.isNull(_cursorIndexOfOnlineStatus) || !_cursor.isNull(_cursorIndexOfStatus) || !_cursor.isNull(_cursorIndexOfUserId)) {
                    if (_cursor.isNull(_cursorIndexOfAlias)) {
                        _tmpAlias = null;
                    } else {
                        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                    }
                    if (_cursor.isNull(_cursorIndexOfExtra)) {
                        _tmpExtra = null;
                    } else {
                        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                    }
                    _tmpFriendUid = _cursor.getInt(_cursorIndexOfUid);
                    if (_cursor.isNull(_cursorIndexOfOnlineDeveceTypes)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfOnlineDeveceTypes);
                    }
                    _tmpOnlineDeveceTypes = __converters.restoreList(_tmp);
                    final Integer _tmpOnlineStatus;
                    if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                        _tmpOnlineStatus = null;
                    } else {
                        _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
                    }
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    final int _tmpUserId;
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                    _tmpData = new FriendData(_tmpAlias, _tmpExtra, _tmpFriendUid, _tmpOnlineDeveceTypes, _tmpOnlineStatus, _tmpStatus, _tmpUserId);
                } else {
                    _tmpData = null;
                }
                final ChatUserBean _tmpFriendInfo;
                final String _tmpNickName;
                final Integer _tmpNnNumber;
                final String _tmpSex;
                final Integer _tmpUserId_1;
                final String _tmpUserUrlNn;
                final String _tmpSignature;
                final Integer _tmpRoldId;
                final Integer _tmpCityId;
                final Integer _tmpProvinceId;
                // A ChatUserBean is likewise created when any of its nine columns is non-null, and
                // left null otherwise.
                if (!_cursor.isNull(_cursorIndexOfNickName) || !_cursor.isNull(_cursorIndexOfNnNumber) || !_cursor.isNull(_cursorIndexOfSex) || !_cursor.isNull(_cursorIndexOfUserId_1) || !_cursor.isNull(_cursorIndexOfUserUrlNn) || !_cursor.isNull(_cursorIndexOfSignature) || !_cursor.isNull(_cursorIndexOfRoldId) || !_cursor.isNull(_cursorIndexOfCityId) || !_cursor.isNull(_cursorIndexOfProvinceId)) {
                    if (_cursor.isNull(_cursorIndexOfNickName)) {
                        _tmpNickName = null;
                    } else {
                        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                    }
                    if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                        _tmpNnNumber = null;
                    } else {
                        _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
                    }
                    if (_cursor.isNull(_cursorIndexOfSex)) {
                        _tmpSex = null;
                    } else {
                        _tmpSex = _cursor.getString(_cursorIndexOfSex);
                    }
                    if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                        _tmpUserId_1 = null;
                    } else {
                        _tmpUserId_1 = _cursor.getInt(_cursorIndexOfUserId_1);
                    }
                    if (_cursor.isNull(_cursorIndexOfUserUrlNn)) {
                        _tmpUserUrlNn = null;
                    } else {
                        _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
                    }
                    if (_cursor.isNull(_cursorIndexOfSignature)) {
                        _tmpSignature = null;
                    } else {
                        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                    }
                    if (_cursor.isNull(_cursorIndexOfRoldId)) {
                        _tmpRoldId = null;
                    } else {
                        _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
                    }
                    if (_cursor.isNull(_cursorIndexOfCityId)) {
                        _tmpCityId = null;
                    } else {
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                    }
                    if (_cursor.isNull(_cursorIndexOfProvinceId)) {
                        _tmpProvinceId = null;
                    } else {
                        _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
                    }
                    _tmpFriendInfo = new ChatUserBean(_tmpNickName, _tmpNnNumber, _tmpSex, _tmpUserId_1, _tmpUserUrlNn, _tmpSignature, _tmpRoldId, _tmpCityId, _tmpProvinceId);
                } else {
                    _tmpFriendInfo = null;
                }
                final Friend _item = new Friend(_tmpData, _tmpFriendInfo);
                final boolean _tmpIsNotDisturb;
                // The stored integer becomes the flag through a non-zero test, so 1 gives true and
                // 0 gives false.
                _tmpIsNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb) != 0;
                _item.setNotDisturb(_tmpIsNotDisturb);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData queries, this method releases the statement right away, because
            // no later rerun needs it.
            _statement.release();
        }
    }

    /**
     * Suspending lookup by friendUid. The Object return and Continuation parameter follow Kotlin's
     * calling form for suspend functions, so the caller receives either the Friend (or null) or
     * the suspension marker. CoroutinesRoom.execute runs the callable off the caller's thread and
     * resumes the continuation with its result.
     */
    @Override
    public Object select(int friendUid, Continuation<? super Friend> arg1) {
        final String _sql = "SELECT * FROM friend WHERE friendUid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, friendUid);
        // The cancellation signal is passed to CoroutinesRoom so Room can cancel the running query
        // when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Friend>() {
            @Override
            public Friend call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIsNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotDisturb");
                    final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
                    final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
                    final int _cursorIndexOfOnlineDeveceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineDeveceTypes");
                    final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
                    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
                    final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
                    final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
                    final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
                    final Friend _result;
                    // Only the first row is read. If the cursor is empty, the result is null; if
                    // several rows shared a friendUid, only the first would be returned.
                    if (_cursor.moveToFirst()) {
                        final FriendData _tmpData;
                        final String _tmpAlias;
                        final String _tmpExtra;
                        final int _tmpFriendUid;
                        final List<String> _tmpOnlineDeveceTypes;
                        final String _tmp;
                        if (!_cursor.isNull(_cursorIndexOfAlias) || !_cursor.isNull(_cursorIndexOfExtra) || !_cursor.isNull(_cursorIndexOfUid) || !_cursor.isNull(_cursorIndexOfOnlineDeveceTypes) || !_cursor.isNull(_cursorIndexOfOnlineStatus) || !_cursor.isNull(_cursorIndexOfStatus) || !_cursor.isNull(_cursorIndexOfUserId)) {
                            if (_cursor.isNull(_cursorIndexOfAlias)) {
                                _tmpAlias = null;
                            } else {
                                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                            }
                            if (_cursor.isNull(_cursorIndexOfExtra)) {
                                _tmpExtra = null;
                            } else {
                                _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                            }
                            _tmpFriendUid = _cursor.getInt(_cursorIndexOfUid);
                            if (_cursor.isNull(_cursorIndexOfOnlineDeveceTypes)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfOnlineDeveceTypes);
                            }
                            _tmpOnlineDeveceTypes = __converters.restoreList(_tmp);
                            final Integer _tmpOnlineStatus;
                            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                                _tmpOnlineStatus = null;
                            } else {
                                _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
                            }
                            final int _tmpStatus;
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            final int _tmpUserId;
                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                            _tmpData = new FriendData(_tmpAlias, _tmpExtra, _tmpFriendUid, _tmpOnlineDeveceTypes, _tmpOnlineStatus, _tmpStatus, _tmpUserId);
                        } else {
                            _tmpData = null;
                        }
                        final ChatUserBean _tmpFriendInfo;
                        final String _tmpNickName;
                        final Integer _tmpNnNumber;
                        final String _tmpSex;
                        final Integer _tmpUserId_1;
                        final String _tmpUserUrlNn;
                        final String _tmpSignature;
                        final Integer _tmpRoldId;
                        final Integer _tmpCityId;
                        final Integer _tmpProvinceId;
                        if (!_cursor.isNull(_cursorIndexOfNickName) || !_cursor.isNull(_cursorIndexOfNnNumber) || !_cursor.isNull(_cursorIndexOfSex) || !_cursor.isNull(_cursorIndexOfUserId_1) || !_cursor.isNull(_cursorIndexOfUserUrlNn) || !_cursor.isNull(_cursorIndexOfSignature) || !_cursor.isNull(_cursorIndexOfRoldId) || !_cursor.isNull(_cursorIndexOfCityId) || !_cursor.isNull(_cursorIndexOfProvinceId)) {
                            if (_cursor.isNull(_cursorIndexOfNickName)) {
                                _tmpNickName = null;
                            } else {
                                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                            }
                            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                                _tmpNnNumber = null;
                            } else {
                                _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
                            }
                            if (_cursor.isNull(_cursorIndexOfSex)) {
                                _tmpSex = null;
                            } else {
                                _tmpSex = _cursor.getString(_cursorIndexOfSex);
                            }
                            if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                                _tmpUserId_1 = null;
                            } else {
                                _tmpUserId_1 = _cursor.getInt(_cursorIndexOfUserId_1);
                            }
                            if (_cursor.isNull(_cursorIndexOfUserUrlNn)) {
                                _tmpUserUrlNn = null;
                            } else {
                                _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
                            }
                            if (_cursor.isNull(_cursorIndexOfSignature)) {
                                _tmpSignature = null;
                            } else {
                                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                            }
                            if (_cursor.isNull(_cursorIndexOfRoldId)) {
                                _tmpRoldId = null;
                            } else {
                                _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
                            }
                            if (_cursor.isNull(_cursorIndexOfCityId)) {
                                _tmpCityId = null;
                            } else {
                                _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                            }
                            if (_cursor.isNull(_cursorIndexOfProvinceId)) {
                                _tmpProvinceId = null;
                            } else {
                                _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
                            }
                            _tmpFriendInfo = new ChatUserBean(_tmpNickName, _tmpNnNumber, _tmpSex, _tmpUserId_1, _tmpUserUrlNn, _tmpSignature, _tmpRoldId, _tmpCityId, _tmpProvinceId);
                        } else {
                            _tmpFriendInfo = null;
                        }
                        // The Friend is built from whichever nested parts survived the null tests,
                        // so either part can be null even when the row exists.
                        _result = new Friend(_tmpData, _tmpFriendInfo);
                        final boolean _tmpIsNotDisturb;
                        _tmpIsNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb) != 0;
                        _result.setNotDisturb(_tmpIsNotDisturb);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The callable runs once per call, so the statement is released here along
                    // with the cursor, unlike the LiveData queries, which keep theirs for reruns.
                    _statement.release();
                }
            }
        }, arg1);
    }

    /**
     * Observable lookup of one friend. It emits null while no row has this friendUid and emits the
     * Friend once one exists. It reruns after any change to the `friend` table, not only changes
     * to this row.
     */
    @Override
    public LiveData<Friend> getFriendInfoByUid(int friendUid) {
        final String _sql = "SELECT * FROM friend WHERE friendUid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // friendUid is bound once here. Every rerun of call() reuses the same bound query, so the
        // LiveData stays tied to this one friendUid for its lifetime.
        _statement.bindLong(_argIndex, friendUid);
        return __db.getInvalidationTracker().createLiveData(new String[]{"friend"}, false, new Callable<Friend>() {
            @Override
            public Friend call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIsNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotDisturb");
                    final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
                    final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
                    final int _cursorIndexOfOnlineDeveceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineDeveceTypes");
                    final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
                    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
                    final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
                    final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
                    final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
                    final Friend _result;
                    // As in the suspending select, only the first matching row is read. An empty
                    // cursor gives a null value to observers rather than an error.
                    if (_cursor.moveToFirst()) {
                        final FriendData _tmpData;
                        final String _tmpAlias;
                        final String _tmpExtra;
                        final int _tmpFriendUid;
                        final List<String> _tmpOnlineDeveceTypes;
                        final String _tmp;
                        if (!_cursor.isNull(_cursorIndexOfAlias) || !_cursor.isNull(_cursorIndexOfExtra) || !_cursor.isNull(_cursorIndexOfUid) || !_cursor.isNull(_cursorIndexOfOnlineDeveceTypes) || !_cursor.isNull(_cursorIndexOfOnlineStatus) || !_cursor.isNull(_cursorIndexOfStatus) || !_cursor.isNull(_cursorIndexOfUserId)) {
                            if (_cursor.isNull(_cursorIndexOfAlias)) {
                                _tmpAlias = null;
                            } else {
                                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                            }
                            if (_cursor.isNull(_cursorIndexOfExtra)) {
                                _tmpExtra = null;
                            } else {
                                _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                            }
                            _tmpFriendUid = _cursor.getInt(_cursorIndexOfUid);
                            if (_cursor.isNull(_cursorIndexOfOnlineDeveceTypes)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfOnlineDeveceTypes);
                            }
                            _tmpOnlineDeveceTypes = __converters.restoreList(_tmp);
                            final Integer _tmpOnlineStatus;
                            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                                _tmpOnlineStatus = null;
                            } else {
                                _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
                            }
                            final int _tmpStatus;
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            final int _tmpUserId;
                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                            _tmpData = new FriendData(_tmpAlias, _tmpExtra, _tmpFriendUid, _tmpOnlineDeveceTypes, _tmpOnlineStatus, _tmpStatus, _tmpUserId);
                        } else {
                            _tmpData = null;
                        }
                        final ChatUserBean _tmpFriendInfo;
                        final String _tmpNickName;
                        final Integer _tmpNnNumber;
                        final String _tmpSex;
                        final Integer _tmpUserId_1;
                        final String _tmpUserUrlNn;
                        final String _tmpSignature;
                        final Integer _tmpRoldId;
                        final Integer _tmpCityId;
                        final Integer _tmpProvinceId;
                        if (!_cursor.isNull(_cursorIndexOfNickName) || !_cursor.isNull(_cursorIndexOfNnNumber) || !_cursor.isNull(_cursorIndexOfSex) || !_cursor.isNull(_cursorIndexOfUserId_1) || !_cursor.isNull(_cursorIndexOfUserUrlNn) || !_cursor.isNull(_cursorIndexOfSignature) || !_cursor.isNull(_cursorIndexOfRoldId) || !_cursor.isNull(_cursorIndexOfCityId) || !_cursor.isNull(_cursorIndexOfProvinceId)) {
                            if (_cursor.isNull(_cursorIndexOfNickName)) {
                                _tmpNickName = null;
                            } else {
                                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                            }
                            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                                _tmpNnNumber = null;
                            } else {
                                _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
                            }
                            if (_cursor.isNull(_cursorIndexOfSex)) {
                                _tmpSex = null;
                            } else {
                                _tmpSex = _cursor.getString(_cursorIndexOfSex);
                            }
                            if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                                _tmpUserId_1 = null;
                            } else {
                                _tmpUserId_1 = _cursor.getInt(_cursorIndexOfUserId_1);
                            }
                            if (_cursor.isNull(_cursorIndexOfUserUrlNn)) {
                                _tmpUserUrlNn = null;
                            } else {
                                _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
                            }
                            if (_cursor.isNull(_cursorIndexOfSignature)) {
                                _tmpSignature = null;
                            } else {
                                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                            }
                            if (_cursor.isNull(_cursorIndexOfRoldId)) {
                                _tmpRoldId = null;
                            } else {
                                _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
                            }
                            if (_cursor.isNull(_cursorIndexOfCityId)) {
                                _tmpCityId = null;
                            } else {
                                _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                            }
                            if (_cursor.isNull(_cursorIndexOfProvinceId)) {
                                _tmpProvinceId = null;
                            } else {
                                _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
                            }
                            _tmpFriendInfo = new ChatUserBean(_tmpNickName, _tmpNnNumber, _tmpSex, _tmpUserId_1, _tmpUserUrlNn, _tmpSignature, _tmpRoldId, _tmpCityId, _tmpProvinceId);
                        } else {
                            _tmpFriendInfo = null;
                        }
                        // The returned Friend has the same shape as the other reads produce:
                        // nested parts rebuilt by the all-null test, and the flag set afterwards.
                        _result = new Friend(_tmpData, _tmpFriendInfo);
                        final boolean _tmpIsNotDisturb;
                        _tmpIsNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb) != 0;
                        _result.setNotDisturb(_tmpIsNotDisturb);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the bound query has to stay available for
                    // the next invalidation.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the query bound in getFriendInfoByUid once this callable is finalized,
                // the same lifetime rule as in select().
                _statement.release();
            }
        });
    }

    /**
     * Sets one alias on many friends in one statement. The SQL is built per call because the
     * number of IN placeholders depends on the list size, so it cannot use a shared statement. For
     * example, list [5, 7, 9] gives `IN (?,?,?)`, with the alias at position 1 and the ids at 2, 3
     * and 4. A null list throws at list.size().
     */
    @Override
    public void updateAliasInFriendList(List<Integer> list, String alias) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE friend SET alias = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE friendUid IN (");
        final int _inputSize = list.size();
        // Appends one placeholder per list element, separated by commas. An empty list appends
        // none, so the clause becomes `IN ()`.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The alias always takes position 1, before any id. A null alias binds NULL and clears the
        // alias on every listed friend.
        if (alias == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, alias);
        }
        _argIndex = 2;
        // The ids are bound in list order starting at position 2. A null element binds NULL, which
        // matches no row under IN, and duplicate ids simply match the same row twice.
        for (Integer _item : list) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The whole multi-row update runs in one transaction, so either every listed row gets the
        // alias or, if the statement throws, none does.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
