/*
 * Play services callbacks for the consent and task flow. A consent-info update failure is
 * formatted by logWarning and written as a warning under MainActivity.TAG. then() ignores the
 * incoming result and returns whatever gc1.l(null) yields.
 */
package app.actions;

import android.util.Log;

import com.google.android.gms.internal.ads.gc1;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import fr.vallavia.oblevio.ui.activities.MainActivity;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ResultLogger implements SuccessContinuation, ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * The two fields fill "%s : %s" in order; for example, v = 3 and w = "x" log "3 : x".
     */
    public static void logWarning(b9.e_2 errorInfo) {
        Object[] args = {Integer.valueOf(errorInfo.v), errorInfo.w};
        String format = String.format("%s : %s", Arrays.copyOf(args, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        Log.w(MainActivity.TAG, format);
    }

    @Override
    public final Task then(Object result) {
        // The incoming result is not read; the returned task is always built from null.
        return gc1.l(null);
    }

    /** A failed consent update is only logged. */
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        logWarning(formError);
    }
}
