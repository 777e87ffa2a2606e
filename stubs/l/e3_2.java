// Stand-in for appcompat's shrunk SearchView.OnQueryTextListener e3_2 (onQueryTextSubmit is a here, and handled).
package l;

import androidx.appcompat.widget.SearchView;

public interface e3_2 extends SearchView.OnQueryTextListener {
    /** onQueryTextSubmit */
    void a(String query);

    @Override
    default boolean onQueryTextSubmit(String query) {
        a(query);
        return true;
    }
}
