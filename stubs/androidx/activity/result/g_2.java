// Stand-in for androidx.activity's shrunk ActivityResultRegistry g_2 (library internal names): request code to key a,
// launched keys d, key to callback e, parsed pending results f, pending results g.
package androidx.activity.result;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class g_2 {
    public final Map<Integer, String> a = new LinkedHashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final Map<String, e_2> e = new LinkedHashMap<>();
    public final Map<String, Object> f = new LinkedHashMap<>();
    public final Map<String, Object> g = new LinkedHashMap<>();
}
