/*
 * Supplies AlbumsScreenViewModel to the injection graph. The view model takes no dependencies, so
 * one shared factory serves every request, and each get() builds a fresh view model.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlbumsScreenViewModel_Factory implements Factory<AlbumsScreenViewModel> {
  @Override
  public AlbumsScreenViewModel get() {
    return newInstance();
  }

  public static AlbumsScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlbumsScreenViewModel newInstance() {
    return new AlbumsScreenViewModel();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE only when create() first loads this class, and class
   * initialization runs it once.
   */
  public static final class InstanceHolder {
    static final AlbumsScreenViewModel_Factory INSTANCE = new AlbumsScreenViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
