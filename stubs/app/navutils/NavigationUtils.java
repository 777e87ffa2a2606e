// Stand-in for navigation-ui's NavigationUI.matchDestination (library internal): whether the entry's destination, or
// its parent graph, has the given id.
package app.navutils;

import app.navigation.NavBackStackEntry;

public final class NavigationUtils {
    private NavigationUtils() {}

    public static boolean matches(NavBackStackEntry entry, int destinationId) {
        return entry.destinationId == destinationId || (entry.parent != null && entry.parent.id == destinationId);
    }
}
