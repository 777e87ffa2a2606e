// Stand-in for the shrunk kotlinx.coroutines name xb.q_2: MainDispatcherLoader (a = the main dispatcher).
package xb;

public final class q_2 {
    private q_2() {}

    public static final kotlinx.coroutines.MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();
}
