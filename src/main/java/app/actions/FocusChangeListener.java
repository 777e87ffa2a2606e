/*
 * Focus listener that chooses its behaviour by mode. Mode 0 clears the error on an EditText once
 * it loses focus, so it must be attached only to EditText views. Any other mode clears focus from
 * the view when it loses focus.
 */
package app.actions;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int mode;

    public FocusChangeListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "v");
                if (!hasFocus) {
                    ((EditText) v).setError(null);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(v, "v");
                if (!hasFocus) {
                    v.clearFocus();
                }
        }
    }
}
