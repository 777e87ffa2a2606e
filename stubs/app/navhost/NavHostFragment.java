// Stand-in for the navigation-ui holder read by DelegateHolder's menu callback (library internal): its binding;
// HOST_MARKER stands for the class's companion read.
package app.navhost;

public class NavHostFragment {
    public static final int HOST_MARKER = 0;

    public NavBinding binding;
}
