package app.actions;

import fr.vallavia.oblevio.ui.activities.MainActivity;
import fr.vallavia.oblevio.ui.activities.settings.SettingsSocialActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a one-argument function as a task success callback; every index forwards the result
 * unchanged.
 */
public final class ConsumerWrapper implements OnSuccessListener<Object> {
    public final int index;
    public final Function1<Object, Object> function;

    public ConsumerWrapper(int i, Function1<Object, Object> function1) {
        this.index = i;
        this.function = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.index;
        Function1<Object, Object> function1 = this.function;
        // The cases differ only in the class whose static field is read, and each forwards the
        // value the same way.
        switch (i) {
            case 0:
                String tag1 = MainActivity.TAG;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                String tag2 = MainActivity.TAG;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                String tag3 = MainActivity.TAG;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                int i5 = SettingsSocialActivity.INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
