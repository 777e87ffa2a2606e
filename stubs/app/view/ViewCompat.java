// Stand-in for androidx.core's ViewCompat static map read by Material's inlined insets code (library internal).
package app.view;

import java.util.WeakHashMap;

public final class ViewCompat {
    private ViewCompat() {}

    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();
}
