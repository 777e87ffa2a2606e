package app.utils;

import android.content.Context;

import kotlin.coroutines.Continuation;

/** ShowMessageCoroutine under the name the blacklist import and the rename use. */
public final class ToastRunnable extends ShowMessageCoroutine {
    public ToastRunnable(Context context, String message, Continuation continuation) {
        super(context, message, continuation);
    }
}
