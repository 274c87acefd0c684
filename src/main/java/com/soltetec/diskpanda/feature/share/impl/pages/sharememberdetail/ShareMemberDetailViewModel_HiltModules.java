/*
 * Registers ShareMemberDetailViewModel with Hilt through two modules keyed by the same class.
 * BindsModule, in the view model component, puts the assisted Factory into the assisted view model
 * map. KeyModule, in the activity-retained component, adds the class to the view model key set.
 * Both entries must use the same LazyClassKey for the lookup to pair them.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail;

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

public final class ShareMemberDetailViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two nested modules.
   */
  private ShareMemberDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShareMemberDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ShareMemberDetailViewModel.Factory vmf);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShareMemberDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean itself carries no data; the entry's presence under this key is what records
      // the class.
      return true;
    }
  }
}
