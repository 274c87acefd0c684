/*
 * Registers ReplyDetailViewModel under a single lazy class key in two maps. BindsModule binds its
 * assisted factory into the view model map. KeyModule marks the class in the key set.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.replydetail;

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

public final class ReplyDetailViewModel_HiltModules {
  private ReplyDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReplyDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ReplyDetailViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the entry's presence under the class key matters in this key set; the true value is a
     * constant placeholder.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReplyDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
