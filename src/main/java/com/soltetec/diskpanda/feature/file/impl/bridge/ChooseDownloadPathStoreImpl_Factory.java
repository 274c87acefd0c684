/*
 * Creates ChooseDownloadPathStoreImpl objects around a ChooseDownloadPathHostPort. create() keeps
 * the host port's provider, and get() resolves it and passes it to newInstance(), which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathHostPort;

import dagger.internal.Factory;

public final class ChooseDownloadPathStoreImpl_Factory implements Factory<ChooseDownloadPathStoreImpl> {
  private final Factory<ChooseDownloadPathHostPort> chooseDownloadPathHostPortProvider;

  private ChooseDownloadPathStoreImpl_Factory(
      Factory<ChooseDownloadPathHostPort> chooseDownloadPathHostPortProvider) {
    this.chooseDownloadPathHostPortProvider = chooseDownloadPathHostPortProvider;
  }

  @Override
  public ChooseDownloadPathStoreImpl get() {
    return newInstance(chooseDownloadPathHostPortProvider.get());
  }

  public static ChooseDownloadPathStoreImpl_Factory create(
      Factory<ChooseDownloadPathHostPort> chooseDownloadPathHostPortProvider) {
    return new ChooseDownloadPathStoreImpl_Factory(chooseDownloadPathHostPortProvider);
  }

  /**
   * This static constructor wrapper serves callers that already hold a host port. It returns a new
   * store on every call and adds no checks.
   */
  public static ChooseDownloadPathStoreImpl newInstance(
      ChooseDownloadPathHostPort chooseDownloadPathHostPort) {
    return new ChooseDownloadPathStoreImpl(chooseDownloadPathHostPort);
  }
}
