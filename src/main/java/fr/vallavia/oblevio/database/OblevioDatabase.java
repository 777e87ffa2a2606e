package fr.vallavia.oblevio.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.oblevio.support.FirebaseHelper;

import app.whitelist.BlacklistDaoImpl;
import app.whitelist.WhitelistDaoImpl;

import app.log.dao.BlockageLogDaoImpl;
import app.log.dao.CallLogDaoImpl;

import androidx.room.RoomDatabase;

import schema.SchemaVersion;

/**
 * Abstract database that hands out one DAO per table group; the generated subclass supplies the
 * implementations.
 */
public abstract class OblevioDatabase
  extends RoomDatabase {
  public static final SchemaVersion MIGRATION_7 = new SchemaVersion(7);
  public static final SchemaVersion MIGRATION_8 = new SchemaVersion(8);
  public static final SchemaVersion MIGRATION_9 = new SchemaVersion(9);
  /**
   * Shared static reference; nothing shown here assigns it.
   */
  public static OblevioDatabase instance;

  public abstract BlacklistDaoImpl blacklistDao();

  public abstract BlockageLogDaoImpl blockageLogDao();

  public abstract CallLogDaoImpl callLogDao();

  public abstract WhitelistDaoImpl whitelistDao();

  /** The one database of the app, built on first use. */
  public static OblevioDatabase getInstance(Context context) {
    return FirebaseHelper.getDatabase(context);
  }

  /** Called by the open helper once the file is open: the database and its change tracking start here. */
  public final void onOpen(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }
}
