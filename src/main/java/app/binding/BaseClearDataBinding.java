/*
 * Holds the clear-data screen's five action buttons and its loading overlay layout as final
 * fields; the views come from a subclass that maps them from the layout and stay the same for the
 * binding's life.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseClearDataBinding extends LayoutBinding {

  // views
  @NonNull
  public final com.google.android.material.button.MaterialButton clearBlacklistButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton clearBlockageLogButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton clearCallLogButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton clearWhitelistButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton recoverBlacklistButton;
  @NonNull
  public final android.widget.RelativeLayout loadingLayout;

  /**
   * Parameters run clear blacklist, clear blockage log, clear call log, clear whitelist, recover
   * blacklist, loading layout; ClearDataBinding fills them from slots 1, 3, 4, 2, 5, 6, so any
   * reorder here must be matched there.
   */
  public BaseClearDataBinding(View _root,
      com.google.android.material.button.MaterialButton clearBlacklistButton,
      com.google.android.material.button.MaterialButton clearBlockageLogButton,
      com.google.android.material.button.MaterialButton clearCallLogButton,
      com.google.android.material.button.MaterialButton clearWhitelistButton,
      com.google.android.material.button.MaterialButton recoverBlacklistButton,
      android.widget.RelativeLayout loadingLayout) {
    super(null, _root, 0);
    this.clearBlacklistButton = clearBlacklistButton;
    this.clearBlockageLogButton = clearBlockageLogButton;
    this.clearCallLogButton = clearCallLogButton;
    this.clearWhitelistButton = clearWhitelistButton;
    this.recoverBlacklistButton = recoverBlacklistButton;
    this.loadingLayout = loadingLayout;
  }

}
