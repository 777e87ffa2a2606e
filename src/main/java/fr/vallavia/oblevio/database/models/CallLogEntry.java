package fr.vallavia.oblevio.database.models;

import org.joda.time.DateTime;

/** A call the app screened (call_log): the caller's number and when it rang. */
public final class CallLogEntry extends LogEntry {
    public String phoneNumber;
    public DateTime dateTime;

    /**
     * The number can be null or empty for a private call.
     */
    public CallLogEntry(String phoneNumber, DateTime dateTime) {
        this.phoneNumber = phoneNumber;
        this.dateTime = dateTime;
    }
}
