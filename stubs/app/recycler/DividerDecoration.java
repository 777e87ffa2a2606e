// Stand-in for androidx.recyclerview's DividerItemDecoration (vertical) under the name the credits dialog uses.
package app.recycler;

import android.content.Context;

public class DividerDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    public DividerDecoration(Context context) {
        super(context, VERTICAL);
    }
}
