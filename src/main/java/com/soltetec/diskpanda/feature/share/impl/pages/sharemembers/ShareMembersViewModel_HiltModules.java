/*
 * Declares two Hilt modules keyed by ShareMembersViewModel. BindsModule binds its assisted Factory
 * into the view-model component's assisted map, and KeyModule adds the class to the
 * activity-retained key set that marks it as a Hilt view model.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharemembers;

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

public final class ShareMembersViewModel_HiltModules {
  /**
   * The private constructor leaves the class as a holder for the nested modules only.
   */
  private ShareMembersViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShareMembersViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ShareMembersViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShareMembersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
