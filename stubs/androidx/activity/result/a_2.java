// Stand-in for androidx.activity's shrunk ActivityResult a_2 (result code v, data w as fields; the real class has getters).
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public int v;
    public Intent w;
}
