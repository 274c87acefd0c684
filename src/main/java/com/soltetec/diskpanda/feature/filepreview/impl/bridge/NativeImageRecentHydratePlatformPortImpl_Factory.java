/*
 * Dagger factory that builds NativeImageRecentHydratePlatformPortImpl from an image cache port
 * supplied by a provider; create wraps the provider and get resolves it on each call.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageCachePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NativeImageRecentHydratePlatformPortImpl_Factory implements Factory {
  private final Provider<NativeImageCachePlatformPort> imageCachePlatformPortProvider;

  private NativeImageRecentHydratePlatformPortImpl_Factory(
      Provider<NativeImageCachePlatformPort> imageCachePlatformPortProvider) {
    this.imageCachePlatformPortProvider = imageCachePlatformPortProvider;
  }

  @Override
  public NativeImageRecentHydratePlatformPortImpl get() {
    // Each call asks the provider again and constructs a fresh object through newInstance, so any
    // sharing of the cache port depends on how the provider itself is bound.
    return newInstance(imageCachePlatformPortProvider.get());
  }

  public static NativeImageRecentHydratePlatformPortImpl_Factory create(
      Provider<NativeImageCachePlatformPort> imageCachePlatformPortProvider) {
    return new NativeImageRecentHydratePlatformPortImpl_Factory(imageCachePlatformPortProvider);
  }

  public static NativeImageRecentHydratePlatformPortImpl newInstance(
      NativeImageCachePlatformPort imageCachePlatformPort) {
    return new NativeImageRecentHydratePlatformPortImpl(imageCachePlatformPort);
  }
}
