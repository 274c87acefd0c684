/*
 * Declares two modules that register MediaCommentDetailViewModel under the same lazy class key.
 * BindsModule puts the view model's assisted factory into the view model map. KeyModule adds the
 * class to the key set.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail;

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

public final class MediaCommentDetailViewModel_HiltModules {
  private MediaCommentDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MediaCommentDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MediaCommentDetailViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value itself carries no meaning; only the presence of the class key in this
     * ActivityRetainedComponent key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MediaCommentDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
