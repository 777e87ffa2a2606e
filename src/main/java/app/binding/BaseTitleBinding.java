/*
 * Holds a title's container layout and its text view as final fields, set once by the constructor
 * after the root is passed up to LayoutBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends LayoutBinding {

  public static final int DEFAULT_ID = 0;

  // views
  @NonNull
  public final android.widget.LinearLayout container;
  @NonNull
  public final android.widget.TextView titleText;

  public BaseTitleBinding(View _root,
      android.widget.LinearLayout container, android.widget.TextView titleText) {
    super(null, _root, 0);
    this.container = container;
    this.titleText = titleText;
  }

}
