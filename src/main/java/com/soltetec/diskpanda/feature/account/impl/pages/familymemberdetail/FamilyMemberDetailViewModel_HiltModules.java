/*
 * Registers FamilyMemberDetailViewModel with Hilt for assisted creation. BindsModule puts the view
 * model's Factory, rather than an instance, into the assisted map under the class key. KeyModule
 * adds the same class to the key set. The view model needs a navigation key at creation, so the
 * map holds a factory to call with that key.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FamilyMemberDetailViewModel_HiltModules {
  private FamilyMemberDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The Factory is bound as Object under the assisted-map qualifier. Whoever reads the map must
     * cast it back to FamilyMemberDetailViewModel.Factory before calling create(navKey).
     */
    @Binds
    @IntoMap
    @LazyClassKey(FamilyMemberDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(FamilyMemberDetailViewModel.Factory index);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FamilyMemberDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the key as present. The key set is read for its keys and not for
      // this value.
      return true;
    }
  }
}
