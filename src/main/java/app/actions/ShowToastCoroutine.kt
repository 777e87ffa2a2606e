package app.actions

import android.content.Context
import android.widget.Toast

/** Shows a short message; call it on the main dispatcher. */
fun showToastCoroutine(context: Context, message: String) {
    // Toast.makeText needs a thread with a Looper, hence the main dispatcher.
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
