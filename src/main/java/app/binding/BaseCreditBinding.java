/*
 * Holds the single name text view of a credit entry, set once from the constructor and passed up
 * with the root to LayoutBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCreditBinding extends LayoutBinding {

  public static final int DEFAULT_ID = 0;

  // views
  @NonNull
  public final android.widget.TextView creditName;

  public BaseCreditBinding(View _root,
      android.widget.TextView creditName) {
    super(null, _root, 0);
    this.creditName = creditName;
  }

}
