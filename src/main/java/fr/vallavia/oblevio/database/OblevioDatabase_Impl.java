/*
 * Implements the Room database over four tables: blacklist, whitelist, blockage_log and call_log.
 * Room calls createOpenHelper and createInvalidationTracker while building the database, and the
 * open helper takes its factory, file name and context from the DatabaseConfiguration. Each DAO
 * accessor creates its DAO once and then returns that same instance to every thread.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package fr.vallavia.oblevio.database;

import android.content.Context;

import app.whitelist.BlacklistDaoImpl;
import app.whitelist.WhitelistDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.log.dao.BlockageLogDaoImpl;
import app.log.dao.CallLogDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import schema.OpenHelperDelegate;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class OblevioDatabase_Impl
  extends OblevioDatabase {
  /**
   * Volatile so that the unlocked null check in the accessors sees a DAO only after another thread
   * has fully published it.
   */
  public volatile WhitelistDaoImpl _whitelistDao;
  public volatile BlacklistDaoImpl _blacklistDao;
  public volatile BlockageLogDaoImpl _blockageLogDao;
  public volatile CallLogDaoImpl _callLogDao;

  /**
   * Change tracking covers the four tables by name; the two empty maps mean there are no shadow
   * tables and no views.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    HashMap shadowTablesMap = new HashMap(0);
    HashMap viewTable = new HashMap(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTable, new String[] {"blacklist", "whitelist", "blockage_log", "call_log"});
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    RoomOpenHelper _openHelperCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 4, 1), "8893df2443c6c3b8f65658705e47c627", "f4c522ba716c3b760a703a7b6158313e");
    Context context = config.context;
    // The context must be non-null before the platform helper configuration is built from it, the
    // file name and the Room callback.
    Intrinsics.checkNotNullParameter(context, "context");
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openHelperCallback).build());
  }

  /**
   * There are no automigrations: the list is empty whatever specs are passed in, and no specs are
   * required.
   */
  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  /**
   * Maps each DAO class to the converters it needs; every list is empty, so no DAO needs a type
   * converter.
   */
  @Override
  public final Map getRequiredTypeConverters() {
    HashMap _typeConvertersMap = new HashMap();
    _typeConvertersMap.put(WhitelistDaoImpl.class, Collections.emptyList());
    _typeConvertersMap.put(BlacklistDaoImpl.class, Collections.emptyList());
    _typeConvertersMap.put(BlockageLogDaoImpl.class, Collections.emptyList());
    _typeConvertersMap.put(CallLogDaoImpl.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /** Empties the four tables in one transaction, then reclaims the space. */
  @Override
  public final void clearAllTables() {
    androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      db.execSQL("DELETE FROM `blacklist`");
      db.execSQL("DELETE FROM `whitelist`");
      db.execSQL("DELETE FROM `blockage_log`");
      db.execSQL("DELETE FROM `call_log`");
      setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction closes even when a DELETE throws; if
      // setTransactionSuccessful has not run, the deletions roll back.
      endTransaction();
      // A full WAL checkpoint writes the log back into the main file before compaction, and the
      // returned cursor is closed at once.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open, for example when clearAllTables was not called from within another
      // transaction.
      if (!db.inTransaction()) db.execSQL("VACUUM");
    }
  }

  /**
   * Double-checked creation: the first read skips the lock once the DAO exists, and the second
   * check under the lock keeps two racing threads from building two DAOs. The other three
   * accessors follow the same pattern.
   */
  @Override
  public final BlacklistDaoImpl blacklistDao() {
    if (this._blacklistDao != null)
      return this._blacklistDao; 
    BlacklistDaoImpl dao;
    synchronized (this) {
      if (this._blacklistDao == null)
        this._blacklistDao = new BlacklistDaoImpl(this); 
      dao = this._blacklistDao;
    } 
    return dao;
  }

  @Override
  public final BlockageLogDaoImpl blockageLogDao() {
    if (this._blockageLogDao != null)
      return this._blockageLogDao; 
    BlockageLogDaoImpl dao;
    synchronized (this) {
      if (this._blockageLogDao == null)
        this._blockageLogDao = new BlockageLogDaoImpl(this); 
      dao = this._blockageLogDao;
    } 
    return dao;
  }

  @Override
  public final CallLogDaoImpl callLogDao() {
    if (this._callLogDao != null)
      return this._callLogDao; 
    CallLogDaoImpl dao;
    synchronized (this) {
      if (this._callLogDao == null)
        this._callLogDao = new CallLogDaoImpl(this); 
      dao = this._callLogDao;
    } 
    return dao;
  }

  @Override
  public final WhitelistDaoImpl whitelistDao() {
    if (this._whitelistDao != null)
      return this._whitelistDao; 
    WhitelistDaoImpl dao;
    synchronized (this) {
      if (this._whitelistDao == null)
        this._whitelistDao = new WhitelistDaoImpl(this); 
      dao = this._whitelistDao;
    } 
    return dao;
  }
}
