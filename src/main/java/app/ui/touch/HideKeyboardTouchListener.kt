package app.ui.touch

import android.app.Activity
import android.view.View

/** Hides the keyboard when the view is touched (f6.i_2 kind 1). */
class HideKeyboardTouchListener(activity: Activity) : View.OnTouchListener by f6.i_2(1, activity)
