/*
 * Registers AcceptFamilyInviteViewModel with Hilt in two parts. BindsModule puts its assisted
 * Factory into the view-model map of ViewModelComponent, and KeyModule adds the class to the key
 * set in ActivityRetainedComponent. Both entries use the same lazy class key, so they must stay in
 * step.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite;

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

public final class AcceptFamilyInviteViewModel_HiltModules {
  private AcceptFamilyInviteViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AcceptFamilyInviteViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(AcceptFamilyInviteViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks presence; the key set entry itself is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AcceptFamilyInviteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
