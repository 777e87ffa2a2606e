/*
 * Holds the import-export screen's two import buttons, its loading overlay and the help text view
 * as final fields; the export buttons have no field here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImportExportBinding extends LayoutBinding {

  // views
  @NonNull
  public final com.google.android.material.button.MaterialButton importBlacklistButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton importWhitelistButton;
  @NonNull
  public final android.widget.RelativeLayout loadingLayout;
  @NonNull
  public final android.widget.TextView helpFileText;

  /**
   * ImportExportBinding fills these from slots 2, 3, 7 and 1, in that order.
   */
  public BaseImportExportBinding(View _root,
      com.google.android.material.button.MaterialButton importBlacklistButton,
      com.google.android.material.button.MaterialButton importWhitelistButton,
      android.widget.RelativeLayout loadingLayout, android.widget.TextView helpFileText) {
    super(null, _root, 0);
    this.importBlacklistButton = importBlacklistButton;
    this.importWhitelistButton = importWhitelistButton;
    this.loadingLayout = loadingLayout;
    this.helpFileText = helpFileText;
  }

}
