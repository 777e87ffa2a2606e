// Stand-in for androidx.activity's shrunk ComponentActivity result registry i_2: a = dispatchResult(requestCode,
// resultCode, data).
package androidx.activity;

import android.content.Intent;

import androidx.activity.result.g_2;

public abstract class i_2 extends g_2 {
    public abstract boolean a(int requestCode, int resultCode, Intent data);
}
