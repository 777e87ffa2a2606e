// Stand-in for kotlin.collections.CollectionsKt.getLastIndex under the name this tree uses.
package lists;

public final class ListUtils {
    private ListUtils() {}

    public static int lastIndex(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
