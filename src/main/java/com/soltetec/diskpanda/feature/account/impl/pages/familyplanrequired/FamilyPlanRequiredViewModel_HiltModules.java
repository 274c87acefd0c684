/*
 * Registers FamilyPlanRequiredViewModel with Hilt through two multibinding contributions, both
 * keyed by the view model's class: one binds the instance, the other records the key. Both keys
 * must name the same class for the view model to be found.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired;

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

public final class FamilyPlanRequiredViewModel_HiltModules {
  private FamilyPlanRequiredViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent, so each binding resolves inside one view model's own scope.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the instance to the map of view models; the abstract method only declares the binding
     * and is never called.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FamilyPlanRequiredViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FamilyPlanRequiredViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, so the key set can be read before any view model
   * component exists.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FamilyPlanRequiredViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
