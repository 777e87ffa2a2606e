package app.actions

import android.view.View

/** Clears a view's focus when it loses it (FocusChangeListener kind 1). */
class ClearFocusListener : View.OnFocusChangeListener by FocusChangeListener(1)
