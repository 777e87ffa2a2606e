package app.actions

import android.content.DialogInterface

/** A dialog button that only closes the dialog ([kind] tells the dialogs apart; all close the same way). */
open class DismissListener @JvmOverloads constructor(val kind: Int = 0) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // which is ignored: every button of these dialogs just closes it.
        dialog.dismiss()
    }
}
