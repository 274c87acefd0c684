/*
 * Supplies PhotoCacheRevalidation to Dagger: create wraps a provider of UserSessionGraphAccessor,
 * and each get() reads that provider and builds a new PhotoCacheRevalidation through newInstance.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache;

import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoCacheRevalidation_Factory implements Factory {
  private final Provider graphAccessorProvider;

  private PhotoCacheRevalidation_Factory(Provider graphAccessorProvider) {
    this.graphAccessorProvider = graphAccessorProvider;
  }

  @Override
  public PhotoCacheRevalidation get() {
    // Makes a new instance on each call. The cast fails with ClassCastException if the provider
    // yields anything other than a UserSessionGraphAccessor.
    return newInstance((UserSessionGraphAccessor) graphAccessorProvider.get());
  }

  public static PhotoCacheRevalidation_Factory create(
      Provider graphAccessorProvider) {
    return new PhotoCacheRevalidation_Factory(graphAccessorProvider);
  }

  public static PhotoCacheRevalidation newInstance(UserSessionGraphAccessor graphAccessor) {
    return new PhotoCacheRevalidation(graphAccessor);
  }
}
