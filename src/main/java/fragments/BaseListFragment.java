package fragments;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import decorations.DividerItemDecoration;

import fr.vallavia.oblevio.R;

/** Base of the list tabs that show blocked calls: the subclasses override the framework's callbacks. */
public abstract class BaseListFragment extends Fragment {

    /** A vertical list with a divider between the rows. */
    public final void setupRecyclerView(RecyclerView recyclerView) {
        // requireContext throws unless the fragment is attached, so call this once the view
        // exists.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // When the drawable is missing, the decoration falls back to the platform divider.
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(),
                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.divider)));
    }
}
