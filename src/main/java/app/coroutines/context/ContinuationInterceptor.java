/*
 * Marker for the element that the PLUS fold places outermost.
 */
package app.coroutines.context;

public interface ContinuationInterceptor extends Element {
}
