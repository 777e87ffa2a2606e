/*
 * Adapts a Kotlin one-argument function to a Play services OnSuccessListener. Every index value
 * hands the success result straight to the wrapped function and discards what it returns. The
 * branches differ only in which static field they read beforehand.
 */
package app.actions;

import fr.vallavia.oblevio.ui.activities.MainActivity;
import fr.vallavia.oblevio.ui.activities.settings.SettingsSocialActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerWrapper implements OnSuccessListener<Object> {
    /**
     * Selects the switch branch; 0, 1 and 2 have their own cases and any other value goes to
     * default.
     */
    public final int index;
    public final Function1<Object, Object> function;

    public ConsumerWrapper(int index, Function1<Object, Object> function) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        int index = this.index;
        Function1<Object, Object> function = this.function;
        // A null function fails the checkNotNullParameter call in its branch before the result is
        // passed on.
        switch (index) {
            case 0:
                String tag1 = MainActivity.TAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(result);
                return;
            case 1:
                String tag2 = MainActivity.TAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(result);
                return;
            case 2:
                String tag3 = MainActivity.TAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(result);
                return;
            default:
                int i5 = SettingsSocialActivity.INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(result);
                return;
        }
    }
}
