// Stand-in for androidx.core.content.ContextCompat's private lock, read (and unused) by the receivers.
package compat;

public final class ContextCompatHelper {
    private ContextCompatHelper() {}

    public static final Object lock = new Object();
}
