/*
 * Gives Room's EntityInsertionAdapter the INSERT statement and parameter binding for call_log
 * rows. Room prepares the statement from createQuery() and then calls bind(statement, Object) for
 * each entity. That method casts the entity to CallLogEntry and fills the phone number, timestamp
 * and id in the column order of the SQL. CallLogDaoImpl owns an abort instance and an ignore
 * instance.
 */
package app.log.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import fr.vallavia.oblevio.database.models.CallLogEntry;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.base.BaseDateTime;

import fr.vallavia.oblevio.database.Converters;

/** Inserts into call_log: kind 0 aborts on conflict, any other ignores it. */
public final class CallLogInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;
    public final CallLogDaoImpl dao;

    public CallLogInsertAdapter(CallLogDaoImpl dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    /**
     * Both kinds bind identically; only the conflict clause in createQuery() differs.
     */
    public final void bind(SupportSQLiteStatement statement, CallLogEntry callLogEntry) {
        int kind = this.kind;
        CallLogDaoImpl dao = this.dao;
        switch (kind) {
            case 0: {
                // The number is bound with bindString directly, with no NULL branch as in the
                // blockage adapter.
                statement.bindString(1, callLogEntry.phoneNumber);
                Converters converters = dao.converters;
                BaseDateTime dateTime = callLogEntry.dateTime;
                converters.getClass();
                // Throws before the timestamp is bound when the entry has no date, so no insert
                // runs for it.
                Intrinsics.checkNotNullParameter(dateTime, "dateTime");
                // Stored as epoch milliseconds, the value CallLogCountQuery turns back into a
                // DateTime.
                statement.bindLong(2, dateTime.getMillis());
                statement.bindLong(3, callLogEntry.id);
                return;
            }
            default: {
                statement.bindString(1, callLogEntry.phoneNumber);
                Converters converters = dao.converters;
                BaseDateTime dateTime = callLogEntry.dateTime;
                converters.getClass();
                Intrinsics.checkNotNullParameter(dateTime, "dateTime");
                statement.bindLong(2, dateTime.getMillis());
                statement.bindLong(3, callLogEntry.id);
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) writes NULL for an id of 0 so the row is inserted without an
                // explicit id, while a nonzero id is kept; OR ABORT throws on a clash.
                return "INSERT OR ABORT INTO `call_log` (`phone_number`,`timestamp`,`id`) VALUES (?,?,nullif(?, 0))";
            default:
                // OR IGNORE skips a clashing row without an error.
                return "INSERT OR IGNORE INTO `call_log` (`phone_number`,`timestamp`,`id`) VALUES (?,?,nullif(?, 0))";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entry) {
        switch (this.kind) {
            case 0:
                // Entities arrive as Object; anything other than a CallLogEntry fails the cast.
                bind(statement, (CallLogEntry) entry);
                return;
            default:
                bind(statement, (CallLogEntry) entry);
                return;
        }
    }
}
