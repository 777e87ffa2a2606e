package base;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fr.vallavia.oblevio.R;

/** Base of the list tabs: the subclasses override the framework's callbacks under their real names. */
public abstract class BaseFragment extends Fragment {

    /** A vertical list with a divider between rows. */
    public final void setupRecyclerView(RecyclerView recyclerView) {
        // requireContext throws when the fragment is not attached, so call this once the view
        // exists.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        final DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        // The app's divider drawable replaces the platform default.
        divider.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider));
        recyclerView.addItemDecoration(divider);
    }
}
