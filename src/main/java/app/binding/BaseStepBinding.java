/*
 * Holds the step screen's previous-step and valid-step buttons, a plain view and the step
 * indicator as final fields, set once from views a subclass maps.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseStepBinding extends LayoutBinding {

  // views
  @NonNull
  public final com.google.android.material.button.MaterialButton previousStepButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton validStepButton;
  @NonNull
  public final android.view.View androidPieView;
  @NonNull
  public final com.shuhart.stepview.StepView stepView;


  /**
   * androidPieView is typed only as View, so callers get no widget methods from it; StepBinding
   * passes slots 5, 6, 1, 2 in this order.
   */
  public BaseStepBinding(View _root,
      com.google.android.material.button.MaterialButton previousStepButton,
      com.google.android.material.button.MaterialButton validStepButton,
      android.view.View androidPieView, com.shuhart.stepview.StepView stepView) {
    super(null, _root, 0);
    this.previousStepButton = previousStepButton;
    this.validStepButton = validStepButton;
    this.androidPieView = androidPieView;
    this.stepView = stepView;

  }

}
