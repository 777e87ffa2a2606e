/*
 * On an Enter key-down in the contact details screen, copies the trimmed text of the field into
 * the contact's note. If the note changed, it is saved in the background with the old and new
 * values. The keyboard is then hidden and focus cleared, and any other key or action passes
 * through untouched.
 */
package app.actions

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import fr.vallavia.oblevio.ui.activities.ContactDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NoteKeyListener(private val activity: ContactDetailsActivity) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            var currentNote: String? = activity.getContact().note
            val newNote = activity.getBinding().etName.text.toString().trim()
            // Unchanged text skips both the update and the save; a null note always counts as
            // changed, even against empty input.
            if (currentNote != newNote) {
                activity.getContact().note = newNote
                // A missing previous note is saved as an empty one
                if (currentNote == null) {
                    currentNote = ""
                }
                GlobalScope.launch(Dispatchers.IO) { saveNoteCoroutine(activity, currentNote, newNote) }
            }
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                activity.currentFocus?.windowToken,
                0
            )
            view.clearFocus()
        }
        // Returning false leaves the event unconsumed, so the view still runs its own Enter
        // handling.
        return false
    }
}

/** The screen's entry and binding under the getter names this listener calls. */
private fun ContactDetailsActivity.getContact() = contact
private fun ContactDetailsActivity.getBinding() = binding
