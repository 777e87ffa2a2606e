package actions

import app.actions.DismissListener

/** DismissListener under the name the data screen's confirmations use. */
class CancelClickListener(kind: Int) : DismissListener(kind)
