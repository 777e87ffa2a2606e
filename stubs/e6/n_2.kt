// Stand-in for Material's BaseTransientBottomBar as the click hub's kind 0 drives it (a = dispatch the dismissal
// with an event code); no caller builds kind 0 here.
package e6

class n_2 {
    /**
     * Empty here; Material's dispatchDismiss dismisses the bar.
     */
    fun a(event: Int) {}
}
