/*
 * Stores, replaces, deletes and reads game records in the SQLite table `games` of a Room database,
 * translating between table rows and GameBean objects. The constructor builds four reusable write
 * statements whose bind methods copy GameBean getters into positional parameters in one fixed
 * column order. The write methods run those statements inside a transaction on the shared
 * RoomDatabase. The read methods build a RoomSQLiteQuery, run it through DBUtil and rebuild a
 * GameBean from each row by looking columns up by name. Three list-valued columns pass through one
 * shared Converters instance as strings on the way in and out. getGames returns LiveData that
 * re-runs its query when the table changes, the two single-game lookups take a coroutine
 * Continuation, and the remaining methods block the calling thread.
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

import com.nn.common.bean.acc.AreaDTOS;
import com.nn.common.bean.acc.LabelDTOS;
import com.nn.common.db.table.BannerBean;
import com.nn.common.db.table.Converters;
import com.nn.common.db.table.GameBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Apart from the database handle, instances hold only the adapters, the shared delete-all
 * statement and the converters, all set once in the constructor and never reassigned. Every method
 * reaches the database only through these fields or through a per-call query object.
 */
@SuppressWarnings("unchecked")
public final class GameDao_Impl implements GameDao {
    /**
     * The one database every method uses: writes open and close transactions on it, and reads pass
     * it to DBUtil.query or CoroutinesRoom.execute. The blocking methods also call its
     * assertNotSuspendingTransaction check before they touch it.
     */
    private final RoomDatabase __db;

    /**
     * Writes with INSERT OR REPLACE. When a new row clashes with an existing row on a unique or
     * primary-key constraint, SQLite deletes the existing row and writes the new one. Inserting a
     * game that is already stored therefore overwrites it instead of throwing.
     */
    private final  EntityInsertionAdapter<GameBean> __insertionAdapterOfGameBean;

    /**
     * Deletes by gameBaseId alone. Only the key of the passed object is bound, so its other fields
     * have no effect on which row is removed.
     */
    private final  EntityDeletionOrUpdateAdapter<GameBean> __deletionAdapterOfGameBean;

    /**
     * Rewrites every column of the row whose gameBaseId matches the object's own gameBaseId. If no
     * row matches, nothing is written and no row is inserted.
     */
    private final  EntityDeletionOrUpdateAdapter<GameBean> __updateAdapterOfGameBean;

    /**
     * Holds the one DELETE FROM games statement that both deleteAllGame and clear use. Each use
     * must pair acquire with release so that the statement can be reused by the next call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllGame;

    /**
     * Turns the areaDTOS, labelDTOS and tipDTOS lists into strings for storage and back again when
     * reading. The same instance serves every bind and every read, so the string format written by
     * the save methods is the one the restore methods must parse.
     */
    private final Converters __converters = new Converters();

    /**
     * Builds the four statement holders against the given database. The SQL text lives in each
     * createQuery override, and the parameter binding lives in each bind override.
     */
    public GameDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds each GameBean to a 21-parameter INSERT. EntityInsertionAdapter calls bind once per
        // entity, reusing the same statement for every item of a batch.
        this.__insertionAdapterOfGameBean = new EntityInsertionAdapter<GameBean>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the parameter order: `gameBaseId` is parameter 1 and
                // `subscript` is parameter 21. Adding, removing or reordering a column means
                // changing this list, both bind methods and the readers' constructor call
                // together, because all of them rely on the same positions.
                return "INSERT OR REPLACE INTO `games` (`gameBaseId`,`location`,`downloadUrl`,`packName`,`name`,`foreignName`,`gamePic`,`gameThumb`,`intro`,`introUrl`,`areaDTOS`,`labelDTOS`,`tipDTOS`,`md5`,`middleImage`,`signature`,`gameVersion`,`versionCode`,`score`,`isFree`,`subscript`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GameBean value) {
                if (value.getGameBaseId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGameBaseId());
                }

                // location is an Integer widened to long for binding. A location of 2 is stored as
                // the integer 2, which is exactly what loadRealGameByIds and searchGameIds compare
                // against.
                if (value.getLocation() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getLocation());
                }

                if (value.getDownloadUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDownloadUrl());
                }

                if (value.getPackName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPackName());
                }

                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }

                if (value.getForeignName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getForeignName());
                }

                if (value.getGamePic() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGamePic());
                }

                if (value.getGameThumb() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGameThumb());
                }

                if (value.getIntro() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getIntro());
                }

                if (value.getIntroUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getIntroUrl());
                }

                // The three list fields are serialized by the converters before binding. Whenever
                // a save method returns null, the column gets SQL NULL; otherwise the returned
                // string is stored as text.
                final String _tmp = __converters.saveAreaDTOS(value.getAreaDTOS());
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp);
                }

                final String _tmp_1 = __converters.saveLabelDTOS(value.getLabelDTOS());
                if (_tmp_1 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_1);
                }

                // tipDTOS holds BannerBean items, as the readers' restoreTipDTOS result type
                // shows, although its column name follows the other DTO lists.
                final String _tmp_2 = __converters.saveTipDTOS(value.getTipDTOS());
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_2);
                }

                if (value.getMd5() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getMd5());
                }

                if (value.getMiddleImage() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMiddleImage());
                }

                if (value.getSignature() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSignature());
                }

                if (value.getGameVersion() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getGameVersion());
                }

                // versionCode is a Long and is bound as a 64-bit integer without narrowing. The
                // readers read it back with getLong, so large values survive the round trip.
                if (value.getVersionCode() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getVersionCode());
                }

                // score is widened from float to double for binding, and the readers narrow it
                // back with getFloat. For example, 4.5f is stored as 4.5 and read back as 4.5f.
                if (value.getScore() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindDouble(19, value.getScore());
                }

                // isFree is an integer flag, not a boolean: its value is bound as a number and
                // read back with getInt. Any integer the bean holds is stored as it stands.
                if (value.isFree() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.isFree());
                }

                if (value.getSubscript() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getSubscript());
                }
            }
        };
        // Bound with only the key, so a call removes at most the rows whose gameBaseId equals the
        // object's.
        this.__deletionAdapterOfGameBean = new EntityDeletionOrUpdateAdapter<GameBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `games` WHERE `gameBaseId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GameBean value) {
                // A null gameBaseId binds NULL, and `gameBaseId = NULL` is never true in SQL, so
                // deleting a bean without an id removes nothing.
                if (value.getGameBaseId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGameBaseId());
                }
            }
        };
        // Binds 22 parameters: the 21 columns in the same order as the insert, then the key again
        // for the WHERE clause.
        this.__updateAdapterOfGameBean = new EntityDeletionOrUpdateAdapter<GameBean>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR REPLACE means that if the new values clash with another row's unique
                // constraint, SQLite deletes that other row and the update goes ahead. The SET
                // list repeats gameBaseId, so every column in the row is rewritten.
                return "UPDATE OR REPLACE `games` SET `gameBaseId` = ?,`location` = ?,`downloadUrl` = ?,`packName` = ?,`name` = ?,`foreignName` = ?,`gamePic` = ?,`gameThumb` = ?,`intro` = ?,`introUrl` = ?,`areaDTOS` = ?,`labelDTOS` = ?,`tipDTOS` = ?,`md5` = ?,`middleImage` = ?,`signature` = ?,`gameVersion` = ?,`versionCode` = ?,`score` = ?,`isFree` = ?,`subscript` = ? WHERE `gameBaseId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GameBean value) {
                // Parameters 1 to 21 mirror the insert binding exactly, so the same null handling
                // and numeric widening apply to both statements.
                if (value.getGameBaseId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGameBaseId());
                }

                if (value.getLocation() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getLocation());
                }

                if (value.getDownloadUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDownloadUrl());
                }

                if (value.getPackName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPackName());
                }

                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }

                if (value.getForeignName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getForeignName());
                }

                if (value.getGamePic() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGamePic());
                }

                if (value.getGameThumb() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGameThumb());
                }

                if (value.getIntro() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getIntro());
                }

                if (value.getIntroUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getIntroUrl());
                }

                final String _tmp = __converters.saveAreaDTOS(value.getAreaDTOS());
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp);
                }

                final String _tmp_1 = __converters.saveLabelDTOS(value.getLabelDTOS());
                if (_tmp_1 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_1);
                }

                final String _tmp_2 = __converters.saveTipDTOS(value.getTipDTOS());
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_2);
                }

                if (value.getMd5() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getMd5());
                }

                if (value.getMiddleImage() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMiddleImage());
                }

                if (value.getSignature() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSignature());
                }

                if (value.getGameVersion() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getGameVersion());
                }

                if (value.getVersionCode() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getVersionCode());
                }

                if (value.getScore() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindDouble(19, value.getScore());
                }

                if (value.isFree() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.isFree());
                }

                if (value.getSubscript() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getSubscript());
                }

                // The 22nd parameter selects the row to change. Because it comes from the same
                // getter as parameter 1, an update can never change a row's gameBaseId: the row is
                // found by its current id, and that id is written back unchanged.
                if (value.getGameBaseId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getGameBaseId());
                }
            }
        };
        // A DELETE with no WHERE clause removes every row of `games` in one statement.
        this.__preparedStmtOfDeleteAllGame = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM games";
                return _query;
            }
        };
    }

    /**
     * All the given games are written in one transaction. If any insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls everything back, so either
     * every game in the call is saved or none is. An empty array opens and commits an empty
     * transaction.
     */
    @Override
    public void insertGames(final GameBean... Game) {
        // Room's guard that this blocking call is not made from inside a suspending transaction
        // block. It runs before beginTransaction, so a misuse fails before any transaction is
        // opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGameBean.insert(Game);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction in finally always closes the transaction. It commits only when the
            // success flag was set on the line before, and rolls back otherwise.
            __db.endTransaction();
        }
    }

    /**
     * Same as the array overload but takes a List. Items are inserted in list order, so when two
     * items share a key, the replace rule leaves the later item in the table.
     */
    @Override
    public void insertGames(final List<GameBean> Game) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGameBean.insert(Game);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the row matching this game's gameBaseId inside a transaction. The affected-row count
     * returned by handle is discarded, so a game that was not stored passes silently.
     */
    @Override
    public void deleteGame(final GameBean Game) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfGameBean.handle(Game);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Each game is updated by its own gameBaseId, all within one transaction that rolls back as a
     * whole if any single update throws. Games whose ids are not in the table change nothing.
     */
    @Override
    public void updateGames(final GameBean... Game) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfGameBean.handleMultiple(Game);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empties the table. The statement is acquired before the transaction and released in the
     * finally block after endTransaction, so it goes back to the shared holder even when the
     * delete throws.
     */
    @Override
    public void deleteAllGame() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGame.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed. That count is ignored here,
            // so emptying an already empty table behaves like any other call.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllGame.release(_stmt);
        }
    }

    /**
     * Has the same body and effect as deleteAllGame, using the same shared statement, so either
     * name can be called.
     */
    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGame.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllGame.release(_stmt);
        }
    }

    /**
     * Returns LiveData over every row of `games`. The query object is acquired once and reused
     * every time the data is refreshed, so it is not released after each run.
     */
    @Override
    public LiveData<List<GameBean>> getGames() {
        final String _sql = "SELECT * FROM games";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list tells Room's invalidation tracker to re-run the Callable whenever `games`
        // changes. The false argument means the query is not wrapped in a transaction, and each
        // run hands observers a freshly built list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"games"}, false, new Callable<List<GameBean>>() {
            @Override
            public List<GameBean> call() throws Exception {
                // The false argument means the cursor is used directly instead of being copied,
                // and the null argument means this query passes no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run rather than per row, so
                    // the mapping does not depend on the table's column order.
                    // getColumnIndexOrThrow throws if any named column is missing from the result,
                    // for example when the stored schema no longer matches these names.
                    final int _cursorIndexOfGameBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBaseId");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
                    final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfForeignName = CursorUtil.getColumnIndexOrThrow(_cursor, "foreignName");
                    final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
                    final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
                    final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
                    final int _cursorIndexOfIntroUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "introUrl");
                    final int _cursorIndexOfAreaDTOS = CursorUtil.getColumnIndexOrThrow(_cursor, "areaDTOS");
                    final int _cursorIndexOfLabelDTOS = CursorUtil.getColumnIndexOrThrow(_cursor, "labelDTOS");
                    final int _cursorIndexOfTipDTOS = CursorUtil.getColumnIndexOrThrow(_cursor, "tipDTOS");
                    final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
                    final int _cursorIndexOfMiddleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "middleImage");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfGameVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "gameVersion");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
                    final int _cursorIndexOfSubscript = CursorUtil.getColumnIndexOrThrow(_cursor, "subscript");
                    // Sized to the row count. An empty table gives an empty list, never null.
                    final List<GameBean> _result = new ArrayList<GameBean>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final GameBean _item;
                        final String _tmpGameBaseId;
                        // Every column is checked with isNull before being read, so stored NULLs
                        // come back as null fields. Without the check, getInt and getLong would
                        // return 0 for a NULL location, versionCode or isFree, and that 0 could
                        // not be told apart from a real zero.
                        if (_cursor.isNull(_cursorIndexOfGameBaseId)) {
                            _tmpGameBaseId = null;
                        } else {
                            _tmpGameBaseId = _cursor.getString(_cursorIndexOfGameBaseId);
                        }
                        final Integer _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
                        }
                        final String _tmpDownloadUrl;
                        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                            _tmpDownloadUrl = null;
                        } else {
                            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                        }
                        final String _tmpPackName;
                        if (_cursor.isNull(_cursorIndexOfPackName)) {
                            _tmpPackName = null;
                        } else {
                            _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpForeignName;
                        if (_cursor.isNull(_cursorIndexOfForeignName)) {
                            _tmpForeignName = null;
                        } else {
                            _tmpForeignName = _cursor.getString(_cursorIndexOfForeignName);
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
                        final String _tmpIntro;
                        if (_cursor.isNull(_cursorIndexOfIntro)) {
                            _tmpIntro = null;
                        } else {
                            _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                        }
                        final String _tmpIntroUrl;
                        if (_cursor.isNull(_cursorIndexOfIntroUrl)) {
                            _tmpIntroUrl = null;
                        } else {
                            _tmpIntroUrl = _cursor.getString(_cursorIndexOfIntroUrl);
                        }
                        // List columns are first read as raw strings, with NULL kept as null. The
                        // matching restore method of the converters then rebuilds the list, so
                        // what a NULL column becomes is decided there.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAreaDTOS)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAreaDTOS);
                        }
                        final List<AreaDTOS> _tmpAreaDTOS;
                        _tmpAreaDTOS = __converters.restoreAreaDTOS(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLabelDTOS)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfLabelDTOS);
                        }
                        final List<LabelDTOS> _tmpLabelDTOS;
                        _tmpLabelDTOS = __converters.restoreLabelDTOS(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfTipDTOS)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfTipDTOS);
                        }
                        final List<BannerBean> _tmpTipDTOS;
                        _tmpTipDTOS = __converters.restoreTipDTOS(_tmp_2);
                        final String _tmpMd5;
                        if (_cursor.isNull(_cursorIndexOfMd5)) {
                            _tmpMd5 = null;
                        } else {
                            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                        }
                        final String _tmpMiddleImage;
                        if (_cursor.isNull(_cursorIndexOfMiddleImage)) {
                            _tmpMiddleImage = null;
                        } else {
                            _tmpMiddleImage = _cursor.getString(_cursorIndexOfMiddleImage);
                        }
                        final String _tmpSignature;
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _tmpSignature = null;
                        } else {
                            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final String _tmpGameVersion;
                        if (_cursor.isNull(_cursorIndexOfGameVersion)) {
                            _tmpGameVersion = null;
                        } else {
                            _tmpGameVersion = _cursor.getString(_cursorIndexOfGameVersion);
                        }
                        final Long _tmpVersionCode;
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _tmpVersionCode = null;
                        } else {
                            _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
                        }
                        // The score read with getFloat pairs with the bindDouble on write,
                        // narrowing the stored double back to the bean's Float type.
                        final Float _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
                        }
                        final Integer _tmpIsFree;
                        if (_cursor.isNull(_cursorIndexOfIsFree)) {
                            _tmpIsFree = null;
                        } else {
                            _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
                        }
                        final String _tmpSubscript;
                        if (_cursor.isNull(_cursorIndexOfSubscript)) {
                            _tmpSubscript = null;
                        } else {
                            _tmpSubscript = _cursor.getString(_cursorIndexOfSubscript);
                        }
                        // Arguments are positional and must follow the GameBean constructor's
                        // parameter order. Many of them are Strings, so swapping two such
                        // arguments would still compile and silently store fields in the wrong
                        // place.
                        _item = new GameBean(_tmpGameBaseId,_tmpLocation,_tmpDownloadUrl,_tmpPackName,_tmpName,_tmpForeignName,_tmpGamePic,_tmpGameThumb,_tmpIntro,_tmpIntroUrl,_tmpAreaDTOS,_tmpLabelDTOS,_tmpTipDTOS,_tmpMd5,_tmpMiddleImage,_tmpSignature,_tmpGameVersion,_tmpVersionCode,_tmpScore,_tmpIsFree,_tmpSubscript);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each run, but the query object is kept, because
                    // the LiveData may run this Callable again on the next change.
                    _cursor.close();
                }
            }

            // The shared query object goes back to Room's pool only when this Callable is
            // garbage-collected, since no single run can know it is the last one.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Looks up one game by id as a coroutine call. The Continuation parameter and Object return
     * follow the Kotlin suspend calling convention, so the returned value is either the GameBean
     * (or null) or a suspension marker.
     */
    @Override
    public Object loadGameBeanById(final String gameBaseId,
            Continuation<? super GameBean> cont) {
        final String _sql = "SELECT * FROM games WHERE games.gameBaseId = ?";
        // Acquires a pooled query object sized for one argument. It is released in the Callable's
        // finally block once the query has run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL. Because `gameBaseId = NULL` matches no row in SQL, a null id
        // always resolves to a null result.
        if (gameBaseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gameBaseId);
        }
        // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can also
        // cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened around the read. The Callable runs the query and
        // its result resumes the coroutine through cont.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GameBean>() {
            @Override
            public GameBean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfGameBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBaseId");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
                    final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfForeignName = CursorUtil.getColumnIndexOrThrow(_cursor, "foreignName");
                    final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
                    final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
                    final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
                    final int _cursorIndexOfIntroUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "introUrl");
                    final int _cursorIndexOfAreaDTOS = CursorUtil.getColumnIndexOrThrow(_cursor, "areaDTOS");
                    final int _cursorIndexOfLabelDTOS = CursorUtil.getColumnIndexOrThrow(_cursor, "labelDTOS");
                    final int _cursorIndexOfTipDTOS = CursorUtil.getColumnIndexOrThrow(_cursor, "tipDTOS");
                    final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
                    final int _cursorIndexOfMiddleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "middleImage");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfGameVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "gameVersion");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
                    final int _cursorIndexOfSubscript = CursorUtil.getColumnIndexOrThrow(_cursor, "subscript");
                    final GameBean _result;
                    // Only the first row is mapped; any further matching rows are ignored. If no
                    // row matches, moveToFirst returns false and the method yields null instead of
                    // throwing.
                    if (_cursor.moveToFirst()) {
                        final String _tmpGameBaseId;
                        if (_cursor.isNull(_cursorIndexOfGameBaseId)) {
                            _tmpGameBaseId = null;
                        } else {
                            _tmpGameBaseId = _cursor.getString(_cursorIndexOfGameBaseId);
                        }
                        final Integer _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
                        }
                        final String _tmpDownloadUrl;
                        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                            _tmpDownloadUrl = null;
                        } else {
                            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                        }
                        final String _tmpPackName;
                        if (_cursor.isNull(_cursorIndexOfPackName)) {
                            _tmpPackName = null;
                        } else {
                            _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpForeignName;
                        if (_cursor.isNull(_cursorIndexOfForeignName)) {
                            _tmpForeignName = null;
                        } else {
                            _tmpForeignName = _cursor.getString(_cursorIndexOfForeignName);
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
                        final String _tmpIntro;
                        if (_cursor.isNull(_cursorIndexOfIntro)) {
                            _tmpIntro = null;
                        } else {
                            _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                        }
                        final String _tmpIntroUrl;
                        if (_cursor.isNull(_cursorIndexOfIntroUrl)) {
                            _tmpIntroUrl = null;
                        } else {
                            _tmpIntroUrl = _cursor.getString(_cursorIndexOfIntroUrl);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAreaDTOS)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAreaDTOS);
                        }
                        final List<AreaDTOS> _tmpAreaDTOS;
                        _tmpAreaDTOS = __converters.restoreAreaDTOS(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLabelDTOS)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfLabelDTOS);
                        }
                        final List<LabelDTOS> _tmpLabelDTOS;
                        _tmpLabelDTOS = __converters.restoreLabelDTOS(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfTipDTOS)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfTipDTOS);
                        }
                        final List<BannerBean> _tmpTipDTOS;
                        _tmpTipDTOS = __converters.restoreTipDTOS(_tmp_2);
                        final String _tmpMd5;
                        if (_cursor.isNull(_cursorIndexOfMd5)) {
                            _tmpMd5 = null;
                        } else {
                            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                        }
                        final String _tmpMiddleImage;
                        if (_cursor.isNull(_cursorIndexOfMiddleImage)) {
                            _tmpMiddleImage = null;
                        } else {
                            _tmpMiddleImage = _cursor.getString(_cursorIndexOfMiddleImage);
                        }
                        final String _tmpSignature;
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _tmpSignature = null;
                        } else {
                            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final String _tmpGameVersion;
                        if (_cursor.isNull(_cursorIndexOfGameVersion)) {
                            _tmpGameVersion = null;
                        } else {
                            _tmpGameVersion = _cursor.getString(_cursorIndexOfGameVersion);
                        }
                        final Long _tmpVersionCode;
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _tmpVersionCode = null;
                        } else {
                            _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
                        }
                        final Float _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
                        }
                        final Integer _tmpIsFree;
                        if (_cursor.isNull(_cursorIndexOfIsFree)) {
                            _tmpIsFree = null;
                        } else {
                            _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
                        }
                        final String _tmpSubscript;
                        if (_cursor.isNull(_cursorIndexOfSubscript)) {
                            _tmpSubscript = null;
                        } else {
                            _tmpSubscript = _cursor.getString(_cursorIndexOfSubscript);
                        }
                        // Builds the single result with the same positional argument order as the
                        // list readers. Any field whose column was NULL is passed as null.
                        _result = new GameBean(_tmpGameBaseId,_tmpLocation,_tmpDownloadUrl,_tmpPackName,_tmpName,_tmpForeignName,_tmpGamePic,_tmpGameThumb,_tmpIntro,_tmpIntroUrl,_tmpAreaDTOS,_tmpLabelDTOS,_tmpTipDTOS,_tmpMd5,_tmpMiddleImage,_tmpSignature,_tmpGameVersion,_tmpVersionCode,_tmpScore,_tmpIsFree,_tmpSubscript);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closes the cursor and releases the query object together, since this query
                    // runs exactly once. This differs from getGames, which keeps its query object.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, cont);
    }

    /**
     * Looks up a game by its packName column, following the same flow as the id lookup. Nothing in
     * this query makes packName unique.
     */
    @Override
    public Object loadGameBeanByPackageName(final String packageName,
            Continuation<? super GameBean> cont) {
        // The query has no ORDER BY. When several rows share a packName, which of them comes back
        // first, and is therefore returned, is left to SQLite.
        final String _sql = "SELECT * FROM games WHERE games.packName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null package name binds NULL, which matches no row, so the result is null.
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GameBean>() {
            @Override
            public GameBean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfGameBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBaseId");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
                    final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfForeignName = CursorUtil.getColumnIndexOrThrow(_cursor, "foreignName");
                    final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
                    final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
                    final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
                    final int _cursorIndexOfIntroUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "introUrl");
                    final int _cursorIndexOfAreaDTOS = CursorUtil.getColumnIndexOrThrow(_cursor, "areaDTOS");
                    final int _cursorIndexOfLabelDTOS = CursorUtil.getColumnIndexOrThrow(_cursor, "labelDTOS");
                    final int _cursorIndexOfTipDTOS = CursorUtil.getColumnIndexOrThrow(_cursor, "tipDTOS");
                    final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
                    final int _cursorIndexOfMiddleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "middleImage");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfGameVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "gameVersion");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
                    final int _cursorIndexOfSubscript = CursorUtil.getColumnIndexOrThrow(_cursor, "subscript");
                    final GameBean _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpGameBaseId;
                        if (_cursor.isNull(_cursorIndexOfGameBaseId)) {
                            _tmpGameBaseId = null;
                        } else {
                            _tmpGameBaseId = _cursor.getString(_cursorIndexOfGameBaseId);
                        }
                        final Integer _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
                        }
                        final String _tmpDownloadUrl;
                        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                            _tmpDownloadUrl = null;
                        } else {
                            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                        }
                        final String _tmpPackName;
                        if (_cursor.isNull(_cursorIndexOfPackName)) {
                            _tmpPackName = null;
                        } else {
                            _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpForeignName;
                        if (_cursor.isNull(_cursorIndexOfForeignName)) {
                            _tmpForeignName = null;
                        } else {
                            _tmpForeignName = _cursor.getString(_cursorIndexOfForeignName);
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
                        final String _tmpIntro;
                        if (_cursor.isNull(_cursorIndexOfIntro)) {
                            _tmpIntro = null;
                        } else {
                            _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                        }
                        final String _tmpIntroUrl;
                        if (_cursor.isNull(_cursorIndexOfIntroUrl)) {
                            _tmpIntroUrl = null;
                        } else {
                            _tmpIntroUrl = _cursor.getString(_cursorIndexOfIntroUrl);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAreaDTOS)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAreaDTOS);
                        }
                        final List<AreaDTOS> _tmpAreaDTOS;
                        _tmpAreaDTOS = __converters.restoreAreaDTOS(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLabelDTOS)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfLabelDTOS);
                        }
                        final List<LabelDTOS> _tmpLabelDTOS;
                        _tmpLabelDTOS = __converters.restoreLabelDTOS(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfTipDTOS)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfTipDTOS);
                        }
                        final List<BannerBean> _tmpTipDTOS;
                        _tmpTipDTOS = __converters.restoreTipDTOS(_tmp_2);
                        final String _tmpMd5;
                        if (_cursor.isNull(_cursorIndexOfMd5)) {
                            _tmpMd5 = null;
                        } else {
                            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                        }
                        final String _tmpMiddleImage;
                        if (_cursor.isNull(_cursorIndexOfMiddleImage)) {
                            _tmpMiddleImage = null;
                        } else {
                            _tmpMiddleImage = _cursor.getString(_cursorIndexOfMiddleImage);
                        }
                        final String _tmpSignature;
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _tmpSignature = null;
                        } else {
                            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final String _tmpGameVersion;
                        if (_cursor.isNull(_cursorIndexOfGameVersion)) {
                            _tmpGameVersion = null;
                        } else {
                            _tmpGameVersion = _cursor.getString(_cursorIndexOfGameVersion);
                        }
                        final Long _tmpVersionCode;
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _tmpVersionCode = null;
                        } else {
                            _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
                        }
                        final Float _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
                        }
                        final Integer _tmpIsFree;
                        if (_cursor.isNull(_cursorIndexOfIsFree)) {
                            _tmpIsFree = null;
                        } else {
                            _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
                        }
                        final String _tmpSubscript;
                        if (_cursor.isNull(_cursorIndexOfSubscript)) {
                            _tmpSubscript = null;
                        } else {
                            _tmpSubscript = _cursor.getString(_cursorIndexOfSubscript);
                        }
                        // Maps only the first matching row, with the same column handling as the
                        // other readers. When no row matches, the else branch yields null.
                        _result = new GameBean(_tmpGameBaseId,_tmpLocation,_tmpDownloadUrl,_tmpPackName,_tmpName,_tmpForeignName,_tmpGamePic,_tmpGameThumb,_tmpIntro,_tmpIntroUrl,_tmpAreaDTOS,_tmpLabelDTOS,_tmpTipDTOS,_tmpMd5,_tmpMiddleImage,_tmpSignature,_tmpGameVersion,_tmpVersionCode,_tmpScore,_tmpIsFree,_tmpSubscript);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor and query object are freed even if mapping throws, for example
                    // when a converter fails on a malformed list string.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, cont);
    }

    /**
     * Fetches every stored game whose id is in the given list, blocking the caller. gameId must
     * not be null because its size is read unguarded. Rows come back in table order, not input
     * order, since the query has no ORDER BY.
     */
    @Override
    public List<GameBean> loadGameBeanByIds(final List<String> gameId) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Builds the SQL text by hand because the number of placeholders depends on the list. IN
        // matches each table row at most once, so repeating an id in the input does not repeat its
        // row in the result.
        _stringBuilder.append("SELECT DISTINCT * FROM games WHERE games.gameBaseId in (");
        final int _inputSize = gameId.size();
        // One placeholder per id. For example, three ids give `in (?,?,?)` with an argument count
        // of 3 and bind positions 1 to 3. An empty list gives `in ()`, which SQLite accepts and
        // which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds ids in list order starting at 1, so the i-th id fills the i-th placeholder. A null
        // id binds NULL, which never equals any stored key.
        for (String _item : gameId) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Checked only after binding, but before the query runs on the calling thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGameBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBaseId");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfForeignName = CursorUtil.getColumnIndexOrThrow(_cursor, "foreignName");
            final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
            final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            final int _cursorIndexOfIntroUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "introUrl");
            final int _cursorIndexOfAreaDTOS = CursorUtil.getColumnIndexOrThrow(_cursor, "areaDTOS");
            final int _cursorIndexOfLabelDTOS = CursorUtil.getColumnIndexOrThrow(_cursor, "labelDTOS");
            final int _cursorIndexOfTipDTOS = CursorUtil.getColumnIndexOrThrow(_cursor, "tipDTOS");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfMiddleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "middleImage");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfGameVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "gameVersion");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
            final int _cursorIndexOfSubscript = CursorUtil.getColumnIndexOrThrow(_cursor, "subscript");
            // Starts with capacity equal to the matched row count. When no id matches, an empty
            // list is returned rather than null.
            final List<GameBean> _result = new ArrayList<GameBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GameBean _item_1;
                final String _tmpGameBaseId;
                if (_cursor.isNull(_cursorIndexOfGameBaseId)) {
                    _tmpGameBaseId = null;
                } else {
                    _tmpGameBaseId = _cursor.getString(_cursorIndexOfGameBaseId);
                }
                final Integer _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
                }
                final String _tmpDownloadUrl;
                if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                    _tmpDownloadUrl = null;
                } else {
                    _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                }
                final String _tmpPackName;
                if (_cursor.isNull(_cursorIndexOfPackName)) {
                    _tmpPackName = null;
                } else {
                    _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpForeignName;
                if (_cursor.isNull(_cursorIndexOfForeignName)) {
                    _tmpForeignName = null;
                } else {
                    _tmpForeignName = _cursor.getString(_cursorIndexOfForeignName);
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
                final String _tmpIntro;
                if (_cursor.isNull(_cursorIndexOfIntro)) {
                    _tmpIntro = null;
                } else {
                    _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                }
                final String _tmpIntroUrl;
                if (_cursor.isNull(_cursorIndexOfIntroUrl)) {
                    _tmpIntroUrl = null;
                } else {
                    _tmpIntroUrl = _cursor.getString(_cursorIndexOfIntroUrl);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAreaDTOS)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAreaDTOS);
                }
                final List<AreaDTOS> _tmpAreaDTOS;
                _tmpAreaDTOS = __converters.restoreAreaDTOS(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLabelDTOS)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfLabelDTOS);
                }
                final List<LabelDTOS> _tmpLabelDTOS;
                _tmpLabelDTOS = __converters.restoreLabelDTOS(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTipDTOS)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTipDTOS);
                }
                final List<BannerBean> _tmpTipDTOS;
                _tmpTipDTOS = __converters.restoreTipDTOS(_tmp_2);
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                final String _tmpMiddleImage;
                if (_cursor.isNull(_cursorIndexOfMiddleImage)) {
                    _tmpMiddleImage = null;
                } else {
                    _tmpMiddleImage = _cursor.getString(_cursorIndexOfMiddleImage);
                }
                final String _tmpSignature;
                if (_cursor.isNull(_cursorIndexOfSignature)) {
                    _tmpSignature = null;
                } else {
                    _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                }
                final String _tmpGameVersion;
                if (_cursor.isNull(_cursorIndexOfGameVersion)) {
                    _tmpGameVersion = null;
                } else {
                    _tmpGameVersion = _cursor.getString(_cursorIndexOfGameVersion);
                }
                final Long _tmpVersionCode;
                if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                    _tmpVersionCode = null;
                } else {
                    _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
                }
                final Float _tmpScore;
                if (_cursor.isNull(_cursorIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
                }
                final Integer _tmpIsFree;
                if (_cursor.isNull(_cursorIndexOfIsFree)) {
                    _tmpIsFree = null;
                } else {
                    _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
                }
                final String _tmpSubscript;
                if (_cursor.isNull(_cursorIndexOfSubscript)) {
                    _tmpSubscript = null;
                } else {
                    _tmpSubscript = _cursor.getString(_cursorIndexOfSubscript);
                }
                // Each row becomes a new GameBean through the same positional constructor call as
                // in the other readers.
                _item_1 = new GameBean(_tmpGameBaseId,_tmpLocation,_tmpDownloadUrl,_tmpPackName,_tmpName,_tmpForeignName,_tmpGamePic,_tmpGameThumb,_tmpIntro,_tmpIntroUrl,_tmpAreaDTOS,_tmpLabelDTOS,_tmpTipDTOS,_tmpMd5,_tmpMiddleImage,_tmpSignature,_tmpGameVersion,_tmpVersionCode,_tmpScore,_tmpIsFree,_tmpSubscript);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            // Both the cursor and the query object are freed in finally, even when a column lookup
            // or a converter throws partway through the rows.
            _statement.release();
        }
    }

    /**
     * Like loadGameBeanByIds, but keeps only rows whose location is 1 or 2. The same list rules
     * apply: gameId must be non-null, an empty list returns nothing, and the result order is not
     * the input order.
     */
    @Override
    public List<GameBean> loadRealGameByIds(final List<String> gameId) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // In SQLite `=` and `==` both mean equality, so the two location tests work the same way.
        // Rows whose location is NULL or any value other than 1 or 2 are excluded even when their
        // id is listed.
        _stringBuilder.append("SELECT DISTINCT * FROM games WHERE (games.location = 1 OR games.location == 2) AND games.gameBaseId IN (");
        final int _inputSize = gameId.size();
        // Adds one placeholder per listed id after the fixed location filter. The location values
        // are written into the SQL text itself, so only the ids are bound.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids fill placeholders 1 onward in list order, and null entries bind NULL and match
        // nothing.
        for (String _item : gameId) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGameBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBaseId");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfForeignName = CursorUtil.getColumnIndexOrThrow(_cursor, "foreignName");
            final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
            final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            final int _cursorIndexOfIntroUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "introUrl");
            final int _cursorIndexOfAreaDTOS = CursorUtil.getColumnIndexOrThrow(_cursor, "areaDTOS");
            final int _cursorIndexOfLabelDTOS = CursorUtil.getColumnIndexOrThrow(_cursor, "labelDTOS");
            final int _cursorIndexOfTipDTOS = CursorUtil.getColumnIndexOrThrow(_cursor, "tipDTOS");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfMiddleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "middleImage");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfGameVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "gameVersion");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
            final int _cursorIndexOfSubscript = CursorUtil.getColumnIndexOrThrow(_cursor, "subscript");
            // Sized to the rows that passed both the location filter and the id match; if none
            // did, an empty list is returned.
            final List<GameBean> _result = new ArrayList<GameBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GameBean _item_1;
                final String _tmpGameBaseId;
                if (_cursor.isNull(_cursorIndexOfGameBaseId)) {
                    _tmpGameBaseId = null;
                } else {
                    _tmpGameBaseId = _cursor.getString(_cursorIndexOfGameBaseId);
                }
                final Integer _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
                }
                final String _tmpDownloadUrl;
                if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                    _tmpDownloadUrl = null;
                } else {
                    _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                }
                final String _tmpPackName;
                if (_cursor.isNull(_cursorIndexOfPackName)) {
                    _tmpPackName = null;
                } else {
                    _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpForeignName;
                if (_cursor.isNull(_cursorIndexOfForeignName)) {
                    _tmpForeignName = null;
                } else {
                    _tmpForeignName = _cursor.getString(_cursorIndexOfForeignName);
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
                final String _tmpIntro;
                if (_cursor.isNull(_cursorIndexOfIntro)) {
                    _tmpIntro = null;
                } else {
                    _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                }
                final String _tmpIntroUrl;
                if (_cursor.isNull(_cursorIndexOfIntroUrl)) {
                    _tmpIntroUrl = null;
                } else {
                    _tmpIntroUrl = _cursor.getString(_cursorIndexOfIntroUrl);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAreaDTOS)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAreaDTOS);
                }
                final List<AreaDTOS> _tmpAreaDTOS;
                _tmpAreaDTOS = __converters.restoreAreaDTOS(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLabelDTOS)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfLabelDTOS);
                }
                final List<LabelDTOS> _tmpLabelDTOS;
                _tmpLabelDTOS = __converters.restoreLabelDTOS(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTipDTOS)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTipDTOS);
                }
                final List<BannerBean> _tmpTipDTOS;
                _tmpTipDTOS = __converters.restoreTipDTOS(_tmp_2);
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                final String _tmpMiddleImage;
                if (_cursor.isNull(_cursorIndexOfMiddleImage)) {
                    _tmpMiddleImage = null;
                } else {
                    _tmpMiddleImage = _cursor.getString(_cursorIndexOfMiddleImage);
                }
                final String _tmpSignature;
                if (_cursor.isNull(_cursorIndexOfSignature)) {
                    _tmpSignature = null;
                } else {
                    _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                }
                final String _tmpGameVersion;
                if (_cursor.isNull(_cursorIndexOfGameVersion)) {
                    _tmpGameVersion = null;
                } else {
                    _tmpGameVersion = _cursor.getString(_cursorIndexOfGameVersion);
                }
                final Long _tmpVersionCode;
                if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                    _tmpVersionCode = null;
                } else {
                    _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
                }
                final Float _tmpScore;
                if (_cursor.isNull(_cursorIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
                }
                final Integer _tmpIsFree;
                if (_cursor.isNull(_cursorIndexOfIsFree)) {
                    _tmpIsFree = null;
                } else {
                    _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
                }
                final String _tmpSubscript;
                if (_cursor.isNull(_cursorIndexOfSubscript)) {
                    _tmpSubscript = null;
                } else {
                    _tmpSubscript = _cursor.getString(_cursorIndexOfSubscript);
                }
                // Rows that pass the filter are mapped exactly as in loadGameBeanByIds, with no
                // further filtering in Java.
                _item_1 = new GameBean(_tmpGameBaseId,_tmpLocation,_tmpDownloadUrl,_tmpPackName,_tmpName,_tmpForeignName,_tmpGamePic,_tmpGameThumb,_tmpIntro,_tmpIntroUrl,_tmpAreaDTOS,_tmpLabelDTOS,_tmpTipDTOS,_tmpMd5,_tmpMiddleImage,_tmpSignature,_tmpGameVersion,_tmpVersionCode,_tmpScore,_tmpIsFree,_tmpSubscript);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            // Frees the cursor and the pooled query object whether mapping finished or threw.
            _statement.release();
        }
    }

    /**
     * Returns the ids of games whose name contains the given text, optionally limited to one
     * location. A location of 0 disables the location filter; any other value must match exactly.
     * For example, ("war", 0) matches every name containing "war", while ("war", 2) also requires
     * location 2.
     */
    @Override
    public List<String> searchGameIds(final String name, final int location) {
        // The search text is wrapped in `%` wildcards by SQL concatenation and is not escaped, so
        // any `%` or `_` in name also acts as a wildcard. A null name makes the concatenation
        // NULL, so the LIKE test is never true and no id is returned.
        final String _sql = "SELECT gameBaseId FROM games WHERE name LIKE '%' || ? || '%' AND (? = 0 OR location = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // location is bound twice: parameter 2 feeds the `? = 0` switch and parameter 3 feeds the
        // equality test. Both must carry the same value for the 0-means-any rule to hold.
        _argIndex = 2;
        _statement.bindLong(_argIndex, location);
        _argIndex = 3;
        _statement.bindLong(_argIndex, location);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only gameBaseId is selected, so each row is read from column 0 without a name
            // lookup. A row whose id is NULL adds a null entry to the list.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            // Ids come back in the order SQLite returns them, because the query has no ORDER BY.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports to Room that this DAO needs no type converters supplied from outside. The converters
     * it uses are created directly in the converters field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
