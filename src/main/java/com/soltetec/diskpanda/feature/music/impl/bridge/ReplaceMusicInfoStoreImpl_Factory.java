/*
 * Builds ReplaceMusicInfoStoreImpl objects on top of a ReplaceMusicInfoRuntimePort. create keeps
 * the port's supplier, and each get asks it for one port and wraps it in a new store through
 * newInstance.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReplaceMusicInfoStoreImpl_Factory implements Factory {
  private final Provider replaceMusicInfoRuntimePortProvider;

  private ReplaceMusicInfoStoreImpl_Factory(
      Provider replaceMusicInfoRuntimePortProvider) {
    this.replaceMusicInfoRuntimePortProvider = replaceMusicInfoRuntimePortProvider;
  }

  @Override
  public ReplaceMusicInfoStoreImpl get() {
    // The cast turns the raw Provider's Object into the port type and throws ClassCastException if
    // the supplier yields anything else.
    return newInstance((ReplaceMusicInfoRuntimePort) replaceMusicInfoRuntimePortProvider.get());
  }

  public static ReplaceMusicInfoStoreImpl_Factory create(
      Provider replaceMusicInfoRuntimePortProvider) {
    return new ReplaceMusicInfoStoreImpl_Factory(replaceMusicInfoRuntimePortProvider);
  }

  public static ReplaceMusicInfoStoreImpl newInstance(
      ReplaceMusicInfoRuntimePort replaceMusicInfoRuntimePort) {
    return new ReplaceMusicInfoStoreImpl(replaceMusicInfoRuntimePort);
  }
}
