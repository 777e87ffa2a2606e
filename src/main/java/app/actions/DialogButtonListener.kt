package app.actions

/** The dismissing dialog button under the name the credits dialog uses. */
class DialogButtonListener(kind: Int) : DismissListener(kind)
