/*
 * Singleton key used to look up and remove the interceptor element.
 */
package app.coroutines.context;

public final class ContinuationInterceptorKey implements Key {

    public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
}
