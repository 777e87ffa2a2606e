/*
 * Shows a Toast with the given text and duration when invoked as a coroutine block;
 * ShowMessageTask reuses it with LENGTH_LONG.
 */
package app.utils;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The block that shows a message, short unless a subclass says otherwise (run it on the main dispatcher). */
public class ShowMessageCoroutine implements Function2<Object, Object, Object> {
    private final Context context;
    private final CharSequence message;
    private final int duration;

    public ShowMessageCoroutine(Context context, String message, Continuation continuation) {
        this(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Lets a subclass choose the duration and pass a CharSequence that keeps its formatting.
     */
    protected ShowMessageCoroutine(Context context, CharSequence message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Toast.makeText(context, message, duration).show();
        // Returns Unit at once, so the block completes without suspending.
        return Unit.INSTANCE;
    }
}
