/*
 * Supplies the delete and update SQL that Room's EntityDeletionOrUpdateAdapter uses for whitelist
 * rows, matched by id. Mode 0 deletes the row with the entity's id. Any other mode rewrites all
 * four columns of that row and aborts on a constraint conflict. bind casts the entity to
 * WhitelistEntry and bindEntry fills the placeholders.
 */
package app.whitelist;

import fr.vallavia.oblevio.database.Converters;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import fr.vallavia.oblevio.database.models.WhitelistEntry;
import fr.vallavia.oblevio.enums.NumberKind;

public final class WhitelistMutationAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int mode;
    public final WhitelistDaoImpl dao;

    public WhitelistMutationAdapter(WhitelistDaoImpl dao, RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `whitelist` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `whitelist` SET `phone_number` = ?,`name` = ?,`type` = ?,`id` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        switch (this.mode) {
            case 0:
                bindEntry(stmt, (WhitelistEntry) entity);
                return;
            default:
                bindEntry(stmt, (WhitelistEntry) entity);
                return;
        }
    }

    public final void bindEntry(SupportSQLiteStatement stmt, WhitelistEntry entity) {
        switch (this.mode) {
            case 0:
                // Delete needs only the id; the other fields are ignored.
                stmt.bindLong(1, entity.id);
                return;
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
                // The id fills both the SET id and the WHERE id placeholders, so the row keeps its
                // id and is found by it; an id that no row has updates nothing.
                stmt.bindLong(4, entity.id);
                stmt.bindLong(5, entity.id);
                return;
            }
        }
    }
}
