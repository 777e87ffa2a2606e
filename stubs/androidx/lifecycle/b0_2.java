// Stand-in for lifecycle's shrunk LiveData b0_2 (a MediatorLiveData here, so it can follow other LiveData):
// e = observe, k = setValue.
package androidx.lifecycle;

public class b0_2<T> extends MediatorLiveData<T> {
    public b0_2() {}

    public b0_2(T value) {
        super(value);
    }

    /** observe */
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** setValue */
    public final void k(T value) {
        setValue(value);
    }
}
