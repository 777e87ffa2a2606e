// Stand-in for kotlinx.coroutines' main-dispatcher holder under the name this tree uses (Dispatchers.Main).
package maindispatch;

public final class MainDispatcherHolder {
    private MainDispatcherHolder() {}

    public static final kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
}
