package app.utils;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The block that shows a short message (run it on the main dispatcher). */
public class ShowMessageCoroutine implements Function2<Object, Object, Object> {
    private final Context context;
    private final String message;

    public ShowMessageCoroutine(Context context, String message, Continuation continuation) {
        this.context = context;
        this.message = message;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
