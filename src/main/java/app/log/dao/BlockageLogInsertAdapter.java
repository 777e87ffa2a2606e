/*
 * Supplies the SQL and parameter binding that Room's EntityInsertionAdapter uses to write
 * blockage_log rows. Room prepares the statement from createQuery() and then calls bind(statement,
 * Object) for each entity. That method casts the entity to Blockage and fills the phone number,
 * timestamp and id in the column order of the SQL. BlockageLogDaoImpl owns two instances, and they
 * differ only in their conflict clause.
 */
package app.log.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import fr.vallavia.oblevio.database.models.Blockage;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.base.BaseDateTime;

import fr.vallavia.oblevio.database.Converters;

/** Inserts into blockage_log: kind 0 aborts on conflict, any other ignores it. */
public final class BlockageLogInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;
    /**
     * The DAO supplies the shared converters instance read while binding.
     */
    public final BlockageLogDaoImpl dao;

    public BlockageLogInsertAdapter(BlockageLogDaoImpl dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    /**
     * Both kinds bind the same three parameters; only the conflict clause in createQuery() differs.
     */
    public final void bind(SupportSQLiteStatement statement, Blockage blockage) {
        int kind = this.kind;
        BlockageLogDaoImpl dao = this.dao;
        switch (kind) {
            case 0: {
                String phoneNumber = blockage.phoneNumber;
                if (phoneNumber == null) {
                    // A blockage with no number is stored as SQL NULL, and BlockageCountQuery maps
                    // that back to a null phoneNumber.
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, phoneNumber);
                }
                Converters converters = dao.converters;
                BaseDateTime dateTime = blockage.dateTime;
                converters.getClass();
                // Throws before the timestamp is bound when the entry has no date, so the insert
                // never runs for such an entry.
                Intrinsics.checkNotNullParameter(dateTime, "dateTime");
                // The instant is stored as epoch milliseconds, the form BlockageCountQuery turns
                // back into a DateTime.
                statement.bindLong(2, dateTime.getMillis());
                statement.bindLong(3, blockage.id);
                return;
            }
            default: {
                String phoneNumber = blockage.phoneNumber;
                if (phoneNumber == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, phoneNumber);
                }
                Converters converters = dao.converters;
                BaseDateTime dateTime = blockage.dateTime;
                converters.getClass();
                Intrinsics.checkNotNullParameter(dateTime, "dateTime");
                statement.bindLong(2, dateTime.getMillis());
                statement.bindLong(3, blockage.id);
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) inserts NULL for an id of 0, so the row is written without an
                // explicit id, while an id of 7 is written as 7; under OR ABORT, a clash with an
                // existing id throws and the statement is undone.
                return "INSERT OR ABORT INTO `blockage_log` (`phone_number`,`timestamp`,`id`) VALUES (?,?,nullif(?, 0))";
            default:
                // OR IGNORE skips a clashing row without raising an error.
                return "INSERT OR IGNORE INTO `blockage_log` (`phone_number`,`timestamp`,`id`) VALUES (?,?,nullif(?, 0))";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entry) {
        switch (this.kind) {
            case 0:
                // Room hands entities over as Object; the cast makes anything other than a
                // Blockage fail with ClassCastException.
                bind(statement, (Blockage) entry);
                return;
            default:
                bind(statement, (Blockage) entry);
                return;
        }
    }
}
