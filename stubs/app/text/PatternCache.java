// Stand-in for libphonenumber's RegexCache LRU (library internal) as DelegateHolder builds it (size, mode): an
// android.util.LruCache of compiled patterns.
package app.text;

import android.util.LruCache;

public final class PatternCache extends LruCache<Object, Object> {
    public final int mode;

    public PatternCache(int size, int mode) {
        super(size);
        this.mode = mode;
    }
}
