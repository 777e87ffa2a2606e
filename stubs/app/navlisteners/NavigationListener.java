// Stand-in for the select half of appcompat's MenuBuilder.Callback as Material's navigation bar uses it (library internal).
package app.navlisteners;

import android.view.MenuItem;

import app.menu.MenuBuilder;

public interface NavigationListener {
    boolean onNavigationItemSelected(MenuBuilder menu, MenuItem item);
}
