// Stand-in for androidx.fragment's shrunk FragmentManager.LaunchedFragmentInfo m0_2 (who v, request code w).
package androidx.fragment.app;

public final class m0_2 {
    public String v;
    public int w;
}
