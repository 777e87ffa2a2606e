package app.actions;

import oblevio.ui.filter.FilterFragment;

import fr.vallavia.oblevio.ui.activities.ImportActivity;
import fr.vallavia.oblevio.ui.fragments.list.BlockageLogFragment;

import app.binding.BaseBlockageLogBinding;

import viewmodel.BlockageState;

import androidx.appcompat.widget.SearchView;
import kotlin.jvm.internal.Intrinsics;

/**
 * One search-view listener for three screens, chosen by type: 0 import activity, 1 blockage log
 * fragment, others filter fragment. Typed text reaches the screen's search; submit hides the keyboard.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final Object target;
    public final int type;

    public SearchQueryListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /** onQueryTextSubmit: the keyboard is hidden and the submit counts as handled. */
    @Override
    public final boolean onQueryTextSubmit(String query) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(query, "query");
                ((ImportActivity) target).getBinding().svImport.clearFocus();
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(query, "query");
                BaseBlockageLogBinding baseBlockageLogBinding = ((BlockageLogFragment) target).binding;
                if (baseBlockageLogBinding != null) {
                    baseBlockageLogBinding.searchView.clearFocus();
                    return true;
                }
                // The fragment's binding is null outside its view lifetime, and then throwUninitializedPropertyAccessException throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(query, "query");
                ((FilterFragment) target).getBinding().svContact.clearFocus();
                return true;
        }
    }

    /** onQueryTextChange: the screen's list follows the typed text. */
    @Override
    public final boolean onQueryTextChange(String query) {
        switch (this.type) {
            case 0:
                ((ImportActivity) this.target).applySearch(query);
                break;
            case 1:
                ((BlockageLogFragment) this.target).search(query);
                break;
            default:
                ((BlockageState) ((FilterFragment) this.target).viewModel.getValue()).search(query);
                break;
        }
        return true;
    }
}
