package f6

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * This touch listener picks its behaviour by kind. target must be a k_2 for 0 and an Activity otherwise.
 */
class i_2(
    val kind: Int,
    val target: Any
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (this.kind) {
            0 -> {
                val delegate = target as k_2
                if (event.action == MotionEvent.ACTION_UP) {
                    // Clears the dirty flag unless the popup was opened within the last 300 ms
                    val elapsed = System.currentTimeMillis() - delegate.o
                    // A negative elapsed value, which occurs when the clock moved backwards, is
                    // treated as outside the 300 ms window.
                    if (elapsed < 0L || elapsed > 300L) {
                        delegate.m = false
                    }
                    delegate.u()
                    delegate.m = true
                    // The timestamp is recorded after u() runs, so the next ACTION_UP measures
                    // from this touch.
                    delegate.o = System.currentTimeMillis()
                }
            }
            else -> {
                val inputMethodManager =
                    (target as Activity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    (target as Activity).getCurrentFocus()?.getWindowToken(),
                    0
                )
            }
        }
        // Returns false so the event is never consumed and the view's normal touch handling still
        // runs.
        return false
    }

}
