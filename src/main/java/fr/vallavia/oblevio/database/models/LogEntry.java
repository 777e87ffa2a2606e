package fr.vallavia.oblevio.database.models;

import java.io.Serializable;

/** A stored row of any of the four tables: its generated id. */
public abstract class LogEntry implements Serializable {
    /**
     * Zero until the row is stored.
     */
    public long id;
}
