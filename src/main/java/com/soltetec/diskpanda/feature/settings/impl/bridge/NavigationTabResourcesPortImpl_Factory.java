/*
 * Builds NavigationTabResourcesPortImpl objects from a provider of NavigationTabIconPort. create
 * stores the provider, and get resolves it on each call and passes the cast result to newInstance.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationTabIconPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationTabResourcesPortImpl_Factory implements Factory {
  private final Provider navigationTabIconPortProvider;

  private NavigationTabResourcesPortImpl_Factory(
      Provider navigationTabIconPortProvider) {
    this.navigationTabIconPortProvider = navigationTabIconPortProvider;
  }

  @Override
  public NavigationTabResourcesPortImpl get() {
    // Because the provider is raw, one bound to a type other than NavigationTabIconPort fails here
    // with ClassCastException.
    return newInstance((NavigationTabIconPort) navigationTabIconPortProvider.get());
  }

  public static NavigationTabResourcesPortImpl_Factory create(
      Provider navigationTabIconPortProvider) {
    return new NavigationTabResourcesPortImpl_Factory(navigationTabIconPortProvider);
  }

  public static NavigationTabResourcesPortImpl newInstance(
      NavigationTabIconPort navigationTabIconPort) {
    return new NavigationTabResourcesPortImpl(navigationTabIconPort);
  }
}
