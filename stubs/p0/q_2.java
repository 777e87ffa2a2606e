// Stand-in for core-ktx's shrunk Menu.children sequence p0.q_2 (kind 0): the items of a menu, in order.
package p0;

import android.view.Menu;
import android.view.MenuItem;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class q_2 implements Iterable<MenuItem> {
    public final int kind;
    public final Menu menu;

    public q_2(int kind, Menu menu) {
        this.kind = kind;
        this.menu = menu;
    }

    @Override
    public Iterator<MenuItem> iterator() {
        return new Iterator<MenuItem>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < menu.size();
            }

            @Override
            public MenuItem next() {
                if (!hasNext()) throw new NoSuchElementException();
                return menu.getItem(index++);
            }
        };
    }
}
