package app.log.dao;

import fr.vallavia.oblevio.database.models.Blockage;
import fr.vallavia.oblevio.database.models.CallLogEntry;

import w1.c0_2;

/** Deletes by id: kind 0 from blockage_log, any other from call_log. */
public final class BlockageLogDeleteAdapter extends w1.h_2 {
    public final int kind;

    public BlockageLogDeleteAdapter(c0_2 database, int kind) {
        super(database, 0);
        // Kind 0 binds a Blockage and any other a CallLogEntry; passing the other type fails the
        // cast in z().
        this.kind = kind;
    }

    @Override
    public final String m() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `blockage_log` WHERE `id` = ?";
            default:
                return "DELETE FROM `call_log` WHERE `id` = ?";
        }
    }

    @Override
    public final void z(a2.i_2 statement, Object entry) {
        switch (this.kind) {
            case 0:
                // Only the id is bound, so an entry never inserted (id 0) deletes nothing.
                statement.q(1, ((Blockage) entry).id);
                return;
            default:
                statement.q(1, ((CallLogEntry) entry).id);
                return;
        }
    }
}
