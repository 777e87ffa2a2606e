// Stand-in for navigation's NavBackStackEntry as navigation-ui's internals read it (library internal): its
// destination's id and parent graph; ENTRY_MARKER stands for the class's companion read.
package app.navigation;

public class NavBackStackEntry {
    public static final int ENTRY_MARKER = 0;

    public int destinationId;
    public NavGraph parent;
}
