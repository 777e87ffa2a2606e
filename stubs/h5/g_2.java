// Stand-in for the shrunk name h5.g_2: play-services-tasks' SuccessContinuation (o = then).
package h5;

public interface g_2 {
    o_2 o(Object result);
}
