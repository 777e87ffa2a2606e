package app.messages;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The block that shows a long message, formatted text kept (run it on the main dispatcher). */
public final class ShowMessageTask implements Function2<Object, Object, Object> {
    public final Context context;
    public final CharSequence message;

    public ShowMessageTask(Context context, CharSequence message, Continuation continuation) {
        this.context = context;
        this.message = message;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
