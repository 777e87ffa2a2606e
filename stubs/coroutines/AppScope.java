// Stand-in for kotlinx.coroutines.GlobalScope under the name this tree uses (INSTANCE).
package coroutines;

public final class AppScope {
    private AppScope() {}

    public static final kotlinx.coroutines.GlobalScope INSTANCE = kotlinx.coroutines.GlobalScope.INSTANCE;
}
