// Stand-in for the close half of appcompat's MenuPresenter.Callback as Material's navigation bar uses it (library internal).
package app.menu;

public interface MenuItemListener {
    void onMenuClosed(MenuBuilder menu);
}
