/*
 * Holds a volatile cache and buffer plus a pending list, and on construction registers a
 * StoreListener built with this holder on the given host, which must be a Registry.
 */
package app.core;

import androidx.datastore.preferences.protobuf.i_2;

import app.support.Registry;

import app.buffer.Buffer;
import app.cache.Cache;
import app.cache.MemoryCache;
import app.host.Host;

import java.util.ArrayList;

public final class StoreHolder {

    public volatile Cache cache;
    public volatile Buffer buffer;
    public final ArrayList pending;

    public StoreHolder(Host pHost) {
        this.cache = new MemoryCache();
        this.pending = new ArrayList();
        this.buffer = new i_2(8);
        StoreListener storeListener = new StoreListener(this);
        ((Registry) pHost).register(storeListener);
    }
}
