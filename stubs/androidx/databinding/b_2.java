// Stand-in for androidx.databinding's shrunk b_2: DataBindingUtil (b = inflate).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class b_2 {
    private b_2() {}

    /** DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent) */
    public static ViewDataBinding b(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
