// Stand-in for androidx.fragment's shrunk Fragment y_2: u is onActivityResult, handed on to the real Fragment.
package androidx.fragment.app;

import android.content.Intent;

public class y_2 extends Fragment {
    @SuppressWarnings("deprecation")
    public void u(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
