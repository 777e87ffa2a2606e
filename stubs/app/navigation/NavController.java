// Stand-in for navigation's NavController as navigation-ui's internals call it (library internal; names differ from
// the real androidx.navigation.NavController, which MainActivity uses).
package app.navigation;

import android.content.Context;

public abstract class NavController {
    public Context context;

    public abstract NavBackStackEntry currentEntry();

    public abstract NavGraph graph();

    public abstract void navigate(int id, NavOptions options);
}
