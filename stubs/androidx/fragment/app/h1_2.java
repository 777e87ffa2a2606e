// Stand-in for fragment-ktx's shrunk viewModels() owner lambda h1_2: { this }, the fragment itself as the view model
// store owner (the kind tells the callers apart and changes nothing).
package androidx.fragment.app;

public final class h1_2 implements ib.a_2 {
    public final int kind;
    public final Fragment fragment;

    public h1_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        return fragment;
    }
}
