// Stand-in for androidx.activity's shrunk ActivityResultRegistry.CallbackAndContract e_2: its callback a.
package androidx.activity.result;

public final class e_2 {
    public b_2 a;
}
