// Stand-in for androidx.activity's shrunk ActivityResultLauncher d_2 (launch is a here), handing on to the real
// launcher.
package androidx.activity.result;

public final class d_2 {
    public final ActivityResultLauncher<Object> launcher;

    @SuppressWarnings("unchecked")
    public d_2(ActivityResultLauncher<?> launcher) {
        this.launcher = (ActivityResultLauncher<Object>) launcher;
    }

    /** launch */
    public void a(Object input) {
        launcher.launch(input);
    }

    public void launch(Object input) {
        launcher.launch(input);
    }
}
