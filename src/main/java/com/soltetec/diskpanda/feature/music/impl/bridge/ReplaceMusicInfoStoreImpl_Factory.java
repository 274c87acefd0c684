package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoRuntimePort;

import hq.e_2;

/**
 * Returns a new ReplaceMusicInfoStoreImpl per get call, built on the runtime port provider's
 * value.
 */
public final class ReplaceMusicInfoStoreImpl_Factory implements e_2 {
  private final e_2 replaceMusicInfoRuntimePortProvider;

  private ReplaceMusicInfoStoreImpl_Factory(
      e_2 replaceMusicInfoRuntimePortProvider) {
    this.replaceMusicInfoRuntimePortProvider = replaceMusicInfoRuntimePortProvider;
  }

  @Override
  public ReplaceMusicInfoStoreImpl get() {
    // An unchecked cast; the provider must yield a ReplaceMusicInfoRuntimePort, otherwise
    // ClassCastException.
    return newInstance((ReplaceMusicInfoRuntimePort) replaceMusicInfoRuntimePortProvider.get());
  }

  public static ReplaceMusicInfoStoreImpl_Factory create(
      e_2 replaceMusicInfoRuntimePortProvider) {
    return new ReplaceMusicInfoStoreImpl_Factory(replaceMusicInfoRuntimePortProvider);
  }

  public static ReplaceMusicInfoStoreImpl newInstance(
      ReplaceMusicInfoRuntimePort replaceMusicInfoRuntimePort) {
    return new ReplaceMusicInfoStoreImpl(replaceMusicInfoRuntimePort);
  }
}
