/*
 * A dialog button listener that runs a stored no-argument action when its button is pressed. kind
 * only decides which Kotlin null checks run before the action: kind 0 checks just the action, and
 * any other kind also checks the dialog interface. The button index passed to onClick is never
 * read.
 */
package app.settings;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Function0 action;

    public ConfirmDialogListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Function0 action = this.action;
        // A null action, or a null dialog when kind is not 0, makes the check throw before invoke
        // runs, so the action is skipped.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(action, "$action");
                action.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(action, "$okAction");
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                action.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(action, "$okAction");
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                action.invoke();
                return;
        }
    }
}
