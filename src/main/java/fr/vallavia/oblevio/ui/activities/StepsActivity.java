/*
 * Walks the user through the setup steps still needed before the main screen, one fragment per
 * step under a step indicator. onCreate builds the list from what is not yet done, shows the first
 * step, and wires the two buttons and the back callback. advanceStep and showStep then move
 * through the list, with currentStep as their shared index. onCreate returns early on Android 9,
 * and when nothing is left to set up it opens the main screen and closes.
 */
package fr.vallavia.oblevio.ui.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import fr.vallavia.oblevio.MyApp;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.actions.BaseActivity;
import app.actions.StepClickListener;

import app.binding.BaseStepBinding;

import kotlin.collections.CollectionsKt;

import fr.vallavia.oblevio.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import intro.BaseFragment;
import intro.DefaultAppStepFragment;
import intro.PermissionStepFragment;
import intro.PrivacyStepFragment;

import app.utils.AppUtils;
import app.utils.PermissionUtils;
import android.view.View;

public final class StepsActivity
  extends BaseActivity {
  public static final int INITIAL_STEP = 0;
  public BaseStepBinding binding;
  /**
   * Holds BaseFragment steps in display order; its indices match the titles given to the step
   * indicator.
   */
  public final ArrayList steps = new ArrayList();
  /**
   * Index into steps of the fragment on screen; showStep needs it to be a valid index.
   */
  public int currentStep = 0;
  /**
   * System back takes the previous button's path; it is off on the first step, where back leaves as usual.
   */
  public final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
    @Override
    public void handleOnBackPressed() {
      getBinding().previousStepButton.performClick();
    }
  };

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_steps);
    Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
    this.binding = (BaseStepBinding)viewDataBinding;
    int sdkInt = Build.VERSION.SDK_INT;
    // On Android 9 the steps are hidden and only the notice is shown
    if (sdkInt == Build.VERSION_CODES.P) {
      getBinding().previousStepButton.setVisibility(View.GONE);
      getBinding().validStepButton.setVisibility(View.GONE);
      getBinding().stepView.setVisibility(View.GONE);
      getBinding().androidPieView.setVisibility(View.VISIBLE);
      return;
    } 
    // Nothing is left to set up, so the steps are skipped entirely.
    if (PermissionUtils.isReady(this)) {
      Intent intent = new Intent(this, MainActivity.class);
      // The main screen starts as a new task on top of home, and this one is finished, so back
      // does not return here.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
      startActivity(intent);
      finish();
      return;
    } 
    // Each step is added only while its condition is unmet, so the list holds at most three steps
    // in the order privacy, permissions, default app; for example, a returning user on Android 10
    // with permissions granted but without the role sees only the default app step.
    boolean introductionAlreadyShowed = MyApp.instance.getPreferences().getBoolean("introduction_already_showed", false);
    ArrayList steps = this.steps;
    if (!introductionAlreadyShowed) {
      String stepTitle = getString(R.string.step_privacy);
      Intrinsics.checkNotNullExpressionValue(stepTitle, "getString(...)");
      BaseFragment baseFragment = new PrivacyStepFragment();
      baseFragment.title = stepTitle;
      steps.add(baseFragment);
    } 
    String[] permissions = PermissionUtils.permissions.toArray(new String[0]);
    if (!PermissionUtils.hasPermissions(this, Arrays.copyOf(permissions, permissions.length))) {
      String stepTitle = getString(R.string.step_permissions);
      Intrinsics.checkNotNullExpressionValue(stepTitle, "getString(...)");
      PermissionStepFragment permissionStep = new PermissionStepFragment();
      permissionStep.title = stepTitle;
      permissionStep.activity = this;
      steps.add(permissionStep);
    } 
    // The default app role step only applies from Android 10.
    if (sdkInt >= Build.VERSION_CODES.Q && !AppUtils.isRoleHeld(this)) {
      String stepTitle = getString(R.string.step_default_app);
      Intrinsics.checkNotNullExpressionValue(stepTitle, "getString(...)");
      DefaultAppStepFragment defaultAppStep = new DefaultAppStepFragment();
      defaultAppStep.title = stepTitle;
      defaultAppStep.activity = this;
      steps.add(defaultAppStep);
    } 
    BaseStepBinding baseStepBinding = getBinding();
    // Titles are gathered in step order, with capacity sized to the step count; a step whose title
    // was never set throws here.
    ArrayList<String> stepTitles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
    for (BaseFragment item : (ArrayList<BaseFragment>)steps) {
      String title = item.title;
      if (title == null) {
        Intrinsics.throwUninitializedPropertyAccessException("title"); 
        throw null;
      }
      stepTitles.add(title);
    } 
    baseStepBinding.stepView.setSteps(stepTitles);
    showStep(this.currentStep);
    getBinding().previousStepButton.setOnClickListener(new StepClickListener(this, 0));
    getBinding().validStepButton.setOnClickListener(new StepClickListener(this, 1));
    // Registered with the activity as lifecycle owner, so the callback is removed when the
    // activity is destroyed.
    getOnBackPressedDispatcher().addCallback(this, this.backCallback);
  }

  @Override
  public final BaseStepBinding getBinding() {
    BaseStepBinding baseStepBinding = this.binding;
    if (baseStepBinding != null)
      return baseStepBinding; 
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  /**
   * Moves forward only when the current step allows it: canMove must be true and
   * markIntroductionShown must succeed, otherwise the step stays on screen. With three steps,
   * advancing from index 1 shows index 2, and advancing from index 2, the last, opens the main
   * screen the same way onCreate does and finishes.
   */
  public final void advanceStep() {
    ArrayList steps = this.steps;
    boolean canMove = ((BaseFragment)steps.get(this.currentStep)).canMove();
    if (!canMove)
      return; 
    boolean markOk = ((BaseFragment)steps.get(this.currentStep)).markIntroductionShown();
    if (!markOk)
      return; 
    if (this.currentStep == CollectionsKt.getLastIndex(steps)) {
      Intent intent = new Intent(this, MainActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
      startActivity(intent);
      finish();
    } else {
      showStep(++this.currentStep);
    } 
  }

  /**
   * Brings the indicator, the fragment, the back callback and both buttons in line with the given
   * index.
   */
  public final void showStep(int step) {
    getBinding().stepView.go(step, true);
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    int viewId = R.id.stepFragmentContainer;
    transaction.replace(viewId, (Fragment)this.steps.get(step), null);
    // No step goes on the back stack: system back goes through backCallback, like the previous button.
    transaction.commit();
    // For example, showStep(1) turns the callback on and a later showStep(0) turns it off again.
    this.backCallback.setEnabled(step > 0);
    BaseStepBinding previousBinding = getBinding();
    int visibility = (step == 0) ? View.GONE : View.VISIBLE;
    previousBinding.previousStepButton.setVisibility(visibility);
    BaseStepBinding nextBinding = getBinding();
    // With two steps, step 0 shows the next label and step 1, the last, shows the complete label.
    String validButtonTxt = getString((step < CollectionsKt.getLastIndex(this.steps)) ? R.string.step_next
        : R.string.step_complete);
    nextBinding.validStepButton.setText(validButtonTxt);
  }
}
