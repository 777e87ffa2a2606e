// Stand-in for the shrunk kotlinx.coroutines name sb.p0_2: GlobalScope (v = INSTANCE), a scope bound to no job.
package sb;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class p0_2 implements CoroutineScope {
    public static final p0_2 v = new p0_2();

    private p0_2() {}

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
