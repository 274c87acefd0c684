/*
 * Builds TheaterTabStoreImpl around a TheaterTabHostPort interface, fetched from a Provider on
 * each get call, producing a new store each time.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterTabStoreImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private TheaterTabStoreImpl_Factory(Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public TheaterTabStoreImpl get() {
    return newInstance((TheaterTabHostPort) hostPortProvider.get());
  }

  /**
   * The only way to obtain this factory, since its constructor is private.
   */
  public static TheaterTabStoreImpl_Factory create(Provider hostPortProvider) {
    return new TheaterTabStoreImpl_Factory(hostPortProvider);
  }

  public static TheaterTabStoreImpl newInstance(TheaterTabHostPort hostPort) {
    return new TheaterTabStoreImpl(hostPort);
  }
}
