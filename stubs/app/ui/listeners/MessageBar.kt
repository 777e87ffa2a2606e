// Stand-in name for Material's Snackbar (make, setAction, show), as TaskRunnable's swipe-to-delete calls it.
package app.ui.listeners

typealias MessageBar = com.google.android.material.snackbar.Snackbar
