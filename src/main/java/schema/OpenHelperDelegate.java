/*
 * Builds the database schema for Room's open helper. createAllTables runs the shared
 * CREATE_ALL_TABLES statements and then records the schema's identity hash in room_master_table.
 * dropAllTables removes the four tables named in TABLES. The migrations in SchemaVersion reuse the
 * same statement array, so every statement uses IF NOT EXISTS and can run again over tables that
 * already exist. onOpen passes the opened database on to the OblevioDatabase given to the
 * constructor.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import fr.vallavia.oblevio.database.OblevioDatabase;

/** The database's open-helper delegate: creates the four tables of the schema the identity hash describes. */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {

    /**
     * Order matters, because each CREATE INDEX needs the table created just before it. Blacklist
     * and whitelist rows are unique per (type, phone_number) pair, so one number can appear once
     * for each type value, and a second row with the same pair violates the unique index. The log
     * tables only get a plain index on phone_number.
     */
    static final String[] CREATE_ALL_TABLES = {
            "CREATE TABLE IF NOT EXISTS `blacklist` (`phone_number` TEXT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `index_blacklist_phone_number_name` ON `blacklist` (`phone_number`, `name`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_blacklist_type_phone_number` ON `blacklist` (`type`, `phone_number`)",
            "CREATE TABLE IF NOT EXISTS `whitelist` (`phone_number` TEXT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `index_whitelist_phone_number_name` ON `whitelist` (`phone_number`, `name`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_whitelist_type_phone_number` ON `whitelist` (`type`, `phone_number`)",
            "CREATE TABLE IF NOT EXISTS `blockage_log` (`phone_number` TEXT, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `index_blockage_log_phone_number` ON `blockage_log` (`phone_number`)",
            "CREATE TABLE IF NOT EXISTS `call_log` (`phone_number` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `index_call_log_phone_number` ON `call_log` (`phone_number`)",
    };

    /**
     * These names must match the tables created above. room_master_table is not listed, so
     * dropAllTables leaves it in place.
     */
    static final String[] TABLES = {"blacklist", "whitelist", "blockage_log", "call_log"};

    private final OblevioDatabase database;

    /** version: the schema version; kind: which delegate of the build (this database has one). */
    public OpenHelperDelegate(OblevioDatabase database, int version, int kind) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Runs in array order, so each table exists before its indices are created.
        for (String sql : CREATE_ALL_TABLES) db.execSQL(sql);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the hash. INSERT OR REPLACE overwrites a row already stored there
        // instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8893df2443c6c3b8f65658705e47c627')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // The names are quoted with backticks. Dropping a table also drops its indices.
        for (String table : TABLES) db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpen(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's utility removes FTS sync triggers before any migration step runs.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
