// Stand-in for the analytics-connector Deferred that app.core.StoreHolder is built from (firebase is not served here; type only).
package app.host;

public interface Host {}
