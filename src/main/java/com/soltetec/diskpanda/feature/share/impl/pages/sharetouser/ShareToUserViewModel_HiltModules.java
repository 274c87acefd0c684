/*
 * Registers ShareToUserViewModel with Hilt's view model lookup in two halves. KeyModule, installed
 * in the activity-retained component, puts the class key into the view model key set. BindsModule,
 * installed in the view model component, maps that same key to the assisted Factory so the nav key
 * can be supplied at creation time.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharetouser;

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

public final class ShareToUserViewModel_HiltModules {
  private ShareToUserViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShareToUserViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters for the key set; the boolean value carries no meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShareToUserViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ShareToUserViewModel.Factory factory);
  }
}
