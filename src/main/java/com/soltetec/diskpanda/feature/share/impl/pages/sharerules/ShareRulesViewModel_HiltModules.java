/*
 * Registers ShareRulesViewModel with Hilt through two modules. BindsModule puts its assisted
 * Factory into the view-model component's assisted map under the class key, and KeyModule adds the
 * class to the activity-retained key set. Both use a lazy class key, so each key is held as a
 * class name string.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharerules;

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

public final class ShareRulesViewModel_HiltModules {
  /**
   * The private constructor leaves the class as a holder for the nested modules only.
   */
  private ShareRulesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShareRulesViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ShareRulesViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShareRulesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
