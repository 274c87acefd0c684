/*
 * Builds AddBookToBookGroupStoreImpl objects for Dagger around a host port taken from a held
 * provider. Because the constructor is private, create is the only way to obtain a factory. get
 * asks the provider for a host port on every call and hands it to newInstance, which calls the
 * store constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddBookToBookGroupStoreImpl_Factory implements Factory<AddBookToBookGroupStoreImpl> {
  private final Provider<AddBookToBookGroupHostPort> hostPortProvider;

  private AddBookToBookGroupStoreImpl_Factory(
      Provider<AddBookToBookGroupHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public AddBookToBookGroupStoreImpl get() {
    return newInstance(hostPortProvider.get());
  }

  public static AddBookToBookGroupStoreImpl_Factory create(
      Provider<AddBookToBookGroupHostPort> hostPortProvider) {
    return new AddBookToBookGroupStoreImpl_Factory(hostPortProvider);
  }

  public static AddBookToBookGroupStoreImpl newInstance(AddBookToBookGroupHostPort hostPort) {
    return new AddBookToBookGroupStoreImpl(hostPort);
  }
}
