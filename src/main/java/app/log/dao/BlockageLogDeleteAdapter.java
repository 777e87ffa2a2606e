package app.log.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import fr.vallavia.oblevio.database.models.Blockage;
import fr.vallavia.oblevio.database.models.CallLogEntry;

/** Deletes by id: kind 0 from blockage_log, any other from call_log. */
public final class BlockageLogDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public BlockageLogDeleteAdapter(RoomDatabase database, int kind) {
        super(database);
        // Kind 0 binds a Blockage and any other a CallLogEntry; passing the other type fails the
        // cast in bind().
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `blockage_log` WHERE `id` = ?";
            default:
                return "DELETE FROM `call_log` WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entry) {
        switch (this.kind) {
            case 0:
                // Only the id is bound, so an entry never inserted (id 0) deletes nothing.
                statement.bindLong(1, ((Blockage) entry).id);
                return;
            default:
                statement.bindLong(1, ((CallLogEntry) entry).id);
                return;
        }
    }
}
