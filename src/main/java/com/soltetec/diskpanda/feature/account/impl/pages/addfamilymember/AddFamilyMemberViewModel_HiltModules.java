/*
 * Registers AddFamilyMemberViewModel with Hilt's view-model lookup in two places. BindsModule,
 * installed in the view-model component, maps the class key to the injected instance typed as
 * ViewModel. KeyModule, installed in the activity-retained component, adds the same class key to
 * the key set.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.addfamilymember;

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

public final class AddFamilyMemberViewModel_HiltModules {
  private AddFamilyMemberViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddFamilyMemberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddFamilyMemberViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no data; only the map key matters, since it marks the class as a
     * known Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddFamilyMemberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
