/*
 * Keeps the single RecyclerView of its layout in a final field; the constructor hands the root to
 * LayoutBinding and then stores the list.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRecyclerBinding extends LayoutBinding {

  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public BaseRecyclerBinding(View _root,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(null, _root, 0);
    this.recyclerView = recyclerView;
  }

}
