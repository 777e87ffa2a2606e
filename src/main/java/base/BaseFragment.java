package base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fr.vallavia.oblevio.R;

/**
 * Base of the list tabs. The subclasses override the framework's callbacks under the names this build gives them
 * (y = onCreateView, I = onViewCreated, E = onResume, w = onContextItemSelected) and call Fragment members under
 * short names; each is bridged here to the real one.
 */
public abstract class BaseFragment extends Fragment {

    /** Set by a subclass's E when it has run (the framework's own flag is private). */
    protected boolean Y;

    /** onCreateView without the saved state. */
    public abstract View y(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y(inflater, container);
    }

    /** onViewCreated */
    public void I(View view, Bundle savedInstanceState) {}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        I(view, savedInstanceState);
    }

    /** onResume */
    public void E() {}

    @Override
    public void onResume() {
        super.onResume();
        E();
    }

    /** onContextItemSelected, which this fragment always handles. */
    public void w(MenuItem item) {}

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        w(item);
        return true;
    }

    /** requireActivity */
    public final FragmentActivity M() {
        return requireActivity();
    }

    /** requireContext */
    public final Context N() {
        return requireContext();
    }

    /** getContext */
    public final Context j() {
        return getContext();
    }

    /** getViewLifecycleOwner */
    public final LifecycleOwner n() {
        return getViewLifecycleOwner();
    }

    /** startActivity */
    public final void R(Intent intent) {
        startActivity(intent);
    }

    /** registerForActivityResult, callback first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ActivityResultLauncher L(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }

    /** A vertical list with a divider between rows. */
    public final void S(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        final DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider));
        recyclerView.addItemDecoration(divider);
    }
}
