// Stand-in for the R8-merged click listener com.google.android.material.datepicker.l_2 (kind, target): kind 6 is the
// blocking settings' back button (ibBack: closes the activity); kind 8 runs target as a Kotlin () -> Unit (a
// Snackbar's Undo action). Other kinds have no caller here and do nothing.
package com.google.android.material.datepicker;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class l_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                ((android.app.Activity) target).finish();
                break;
            case 8:
                ((Function0<?>) target).invoke();
                break;
            default:
                break;
        }
    }
}
