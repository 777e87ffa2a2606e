package fr.vallavia.oblevio.database.models;

import fr.vallavia.oblevio.enums.NumberKind;

import org.joda.time.DateTime;

import java.util.Objects;

/** A number of the blacklist or the whitelist (or a candidate to import): number, optional name, match kind. */
public class BlockedNumber extends LogEntry {
    public String phoneNumber;
    public String name;
    public NumberKind type;
    /** Ticked in the import list; not stored. */
    public transient boolean selected;
    /** When it called, for a candidate from the call log; not stored. */
    public transient DateTime date;

    /**
     * The name may be null.
     */
    public BlockedNumber(String phoneNumber, String name, NumberKind type) {
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.type = type;
    }

    public String getNumber() {
        return phoneNumber;
    }

    public NumberKind getKind() {
        return type;
    }

    /** The entry's name, which the details screen edits as its note. */
    public String getNote() {
        return name;
    }

    public void setNote(String note) {
        name = note;
    }

    /** The same number of the same kind, whatever its name (a list holds each once). */
    @Override
    public boolean equals(Object other) {
        // Name, selection and date are ignored, so renaming never makes a duplicate, and entries
        // of either list can compare equal.
        return other instanceof BlockedNumber && Objects.equals(phoneNumber, ((BlockedNumber) other).phoneNumber)
                && type == ((BlockedNumber) other).type;
    }

    @Override
    public int hashCode() {
        // This must hash the same two fields as equals, or hashed sets keep duplicates.
        return Objects.hash(phoneNumber, type);
    }
}
