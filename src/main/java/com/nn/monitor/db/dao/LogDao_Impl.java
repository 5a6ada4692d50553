/*
 * Stores six kinds of monitoring message in six SQLite tables through Room. The constructor builds
 * one insertion adapter per message class and keeps it for the life of the object. Each adapter
 * pairs an INSERT OR ABORT statement with a bind routine that copies the object's getters into the
 * statement's 1-based placeholders, and all of them share the one RoomDatabase kept in db. Each
 * overloaded saveLog picks the adapter for its argument type and runs a single insert inside its
 * own transaction, so a failed insert is rolled back and its exception reaches the caller. The
 * message type enum is stored as the text of its constant name by a private switch, so no
 * registered type converter is needed.
 */
package com.nn.monitor.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.monitor.messages.CrashMessage;
import com.nn.monitor.messages.GameAccMessage;
import com.nn.monitor.messages.GameDownloadMessage;
import com.nn.monitor.messages.GameInstallMessage;
import com.nn.monitor.messages.SPAMessage;
import com.nn.monitor.messages.SystemMessage;
import com.nn.monitor.messages.base.MessageType;

import java.util.Collections;
import java.util.List;

/**
 * Holds no mutable state of its own; everything it uses is the database handle and the six
 * adapters built once in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl implements LogDao {
  // Used for the transaction calls in every saveLog; because each adapter was built from this same
  // handle, its insert joins the transaction that saveLog opened on the calling thread.
  private final RoomDatabase db;

  // Writes CrashMessage rows to the crash table; reused by every call to saveLog(CrashMessage),
  // not rebuilt per call.
  private final EntityInsertionAdapter<CrashMessage> crashMessageInsertionAdapter;

  // Target is the game_acc table; the five adapters below follow the same one-table-per-class
  // pattern.
  private final EntityInsertionAdapter<GameAccMessage> gameAccMessageInsertionAdapter;

  private final EntityInsertionAdapter<GameDownloadMessage> gameDownloadMessageInsertionAdapter;

  private final EntityInsertionAdapter<GameInstallMessage> gameInstallMessageInsertionAdapter;

  private final EntityInsertionAdapter<SPAMessage> sPAMessageInsertionAdapter;

  private final EntityInsertionAdapter<SystemMessage> systemMessageInsertionAdapter;

  // Only stores the handle and creates the adapters, running no SQL; an adapter compiles its
  // INSERT text when it first acquires its statement during an insert.
  public LogDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.crashMessageInsertionAdapter = new EntityInsertionAdapter<CrashMessage>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders in the same order as the column list; bind must fill indexes 1 to 8
        // in that order, so adding or moving a column means changing this string and the bind
        // indexes together. OR ABORT makes a constraint violation fail this statement with an
        // exception, which saveLog turns into a rollback.
        return "INSERT OR ABORT INTO `crash` (`content`,`msgType`,`timeStamp`,`logTime`,`platform`,`networkType`,`isp`,`userId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrashMessage value) {
        // Every String getter is checked first because bindString rejects null with an
        // IllegalArgumentException; a null value is written as SQL NULL instead.
        if (value.getContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContent());
        }
        if (value.getMsgType() == null) {
          stmt.bindNull(2);
        } else {
          // The enum goes in as its constant name, so MessageType.CRASH binds the text CRASH at
          // index 2.
          stmt.bindString(2, __MessageType_enumToString(value.getMsgType()));
        }
        // timeStamp is a primitive long, so it has no null branch; whatever the getter returns, 0
        // included, is stored as is.
        stmt.bindLong(3, value.getTimeStamp());
        if (value.getLogTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogTime());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlatform());
        }
        if (value.getNetworkType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNetworkType());
        }
        if (value.getIsp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsp());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
      }
    };
    this.gameAccMessageInsertionAdapter = new EntityInsertionAdapter<GameAccMessage>(__db) {
      @Override
      public String createQuery() {
        // Nineteen columns: twelve fields of this message, then the seven that all six tables
        // share (msgType, timeStamp, logTime, platform, networkType, isp, userId). That is why
        // msgType lands at index 13 and timeStamp at 14.
        return "INSERT OR ABORT INTO `game_acc` (`speedupJournalResult`,`accErrorMsg`,`nodeTimeDuration`,`dnsCacheTimeDuration`,`geoTimeDuration`,`speedLimitTimeDuration`,`sniffingTimeDuration`,`accTimeDuration`,`accNodeInfo`,`gameName`,`gamePackage`,`gameBaseId`,`msgType`,`timeStamp`,`logTime`,`platform`,`networkType`,`isp`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameAccMessage value) {
        if (value.getSpeedupJournalResult() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSpeedupJournalResult());
        }
        if (value.getAccErrorMsg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccErrorMsg());
        }
        // The duration values are bound with bindString, so they are stored as the exact text
        // their getters return, not as numbers.
        if (value.getNodeTimeDuration() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNodeTimeDuration());
        }
        if (value.getDnsCacheTimeDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDnsCacheTimeDuration());
        }
        if (value.getGeoTimeDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGeoTimeDuration());
        }
        if (value.getSpeedLimitTimeDuration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpeedLimitTimeDuration());
        }
        if (value.getSniffingTimeDuration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSniffingTimeDuration());
        }
        if (value.getAccTimeDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccTimeDuration());
        }
        if (value.getAccNodeInfo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccNodeInfo());
        }
        if (value.getGameName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGameName());
        }
        if (value.getGamePackage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGamePackage());
        }
        if (value.getGameBaseId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGameBaseId());
        }
        if (value.getMsgType() == null) {
          stmt.bindNull(13);
        } else {
          // Index 13 is the first of the shared columns, matching the thirteenth name in the
          // column list.
          stmt.bindString(13, __MessageType_enumToString(value.getMsgType()));
        }
        // Index 14 pairs with timeStamp in the query, the only numeric binding in this adapter.
        stmt.bindLong(14, value.getTimeStamp());
        if (value.getLogTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLogTime());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPlatform());
        }
        if (value.getNetworkType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNetworkType());
        }
        if (value.getIsp() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIsp());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserId());
        }
      }
    };
    this.gameDownloadMessageInsertionAdapter = new EntityInsertionAdapter<GameDownloadMessage>(__db) {
      @Override
      public String createQuery() {
        // Five download fields, then the shared seven: twelve placeholders, with msgType at index
        // 6 and timeStamp at 7.
        return "INSERT OR ABORT INTO `game_download` (`downJournalResult`,`downJournalMsg`,`downJournalPackageName`,`downJournalGameName`,`downJournalGameId`,`msgType`,`timeStamp`,`logTime`,`platform`,`networkType`,`isp`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameDownloadMessage value) {
        if (value.getDownJournalResult() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDownJournalResult());
        }
        if (value.getDownJournalMsg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDownJournalMsg());
        }
        if (value.getDownJournalPackageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDownJournalPackageName());
        }
        if (value.getDownJournalGameName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDownJournalGameName());
        }
        if (value.getDownJournalGameId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDownJournalGameId());
        }
        if (value.getMsgType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __MessageType_enumToString(value.getMsgType()));
        }
        // Shifted to index 7 because only five specific fields come before the shared block here.
        stmt.bindLong(7, value.getTimeStamp());
        if (value.getLogTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogTime());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlatform());
        }
        if (value.getNetworkType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNetworkType());
        }
        if (value.getIsp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsp());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserId());
        }
      }
    };
    this.gameInstallMessageInsertionAdapter = new EntityInsertionAdapter<GameInstallMessage>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the download insert, with install fields in the first five positions, so
        // its bind indexes match the download adapter one for one.
        return "INSERT OR ABORT INTO `game_install` (`installJournalResult`,`installJournalMsg`,`installJournalPackageName`,`installJournalGameName`,`installJournalGameId`,`msgType`,`timeStamp`,`logTime`,`platform`,`networkType`,`isp`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameInstallMessage value) {
        if (value.getInstallJournalResult() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInstallJournalResult());
        }
        if (value.getInstallJournalMsg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInstallJournalMsg());
        }
        if (value.getInstallJournalPackageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInstallJournalPackageName());
        }
        if (value.getInstallJournalGameName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInstallJournalGameName());
        }
        if (value.getInstallJournalGameId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInstallJournalGameId());
        }
        if (value.getMsgType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __MessageType_enumToString(value.getMsgType()));
        }
        stmt.bindLong(7, value.getTimeStamp());
        if (value.getLogTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogTime());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlatform());
        }
        if (value.getNetworkType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNetworkType());
        }
        if (value.getIsp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsp());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserId());
        }
      }
    };
    this.sPAMessageInsertionAdapter = new EntityInsertionAdapter<SPAMessage>(__db) {
      @Override
      public String createQuery() {
        // Three fields, then the shared seven: ten placeholders, with msgType at index 4 and
        // timeStamp at 5.
        return "INSERT OR ABORT INTO `game_spa` (`cpu`,`mem`,`traffic`,`msgType`,`timeStamp`,`logTime`,`platform`,`networkType`,`isp`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPAMessage value) {
        if (value.getCpu() == null) {
          stmt.bindNull(1);
        } else {
          // cpu, mem and traffic are bound with bindString, so each is kept as the exact string
          // its getter returns.
          stmt.bindString(1, value.getCpu());
        }
        if (value.getMem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMem());
        }
        if (value.getTraffic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTraffic());
        }
        if (value.getMsgType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __MessageType_enumToString(value.getMsgType()));
        }
        stmt.bindLong(5, value.getTimeStamp());
        if (value.getLogTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogTime());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlatform());
        }
        if (value.getNetworkType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNetworkType());
        }
        if (value.getIsp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIsp());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
      }
    };
    this.systemMessageInsertionAdapter = new EntityInsertionAdapter<SystemMessage>(__db) {
      @Override
      public String createQuery() {
        // Four device fields, then the shared seven: eleven placeholders, with msgType at index 5
        // and timeStamp at 6.
        return "INSERT OR ABORT INTO `device_system` (`sysBrand`,`manufacturer`,`model`,`supportABIs`,`msgType`,`timeStamp`,`logTime`,`platform`,`networkType`,`isp`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SystemMessage value) {
        if (value.getSysBrand() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSysBrand());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getManufacturer());
        }
        if (value.getModel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModel());
        }
        if (value.getSupportABIs() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSupportABIs());
        }
        if (value.getMsgType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __MessageType_enumToString(value.getMsgType()));
        }
        stmt.bindLong(6, value.getTimeStamp());
        if (value.getLogTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogTime());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlatform());
        }
        if (value.getNetworkType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNetworkType());
        }
        if (value.getIsp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIsp());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          // userId is the last placeholder of every insert; here that is index 11, equal to the
          // placeholder count.
          stmt.bindString(11, value.getUserId());
        }
      }
    };
  }

  // Inserts one crash row. assertNotSuspendingTransaction first rejects a blocking call made from
  // within a Room suspending transaction. If insert throws, setTransactionSuccessful is skipped
  // and endTransaction in the finally block rolls back, so nothing is written and the exception
  // propagates. If the caller already holds a transaction, this one nests, and the outer
  // transaction decides whether the row is committed.
  @Override
  public void saveLog(CrashMessage crashMessage) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      crashMessageInsertionAdapter.insert(crashMessage);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Same transaction steps as the crash overload. Java picks the overload at compile time from the
  // argument's declared type, which decides the target table.
  @Override
  public void saveLog(GameAccMessage gameAccMessage) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The insert must come between beginTransaction and setTransactionSuccessful; marking
      // success before it would let a half-done step commit.
      gameAccMessageInsertionAdapter.insert(gameAccMessage);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Writes one game_download row with the same begin, insert, mark, end order as the other
  // overloads.
  @Override
  public void saveLog(GameDownloadMessage gameDownloadMessage) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      gameDownloadMessageInsertionAdapter.insert(gameDownloadMessage);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Writes one game_install row; a failure inside the adapter's bind, such as an unlisted enum
  // constant, also ends in rollback.
  @Override
  public void saveLog(GameInstallMessage gameInstallMessage) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      gameInstallMessageInsertionAdapter.insert(gameInstallMessage);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Writes one game_spa row in its own transaction, following the same steps.
  @Override
  public void saveLog(SPAMessage spaMessage) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      sPAMessageInsertionAdapter.insert(spaMessage);
      // Must follow the insert and precede endTransaction; without this call endTransaction would
      // roll the row back even on success.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Writes one device_system row; like the other overloads, it blocks the calling thread until the
  // commit or rollback finishes.
  @Override
  public void saveLog(SystemMessage systemMessage) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      systemMessageInsertionAdapter.insert(systemMessage);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Returns an empty list of type converter classes. Every bound field is either a String, the
  // long timeStamp, or msgType, and the private switch below handles msgType.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns each listed MessageType constant into text equal to its name, e.g. DOWNLOAD_SPEED gives
  // "DOWNLOAD_SPEED". A null argument returns null, but all six bind routines test for null first
  // and never pass one in.
  private String __MessageType_enumToString(MessageType _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case UNKNOWN:
      return "UNKNOWN";
      case CRASH:
      return "CRASH";
      case SYSTEM:
      return "SYSTEM";
      case SPA:
      return "SPA";
      case DOWNLOAD:
      return "DOWNLOAD";
      case INSTALL:
      return "INSTALL";
      case ACCELERATOR:
      return "ACCELERATOR";
      case DOWNLOAD_SPEED:
      return "DOWNLOAD_SPEED";
      // A constant not named above reaches this branch and throws. Inside saveLog that aborts the
      // insert and rolls it back, so each MessageType constant that is saved needs a matching case
      // here.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
