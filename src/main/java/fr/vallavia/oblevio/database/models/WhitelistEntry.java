package fr.vallavia.oblevio.database.models;

import fr.vallavia.oblevio.enums.NumberKind;

/** A row of the whitelist table. */
public final class WhitelistEntry extends BlockedNumber {
    /**
     * Equality ignores the subclass, so this can equal a blacklist entry.
     */
    public WhitelistEntry(String phoneNumber, String name, NumberKind type) {
        super(phoneNumber, name, type);
    }
}
