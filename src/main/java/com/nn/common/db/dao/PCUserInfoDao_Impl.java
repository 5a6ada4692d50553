/*
 * Stores user profile records in the pc_user table of a Room database and lets callers watch them.
 * Writes go through an insertion adapter whose INSERT OR REPLACE statement binds 51 fields by
 * position. Deletes reuse one shared compiled statement, from either a blocking method or a
 * suspending one. Each write runs inside a transaction on the single RoomDatabase held by the
 * instance, so a failure rolls it back. The read side returns LiveData that reruns its query
 * whenever the invalidation tracker reports that pc_user changed, so committed inserts and deletes
 * reach observers as a new value, or as null once the table is empty.
 */
package com.nn.common.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.common.db.table.PCUserInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class PCUserInfoDao_Impl implements PCUserInfoDao {
  /**
   * Every method here opens its transactions, runs its statements and registers its LiveData
   * through this one handle, so they all share the same connection pool and invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its bind logic for one PCUserInfo; insert relies on
   * it for both compiling the SQL and binding the values.
   */
  private final EntityInsertionAdapter<PCUserInfo> __insertionAdapterOfPCUserInfo;

  /**
   * One reusable DELETE statement shared by deleteAll and sDeleteAll. Each caller acquires it and
   * must release it afterward; while it is held, another acquire gets a separately compiled
   * statement instead of the shared one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds both statement holders up front. The SQL text is only supplied through createQuery and
   * is compiled when a statement is first acquired, so construction itself does no database work.
   */
  public PCUserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery and bind below are the only place the column list and the bind order are
    // defined, so the two must always change together.
    this.__insertionAdapterOfPCUserInfo = new EntityInsertionAdapter<PCUserInfo>(__db) {
      // Placeholder n receives whatever bind puts at index n, so a column's position in this list
      // fixes its bind index.
      @Override
      public String createQuery() {
        // For example, address is the 7th column and is bound at 7, and mobile_experience_time is
        // the 51st and last. OR REPLACE means a row that clashes with an existing key or unique
        // value deletes that row and takes its place, instead of failing the insert.
        return "INSERT OR REPLACE INTO `pc_user` (`appUserId`,`hasCDKeyTime`,`cdKeyTime`,`isBlackCard`,`hasPhoneCD`,`phoneCDTime`,`address`,`avatar`,`avatar_new`,`billing_type`,`birthday`,`country_code`,`email`,`experience_expiry_time`,`experience_time`,`expired_experience_time`,`expiry_time`,`expiry_time_samp`,`first_invoice_discount`,`is_pay_user`,`is_set_admin_pass`,`is_switch_package`,`lang`,`last_login_ip`,`last_login_time`,`last_pause_time`,`master_account`,`mobile`,`mobile_contact_number`,`mobile_contact_title`,`mobile_contact_type`,`nickname`,`nn_number`,`package_id`,`package_level`,`package_title`,`pause_status`,`pause_status_id`,`public_ip`,`region_code`,`sex`,`stoped_remaining`,`user_name`,`user_signature`,`vip_level`,`wall_log_switch`,`mobile_expiry_time`,`mobile_expiry_time_samp`,`mobile_pause_status`,`black_expired_time`,`mobile_experience_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one PCUserInfo into the statement at indexes 1 through 51 in column order. Each
      // nullable getter is called twice: once for the null test and once for the value.
      @Override
      public void bind(SupportSQLiteStatement stmt, PCUserInfo value) {
        // The first six values are bound with no null branch, unlike every field after them. In
        // select they are also the six filled through setters rather than through the constructor.
        stmt.bindLong(1, value.getAppUserId());
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 or 0. select turns it back with
        // a nonzero test, so a stored 1 reads as true.
        _tmp = value.getHasCDKeyTime() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getCdKeyTime());
        final int _tmp_1;
        _tmp_1 = value.isBlackCard() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasPhoneCD() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        stmt.bindLong(6, value.getPhoneCDTime());
        // From here on, a null getter result is written as SQL NULL rather than as an empty string
        // or zero. select's isNull checks turn it back into null, so an absent address round-trips
        // as null.
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatar());
        }
        if (value.getAvatar_new() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvatar_new());
        }
        if (value.getBilling_type() == null) {
          stmt.bindNull(10);
        } else {
          // Numeric nullable fields are unboxed only after the null check, so a null never reaches
          // bindLong; a billing type of 2 is stored as the integer 2.
          stmt.bindLong(10, value.getBilling_type());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBirthday());
        }
        if (value.getCountry_code() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCountry_code());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmail());
        }
        if (value.getExperience_expiry_time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExperience_expiry_time());
        }
        if (value.getExperience_time() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getExperience_time());
        }
        if (value.getExpired_experience_time() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExpired_experience_time());
        }
        if (value.getExpiry_time() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExpiry_time());
        }
        if (value.getExpiry_time_samp() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getExpiry_time_samp());
        }
        if (value.getFirst_invoice_discount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getFirst_invoice_discount());
        }
        if (value.is_pay_user() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.is_pay_user());
        }
        if (value.is_set_admin_pass() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.is_set_admin_pass());
        }
        if (value.is_switch_package() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.is_switch_package());
        }
        if (value.getLang() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLang());
        }
        if (value.getLast_login_ip() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLast_login_ip());
        }
        if (value.getLast_login_time() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLast_login_time());
        }
        if (value.getLast_pause_time() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLast_pause_time());
        }
        if (value.getMaster_account() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getMaster_account());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMobile());
        }
        if (value.getMobile_contact_number() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMobile_contact_number());
        }
        if (value.getMobile_contact_title() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMobile_contact_title());
        }
        if (value.getMobile_contact_type() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getMobile_contact_type());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getNickname());
        }
        if (value.getNn_number() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getNn_number());
        }
        if (value.getPackage_id() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getPackage_id());
        }
        if (value.getPackage_level() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getPackage_level());
        }
        if (value.getPackage_title() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPackage_title());
        }
        if (value.getPause_status() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPause_status());
        }
        if (value.getPause_status_id() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getPause_status_id());
        }
        if (value.getPublic_ip() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPublic_ip());
        }
        if (value.getRegion_code() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getRegion_code());
        }
        if (value.getSex() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSex());
        }
        if (value.getStoped_remaining() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getStoped_remaining());
        }
        if (value.getUser_name() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getUser_name());
        }
        if (value.getUser_signature() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getUser_signature());
        }
        if (value.getVip_level() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getVip_level());
        }
        if (value.getWall_log_switch() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getWall_log_switch());
        }
        if (value.getMobile_expiry_time() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getMobile_expiry_time());
        }
        if (value.getMobile_expiry_time_samp() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getMobile_expiry_time_samp());
        }
        if (value.getMobile_pause_status() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, value.getMobile_pause_status());
        }
        if (value.getBlack_expired_time() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getBlack_expired_time());
        }
        // Index 51 is the last bind and must match the placeholder count in createQuery. SQLite
        // rejects an index past that count, and any placeholder that is never bound is inserted as
        // NULL.
        if (value.getMobile_experience_time() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getMobile_experience_time());
        }
      }
    };
    // Created once per DAO and reused. The query takes no arguments, so nothing is bound before it
    // executes.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row; on an empty table it changes nothing and
        // still succeeds.
        final String _query = "DELETE FROM pc_user";
        return _query;
      }
    };
  }

  /**
   * Writes one user inside its own transaction, replacing any row it conflicts with. The caller
   * blocks until the commit or rollback has finished.
   */
  @Override
  public void insert(final PCUserInfo user) {
    // Throws if the current thread is already inside a transaction begun from a coroutine, where
    // Room does not allow a blocking DAO call.
    __db.assertNotSuspendingTransaction();
    // Room's beginTransaction also rejects the main thread, unless main-thread queries were
    // allowed when the database was built.
    __db.beginTransaction();
    try {
      // If binding or the insert throws, setTransactionSuccessful is skipped, and the exception
      // propagates after endTransaction has rolled the write back.
      __insertionAdapterOfPCUserInfo.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert succeeded. It commits only when the transaction was marked
      // successful, and that commit is what lets the invalidation tracker rerun select's LiveData.
      __db.endTransaction();
    }
  }

  /**
   * Blocking variant that clears the table, with the same thread checks as insert.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it ends. That
    // keeps the shared slot held for the whole delete and returns it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, but the count is discarded, so callers cannot tell an
      // empty table from one that was just cleared.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow endTransaction inside finally; skipping it leaves the shared statement
      // marked in use, and later acquires would each compile a new one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Suspending form of deleteAll. The caller's coroutine suspends while the delete runs and
   * resumes with Unit once the transaction has ended.
   */
  @Override
  public Object sDeleteAll(final Continuation<? super Unit> $completion) {
    // Passing true has CoroutinesRoom run the callable on the database's transaction executor, or
    // run it directly when the coroutine is already inside a database transaction. That is why no
    // assertNotSuspendingTransaction check is made here, unlike in the blocking methods.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the callable, so the statement is held only while the delete actually
        // runs, not while the coroutine waits to be scheduled.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit is returned from inside try, so the finally block still ends the transaction and
          // releases the statement before the value reaches the continuation.
          return Unit.INSTANCE;
        } finally {
          // Commits if the transaction was marked successful and rolls back otherwise; in either
          // case the statement is released afterward.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Exposes the first pc_user row as LiveData. The query does not run here: it runs on a
   * background executor once the LiveData has an active observer, and again after each committed
   * change to pc_user.
   */
  @Override
  public LiveData<PCUserInfo> select() {
    // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first. If several users were
    // stored under different keys, which one is seen is not fixed.
    final String _sql = "SELECT * from pc_user limit 1";
    // The query takes zero arguments. The same pooled query object is reused for every rerun and
    // is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array is what ties this LiveData to writes: only invalidations of pc_user trigger
    // a rerun. The false flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"pc_user"}, false, new Callable<PCUserInfo>() {
      @Override
      public PCUserInfo call() throws Exception {
        // Opens a cursor with no cancellation signal and without first copying it into memory. The
        // finally block closes it before the callable returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 51 column indexes are resolved by name before any row is read. A missing column
          // throws IllegalArgumentException during the background run instead of producing null.
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "appUserId");
          final int _cursorIndexOfHasCDKeyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCDKeyTime");
          final int _cursorIndexOfCdKeyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cdKeyTime");
          final int _cursorIndexOfIsBlackCard = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlackCard");
          final int _cursorIndexOfHasPhoneCD = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhoneCD");
          final int _cursorIndexOfPhoneCDTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCDTime");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarNew = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_new");
          final int _cursorIndexOfBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_type");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfExperienceExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "experience_expiry_time");
          final int _cursorIndexOfExperienceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "experience_time");
          final int _cursorIndexOfExpiredExperienceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_experience_time");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_time");
          final int _cursorIndexOfExpiryTimeSamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_time_samp");
          final int _cursorIndexOfFirstInvoiceDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "first_invoice_discount");
          final int _cursorIndexOfIsPayUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pay_user");
          final int _cursorIndexOfIsSetAdminPass = CursorUtil.getColumnIndexOrThrow(_cursor, "is_set_admin_pass");
          final int _cursorIndexOfIsSwitchPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_switch_package");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfLastLoginIp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_ip");
          final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_time");
          final int _cursorIndexOfLastPauseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_pause_time");
          final int _cursorIndexOfMasterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "master_account");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfMobileContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_contact_number");
          final int _cursorIndexOfMobileContactTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_contact_title");
          final int _cursorIndexOfMobileContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_contact_type");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nn_number");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
          final int _cursorIndexOfPackageLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "package_level");
          final int _cursorIndexOfPackageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "package_title");
          final int _cursorIndexOfPauseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pause_status");
          final int _cursorIndexOfPauseStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "pause_status_id");
          final int _cursorIndexOfPublicIp = CursorUtil.getColumnIndexOrThrow(_cursor, "public_ip");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "region_code");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfStopedRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "stoped_remaining");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfUserSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_signature");
          final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_level");
          final int _cursorIndexOfWallLogSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "wall_log_switch");
          final int _cursorIndexOfMobileExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_expiry_time");
          final int _cursorIndexOfMobileExpiryTimeSamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_expiry_time_samp");
          final int _cursorIndexOfMobilePauseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_pause_status");
          final int _cursorIndexOfBlackExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "black_expired_time");
          final int _cursorIndexOfMobileExperienceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_experience_time");
          // Assigned exactly once on each branch, so the result is either a fully filled object or
          // null.
          final PCUserInfo _result;
          // On an empty table moveToFirst returns false, and the LiveData then emits null;
          // observers must handle that case, for example right after deleteAll.
          if (_cursor.moveToFirst()) {
            final String _tmpAddress;
            // The isNull check keeps SQL NULL as null. For the Integer fields below, this stops a
            // NULL from turning into 0, so a NULL country_code reads as null rather than 0.
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatar_new;
            if (_cursor.isNull(_cursorIndexOfAvatarNew)) {
              _tmpAvatar_new = null;
            } else {
              _tmpAvatar_new = _cursor.getString(_cursorIndexOfAvatarNew);
            }
            final Integer _tmpBilling_type;
            if (_cursor.isNull(_cursorIndexOfBillingType)) {
              _tmpBilling_type = null;
            } else {
              _tmpBilling_type = _cursor.getInt(_cursorIndexOfBillingType);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final Integer _tmpCountry_code;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountry_code = null;
            } else {
              _tmpCountry_code = _cursor.getInt(_cursorIndexOfCountryCode);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpExperience_expiry_time;
            if (_cursor.isNull(_cursorIndexOfExperienceExpiryTime)) {
              _tmpExperience_expiry_time = null;
            } else {
              _tmpExperience_expiry_time = _cursor.getString(_cursorIndexOfExperienceExpiryTime);
            }
            final Integer _tmpExperience_time;
            if (_cursor.isNull(_cursorIndexOfExperienceTime)) {
              _tmpExperience_time = null;
            } else {
              _tmpExperience_time = _cursor.getInt(_cursorIndexOfExperienceTime);
            }
            final String _tmpExpired_experience_time;
            if (_cursor.isNull(_cursorIndexOfExpiredExperienceTime)) {
              _tmpExpired_experience_time = null;
            } else {
              _tmpExpired_experience_time = _cursor.getString(_cursorIndexOfExpiredExperienceTime);
            }
            final String _tmpExpiry_time;
            if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
              _tmpExpiry_time = null;
            } else {
              _tmpExpiry_time = _cursor.getString(_cursorIndexOfExpiryTime);
            }
            final Integer _tmpExpiry_time_samp;
            if (_cursor.isNull(_cursorIndexOfExpiryTimeSamp)) {
              _tmpExpiry_time_samp = null;
            } else {
              _tmpExpiry_time_samp = _cursor.getInt(_cursorIndexOfExpiryTimeSamp);
            }
            final Integer _tmpFirst_invoice_discount;
            if (_cursor.isNull(_cursorIndexOfFirstInvoiceDiscount)) {
              _tmpFirst_invoice_discount = null;
            } else {
              _tmpFirst_invoice_discount = _cursor.getInt(_cursorIndexOfFirstInvoiceDiscount);
            }
            final Integer _tmpIs_pay_user;
            if (_cursor.isNull(_cursorIndexOfIsPayUser)) {
              _tmpIs_pay_user = null;
            } else {
              _tmpIs_pay_user = _cursor.getInt(_cursorIndexOfIsPayUser);
            }
            final Integer _tmpIs_set_admin_pass;
            if (_cursor.isNull(_cursorIndexOfIsSetAdminPass)) {
              _tmpIs_set_admin_pass = null;
            } else {
              _tmpIs_set_admin_pass = _cursor.getInt(_cursorIndexOfIsSetAdminPass);
            }
            final Integer _tmpIs_switch_package;
            if (_cursor.isNull(_cursorIndexOfIsSwitchPackage)) {
              _tmpIs_switch_package = null;
            } else {
              _tmpIs_switch_package = _cursor.getInt(_cursorIndexOfIsSwitchPackage);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpLast_login_ip;
            if (_cursor.isNull(_cursorIndexOfLastLoginIp)) {
              _tmpLast_login_ip = null;
            } else {
              _tmpLast_login_ip = _cursor.getString(_cursorIndexOfLastLoginIp);
            }
            final String _tmpLast_login_time;
            if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
              _tmpLast_login_time = null;
            } else {
              _tmpLast_login_time = _cursor.getString(_cursorIndexOfLastLoginTime);
            }
            final String _tmpLast_pause_time;
            if (_cursor.isNull(_cursorIndexOfLastPauseTime)) {
              _tmpLast_pause_time = null;
            } else {
              _tmpLast_pause_time = _cursor.getString(_cursorIndexOfLastPauseTime);
            }
            final Integer _tmpMaster_account;
            if (_cursor.isNull(_cursorIndexOfMasterAccount)) {
              _tmpMaster_account = null;
            } else {
              _tmpMaster_account = _cursor.getInt(_cursorIndexOfMasterAccount);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpMobile_contact_number;
            if (_cursor.isNull(_cursorIndexOfMobileContactNumber)) {
              _tmpMobile_contact_number = null;
            } else {
              _tmpMobile_contact_number = _cursor.getString(_cursorIndexOfMobileContactNumber);
            }
            final String _tmpMobile_contact_title;
            if (_cursor.isNull(_cursorIndexOfMobileContactTitle)) {
              _tmpMobile_contact_title = null;
            } else {
              _tmpMobile_contact_title = _cursor.getString(_cursorIndexOfMobileContactTitle);
            }
            final Integer _tmpMobile_contact_type;
            if (_cursor.isNull(_cursorIndexOfMobileContactType)) {
              _tmpMobile_contact_type = null;
            } else {
              _tmpMobile_contact_type = _cursor.getInt(_cursorIndexOfMobileContactType);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final Integer _tmpNn_number;
            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
              _tmpNn_number = null;
            } else {
              _tmpNn_number = _cursor.getInt(_cursorIndexOfNnNumber);
            }
            final Integer _tmpPackage_id;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpPackage_id = null;
            } else {
              _tmpPackage_id = _cursor.getInt(_cursorIndexOfPackageId);
            }
            final Integer _tmpPackage_level;
            if (_cursor.isNull(_cursorIndexOfPackageLevel)) {
              _tmpPackage_level = null;
            } else {
              _tmpPackage_level = _cursor.getInt(_cursorIndexOfPackageLevel);
            }
            final String _tmpPackage_title;
            if (_cursor.isNull(_cursorIndexOfPackageTitle)) {
              _tmpPackage_title = null;
            } else {
              _tmpPackage_title = _cursor.getString(_cursorIndexOfPackageTitle);
            }
            final String _tmpPause_status;
            if (_cursor.isNull(_cursorIndexOfPauseStatus)) {
              _tmpPause_status = null;
            } else {
              _tmpPause_status = _cursor.getString(_cursorIndexOfPauseStatus);
            }
            final Integer _tmpPause_status_id;
            if (_cursor.isNull(_cursorIndexOfPauseStatusId)) {
              _tmpPause_status_id = null;
            } else {
              _tmpPause_status_id = _cursor.getInt(_cursorIndexOfPauseStatusId);
            }
            final String _tmpPublic_ip;
            if (_cursor.isNull(_cursorIndexOfPublicIp)) {
              _tmpPublic_ip = null;
            } else {
              _tmpPublic_ip = _cursor.getString(_cursorIndexOfPublicIp);
            }
            final Integer _tmpRegion_code;
            if (_cursor.isNull(_cursorIndexOfRegionCode)) {
              _tmpRegion_code = null;
            } else {
              _tmpRegion_code = _cursor.getInt(_cursorIndexOfRegionCode);
            }
            final String _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
            }
            final String _tmpStoped_remaining;
            if (_cursor.isNull(_cursorIndexOfStopedRemaining)) {
              _tmpStoped_remaining = null;
            } else {
              _tmpStoped_remaining = _cursor.getString(_cursorIndexOfStopedRemaining);
            }
            final String _tmpUser_name;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUser_name = null;
            } else {
              _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpUser_signature;
            if (_cursor.isNull(_cursorIndexOfUserSignature)) {
              _tmpUser_signature = null;
            } else {
              _tmpUser_signature = _cursor.getString(_cursorIndexOfUserSignature);
            }
            final String _tmpVip_level;
            if (_cursor.isNull(_cursorIndexOfVipLevel)) {
              _tmpVip_level = null;
            } else {
              _tmpVip_level = _cursor.getString(_cursorIndexOfVipLevel);
            }
            final Integer _tmpWall_log_switch;
            if (_cursor.isNull(_cursorIndexOfWallLogSwitch)) {
              _tmpWall_log_switch = null;
            } else {
              _tmpWall_log_switch = _cursor.getInt(_cursorIndexOfWallLogSwitch);
            }
            final String _tmpMobile_expiry_time;
            if (_cursor.isNull(_cursorIndexOfMobileExpiryTime)) {
              _tmpMobile_expiry_time = null;
            } else {
              _tmpMobile_expiry_time = _cursor.getString(_cursorIndexOfMobileExpiryTime);
            }
            final Integer _tmpMobile_expiry_time_samp;
            if (_cursor.isNull(_cursorIndexOfMobileExpiryTimeSamp)) {
              _tmpMobile_expiry_time_samp = null;
            } else {
              _tmpMobile_expiry_time_samp = _cursor.getInt(_cursorIndexOfMobileExpiryTimeSamp);
            }
            final Integer _tmpMobile_pause_status;
            if (_cursor.isNull(_cursorIndexOfMobilePauseStatus)) {
              _tmpMobile_pause_status = null;
            } else {
              _tmpMobile_pause_status = _cursor.getInt(_cursorIndexOfMobilePauseStatus);
            }
            final String _tmpBlack_expired_time;
            if (_cursor.isNull(_cursorIndexOfBlackExpiredTime)) {
              _tmpBlack_expired_time = null;
            } else {
              _tmpBlack_expired_time = _cursor.getString(_cursorIndexOfBlackExpiredTime);
            }
            final String _tmpMobile_experience_time;
            if (_cursor.isNull(_cursorIndexOfMobileExperienceTime)) {
              _tmpMobile_experience_time = null;
            } else {
              _tmpMobile_experience_time = _cursor.getString(_cursorIndexOfMobileExperienceTime);
            }
            // Passes the 45 nullable values in the constructor's parameter order. Swapping two
            // arguments of the same type, such as two Strings, would still compile but fill the
            // wrong fields.
            _result = new PCUserInfo(_tmpAddress,_tmpAvatar,_tmpAvatar_new,_tmpBilling_type,_tmpBirthday,_tmpCountry_code,_tmpEmail,_tmpExperience_expiry_time,_tmpExperience_time,_tmpExpired_experience_time,_tmpExpiry_time,_tmpExpiry_time_samp,_tmpFirst_invoice_discount,_tmpIs_pay_user,_tmpIs_set_admin_pass,_tmpIs_switch_package,_tmpLang,_tmpLast_login_ip,_tmpLast_login_time,_tmpLast_pause_time,_tmpMaster_account,_tmpMobile,_tmpMobile_contact_number,_tmpMobile_contact_title,_tmpMobile_contact_type,_tmpNickname,_tmpNn_number,_tmpPackage_id,_tmpPackage_level,_tmpPackage_title,_tmpPause_status,_tmpPause_status_id,_tmpPublic_ip,_tmpRegion_code,_tmpSex,_tmpStoped_remaining,_tmpUser_name,_tmpUser_signature,_tmpVip_level,_tmpWall_log_switch,_tmpMobile_expiry_time,_tmpMobile_expiry_time_samp,_tmpMobile_pause_status,_tmpBlack_expired_time,_tmpMobile_experience_time);
            // The remaining six fields are set afterward through setters and read with no isNull
            // check. This matches the write side, which binds them with no null branch.
            _result.setAppUserId(_cursor.getInt(_cursorIndexOfAppUserId));
            final boolean _tmpHasCDKeyTime;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasCDKeyTime);
            // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
            _tmpHasCDKeyTime = _tmp != 0;
            _result.setHasCDKeyTime(_tmpHasCDKeyTime);
            _result.setCdKeyTime(_cursor.getInt(_cursorIndexOfCdKeyTime));
            final boolean _tmpIsBlackCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlackCard);
            _tmpIsBlackCard = _tmp_1 != 0;
            _result.setBlackCard(_tmpIsBlackCard);
            final boolean _tmpHasPhoneCD;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasPhoneCD);
            _tmpHasPhoneCD = _tmp_2 != 0;
            _result.setHasPhoneCD(_tmpHasPhoneCD);
            // phoneCDTime is the last field filled; after it the object holds all 51 column
            // values.
            _result.setPhoneCDTime(_cursor.getInt(_cursorIndexOfPhoneCDTime));
          } else {
            // A null result here is a normal outcome for an empty table, not an error.
            _result = null;
          }
          return _result;
        } finally {
          // Runs on every path, including a failed column lookup, so no rerun leaves a cursor
          // open.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, because the
      // LiveData reruns it for as long as it is observed. When that release happens is up to the
      // garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports the type converters this DAO depends on. The empty, immutable list means every column
   * maps directly to a String, an integer or a boolean without a converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
