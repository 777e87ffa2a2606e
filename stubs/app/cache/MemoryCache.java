// Stand-in for Crashlytics' DisabledBreadcrumbSource, the Cache app.core.StoreHolder starts with (firebase is not served here).
package app.cache;

public final class MemoryCache implements Cache {}
