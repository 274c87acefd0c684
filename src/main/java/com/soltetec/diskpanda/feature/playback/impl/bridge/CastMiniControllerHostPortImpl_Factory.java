/*
 * Builds CastMiniControllerHostPortImpl objects from a CastMiniControllerAssetsPort. create stores
 * the Provider it is given, and each get asks that provider for the assets port before
 * constructing a new host port around it.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.CastMiniControllerAssetsPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CastMiniControllerHostPortImpl_Factory implements Factory {
  private final Provider assetsPortProvider;

  private CastMiniControllerHostPortImpl_Factory(
      Provider assetsPortProvider) {
    this.assetsPortProvider = assetsPortProvider;
  }

  @Override
  public CastMiniControllerHostPortImpl get() {
    // The Provider is raw, so its result is cast here; a provider yielding a different type fails
    // with ClassCastException at this call rather than at wiring time.
    return newInstance((CastMiniControllerAssetsPort) assetsPortProvider.get());
  }

  public static CastMiniControllerHostPortImpl_Factory create(
      Provider assetsPortProvider) {
    return new CastMiniControllerHostPortImpl_Factory(assetsPortProvider);
  }

  public static CastMiniControllerHostPortImpl newInstance(
      CastMiniControllerAssetsPort assetsPort) {
    return new CastMiniControllerHostPortImpl(assetsPort);
  }
}
