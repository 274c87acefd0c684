/*
 * Registers ShareDialogViewModel with Hilt through two modules. BindsModule, installed in the view
 * model component, puts ShareDialogViewModel.Factory into the assisted map under the view model's
 * class key, so creation goes through that factory with caller-supplied arguments. KeyModule,
 * installed in the activity-retained component, adds the same class key to the Hilt view model key
 * set.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedialog;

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

public final class ShareDialogViewModel_HiltModules {
  private ShareDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShareDialogViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(
        ShareDialogViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShareDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key carries meaning here; the value is always true.
      return true;
    }
  }
}
