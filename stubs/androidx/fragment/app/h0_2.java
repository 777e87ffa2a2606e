// Stand-in for the shrunk back-press callback androidx.fragment.app.h0_2 (an OnBackPressedCallback, enabled):
// Back finishes the activity, so its finish() sets the result as Up does.
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

public final class h0_2 extends OnBackPressedCallback {
    private final Activity activity;

    public h0_2(Activity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
