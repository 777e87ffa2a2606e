package app.actions

import fr.vallavia.oblevio.ui.activities.ContactDetailsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** The move button's block: [ContactMover] moves the entry to the other list in the coroutine's scope. */
class ContactDetailsCoroutine(private val activity: ContactDetailsActivity, continuation: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The first argument must be a CoroutineScope; anything else throws ClassCastException.
        ContactMover(activity).move(scope as CoroutineScope)
        // Unit is returned without suspending, so the continuation argument is never used.
        return Unit
    }
}

/** The rename's block: [UpdateContactNameCoroutine] saves the new name and says so. */
@Suppress("UNCHECKED_CAST")
suspend fun saveNoteCoroutine(activity: ContactDetailsActivity, oldName: String?, newName: String) = coroutineScope {
    // Started by launch, which builds the suspend block through create, as its invoke expects.
    launch(block = UpdateContactNameCoroutine(activity, Ref.ObjectRef<String?>().apply { element = oldName }, newName, null) as suspend CoroutineScope.() -> Unit)
}
