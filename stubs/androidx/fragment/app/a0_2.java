// Stand-in for androidx.fragment's shrunk FragmentHostCallback/FragmentController a0_2: its fragment manager y.
package androidx.fragment.app;

public abstract class a0_2 {
    public q0_2 y;
}
