package com.nn.monitor.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.nn.monitor.db.dao.LogDao;
import com.nn.monitor.db.dao.LogDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database behind {@link MonitorDatabase}: the tables {@link LogDao_Impl} writes to, one per
 * message type, each ending with the shared message columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MonitorDatabase_Impl extends MonitorDatabase {
  private volatile LogDao _logDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_system` (`sysBrand` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `supportABIs` TEXT NOT NULL, `msgType` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `logTime` TEXT NOT NULL, `platform` TEXT NOT NULL, `networkType` TEXT NOT NULL, `isp` TEXT NOT NULL, `userId` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crash` (`content` TEXT NOT NULL, `msgType` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `logTime` TEXT NOT NULL, `platform` TEXT NOT NULL, `networkType` TEXT NOT NULL, `isp` TEXT NOT NULL, `userId` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_acc` (`speedupJournalResult` TEXT NOT NULL, `accErrorMsg` TEXT, `nodeTimeDuration` TEXT NOT NULL, `dnsCacheTimeDuration` TEXT NOT NULL, `geoTimeDuration` TEXT NOT NULL, `speedLimitTimeDuration` TEXT NOT NULL, `sniffingTimeDuration` TEXT NOT NULL, `accTimeDuration` TEXT NOT NULL, `accNodeInfo` TEXT NOT NULL, `gameName` TEXT NOT NULL, `gamePackage` TEXT NOT NULL, `gameBaseId` TEXT NOT NULL, `msgType` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `logTime` TEXT NOT NULL, `platform` TEXT NOT NULL, `networkType` TEXT NOT NULL, `isp` TEXT NOT NULL, `userId` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_download` (`downJournalResult` TEXT NOT NULL, `downJournalMsg` TEXT NOT NULL, `downJournalPackageName` TEXT NOT NULL, `downJournalGameName` TEXT NOT NULL, `downJournalGameId` TEXT NOT NULL, `msgType` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `logTime` TEXT NOT NULL, `platform` TEXT NOT NULL, `networkType` TEXT NOT NULL, `isp` TEXT NOT NULL, `userId` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_install` (`installJournalResult` TEXT NOT NULL, `installJournalMsg` TEXT NOT NULL, `installJournalPackageName` TEXT NOT NULL, `installJournalGameName` TEXT NOT NULL, `installJournalGameId` TEXT NOT NULL, `msgType` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `logTime` TEXT NOT NULL, `platform` TEXT NOT NULL, `networkType` TEXT NOT NULL, `isp` TEXT NOT NULL, `userId` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_spa` (`cpu` TEXT NOT NULL, `mem` TEXT NOT NULL, `traffic` TEXT NOT NULL, `msgType` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `logTime` TEXT NOT NULL, `platform` TEXT NOT NULL, `networkType` TEXT NOT NULL, `isp` TEXT NOT NULL, `userId` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9379341d96d681108659bd58fb7ea6b7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `device_system`");
        _db.execSQL("DROP TABLE IF EXISTS `crash`");
        _db.execSQL("DROP TABLE IF EXISTS `game_acc`");
        _db.execSQL("DROP TABLE IF EXISTS `game_download`");
        _db.execSQL("DROP TABLE IF EXISTS `game_install`");
        _db.execSQL("DROP TABLE IF EXISTS `game_spa`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDeviceSystem = new HashMap<String, TableInfo.Column>(11);
        _columnsDeviceSystem.put("sysBrand", new TableInfo.Column("sysBrand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSystem.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSystem.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSystem.put("supportABIs", new TableInfo.Column("supportABIs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSystem.put("msgType", new TableInfo.Column("msgType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSystem.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSystem.put("logTime", new TableInfo.Column("logTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSystem.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSystem.put("networkType", new TableInfo.Column("networkType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSystem.put("isp", new TableInfo.Column("isp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSystem.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceSystem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceSystem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceSystem = new TableInfo("device_system", _columnsDeviceSystem, _foreignKeysDeviceSystem, _indicesDeviceSystem);
        final TableInfo _existingDeviceSystem = TableInfo.read(_db, "device_system");
        if (!_infoDeviceSystem.equals(_existingDeviceSystem)) {
          return new RoomOpenHelper.ValidationResult(false, "device_system.\n"
                  + " Expected:\n" + _infoDeviceSystem + "\n"
                  + " Found:\n" + _existingDeviceSystem);
        }
        final HashMap<String, TableInfo.Column> _columnsCrash = new HashMap<String, TableInfo.Column>(8);
        _columnsCrash.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrash.put("msgType", new TableInfo.Column("msgType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrash.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrash.put("logTime", new TableInfo.Column("logTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrash.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrash.put("networkType", new TableInfo.Column("networkType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrash.put("isp", new TableInfo.Column("isp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrash.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrash = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrash = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrash = new TableInfo("crash", _columnsCrash, _foreignKeysCrash, _indicesCrash);
        final TableInfo _existingCrash = TableInfo.read(_db, "crash");
        if (!_infoCrash.equals(_existingCrash)) {
          return new RoomOpenHelper.ValidationResult(false, "crash.\n"
                  + " Expected:\n" + _infoCrash + "\n"
                  + " Found:\n" + _existingCrash);
        }
        final HashMap<String, TableInfo.Column> _columnsGameAcc = new HashMap<String, TableInfo.Column>(19);
        _columnsGameAcc.put("speedupJournalResult", new TableInfo.Column("speedupJournalResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("accErrorMsg", new TableInfo.Column("accErrorMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("nodeTimeDuration", new TableInfo.Column("nodeTimeDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("dnsCacheTimeDuration", new TableInfo.Column("dnsCacheTimeDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("geoTimeDuration", new TableInfo.Column("geoTimeDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("speedLimitTimeDuration", new TableInfo.Column("speedLimitTimeDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("sniffingTimeDuration", new TableInfo.Column("sniffingTimeDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("accTimeDuration", new TableInfo.Column("accTimeDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("accNodeInfo", new TableInfo.Column("accNodeInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("gameName", new TableInfo.Column("gameName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("gamePackage", new TableInfo.Column("gamePackage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("gameBaseId", new TableInfo.Column("gameBaseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("msgType", new TableInfo.Column("msgType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("logTime", new TableInfo.Column("logTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("networkType", new TableInfo.Column("networkType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("isp", new TableInfo.Column("isp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameAcc.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameAcc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameAcc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameAcc = new TableInfo("game_acc", _columnsGameAcc, _foreignKeysGameAcc, _indicesGameAcc);
        final TableInfo _existingGameAcc = TableInfo.read(_db, "game_acc");
        if (!_infoGameAcc.equals(_existingGameAcc)) {
          return new RoomOpenHelper.ValidationResult(false, "game_acc.\n"
                  + " Expected:\n" + _infoGameAcc + "\n"
                  + " Found:\n" + _existingGameAcc);
        }
        final HashMap<String, TableInfo.Column> _columnsGameDownload = new HashMap<String, TableInfo.Column>(12);
        _columnsGameDownload.put("downJournalResult", new TableInfo.Column("downJournalResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDownload.put("downJournalMsg", new TableInfo.Column("downJournalMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDownload.put("downJournalPackageName", new TableInfo.Column("downJournalPackageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDownload.put("downJournalGameName", new TableInfo.Column("downJournalGameName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDownload.put("downJournalGameId", new TableInfo.Column("downJournalGameId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDownload.put("msgType", new TableInfo.Column("msgType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDownload.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDownload.put("logTime", new TableInfo.Column("logTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDownload.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDownload.put("networkType", new TableInfo.Column("networkType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDownload.put("isp", new TableInfo.Column("isp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDownload.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameDownload = new TableInfo("game_download", _columnsGameDownload, _foreignKeysGameDownload, _indicesGameDownload);
        final TableInfo _existingGameDownload = TableInfo.read(_db, "game_download");
        if (!_infoGameDownload.equals(_existingGameDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "game_download.\n"
                  + " Expected:\n" + _infoGameDownload + "\n"
                  + " Found:\n" + _existingGameDownload);
        }
        final HashMap<String, TableInfo.Column> _columnsGameInstall = new HashMap<String, TableInfo.Column>(12);
        _columnsGameInstall.put("installJournalResult", new TableInfo.Column("installJournalResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInstall.put("installJournalMsg", new TableInfo.Column("installJournalMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInstall.put("installJournalPackageName", new TableInfo.Column("installJournalPackageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInstall.put("installJournalGameName", new TableInfo.Column("installJournalGameName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInstall.put("installJournalGameId", new TableInfo.Column("installJournalGameId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInstall.put("msgType", new TableInfo.Column("msgType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInstall.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInstall.put("logTime", new TableInfo.Column("logTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInstall.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInstall.put("networkType", new TableInfo.Column("networkType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInstall.put("isp", new TableInfo.Column("isp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInstall.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameInstall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameInstall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameInstall = new TableInfo("game_install", _columnsGameInstall, _foreignKeysGameInstall, _indicesGameInstall);
        final TableInfo _existingGameInstall = TableInfo.read(_db, "game_install");
        if (!_infoGameInstall.equals(_existingGameInstall)) {
          return new RoomOpenHelper.ValidationResult(false, "game_install.\n"
                  + " Expected:\n" + _infoGameInstall + "\n"
                  + " Found:\n" + _existingGameInstall);
        }
        final HashMap<String, TableInfo.Column> _columnsGameSpa = new HashMap<String, TableInfo.Column>(10);
        _columnsGameSpa.put("cpu", new TableInfo.Column("cpu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSpa.put("mem", new TableInfo.Column("mem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSpa.put("traffic", new TableInfo.Column("traffic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSpa.put("msgType", new TableInfo.Column("msgType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSpa.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSpa.put("logTime", new TableInfo.Column("logTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSpa.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSpa.put("networkType", new TableInfo.Column("networkType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSpa.put("isp", new TableInfo.Column("isp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSpa.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameSpa = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameSpa = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameSpa = new TableInfo("game_spa", _columnsGameSpa, _foreignKeysGameSpa, _indicesGameSpa);
        final TableInfo _existingGameSpa = TableInfo.read(_db, "game_spa");
        if (!_infoGameSpa.equals(_existingGameSpa)) {
          return new RoomOpenHelper.ValidationResult(false, "game_spa.\n"
                  + " Expected:\n" + _infoGameSpa + "\n"
                  + " Found:\n" + _existingGameSpa);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9379341d96d681108659bd58fb7ea6b7", "f05a0a403b0a3531cd00cc91c2a26a8f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "device_system","crash","game_acc","game_download","game_install","game_spa");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `device_system`");
      _db.execSQL("DELETE FROM `crash`");
      _db.execSQL("DELETE FROM `game_acc`");
      _db.execSQL("DELETE FROM `game_download`");
      _db.execSQL("DELETE FROM `game_install`");
      _db.execSQL("DELETE FROM `game_spa`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LogDao.class, LogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LogDao logDao() {
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }
}
