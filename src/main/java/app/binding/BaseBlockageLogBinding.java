/*
 * Holds the blockage log screen's list, its search field and the counter text as final fields,
 * given by the subclass's mapping and passed up with the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBlockageLogBinding extends LayoutBinding {

  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final fr.vallavia.oblevio.ui.views.EmptySubmitSearchView searchView;
  @NonNull
  public final android.widget.TextView numbersCounterText;

  /**
   * The parameter order (list, search, counter) is not the id order; BlockageLogBinding reorders
   * its slots to match.
   */
  public BaseBlockageLogBinding(View _root,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      fr.vallavia.oblevio.ui.views.EmptySubmitSearchView searchView,
      android.widget.TextView numbersCounterText) {
    super(null, _root, 0);
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.numbersCounterText = numbersCounterText;
  }

}
