package com.nn.common.db.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database behind {@link AppDatabase}: creates and validates every table its DAOs use and
 * hands out one lazily created instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile GameDao _gameDao;

  private volatile DownloadDao _downloadDao;

  private volatile UserDao _userDao;

  private volatile PCUserInfoDao _pcUserInfoDao;

  private volatile ThirdBindDao _thirdBindDao;

  private volatile MessageDao _messageDao;

  private volatile HistoryDao _historyDao;

  private volatile LocalGameDao _localGameDao;

  private volatile CommunityDao _communityDao;

  private volatile ChatChannelDao _channelDao;

  private volatile ChatConversationDao _conversationDao;

  private volatile ChatFriendDao _friendDao;

  private volatile RemoteKeysDao _remoteKeysDao;

  private volatile SensitiveWordDao _sensitiveWordDao;

  private volatile BannerDao _bannerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `games` (`gameBaseId` TEXT NOT NULL, `location` INTEGER, `downloadUrl` TEXT, `packName` TEXT, `name` TEXT, `foreignName` TEXT, `gamePic` TEXT, `gameThumb` TEXT, `intro` TEXT, `introUrl` TEXT, `areaDTOS` TEXT, `labelDTOS` TEXT, `tipDTOS` TEXT, `md5` TEXT, `middleImage` TEXT, `signature` TEXT, `gameVersion` TEXT, `versionCode` INTEGER, `score` REAL, `isFree` INTEGER, `subscript` TEXT, PRIMARY KEY(`gameBaseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_info` (`recordTime` INTEGER NOT NULL, `gameBaseId` TEXT NOT NULL, `gameName` TEXT, `downloadUrl` TEXT, `savedPath` TEXT, `fileLength` INTEGER NOT NULL, `downloadedLength` INTEGER NOT NULL, `percent` INTEGER NOT NULL, `versionCode` INTEGER, `state` INTEGER NOT NULL, `convertError` TEXT, `packageName` TEXT, `formatProgress` TEXT, `formatSpeed` TEXT, PRIMARY KEY(`gameBaseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pc_user` (`appUserId` INTEGER NOT NULL, `hasCDKeyTime` INTEGER NOT NULL, `cdKeyTime` INTEGER NOT NULL, `isBlackCard` INTEGER NOT NULL, `hasPhoneCD` INTEGER NOT NULL, `phoneCDTime` INTEGER NOT NULL, `address` TEXT, `avatar` TEXT, `avatar_new` TEXT, `billing_type` INTEGER, `birthday` TEXT, `country_code` INTEGER, `email` TEXT, `experience_expiry_time` TEXT, `experience_time` INTEGER, `expired_experience_time` TEXT, `expiry_time` TEXT, `expiry_time_samp` INTEGER, `first_invoice_discount` INTEGER, `is_pay_user` INTEGER, `is_set_admin_pass` INTEGER, `is_switch_package` INTEGER, `lang` TEXT, `last_login_ip` TEXT, `last_login_time` TEXT, `last_pause_time` TEXT, `master_account` INTEGER, `mobile` TEXT, `mobile_contact_number` TEXT, `mobile_contact_title` TEXT, `mobile_contact_type` INTEGER, `nickname` TEXT, `nn_number` INTEGER, `package_id` INTEGER, `package_level` INTEGER, `package_title` TEXT, `pause_status` TEXT, `pause_status_id` INTEGER, `public_ip` TEXT, `region_code` INTEGER, `sex` TEXT, `stoped_remaining` TEXT, `user_name` TEXT, `user_signature` TEXT, `vip_level` TEXT, `wall_log_switch` INTEGER, `mobile_expiry_time` TEXT, `mobile_expiry_time_samp` INTEGER, `mobile_pause_status` INTEGER, `black_expired_time` TEXT, `mobile_experience_time` TEXT, PRIMARY KEY(`appUserId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `communities` (`backImgUrl` TEXT, `bigImgUrl` TEXT, `gameId` TEXT, `intor` TEXT, `isFirst` INTEGER, `letter` TEXT, `mambers` INTEGER, `nickName` TEXT, `nnNumber` INTEGER, `onlineNum` INTEGER, `roldId` INTEGER, `server_id` INTEGER NOT NULL, `serverName` TEXT, `serverMemberId` INTEGER, `serverTypeId` INTEGER, `sort` INTEGER, `smallImgUrl` TEXT, `userId` INTEGER, `userUrlNn` TEXT, `local_type` INTEGER NOT NULL, `gameTagId` INTEGER, PRIMARY KEY(`server_id`, `local_type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `labels` (`server_id` INTEGER NOT NULL, `local_type` INTEGER NOT NULL, `imgUrl` TEXT, `label_id` INTEGER, `labelName` TEXT, `labelType` INTEGER, `platform` INTEGER, PRIMARY KEY(`server_id`, `local_type`, `label_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`channelId` TEXT NOT NULL, `channelImgUrl` TEXT, `channelName` TEXT, `channelNo` INTEGER, `channelType` INTEGER, `createTime` TEXT, `enterType` INTEGER, `gameId` TEXT, `isShutup` INTEGER, `joinType` INTEGER, `labels` TEXT, `members` INTEGER, `membersList` TEXT, `onlineInfo` TEXT, `serverId` TEXT, `sexTotals` TEXT, `channel_id` TEXT, `channelMemberId` TEXT, `channelNickName` TEXT, `create_time_cm` TEXT, `nickName` TEXT, `nnNumber` INTEGER, `roldId` INTEGER, `server_id_cm` TEXT, `sex` TEXT, `userId` INTEGER, `userUrlNn` TEXT, `backColor` TEXT, `backImgUrl` TEXT, `coverImgUrl` TEXT, `createSysUser` TEXT, `create_time_sv` TEXT, `fontColor` TEXT, `game_id_sv` TEXT, `gameTags` TEXT, `headImgUrl` TEXT, `labelIds` TEXT, `labels_sv` TEXT, `letter` TEXT, `members_sv` INTEGER, `onlineNum` INTEGER, `server_id_sv` TEXT, `serverName` TEXT, `serverNo` INTEGER, `shortName` TEXT, PRIMARY KEY(`channelId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`isTop` INTEGER NOT NULL, `topTime` INTEGER NOT NULL, `conversationId` TEXT NOT NULL, `conversationType` INTEGER NOT NULL, `lastMessageContent` TEXT, `lastMessageId` INTEGER NOT NULL, `status` INTEGER, `unreadCount` INTEGER, `channelId` INTEGER, `channelImgUrl` TEXT, `channelName` TEXT, `channelNo` TEXT, `channelType` INTEGER, `enterType` INTEGER, `isShutup` INTEGER, `joinType` INTEGER, `members` INTEGER, `senderUid` INTEGER, `friendUid` INTEGER, `nickName` TEXT, `nnNumber` INTEGER, `owner` INTEGER, `userUrlNn` TEXT, `sex` TEXT, `userId` INTEGER, `alias` TEXT, `on` INTEGER, `createTime` INTEGER NOT NULL, `updateTime` INTEGER, PRIMARY KEY(`conversationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend` (`isNotDisturb` INTEGER, `alias` TEXT, `extra` TEXT, `friendUid` INTEGER NOT NULL, `onlineDeveceTypes` TEXT, `onlineStatus` INTEGER, `status` INTEGER, `user_id` INTEGER, `nickName` TEXT, `nnNumber` INTEGER, `sex` TEXT, `userId` INTEGER, `userUrlNn` TEXT, `signature` TEXT, `roldId` INTEGER, `cityId` INTEGER, `provinceId` INTEGER, PRIMARY KEY(`friendUid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`_id` TEXT NOT NULL, `_url` TEXT, `_targetUrl` TEXT, `_total` INTEGER NOT NULL, `_progress` INTEGER NOT NULL, `_fileName` TEXT, `_downloadState` INTEGER NOT NULL, `_packageName` TEXT, `formatProgress` TEXT, `formatSpeed` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`userId` INTEGER NOT NULL, `token` TEXT, `userUrl` TEXT, `telNum` TEXT, `nickName` TEXT, `nnNumber` TEXT, `countryCode` INTEGER, `email` TEXT, `userType` TEXT, `sex` TEXT, `birthday` TEXT, `regionCode` TEXT, `isLimitFree` INTEGER, `createTime` TEXT, `updaeTime` TEXT, `localTimeStamp` INTEGER NOT NULL, `provinceId` INTEGER, `cityId` INTEGER, `provinceName` TEXT, `cityName` TEXT, `userUrlNn` TEXT, `signature` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `third_bind` (`userId` TEXT, `unionId` TEXT NOT NULL, `openType` TEXT NOT NULL, `isBind` INTEGER NOT NULL, PRIMARY KEY(`openType`, `unionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_message` (`userId` TEXT NOT NULL, `noticeId` TEXT NOT NULL, `title` TEXT, `publishTime` INTEGER NOT NULL, `digest` TEXT, `read` INTEGER NOT NULL, `sent` INTEGER NOT NULL, PRIMARY KEY(`noticeId`, `userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message` (`tid` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sessionType` INTEGER NOT NULL, `clientFileId` INTEGER NOT NULL, `sliceId` INTEGER NOT NULL, `sliceEnd` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `msgId` TEXT, `content` TEXT, `content_ex` TEXT, `createTime` INTEGER NOT NULL, `sendTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `readTime` INTEGER NOT NULL, `fromUid` INTEGER NOT NULL, `toUid` INTEGER NOT NULL, `contentType` INTEGER NOT NULL, `uniqueCode` TEXT, `note` TEXT, `subType` INTEGER NOT NULL, `conversationId` TEXT, PRIMARY KEY(`tid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_history` (`content` TEXT, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_game` (`gameId` TEXT NOT NULL, `areaId` INTEGER NOT NULL, `downloadUrl` TEXT, `gamePic` TEXT, `gameThumb` TEXT, `hot` INTEGER NOT NULL, `location` INTEGER NOT NULL, `name` TEXT, `packName` TEXT, `platform` INTEGER NOT NULL, `schemes` TEXT, `serverAddr` TEXT, PRIMARY KEY(`gameId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_keys` (`remoteName` TEXT NOT NULL, `nextKey` INTEGER, PRIMARY KEY(`remoteName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sensitive_word` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createTime` TEXT, `content` TEXT NOT NULL, PRIMARY KEY(`content`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_banner` (`gameBaseId` TEXT, `bannerType` INTEGER NOT NULL, `hits` INTEGER NOT NULL, `id` INTEGER NOT NULL, `imgUrl` TEXT, `target` TEXT, `targetType` INTEGER NOT NULL, `intro` TEXT, `tips` TEXT, `title` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5a8f8b7de6021d14bbf7e14e27f3286')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `games`");
        _db.execSQL("DROP TABLE IF EXISTS `download_info`");
        _db.execSQL("DROP TABLE IF EXISTS `pc_user`");
        _db.execSQL("DROP TABLE IF EXISTS `communities`");
        _db.execSQL("DROP TABLE IF EXISTS `labels`");
        _db.execSQL("DROP TABLE IF EXISTS `channel`");
        _db.execSQL("DROP TABLE IF EXISTS `conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `friend`");
        _db.execSQL("DROP TABLE IF EXISTS `downloads`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `third_bind`");
        _db.execSQL("DROP TABLE IF EXISTS `table_message`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_message`");
        _db.execSQL("DROP TABLE IF EXISTS `table_history`");
        _db.execSQL("DROP TABLE IF EXISTS `local_game`");
        _db.execSQL("DROP TABLE IF EXISTS `remote_keys`");
        _db.execSQL("DROP TABLE IF EXISTS `sensitive_word`");
        _db.execSQL("DROP TABLE IF EXISTS `table_banner`");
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
        final HashMap<String, TableInfo.Column> _columnsGames = new HashMap<String, TableInfo.Column>(21);
        _columnsGames.put("gameBaseId", new TableInfo.Column("gameBaseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("location", new TableInfo.Column("location", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("packName", new TableInfo.Column("packName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("foreignName", new TableInfo.Column("foreignName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("gamePic", new TableInfo.Column("gamePic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("gameThumb", new TableInfo.Column("gameThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("introUrl", new TableInfo.Column("introUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("areaDTOS", new TableInfo.Column("areaDTOS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("labelDTOS", new TableInfo.Column("labelDTOS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("tipDTOS", new TableInfo.Column("tipDTOS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("middleImage", new TableInfo.Column("middleImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("gameVersion", new TableInfo.Column("gameVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("score", new TableInfo.Column("score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("isFree", new TableInfo.Column("isFree", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("subscript", new TableInfo.Column("subscript", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGames = new TableInfo("games", _columnsGames, _foreignKeysGames, _indicesGames);
        final TableInfo _existingGames = TableInfo.read(_db, "games");
        if (!_infoGames.equals(_existingGames)) {
          return new RoomOpenHelper.ValidationResult(false, "games.\n"
                  + " Expected:\n" + _infoGames + "\n"
                  + " Found:\n" + _existingGames);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadInfo = new HashMap<String, TableInfo.Column>(14);
        _columnsDownloadInfo.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("gameBaseId", new TableInfo.Column("gameBaseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("gameName", new TableInfo.Column("gameName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("savedPath", new TableInfo.Column("savedPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("fileLength", new TableInfo.Column("fileLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("downloadedLength", new TableInfo.Column("downloadedLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("percent", new TableInfo.Column("percent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("convertError", new TableInfo.Column("convertError", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("formatProgress", new TableInfo.Column("formatProgress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("formatSpeed", new TableInfo.Column("formatSpeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadInfo = new TableInfo("download_info", _columnsDownloadInfo, _foreignKeysDownloadInfo, _indicesDownloadInfo);
        final TableInfo _existingDownloadInfo = TableInfo.read(_db, "download_info");
        if (!_infoDownloadInfo.equals(_existingDownloadInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "download_info.\n"
                  + " Expected:\n" + _infoDownloadInfo + "\n"
                  + " Found:\n" + _existingDownloadInfo);
        }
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
        if (!_infoPcUser.equals(_existingPcUser)) {
          return new RoomOpenHelper.ValidationResult(false, "pc_user.\n"
                  + " Expected:\n" + _infoPcUser + "\n"
                  + " Found:\n" + _existingPcUser);
        }
        final HashMap<String, TableInfo.Column> _columnsCommunities = new HashMap<String, TableInfo.Column>(21);
        _columnsCommunities.put("backImgUrl", new TableInfo.Column("backImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("bigImgUrl", new TableInfo.Column("bigImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("gameId", new TableInfo.Column("gameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("intor", new TableInfo.Column("intor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("isFirst", new TableInfo.Column("isFirst", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("letter", new TableInfo.Column("letter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("mambers", new TableInfo.Column("mambers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("nnNumber", new TableInfo.Column("nnNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("onlineNum", new TableInfo.Column("onlineNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("roldId", new TableInfo.Column("roldId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("serverMemberId", new TableInfo.Column("serverMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("serverTypeId", new TableInfo.Column("serverTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("smallImgUrl", new TableInfo.Column("smallImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("userUrlNn", new TableInfo.Column("userUrlNn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("local_type", new TableInfo.Column("local_type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("gameTagId", new TableInfo.Column("gameTagId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunities = new TableInfo("communities", _columnsCommunities, _foreignKeysCommunities, _indicesCommunities);
        final TableInfo _existingCommunities = TableInfo.read(_db, "communities");
        if (!_infoCommunities.equals(_existingCommunities)) {
          return new RoomOpenHelper.ValidationResult(false, "communities.\n"
                  + " Expected:\n" + _infoCommunities + "\n"
                  + " Found:\n" + _existingCommunities);
        }
        final HashMap<String, TableInfo.Column> _columnsLabels = new HashMap<String, TableInfo.Column>(7);
        _columnsLabels.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("local_type", new TableInfo.Column("local_type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("label_id", new TableInfo.Column("label_id", "INTEGER", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("labelName", new TableInfo.Column("labelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("labelType", new TableInfo.Column("labelType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("platform", new TableInfo.Column("platform", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLabels = new TableInfo("labels", _columnsLabels, _foreignKeysLabels, _indicesLabels);
        final TableInfo _existingLabels = TableInfo.read(_db, "labels");
        if (!_infoLabels.equals(_existingLabels)) {
          return new RoomOpenHelper.ValidationResult(false, "labels.\n"
                  + " Expected:\n" + _infoLabels + "\n"
                  + " Found:\n" + _existingLabels);
        }
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(45);
        _columnsChannel.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channelImgUrl", new TableInfo.Column("channelImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channelNo", new TableInfo.Column("channelNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channelType", new TableInfo.Column("channelType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("enterType", new TableInfo.Column("enterType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("gameId", new TableInfo.Column("gameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("isShutup", new TableInfo.Column("isShutup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("joinType", new TableInfo.Column("joinType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("members", new TableInfo.Column("members", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("membersList", new TableInfo.Column("membersList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("onlineInfo", new TableInfo.Column("onlineInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("sexTotals", new TableInfo.Column("sexTotals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channel_id", new TableInfo.Column("channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channelMemberId", new TableInfo.Column("channelMemberId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channelNickName", new TableInfo.Column("channelNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("create_time_cm", new TableInfo.Column("create_time_cm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("nnNumber", new TableInfo.Column("nnNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("roldId", new TableInfo.Column("roldId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("server_id_cm", new TableInfo.Column("server_id_cm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("userUrlNn", new TableInfo.Column("userUrlNn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("backColor", new TableInfo.Column("backColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("backImgUrl", new TableInfo.Column("backImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("coverImgUrl", new TableInfo.Column("coverImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("createSysUser", new TableInfo.Column("createSysUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("create_time_sv", new TableInfo.Column("create_time_sv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("fontColor", new TableInfo.Column("fontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("game_id_sv", new TableInfo.Column("game_id_sv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("gameTags", new TableInfo.Column("gameTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("headImgUrl", new TableInfo.Column("headImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("labelIds", new TableInfo.Column("labelIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("labels_sv", new TableInfo.Column("labels_sv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("letter", new TableInfo.Column("letter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("members_sv", new TableInfo.Column("members_sv", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("onlineNum", new TableInfo.Column("onlineNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("server_id_sv", new TableInfo.Column("server_id_sv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("serverNo", new TableInfo.Column("serverNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannel = new TableInfo("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(_db, "channel");
        if (!_infoChannel.equals(_existingChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "channel.\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(29);
        _columnsConversation.put("isTop", new TableInfo.Column("isTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("topTime", new TableInfo.Column("topTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("conversationType", new TableInfo.Column("conversationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("lastMessageContent", new TableInfo.Column("lastMessageContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("lastMessageId", new TableInfo.Column("lastMessageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("channelId", new TableInfo.Column("channelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("channelImgUrl", new TableInfo.Column("channelImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("channelNo", new TableInfo.Column("channelNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("channelType", new TableInfo.Column("channelType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("enterType", new TableInfo.Column("enterType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("isShutup", new TableInfo.Column("isShutup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("joinType", new TableInfo.Column("joinType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("members", new TableInfo.Column("members", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("senderUid", new TableInfo.Column("senderUid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("friendUid", new TableInfo.Column("friendUid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("nnNumber", new TableInfo.Column("nnNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("owner", new TableInfo.Column("owner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("userUrlNn", new TableInfo.Column("userUrlNn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("on", new TableInfo.Column("on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(_db, "conversation");
        if (!_infoConversation.equals(_existingConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "conversation.\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        final HashMap<String, TableInfo.Column> _columnsFriend = new HashMap<String, TableInfo.Column>(17);
        _columnsFriend.put("isNotDisturb", new TableInfo.Column("isNotDisturb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("friendUid", new TableInfo.Column("friendUid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("onlineDeveceTypes", new TableInfo.Column("onlineDeveceTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("onlineStatus", new TableInfo.Column("onlineStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("nnNumber", new TableInfo.Column("nnNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("userUrlNn", new TableInfo.Column("userUrlNn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("roldId", new TableInfo.Column("roldId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("provinceId", new TableInfo.Column("provinceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriend = new TableInfo("friend", _columnsFriend, _foreignKeysFriend, _indicesFriend);
        final TableInfo _existingFriend = TableInfo.read(_db, "friend");
        if (!_infoFriend.equals(_existingFriend)) {
          return new RoomOpenHelper.ValidationResult(false, "friend.\n"
                  + " Expected:\n" + _infoFriend + "\n"
                  + " Found:\n" + _existingFriend);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloads = new HashMap<String, TableInfo.Column>(10);
        _columnsDownloads.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("_url", new TableInfo.Column("_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("_targetUrl", new TableInfo.Column("_targetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("_total", new TableInfo.Column("_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("_progress", new TableInfo.Column("_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("_fileName", new TableInfo.Column("_fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("_downloadState", new TableInfo.Column("_downloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("_packageName", new TableInfo.Column("_packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("formatProgress", new TableInfo.Column("formatProgress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("formatSpeed", new TableInfo.Column("formatSpeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloads = new TableInfo("downloads", _columnsDownloads, _foreignKeysDownloads, _indicesDownloads);
        final TableInfo _existingDownloads = TableInfo.read(_db, "downloads");
        if (!_infoDownloads.equals(_existingDownloads)) {
          return new RoomOpenHelper.ValidationResult(false, "downloads.\n"
                  + " Expected:\n" + _infoDownloads + "\n"
                  + " Found:\n" + _existingDownloads);
        }
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(22);
        _columnsUsers.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users.\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsThirdBind = new HashMap<String, TableInfo.Column>(4);
        _columnsThirdBind.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdBind.put("unionId", new TableInfo.Column("unionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdBind.put("openType", new TableInfo.Column("openType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdBind.put("isBind", new TableInfo.Column("isBind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThirdBind = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThirdBind = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThirdBind = new TableInfo("third_bind", _columnsThirdBind, _foreignKeysThirdBind, _indicesThirdBind);
        final TableInfo _existingThirdBind = TableInfo.read(_db, "third_bind");
        if (!_infoThirdBind.equals(_existingThirdBind)) {
          return new RoomOpenHelper.ValidationResult(false, "third_bind.\n"
                  + " Expected:\n" + _infoThirdBind + "\n"
                  + " Found:\n" + _existingThirdBind);
        }
        final HashMap<String, TableInfo.Column> _columnsTableMessage = new HashMap<String, TableInfo.Column>(7);
        _columnsTableMessage.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("noticeId", new TableInfo.Column("noticeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("publishTime", new TableInfo.Column("publishTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("digest", new TableInfo.Column("digest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMessage = new TableInfo("table_message", _columnsTableMessage, _foreignKeysTableMessage, _indicesTableMessage);
        final TableInfo _existingTableMessage = TableInfo.read(_db, "table_message");
        if (!_infoTableMessage.equals(_existingTableMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "table_message.\n"
                  + " Expected:\n" + _infoTableMessage + "\n"
                  + " Found:\n" + _existingTableMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(22);
        _columnsChatMessage.put("tid", new TableInfo.Column("tid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("sessionType", new TableInfo.Column("sessionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("clientFileId", new TableInfo.Column("clientFileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("sliceId", new TableInfo.Column("sliceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("sliceEnd", new TableInfo.Column("sliceEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("msgId", new TableInfo.Column("msgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("content_ex", new TableInfo.Column("content_ex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("sendTime", new TableInfo.Column("sendTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("readTime", new TableInfo.Column("readTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("fromUid", new TableInfo.Column("fromUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("toUid", new TableInfo.Column("toUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("uniqueCode", new TableInfo.Column("uniqueCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("subType", new TableInfo.Column("subType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessage = new TableInfo("chat_message", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(_db, "chat_message");
        if (!_infoChatMessage.equals(_existingChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_message.\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsTableHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsTableHistory.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableHistory = new TableInfo("table_history", _columnsTableHistory, _foreignKeysTableHistory, _indicesTableHistory);
        final TableInfo _existingTableHistory = TableInfo.read(_db, "table_history");
        if (!_infoTableHistory.equals(_existingTableHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "table_history.\n"
                  + " Expected:\n" + _infoTableHistory + "\n"
                  + " Found:\n" + _existingTableHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalGame = new HashMap<String, TableInfo.Column>(12);
        _columnsLocalGame.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGame.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGame.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGame.put("gamePic", new TableInfo.Column("gamePic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGame.put("gameThumb", new TableInfo.Column("gameThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGame.put("hot", new TableInfo.Column("hot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGame.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGame.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGame.put("packName", new TableInfo.Column("packName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGame.put("platform", new TableInfo.Column("platform", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGame.put("schemes", new TableInfo.Column("schemes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGame.put("serverAddr", new TableInfo.Column("serverAddr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalGame = new TableInfo("local_game", _columnsLocalGame, _foreignKeysLocalGame, _indicesLocalGame);
        final TableInfo _existingLocalGame = TableInfo.read(_db, "local_game");
        if (!_infoLocalGame.equals(_existingLocalGame)) {
          return new RoomOpenHelper.ValidationResult(false, "local_game.\n"
                  + " Expected:\n" + _infoLocalGame + "\n"
                  + " Found:\n" + _existingLocalGame);
        }
        final HashMap<String, TableInfo.Column> _columnsRemoteKeys = new HashMap<String, TableInfo.Column>(2);
        _columnsRemoteKeys.put("remoteName", new TableInfo.Column("remoteName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteKeys = new TableInfo("remote_keys", _columnsRemoteKeys, _foreignKeysRemoteKeys, _indicesRemoteKeys);
        final TableInfo _existingRemoteKeys = TableInfo.read(_db, "remote_keys");
        if (!_infoRemoteKeys.equals(_existingRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_keys.\n"
                  + " Expected:\n" + _infoRemoteKeys + "\n"
                  + " Found:\n" + _existingRemoteKeys);
        }
        final HashMap<String, TableInfo.Column> _columnsSensitiveWord = new HashMap<String, TableInfo.Column>(4);
        _columnsSensitiveWord.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWord.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWord.put("content", new TableInfo.Column("content", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSensitiveWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSensitiveWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSensitiveWord = new TableInfo("sensitive_word", _columnsSensitiveWord, _foreignKeysSensitiveWord, _indicesSensitiveWord);
        final TableInfo _existingSensitiveWord = TableInfo.read(_db, "sensitive_word");
        if (!_infoSensitiveWord.equals(_existingSensitiveWord)) {
          return new RoomOpenHelper.ValidationResult(false, "sensitive_word.\n"
                  + " Expected:\n" + _infoSensitiveWord + "\n"
                  + " Found:\n" + _existingSensitiveWord);
        }
        final HashMap<String, TableInfo.Column> _columnsTableBanner = new HashMap<String, TableInfo.Column>(10);
        _columnsTableBanner.put("gameBaseId", new TableInfo.Column("gameBaseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBanner.put("bannerType", new TableInfo.Column("bannerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBanner.put("hits", new TableInfo.Column("hits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBanner.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBanner.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBanner.put("targetType", new TableInfo.Column("targetType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBanner.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBanner.put("tips", new TableInfo.Column("tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBanner.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBanner = new TableInfo("table_banner", _columnsTableBanner, _foreignKeysTableBanner, _indicesTableBanner);
        final TableInfo _existingTableBanner = TableInfo.read(_db, "table_banner");
        if (!_infoTableBanner.equals(_existingTableBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "table_banner.\n"
                  + " Expected:\n" + _infoTableBanner + "\n"
                  + " Found:\n" + _existingTableBanner);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c5a8f8b7de6021d14bbf7e14e27f3286", "9c9dc3ab8a6450e82f18b8840d395f13");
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "games","download_info","pc_user","communities","labels","channel","conversation","friend","downloads","users","third_bind","table_message","chat_message","table_history","local_game","remote_keys","sensitive_word","table_banner");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `games`");
      _db.execSQL("DELETE FROM `download_info`");
      _db.execSQL("DELETE FROM `pc_user`");
      _db.execSQL("DELETE FROM `communities`");
      _db.execSQL("DELETE FROM `labels`");
      _db.execSQL("DELETE FROM `channel`");
      _db.execSQL("DELETE FROM `conversation`");
      _db.execSQL("DELETE FROM `friend`");
      _db.execSQL("DELETE FROM `downloads`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `third_bind`");
      _db.execSQL("DELETE FROM `table_message`");
      _db.execSQL("DELETE FROM `chat_message`");
      _db.execSQL("DELETE FROM `table_history`");
      _db.execSQL("DELETE FROM `local_game`");
      _db.execSQL("DELETE FROM `remote_keys`");
      _db.execSQL("DELETE FROM `sensitive_word`");
      _db.execSQL("DELETE FROM `table_banner`");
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
    _typeConvertersMap.put(GameDao.class, GameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadDao.class, DownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PCUserInfoDao.class, PCUserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThirdBindDao.class, ThirdBindDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalGameDao.class, LocalGameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommunityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChatChannelDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChatConversationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChatFriendDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RemoteKeysDao.class, RemoteKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SensitiveWordDao.class, SensitiveWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BannerDao.class, BannerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public GameDao gameDao() {
    if (_gameDao != null) {
      return _gameDao;
    } else {
      synchronized(this) {
        if(_gameDao == null) {
          _gameDao = new GameDao_Impl(this);
        }
        return _gameDao;
      }
    }
  }

  @Override
  public DownloadDao downloadDao() {
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public PCUserInfoDao pcUserInfoDao() {
    if (_pcUserInfoDao != null) {
      return _pcUserInfoDao;
    } else {
      synchronized(this) {
        if(_pcUserInfoDao == null) {
          _pcUserInfoDao = new PCUserInfoDao_Impl(this);
        }
        return _pcUserInfoDao;
      }
    }
  }

  @Override
  public ThirdBindDao thirdBindDao() {
    if (_thirdBindDao != null) {
      return _thirdBindDao;
    } else {
      synchronized(this) {
        if(_thirdBindDao == null) {
          _thirdBindDao = new ThirdBindDao_Impl(this);
        }
        return _thirdBindDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public LocalGameDao localGameDao() {
    if (_localGameDao != null) {
      return _localGameDao;
    } else {
      synchronized(this) {
        if(_localGameDao == null) {
          _localGameDao = new LocalGameDao_Impl(this);
        }
        return _localGameDao;
      }
    }
  }

  @Override
  public CommunityDao communityDao() {
    if (_communityDao != null) {
      return _communityDao;
    } else {
      synchronized(this) {
        if(_communityDao == null) {
          _communityDao = new CommunityDao_Impl(this);
        }
        return _communityDao;
      }
    }
  }

  @Override
  public ChatChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChatChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public ChatConversationDao conversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ChatConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  @Override
  public ChatFriendDao friendDao() {
    if (_friendDao != null) {
      return _friendDao;
    } else {
      synchronized(this) {
        if(_friendDao == null) {
          _friendDao = new ChatFriendDao_Impl(this);
        }
        return _friendDao;
      }
    }
  }

  @Override
  public RemoteKeysDao remoteKeysDao() {
    if (_remoteKeysDao != null) {
      return _remoteKeysDao;
    } else {
      synchronized(this) {
        if(_remoteKeysDao == null) {
          _remoteKeysDao = new RemoteKeysDao_Impl(this);
        }
        return _remoteKeysDao;
      }
    }
  }

  @Override
  public SensitiveWordDao sensitiveWordDao() {
    if (_sensitiveWordDao != null) {
      return _sensitiveWordDao;
    } else {
      synchronized(this) {
        if(_sensitiveWordDao == null) {
          _sensitiveWordDao = new SensitiveWordDao_Impl(this);
        }
        return _sensitiveWordDao;
      }
    }
  }

  @Override
  public BannerDao bannerDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDao_Impl(this);
        }
        return _bannerDao;
      }
    }
  }
}
