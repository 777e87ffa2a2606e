/*
 * Holds a layout's single list view as a final field, set by the constructor after the root goes
 * up to LayoutBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends LayoutBinding {

  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public BaseListBinding(View _root,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(null, _root, 0);
    this.recyclerView = recyclerView;
  }

}
