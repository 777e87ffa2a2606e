/*
 * Holds one process-wide concurrent map, shared through a static field.
 */
package app.cache;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentMapCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
