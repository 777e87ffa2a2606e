/*
 * Holds one import-contact row's checkbox and its date, name and phone-number text views as final
 * fields, filled once from a subclass's mapped views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImportContactBinding extends LayoutBinding {

  public static final int DEFAULT_ID = 0;

  // views
  @NonNull
  public final android.widget.CheckBox importCheckBox;
  @NonNull
  public final android.widget.TextView dateText;
  @NonNull
  public final android.widget.TextView nameText;
  @NonNull
  public final android.widget.TextView phoneNumberText;

  /**
   * Parameter order is checkbox, date, name, number, the reverse of the slot order
   * ImportContactBinding uses (4, 3, 2, 1).
   */
  public BaseImportContactBinding(View _root,
      android.widget.CheckBox importCheckBox, android.widget.TextView dateText,
      android.widget.TextView nameText, android.widget.TextView phoneNumberText) {
    super(null, _root, 0);
    this.importCheckBox = importCheckBox;
    this.dateText = dateText;
    this.nameText = nameText;
    this.phoneNumberText = phoneNumberText;
  }

}
