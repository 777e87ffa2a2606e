/*
 * Loading indicator kinds: a wheel or a horizontal bar.
 */
package app.actions;

public enum LoadingStyle {
    WHEEL,
    HORIZONTAL_BAR
}
