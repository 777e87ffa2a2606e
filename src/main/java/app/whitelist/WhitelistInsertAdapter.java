/*
 * Supplies the insert SQL and argument binding that Room's EntityInsertionAdapter uses to write
 * WhitelistEntry rows. Mode 0 aborts the statement on a constraint conflict, while any other mode
 * skips the conflicting row. bind casts the Object entity and calls bindEntry, which fills the
 * four placeholders in column order: phone number, nullable name, type integer and id.
 */
package app.whitelist;

import fr.vallavia.oblevio.database.Converters;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import fr.vallavia.oblevio.database.models.WhitelistEntry;
import fr.vallavia.oblevio.enums.NumberKind;

public final class WhitelistInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int mode;
    public final WhitelistDaoImpl dao;

    public WhitelistInsertAdapter(WhitelistDaoImpl dao, RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                // nullif(?, 0) writes NULL when the entry's id is 0, letting SQLite pick the key
                // if id is the integer primary key; any other id is written as given.
                return "INSERT OR ABORT INTO `whitelist` (`phone_number`,`name`,`type`,`id`) VALUES (?,?,?,nullif(?, 0))";
            default:
                // OR IGNORE leaves the existing conflicting row untouched and inserts nothing for
                // this entity instead of failing.
                return "INSERT OR IGNORE INTO `whitelist` (`phone_number`,`name`,`type`,`id`) VALUES (?,?,?,nullif(?, 0))";
        }
    }

    /**
     * Both branches bind the same values; indexes 1 to 4 follow the column list in createQuery, so
     * reordering either side breaks the insert.
     */
    public final void bindEntry(SupportSQLiteStatement stmt, WhitelistEntry entity) {
        switch (this.mode) {
            case 0: {
                stmt.bindString(1, entity.phoneNumber);
                String name = entity.name;
                // A null name is bound as SQL NULL rather than as a string.
                if (name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, name);
                }
                Converters converters = this.dao.converters;
                NumberKind numberKind = entity.type;
                converters.getClass();
                // The type is stored as the integer from Converters.fromNumberKind. Queries compare it with literal
                // values, so the mapping must stay stable.
                stmt.bindLong(3, Converters.fromNumberKind(numberKind));
                stmt.bindLong(4, entity.id);
                return;
            }
            default: {
                stmt.bindString(1, entity.phoneNumber);
                String name = entity.name;
                if (name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, name);
                }
                Converters converters = this.dao.converters;
                NumberKind numberKind = entity.type;
                converters.getClass();
                stmt.bindLong(3, Converters.fromNumberKind(numberKind));
                stmt.bindLong(4, entity.id);
                return;
            }
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.mode) {
            case 0:
                bindEntry(statement, (WhitelistEntry) entity);
                return;
            default:
                bindEntry(statement, (WhitelistEntry) entity);
                return;
        }
    }
}
