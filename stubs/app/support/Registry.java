// Stand-in for Firebase's Deferred (whenAvailable) as app.core.StoreHolder registers with it (firebase is not served here).
package app.support;

public interface Registry {
    void register(Object listener);
}
