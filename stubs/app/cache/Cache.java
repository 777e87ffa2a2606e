// Stand-in for Crashlytics' BreadcrumbSource as app.core.StoreHolder holds it (firebase is not served here; type only).
package app.cache;

public interface Cache {}
