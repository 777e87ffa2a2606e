// Stand-in for androidx.core's TypefaceCompat style extractor (library internal): weight and italic of a font entry.
package app.actionmode;

public interface ActionModeListener {
    int getLength(Object entry);

    boolean isVisible(Object entry);
}
