package app.log.dao;

import fr.vallavia.oblevio.database.models.Blockage;

import org.joda.time.base.BaseDateTime;

import support.Converters;

import w1.c0_2;

/** Inserts into blockage_log: kind 0 aborts on conflict, any other ignores it. */
public final class BlockageLogInsertAdapter extends w1.h_2 {
    public final int kind;
    public final BlockageLogDaoImpl dao;

    public BlockageLogInsertAdapter(BlockageLogDaoImpl dao, c0_2 database, int kind) {
        super(database, 1);
        this.kind = kind;
        this.dao = dao;
    }

    /**
     * Both kinds bind the same three parameters; only the conflict clause in m() differs.
     */
    public final void bind(a2.i_2 statement, Blockage blockage) {
        int kind = this.kind;
        BlockageLogDaoImpl dao = this.dao;
        switch (kind) {
            case 0: {
                String phoneNumber = blockage.phoneNumber;
                // A null number is bound as SQL NULL, so blockage_log accepts entries without a
                // number.
                if (phoneNumber == null) {
                    statement.m(1);
                } else {
                    statement.g(1, phoneNumber);
                }
                Converters converter = dao.converter;
                BaseDateTime dateTime = blockage.dateTime;
                converter.getClass();
                // Fails here on a null dateTime before anything is bound.
                s6.b_2.i("dateTime", dateTime);
                statement.q(2, dateTime.getMillis());
                // An id of 0 turns into NULL via nullif in the SQL, letting SQLite assign a fresh
                // rowid.
                statement.q(3, blockage.id);
                return;
            }
            default: {
                String phoneNumber = blockage.phoneNumber;
                if (phoneNumber == null) {
                    statement.m(1);
                } else {
                    statement.g(1, phoneNumber);
                }
                Converters converter = dao.converter;
                BaseDateTime dateTime = blockage.dateTime;
                converter.getClass();
                s6.b_2.i("dateTime", dateTime);
                statement.q(2, dateTime.getMillis());
                statement.q(3, blockage.id);
                return;
            }
        }
    }

    @Override
    public final String m() {
        switch (this.kind) {
            case 0:
                // ABORT makes a duplicate id fail the statement; IGNORE skips the row instead.
                return "INSERT OR ABORT INTO `blockage_log` (`phone_number`,`timestamp`,`id`) VALUES (?,?,nullif(?, 0))";
            default:
                return "INSERT OR IGNORE INTO `blockage_log` (`phone_number`,`timestamp`,`id`) VALUES (?,?,nullif(?, 0))";
        }
    }

    @Override
    public final void z(a2.i_2 statement, Object entry) {
        switch (this.kind) {
            case 0:
                bind(statement, (Blockage) entry);
                return;
            default:
                bind(statement, (Blockage) entry);
                return;
        }
    }
}
