/*
 * Registers MediaCommentViewModel with Hilt's view-model lookup in two parts. One module,
 * installed in the activity-retained component, adds the class to the key set. The other,
 * installed in the view-model component, binds the assisted MediaCommentViewModel.Factory into the
 * assisted map under the same lazy class key.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment;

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

public final class MediaCommentViewModel_HiltModules {
  /**
   * Private, because this class only groups the two nested modules.
   */
  private MediaCommentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaCommentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(MediaCommentViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MediaCommentViewModel.Factory factory);
  }
}
