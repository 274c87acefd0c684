/*
 * Builds TheaterStackNavNavigationPlatformPortImpl from an Android Context supplied by a Provider.
 * Which Context is passed is decided by that provider, and each get builds a new port around it.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterStackNavNavigationPlatformPortImpl_Factory implements Factory {
  private final Provider contextProvider;

  private TheaterStackNavNavigationPlatformPortImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TheaterStackNavNavigationPlatformPortImpl get() {
    // The context is fetched anew on every call.
    return newInstance((Context) contextProvider.get());
  }

  public static TheaterStackNavNavigationPlatformPortImpl_Factory create(
      Provider contextProvider) {
    return new TheaterStackNavNavigationPlatformPortImpl_Factory(contextProvider);
  }

  public static TheaterStackNavNavigationPlatformPortImpl newInstance(Context context) {
    return new TheaterStackNavNavigationPlatformPortImpl(context);
  }
}
