// Stand-in for the shrunk kotlinx.coroutines name sb.x_2: CoroutineScope.
package sb;

public interface x_2 extends kotlinx.coroutines.CoroutineScope {}
