/*
 * Registers FebCoinPayDialogViewModel with Hilt's view-model lookup in two halves that must use
 * the same class key. BindsModule, installed in ViewModelComponent, adds the view model to the map
 * of ViewModel instances under that key. KeyModule, installed in ActivityRetainedComponent, adds
 * the same key to the key set, which marks this view model as injectable.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

public final class FebCoinPayDialogViewModel_HiltModules {
  private FebCoinPayDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel, so the map entry is built by the view model's
     * own factory when first requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FebCoinPayDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FebCoinPayDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FebCoinPayDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters for the key set, and true simply fills the map entry.
      return true ;
    }
  }
}
