// Stand-in for the shrunk Kotlin-runtime name ya.l_2: kotlin.collections.CollectionsKt (R = toMutableList, here an
// ArrayList as its callers keep it).
package ya;

import java.util.ArrayList;
import java.util.Collection;

public final class l_2 {
    private l_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ArrayList R(Collection collection) {
        return new ArrayList(collection);
    }
}
