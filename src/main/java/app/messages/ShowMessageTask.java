package app.messages;

import android.content.Context;
import android.widget.Toast;

import app.utils.ShowMessageCoroutine;

import kotlin.coroutines.Continuation;

/** ShowMessageCoroutine for a long message, formatted text kept (run it on the main dispatcher). */
public final class ShowMessageTask extends ShowMessageCoroutine {
    /**
     * Only the duration is fixed here: every message shows with Toast.LENGTH_LONG.
     */
    public ShowMessageTask(Context context, CharSequence message, Continuation continuation) {
        super(context, message, Toast.LENGTH_LONG);
    }
}
