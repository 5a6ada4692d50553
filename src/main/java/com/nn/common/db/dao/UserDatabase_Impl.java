/*
 * Implements the UserDatabase contract on Room for four tables: users, pc_user, third_bind and
 * game_area. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates
 * those tables and stores the schema identity hash, then passes that callback to the SQLite open
 * helper factory from the configuration. When the database opens, onOpen records it in mDatabase
 * and starts the invalidation tracker, which createInvalidationTracker builds over the same four
 * table names. The DAO getters each lazily build one DAO bound to this instance, and
 * clearAllTables empties all four tables in one transaction.
 */
package com.nn.common.db.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Each DAO field is volatile so that the unlocked null check in its getter cannot see a
   * reference to a DAO that another thread has not finished constructing; each field stays null
   * until its getter is first called.
   */
  private volatile UserDao userDao;

  private volatile PCUserInfoDao pcUserDao;

  private volatile ThirdBindDao thirdBindDao;

  private volatile GameAreaDao gameAreaDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(100) sets the schema version that RoomOpenHelper compares with the version stored
    // in the file to decide between creating, migrating or just opening. The first string passed
    // after the delegate must equal the identity_hash inserted in createAllTables, because the
    // stored hash is checked against these strings when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(100) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run on a file that already has the table without failing. Column
        // names, types and NOT NULL flags must stay in step with the users TableInfo in
        // onValidateSchema: here userId, token and localTimeStamp are the only NOT NULL columns,
        // and they are the three built with notNull true there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`userId` INTEGER NOT NULL, `token` TEXT NOT NULL, `userUrl` TEXT, `telNum` TEXT, `nickName` TEXT, `nnNumber` TEXT, `countryCode` INTEGER, `email` TEXT, `userType` TEXT, `sex` TEXT, `birthday` TEXT, `regionCode` TEXT, `isLimitFree` INTEGER, `createTime` TEXT, `updaeTime` TEXT, `localTimeStamp` INTEGER NOT NULL, `provinceId` INTEGER, `cityId` INTEGER, `provinceName` TEXT, `cityName` TEXT, `userUrlNn` TEXT, `signature` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pc_user` (`appUserId` INTEGER NOT NULL, `hasCDKeyTime` INTEGER NOT NULL, `cdKeyTime` INTEGER NOT NULL, `isBlackCard` INTEGER NOT NULL, `hasPhoneCD` INTEGER NOT NULL, `phoneCDTime` INTEGER NOT NULL, `address` TEXT, `avatar` TEXT, `avatar_new` TEXT, `billing_type` INTEGER, `birthday` TEXT, `country_code` INTEGER, `email` TEXT, `experience_expiry_time` TEXT, `experience_time` INTEGER, `expired_experience_time` TEXT, `expiry_time` TEXT, `expiry_time_samp` INTEGER, `first_invoice_discount` INTEGER, `is_pay_user` INTEGER, `is_set_admin_pass` INTEGER, `is_switch_package` INTEGER, `lang` TEXT, `last_login_ip` TEXT, `last_login_time` TEXT, `last_pause_time` TEXT, `master_account` INTEGER, `mobile` TEXT, `mobile_contact_number` TEXT, `mobile_contact_title` TEXT, `mobile_contact_type` INTEGER, `nickname` TEXT, `nn_number` INTEGER, `package_id` INTEGER, `package_level` INTEGER, `package_title` TEXT, `pause_status` TEXT, `pause_status_id` INTEGER, `public_ip` TEXT, `region_code` INTEGER, `sex` TEXT, `stoped_remaining` TEXT, `user_name` TEXT, `user_signature` TEXT, `vip_level` TEXT, `wall_log_switch` INTEGER, `mobile_expiry_time` TEXT, `mobile_expiry_time_samp` INTEGER, `mobile_pause_status` INTEGER, `black_expired_time` TEXT, `mobile_experience_time` TEXT, PRIMARY KEY(`appUserId`))");
        // The composite key (openType, unionId) lets one unionId appear once per openType, so
        // inserting the same pair twice conflicts while the same unionId under two openTypes gives
        // two rows; userId is not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `third_bind` (`userId` TEXT NOT NULL, `unionId` TEXT NOT NULL, `openType` TEXT NOT NULL, `isBind` INTEGER NOT NULL, PRIMARY KEY(`openType`, `unionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_area` (`gameBaseId` TEXT NOT NULL, `areaId` TEXT, `serverAddr` TEXT, PRIMARY KEY(`gameBaseId`))");
        // The master table holds the identity hash that is read back when an existing file is
        // opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Because id is the primary key, INSERT OR REPLACE with the fixed id 42 overwrites the
        // single row instead of adding another, so running creation again leaves exactly one hash
        // row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '213fd54d16fcd95b414291e1f3f2565d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares foreign keys, so the drop order does not matter; IF EXISTS keeps this
        // from failing on a file that lacks some of the tables.
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `pc_user`");
        _db.execSQL("DROP TABLE IF EXISTS `third_bind`");
        _db.execSQL("DROP TABLE IF EXISTS `game_area`");
        // mCallbacks is null when no callbacks were registered; otherwise each one is told, after
        // all four tables are gone, that a destructive migration happened.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the file is new, after the tables exist, so registered callbacks may
        // already insert seed rows here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is initialised and before callbacks run, so
        // both can already use the open database through this instance.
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
        // Any FTS sync triggers are removed before migrations run so that they cannot fire during
        // table changes.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing extra is needed after migrations; the resulting schema is still checked by
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Validation builds the expected TableInfo for each table, reads the live one with
        // TableInfo.read, and compares them with equals. It returns at the first mismatch, so a
        // wrong users table is reported even if later tables are also wrong. The map capacity 22
        // equals the number of users columns.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(22);
        // Column arguments are name, SQL type, notNull, position in the primary key (0 means not
        // part of it) and default value; userId is the sole key column, at position 1.
        _columnsUsers.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("userUrl", new TableInfo.Column("userUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("telNum", new TableInfo.Column("telNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("nnNumber", new TableInfo.Column("nnNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("countryCode", new TableInfo.Column("countryCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("regionCode", new TableInfo.Column("regionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("isLimitFree", new TableInfo.Column("isLimitFree", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("updaeTime", new TableInfo.Column("updaeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("localTimeStamp", new TableInfo.Column("localTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("provinceId", new TableInfo.Column("provinceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("provinceName", new TableInfo.Column("provinceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("userUrlNn", new TableInfo.Column("userUrlNn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected users table has no foreign keys and no indices, so both sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        // The failure message names the table and the entity class and prints both schemas, which
        // makes a column that drifted from the CREATE statement easy to spot.
        if (! _infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.nn.common.db.table.UserBean).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Capacity 51 matches the pc_user column count; the first six columns are the NOT NULL
        // ones, matching the CREATE statement, and appUserId alone is the key at position 1.
        final HashMap<String, TableInfo.Column> _columnsPcUser = new HashMap<String, TableInfo.Column>(51);
        _columnsPcUser.put("appUserId", new TableInfo.Column("appUserId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("hasCDKeyTime", new TableInfo.Column("hasCDKeyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("cdKeyTime", new TableInfo.Column("cdKeyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("isBlackCard", new TableInfo.Column("isBlackCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("hasPhoneCD", new TableInfo.Column("hasPhoneCD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("phoneCDTime", new TableInfo.Column("phoneCDTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("avatar_new", new TableInfo.Column("avatar_new", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("billing_type", new TableInfo.Column("billing_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("country_code", new TableInfo.Column("country_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("experience_expiry_time", new TableInfo.Column("experience_expiry_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("experience_time", new TableInfo.Column("experience_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("expired_experience_time", new TableInfo.Column("expired_experience_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("expiry_time", new TableInfo.Column("expiry_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("expiry_time_samp", new TableInfo.Column("expiry_time_samp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("first_invoice_discount", new TableInfo.Column("first_invoice_discount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("is_pay_user", new TableInfo.Column("is_pay_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("is_set_admin_pass", new TableInfo.Column("is_set_admin_pass", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("is_switch_package", new TableInfo.Column("is_switch_package", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("last_login_ip", new TableInfo.Column("last_login_ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("last_login_time", new TableInfo.Column("last_login_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("last_pause_time", new TableInfo.Column("last_pause_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("master_account", new TableInfo.Column("master_account", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("mobile_contact_number", new TableInfo.Column("mobile_contact_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("mobile_contact_title", new TableInfo.Column("mobile_contact_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("mobile_contact_type", new TableInfo.Column("mobile_contact_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("nn_number", new TableInfo.Column("nn_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("package_id", new TableInfo.Column("package_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("package_level", new TableInfo.Column("package_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("package_title", new TableInfo.Column("package_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("pause_status", new TableInfo.Column("pause_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("pause_status_id", new TableInfo.Column("pause_status_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("public_ip", new TableInfo.Column("public_ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("region_code", new TableInfo.Column("region_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("stoped_remaining", new TableInfo.Column("stoped_remaining", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("user_signature", new TableInfo.Column("user_signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("vip_level", new TableInfo.Column("vip_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("wall_log_switch", new TableInfo.Column("wall_log_switch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("mobile_expiry_time", new TableInfo.Column("mobile_expiry_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("mobile_expiry_time_samp", new TableInfo.Column("mobile_expiry_time_samp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("mobile_pause_status", new TableInfo.Column("mobile_pause_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("black_expired_time", new TableInfo.Column("black_expired_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("mobile_experience_time", new TableInfo.Column("mobile_experience_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPcUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPcUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPcUser = new TableInfo("pc_user", _columnsPcUser, _foreignKeysPcUser, _indicesPcUser);
        final TableInfo _existingPcUser = TableInfo.read(_db, "pc_user");
        // A mismatch here is reported only after the users check has passed.
        if (! _infoPcUser.equals(_existingPcUser)) {
          return new RoomOpenHelper.ValidationResult(false, "pc_user(com.nn.common.db.table.PCUserInfo).\n"
                  + " Expected:\n" + _infoPcUser + "\n"
                  + " Found:\n" + _existingPcUser);
        }
        // The four third_bind columns are all NOT NULL, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsThirdBind = new HashMap<String, TableInfo.Column>(4);
        _columnsThirdBind.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions follow the order in PRIMARY KEY(openType, unionId): openType is 1 and
        // unionId is 2, so swapping these numbers would make a correctly created table fail
        // validation.
        _columnsThirdBind.put("unionId", new TableInfo.Column("unionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdBind.put("openType", new TableInfo.Column("openType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdBind.put("isBind", new TableInfo.Column("isBind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThirdBind = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThirdBind = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThirdBind = new TableInfo("third_bind", _columnsThirdBind, _foreignKeysThirdBind, _indicesThirdBind);
        final TableInfo _existingThirdBind = TableInfo.read(_db, "third_bind");
        if (! _infoThirdBind.equals(_existingThirdBind)) {
          return new RoomOpenHelper.ValidationResult(false, "third_bind(com.nn.common.db.table.ThirdBind).\n"
                  + " Expected:\n" + _infoThirdBind + "\n"
                  + " Found:\n" + _existingThirdBind);
        }
        // gameBaseId is the sole NOT NULL column and the only key column; areaId and serverAddr
        // may be null.
        final HashMap<String, TableInfo.Column> _columnsGameArea = new HashMap<String, TableInfo.Column>(3);
        _columnsGameArea.put("gameBaseId", new TableInfo.Column("gameBaseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameArea.put("areaId", new TableInfo.Column("areaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameArea.put("serverAddr", new TableInfo.Column("serverAddr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameArea = new TableInfo("game_area", _columnsGameArea, _foreignKeysGameArea, _indicesGameArea);
        final TableInfo _existingGameArea = TableInfo.read(_db, "game_area");
        if (! _infoGameArea.equals(_existingGameArea)) {
          return new RoomOpenHelper.ValidationResult(false, "game_area(com.nn.common.db.table.GameArea).\n"
                  + " Expected:\n" + _infoGameArea + "\n"
                  + " Found:\n" + _existingGameArea);
        }
        // Reached only when all four tables match their expected TableInfo.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "213fd54d16fcd95b414291e1f3f2565d", "486c6a0f139c9634c299d0912132c587");
    // The name comes from the Room configuration; for SupportSQLiteOpenHelper a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper. The file is opened, and the delegate
    // callbacks run, only when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The shadow-table and view maps are empty because none of the four tables is an FTS table and
    // no views are declared. Any table added to createAllTables must also be listed here, or
    // changes to it will not notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","pc_user","third_bind","game_area");
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so a call from the main thread is rejected unless the
    // database was built to allow it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs share one transaction; if any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `pc_user`");
      _db.execSQL("DELETE FROM `third_bind`");
      _db.execSQL("DELETE FROM `game_area`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The finally block runs on success and on failure alike; the full WAL checkpoint writes
      // logged pages into the main file, and the returned cursor is closed at once because only
      // the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller still holds an outer
      // transaction the file is not compacted, and only the deletes and the checkpoint take
      // effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao getUserBeanDao() {
    // The fast path returns without locking once the DAO exists. The lock on this database
    // instance is shared by all four getters, and the second null check inside it ensures that two
    // threads racing here still get the same single UserDao_Impl.
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDao_Impl(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public PCUserInfoDao getPCUserInfoDao() {
    // Same double-checked pattern as getUserBeanDao, building PCUserInfoDao_Impl at most once per
    // database instance.
    if (pcUserDao != null) {
      return pcUserDao;
    } else {
      synchronized(this) {
        if(pcUserDao == null) {
          pcUserDao = new PCUserInfoDao_Impl(this);
        }
        return pcUserDao;
      }
    }
  }

  @Override
  public ThirdBindDao getThirdBindDao() {
    // Same double-checked pattern, building ThirdBindDao_Impl at most once per database instance.
    if (thirdBindDao != null) {
      return thirdBindDao;
    } else {
      synchronized(this) {
        if(thirdBindDao == null) {
          thirdBindDao = new ThirdBindDao_Impl(this);
        }
        return thirdBindDao;
      }
    }
  }

  @Override
  public GameAreaDao getGameAreaDao() {
    // Same double-checked pattern, building GameAreaDao_Impl at most once per database instance.
    if (gameAreaDao != null) {
      return gameAreaDao;
    } else {
      synchronized(this) {
        if(gameAreaDao == null) {
          gameAreaDao = new GameAreaDao_Impl(this);
        }
        return gameAreaDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so the
    // database can check that every required type converter was supplied when it was built. A new
    // DAO needs an entry here as well as a getter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PCUserInfoDao.class, PCUserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThirdBindDao.class, ThirdBindDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameAreaDao.class, GameAreaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
