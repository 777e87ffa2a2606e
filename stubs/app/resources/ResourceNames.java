// Stand-in for navigation's NavDestination.getDisplayName(context, id) (it takes a NavContext in the served version):
// the resource name of an id, or the number itself when it is no resource.
package app.resources;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceNames {
    private ResourceNames() {}

    public static String getName(Context context, int id) {
        if (id <= 0x00FFFFFF) return Integer.toString(id);
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }
}
