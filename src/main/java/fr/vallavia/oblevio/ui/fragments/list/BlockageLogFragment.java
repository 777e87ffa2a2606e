/*
 * Shows the blockage log as a searchable list in a fragment. onCreateView inflates the layout
 * binding. onViewCreated then wires the search view, sets up the RecyclerView and starts observing
 * the view model's blockages, while search forwards query text to the same view model. The view
 * model is created lazily and scoped to this fragment, and onViewCreated is the first place it is
 * resolved.
 */
package fr.vallavia.oblevio.ui.fragments.list;

import app.actions.SearchQueryListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseBlockageLogBinding;

import callbacks.BlockageLogCallback;

import fr.vallavia.oblevio.R;

import fragments.BaseListFragment;
import fragments.CreationExtrasProducer;
import fragments.ViewModelFactoryProducer;
import fragments.ViewModelStoreProducer;

import producers.ViewModelOwnerProducer;

import kotlin.jvm.internal.Intrinsics;

import app.utils.AppUtils;

import viewmodels.BlockageLogViewModel;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class BlockageLogFragment extends BaseListFragment {

    /**
     * Assigned in onCreateView; onViewCreated checks it before each use and throws if it is still
     * null.
     */
    public BaseBlockageLogBinding binding;

    /**
     * A Kotlin Lazy: the view model is built on the first getValue, and the same instance is
     * returned after that.
     */
    public final Lazy viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_blockage_log, container, false);
        this.binding = (BaseBlockageLogBinding) dataBinding;
        View view = this.binding.getRoot();
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each use of binding is checked separately, and every null path ends in an
        // UninitializedPropertyAccessException.
        BaseBlockageLogBinding searchBinding = this.binding;
        if (searchBinding != null) {
            searchBinding.searchView.setOnQueryTextListener(new SearchQueryListener(1, this));
            BaseBlockageLogBinding listBinding = this.binding;
            if (listBinding != null) {
                // The observer below uses getViewLifecycleOwner rather than the fragment, so it is
                // tied to this view and removed when the view is destroyed, while the
                // fragment-scoped view model stays. BlockageLogCallback kind 7 receives each list.
                RecyclerView recyclerView = listBinding.recyclerView;
                setupRecyclerView(recyclerView);
                ((BlockageLogViewModel) this.viewModel.getValue()).blockages.observe(getViewLifecycleOwner(), new BlockageLogCallback(7, this)::invoke);
                androidx.fragment.app.FragmentActivity activity = requireActivity();
                ViewDataBinding rootBinding = this.binding;
                if (rootBinding != null) {
                    View root = rootBinding.getRoot();
                    // Keyboard dismissal is set up on the root view first, and then the keyboard
                    // is hidden immediately.
                    AppUtils.setupKeyboardDismiss(activity, root);
                    AppUtils.hideKeyboard(requireActivity());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /** Narrows the list to the blocked calls whose number holds the query (SearchQueryListener kind 1). */
    public final void search(String query) {
        ((BlockageLogViewModel) this.viewModel.getValue()).search(query);
    }

    public BlockageLogFragment() {
        // The owner producer returns this fragment, so the view model lives in the fragment's own
        // store rather than the activity's. The store and the creation extras come from the same
        // lazily resolved owner, while the factory comes from ViewModelFactoryProducer.INSTANCE.
        ViewModelFactoryProducer factoryProducer = ViewModelFactoryProducer.INSTANCE;
        Function0<BlockageLogFragment> ownerProducer = () -> this;
        Lazy ownerLazy = LazyKt.lazy(new ViewModelOwnerProducer(ownerProducer, 1));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BlockageLogViewModel.class), new ViewModelStoreProducer(ownerLazy, 0), new CreationExtrasProducer(ownerLazy, 0), factoryProducer);
    }
}
