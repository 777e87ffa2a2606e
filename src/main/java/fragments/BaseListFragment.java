package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import decorations.DividerItemDecoration;

import fr.vallavia.oblevio.R;

/**
 * Base of the list tabs: the view comes from {@link #y}, the set-up after it from {@link #I}, and the
 * shrunk Fragment members the tabs call (M requireActivity, N requireContext, n viewLifecycleOwner) hand on to
 * the real ones.
 */
public abstract class BaseListFragment extends Fragment {

    /** onCreateView without the saved state. */
    public abstract View y(LayoutInflater inflater, ViewGroup container);

    /** onViewCreated under its shrunk name; subclasses call super first. */
    public void I(View view, Bundle bundle) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        I(view, savedInstanceState);
    }

    /** requireActivity */
    public final FragmentActivity M() {
        return requireActivity();
    }

    /** requireContext */
    public final android.content.Context N() {
        return requireContext();
    }

    /** getViewLifecycleOwner */
    public final LifecycleOwner n() {
        return getViewLifecycleOwner();
    }

    /** A vertical list with a divider between the rows. */
    public final void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(),
                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.divider)));
    }
}
