package fr.vallavia.oblevio.database.models;

import fr.vallavia.oblevio.enums.NumberKind;

/** A row of the blacklist table. */
public final class BlacklistEntry extends BlockedNumber {
    /**
     * Equality ignores the subclass, so this can equal a whitelist entry.
     */
    public BlacklistEntry(String phoneNumber, String name, NumberKind type) {
        super(phoneNumber, name, type);
    }
}
