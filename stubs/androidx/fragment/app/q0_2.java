// Stand-in for androidx.fragment's shrunk FragmentManager q0_2 (library internal names): the queue of launched
// IntentSenders D, the fragment store c, and O = executePendingTransactions.
package androidx.fragment.app;

import app.fragments.FragmentStore;

import java.util.ArrayDeque;

public abstract class q0_2 {
    public final ArrayDeque<m0_2> D = new ArrayDeque<>();
    public FragmentStore c;

    public abstract boolean O();
}
