/*
 * Shows the details of one blockage, chosen by an id passed in the launching intent. onCreate
 * binds the layout, observes the view model's blockage data for the activity's lifecycle and puts
 * the detail rows into a vertical list with dividers. The three action buttons are enabled again
 * each time the activity resumes.
 */
package fr.vallavia.oblevio.ui.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.BaseActivity;
import app.actions.CreationExtrasProvider;
import app.actions.StateObserver;
import app.actions.ViewModelFactory;
import app.actions.ViewModelStoreProvider;

import app.binding.BlacklistBindingBase;

import androidx.core.content.ContextCompat;

import decorations.DividerItemDecoration;

import fr.vallavia.oblevio.R;

import fr.vallavia.oblevio.database.models.Blockage;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import viewmodels.BlockageDetailsViewModel;

public final class BlockageDetailsActivity
  extends BaseActivity {
  public static final int NO_ID = 0;
  public BlacklistBindingBase binding;
  public Blockage blockage;
  /**
   * -1 means no id; it is also the default when the intent carries no BLOCKAGE_ID extra.
   */
  public long blockageId = -1L;
  public final ViewModelLazy viewModel;

  /**
   * The view model is not created here: ViewModelLazy builds it from the store, factory and
   * creation extras on the first getValue call, which happens in onCreate.
   */
  public BlockageDetailsActivity() {
    ViewModelFactory factoryPromise = new ViewModelFactory(this, 0);
    this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BlockageDetailsViewModel.class), new ViewModelStoreProvider(this, 0), factoryPromise, new CreationExtrasProvider(this, 0));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_blockage_details);
    Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
    this.binding = (BlacklistBindingBase)viewDataBinding;
    this.blockageId = getIntent().getLongExtra("fr.vallavia.oblevio.BLOCKAGE_ID", -1L);
    MediatorLiveData blockageData = ((BlockageDetailsViewModel)this.viewModel.getValue()).blockageData;
    StateObserver observer = new StateObserver(this, 1);
    // Because the activity is passed as lifecycle owner, observation stops when the activity is
    // destroyed.
    blockageData.observe(this, observer::invoke);
    // A vertical list of the detail rows.
    getBinding().rvBlockageLog.setLayoutManager(new LinearLayoutManager(this));
    RecyclerView detailsList = getBinding().rvBlockageLog;
    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider);
    detailsList.addItemDecoration(new DividerItemDecoration(this, 
          drawable));
    getBinding().famOptions.setIconAnimated(false);
  }

  /**
   * Turns the search, add-to-whitelist and remove-from-blacklist buttons on or off together.
   */
  public final void setActionsEnabled(boolean enabled) {
    getBinding().fabSearch.setEnabled(enabled);
    getBinding().fabAddToWhitelist.setEnabled(enabled);
    getBinding().fabRemoveFromBlacklist.setEnabled(enabled);
  }

  @Override
  public final void onResume() {
    super.onResume();
    setActionsEnabled(true);
  }

  /**
   * Throws until onCreate has assigned the binding, so any view access must come after
   * setContentView.
   */
  @Override
  public final BlacklistBindingBase getBinding() {
    BlacklistBindingBase blacklistBindingBase = this.binding;
    if (blacklistBindingBase != null)
      return blacklistBindingBase; 
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  /**
   * Throws while the blockage field is still unset.
   */
  public final Blockage getBlockage() {
    Blockage blockage = this.blockage;
    if (blockage != null)
      return blockage; 
    Intrinsics.throwUninitializedPropertyAccessException("blockage");
    throw null;
  }
}
