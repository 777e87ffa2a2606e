// Stand-in for androidx.core's font entry as TypefaceCompat's style extractor reads it (library internal): weight
// (length) and italic (visible).
package app.state;

public final class ViewState {
    public int length;
    public boolean visible;
}
