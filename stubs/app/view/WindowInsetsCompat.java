// Stand-in for androidx.core's WindowInsetsCompat under shorter accessor names (bottom, left and right system-window
// insets): hands each call on to the real androidx.core.view.WindowInsetsCompat.
package app.view;

public final class WindowInsetsCompat {
    public final androidx.core.view.WindowInsetsCompat insets;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
    }

    @SuppressWarnings("deprecation")
    public int bottomInset() {
        return insets.getSystemWindowInsetBottom();
    }

    @SuppressWarnings("deprecation")
    public int leftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    @SuppressWarnings("deprecation")
    public int rightInset() {
        return insets.getSystemWindowInsetRight();
    }
}
