// Stand-in for androidx.fragment's FragmentStore (library internal): findFragmentByWho.
package app.fragments;

import androidx.fragment.app.y_2;

public abstract class FragmentStore {
    public abstract y_2 findByWho(String who);
}
