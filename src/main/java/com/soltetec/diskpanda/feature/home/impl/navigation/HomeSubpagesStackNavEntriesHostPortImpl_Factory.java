/*
 * Supplies HomeSubpagesStackNavEntriesHostPortImpl to Dagger, whose only dependency is the starred
 * page host port. get() resolves that provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation;

import com.soltetec.diskpanda.feature.file.api.bridge.StarredPageHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeSubpagesStackNavEntriesHostPortImpl_Factory implements Factory {
  private final Provider starredPageHostPortProvider;

  private HomeSubpagesStackNavEntriesHostPortImpl_Factory(
      Provider starredPageHostPortProvider) {
    this.starredPageHostPortProvider = starredPageHostPortProvider;
  }

  @Override
  public HomeSubpagesStackNavEntriesHostPortImpl get() {
    // The raw provider result is cast, so a wrong binding throws ClassCastException here. A new
    // instance is built on every call.
    return newInstance((StarredPageHostPort) starredPageHostPortProvider.get());
  }

  public static HomeSubpagesStackNavEntriesHostPortImpl_Factory create(
      Provider starredPageHostPortProvider) {
    return new HomeSubpagesStackNavEntriesHostPortImpl_Factory(starredPageHostPortProvider);
  }

  public static HomeSubpagesStackNavEntriesHostPortImpl newInstance(
      StarredPageHostPort starredPageHostPort) {
    return new HomeSubpagesStackNavEntriesHostPortImpl(starredPageHostPort);
  }
}
