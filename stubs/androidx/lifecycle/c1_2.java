// Stand-in for lifecycle's shrunk ViewModelLazy c1_2: the kotlin.Lazy of a fragment's view model (getValue creates it
// on first use), handing on to the Lazy fragment-ktx's createViewModelLazy returns.
package androidx.lifecycle;

public final class c1_2 implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<?> lazy;

    public c1_2(kotlin.Lazy<?> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
