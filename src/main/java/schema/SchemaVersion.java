package schema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The database's migrations by their build kind (7, 8, 9: versions 1 to 2, 2 to 3, 3 to 4). Older schemas are
 * not known here, so each step makes sure the current tables and indices exist and keeps the rows it finds.
 */
public final class SchemaVersion extends Migration {

    public SchemaVersion(int kind) {
        // Kind 7 gives a step from version 1 to 2, kind 9 one from 3 to 4.
        super(kind - 6, kind - 5);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // Only creates what is missing, so rows already stored stay as they are.
        for (String sql : OpenHelperDelegate.CREATE_ALL_TABLES) db.execSQL(sql);
    }
}
