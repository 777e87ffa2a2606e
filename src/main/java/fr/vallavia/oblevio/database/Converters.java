package fr.vallavia.oblevio.database;

import androidx.room.TypeConverter;

import fr.vallavia.oblevio.enums.NumberKind;

/**
 * The database's Room type converters: a NumberKind is stored as its integer code. Each DAO holds one
 * instance and only null-checks it before the static conversions; the log DAOs store DateTime as epoch
 * milliseconds and convert it inline.
 */
public final class Converters {

    /** NumberKind to its stored code. */
    @TypeConverter
    public static int fromNumberKind(NumberKind kind) {
        // A null kind throws here.
        return kind.code;
    }

    /** A stored code to its NumberKind. */
    @TypeConverter
    public static NumberKind toNumberKind(int code) {
        // A code with no kind, such as 4, gives null.
        return NumberKind.map.get(code);
    }
}
