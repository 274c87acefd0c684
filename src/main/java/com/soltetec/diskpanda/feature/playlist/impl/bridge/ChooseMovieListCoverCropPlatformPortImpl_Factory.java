/*
 * Builds ChooseMovieListCoverCropPlatformPortImpl, which needs no dependencies. create always
 * returns the single InstanceHolder factory, and each get makes a new port through newInstance.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import dagger.internal.Factory;

public final class ChooseMovieListCoverCropPlatformPortImpl_Factory implements Factory<ChooseMovieListCoverCropPlatformPortImpl> {
  @Override
  public ChooseMovieListCoverCropPlatformPortImpl get() {
    return newInstance();
  }

  public static ChooseMovieListCoverCropPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseMovieListCoverCropPlatformPortImpl newInstance() {
    return new ChooseMovieListCoverCropPlatformPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first touched, which happens on the first create call.
     */
    static final ChooseMovieListCoverCropPlatformPortImpl_Factory INSTANCE = new ChooseMovieListCoverCropPlatformPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
