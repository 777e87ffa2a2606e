/*
 * Holds the date-time and phone-number text views of a blockage list item, set once by the
 * constructor from a subclass's mapped views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBlockageItemBinding extends LayoutBinding {

  public static final int DEFAULT_ID = 0;

  // views
  @NonNull
  public final android.widget.TextView dateTimeText;
  @NonNull
  public final android.widget.TextView phoneNumberText;

  /**
   * Order is the date-time view, then the phone-number view.
   */
  public BaseBlockageItemBinding(View _root,
      android.widget.TextView dateTimeText, android.widget.TextView phoneNumberText) {
    super(null, _root, 0);
    this.dateTimeText = dateTimeText;
    this.phoneNumberText = phoneNumberText;
  }

}
