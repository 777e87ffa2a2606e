// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the name this tree uses.
package collections;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** The size of a collection, else 10 as the Kotlin runtime's default. */
    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
