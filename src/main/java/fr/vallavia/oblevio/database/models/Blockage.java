package fr.vallavia.oblevio.database.models;

import org.joda.time.DateTime;

/** A blocked call (blockage_log): the caller's number, null for a private call, and when it rang. */
public final class Blockage extends LogEntry {
    public String phoneNumber;
    public DateTime dateTime;

    public Blockage(String phoneNumber, DateTime dateTime) {
        this.phoneNumber = phoneNumber;
        this.dateTime = dateTime;
    }

    /**
     * This is null for a private call, so callers must handle that.
     */
    public String getNumber() {
        return phoneNumber;
    }
}
