package actions

/** Undo of a deletion made on the details screen (kind 7). */
class RestoreAction(kind: Int, contact: Any?) : FragmentAction(null, kind, contact)
