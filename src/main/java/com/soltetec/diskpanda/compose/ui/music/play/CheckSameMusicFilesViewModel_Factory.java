/*
 * Supplies CheckSameMusicFilesViewModel objects through a stateless factory: create returns one
 * shared factory held in a nested holder class, and get delegates to newInstance, which calls the
 * no-argument constructor.
 */
package com.soltetec.diskpanda.compose.ui.music.play;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckSameMusicFilesViewModel_Factory implements Factory<CheckSameMusicFilesViewModel> {
  @Override
  public CheckSameMusicFilesViewModel get() {
    return newInstance();
  }

  public static CheckSameMusicFilesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckSameMusicFilesViewModel newInstance() {
    return new CheckSameMusicFilesViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, so JVM class initialisation gives one shared
     * instance without locking.
     */
    static final CheckSameMusicFilesViewModel_Factory INSTANCE = new CheckSameMusicFilesViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
