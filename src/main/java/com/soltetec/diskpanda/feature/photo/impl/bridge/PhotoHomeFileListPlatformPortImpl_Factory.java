/*
 * Produces PhotoHomeFileListPlatformPortImpl from a Gson instance. Get reads the Gson provider
 * each time, and newInstance calls the constructor.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoHomeFileListPlatformPortImpl_Factory implements Factory<PhotoHomeFileListPlatformPortImpl> {
  private final Provider<Gson> gsonProvider;

  private PhotoHomeFileListPlatformPortImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PhotoHomeFileListPlatformPortImpl get() {
    return newInstance(gsonProvider.get());
  }

  public static PhotoHomeFileListPlatformPortImpl_Factory create(Provider<Gson> gsonProvider) {
    return new PhotoHomeFileListPlatformPortImpl_Factory(gsonProvider);
  }

  /**
   * The Gson passed here, with whatever settings it was built with, is the only dependency the
   * port receives.
   */
  public static PhotoHomeFileListPlatformPortImpl newInstance(Gson gson) {
    return new PhotoHomeFileListPlatformPortImpl(gson);
  }
}
