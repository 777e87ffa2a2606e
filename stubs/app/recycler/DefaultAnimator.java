// Stand-in for androidx.recyclerview's DefaultItemAnimator under the name the credits dialog uses.
package app.recycler;

public class DefaultAnimator extends androidx.recyclerview.widget.DefaultItemAnimator {
}
