/*
 * Holds the five button views of the about screen as final fields, set once from the constructor
 * arguments and passed up with the root to LayoutBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAboutBinding extends LayoutBinding {

  // views
  @NonNull
  public final com.google.android.material.button.MaterialButton contactButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton creditButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton githubLinkButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton policyButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton rateButton;

  /**
   * Arguments must already be the views found in the layout; a subclass such as AboutBinding casts
   * them from its mapped array, and none is checked for null here.
   */
  public BaseAboutBinding(View _root,
      com.google.android.material.button.MaterialButton contactButton,
      com.google.android.material.button.MaterialButton creditButton,
      com.google.android.material.button.MaterialButton githubLinkButton,
      com.google.android.material.button.MaterialButton policyButton,
      com.google.android.material.button.MaterialButton rateButton) {
    super(null, _root, 0);
    this.contactButton = contactButton;
    this.creditButton = creditButton;
    this.githubLinkButton = githubLinkButton;
    this.policyButton = policyButton;
    this.rateButton = rateButton;
  }

}
