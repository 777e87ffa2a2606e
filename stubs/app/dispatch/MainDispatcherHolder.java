// Stand-in for kotlinx.coroutines' Dispatchers.Main under the name the about screen uses.
package app.dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    private MainDispatcherHolder() {}

    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
