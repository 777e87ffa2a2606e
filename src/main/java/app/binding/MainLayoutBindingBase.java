/*
 * Holds the six views of the main screen as public final fields: an ad banner, the bottom
 * navigation bar, the host layout, two progress bars and the loading layout. The constructor sets
 * each of them once.
 */
package app.binding;

public abstract class MainLayoutBindingBase extends LayoutBinding {

    /**
     * Ad banner view from the Play services ads library.
     */
    public final com.google.android.gms.ads.AdView adView;
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    public final androidx.constraintlayout.widget.ConstraintLayout navHostFragment;
    /**
     * Two progress bars, a spinning wheel and a horizontal bar, stored separately so each can be
     * shown on its own.
     */
    public final android.widget.ProgressBar wheelLoadingBar;
    public final android.widget.ProgressBar horizontalLoadingBar;
    /**
     * Container for both progress bars.
     */
    public final android.widget.RelativeLayout loadingLayout;

    public MainLayoutBindingBase(android.view.View root_
        , com.google.android.gms.ads.AdView adView
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , androidx.constraintlayout.widget.ConstraintLayout navHostFragment
        , android.widget.ProgressBar wheelLoadingBar
        , android.widget.ProgressBar horizontalLoadingBar
        , android.widget.RelativeLayout loadingLayout
        ) {
        super(null, root_, 0);
        // Each field takes its argument unchanged; the subclass decides which view arrives here.
        this.adView = adView;
        this.bottomNavigation = bottomNavigation;
        this.navHostFragment = navHostFragment;
        this.wheelLoadingBar = wheelLoadingBar;
        this.horizontalLoadingBar = horizontalLoadingBar;
        this.loadingLayout = loadingLayout;
    }

}
